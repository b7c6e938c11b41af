/*
 * Click handler for saving a scheme. Mode 0 plays a save sound and checks that the four inputs are
 * filled. It then either updates the scheme being edited or inserts a new row, and finishes the
 * activity. Any other mode opens the affirmations category list instead. Both save paths build the
 * same values: media is music and animation joined by "ß", and transitions are the two sound
 * indices concatenated.
 */
package app.ui.handlers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.view.View;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsCategoryActivity;

import base.BaseActivity;

public final class SaveSchemeClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity target;

    public SaveSchemeClickListener(BaseActivity schemeRef, int type) {
        this.mode = type;
        this.target = schemeRef;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                NewSchemeActivity scheme = (NewSchemeActivity) target;
                // The save sound releases its player when playback completes, so no reference to
                // it needs to be kept.
                MediaPlayer sonSave = MediaPlayer.create(scheme, R.raw.successsave);
                sonSave.setVolume(0.6f, 0.6f);
                sonSave.setOnCompletionListener(MediaPlayer::release);
                sonSave.start();
                // If any field is blank, only an error toast is shown and the activity stays open;
                // the click sound below still plays.
                if (NewSchemeActivity.isBlank(scheme.seanceTimeInput) || NewSchemeActivity.isBlank(scheme.inspireTimeInput) || NewSchemeActivity.isBlank(scheme.expireTimeInput) || NewSchemeActivity.isBlank(scheme.schemeNameInput)) {
                    //Settings err
                    App.showLongToast(scheme.getString(R.string.errorScheme));
                } else {
                    if (scheme.editing) {
                        scheme.schemeSpec = scheme.musicName + "ß" + scheme.animationName;
                        // Indices are joined as text and then parsed. For example, inspire 1 and
                        // expire 2 give the text "12", which is stored as the integer 12.
                        scheme.transitionsText = String.valueOf(scheme.inspireSoundIndex) + scheme.expireSoundIndex;
                        scheme.scheme.name = scheme.schemeNameInput.getText().toString();
                        // Duration must parse as an integer. Inspiration and expiration are stored
                        // exactly as typed.
                        scheme.scheme.duration = Integer.parseInt(scheme.seanceTimeInput.getText().toString());
                        scheme.scheme.inspiration = scheme.inspireTimeInput.getText().toString();
                        scheme.scheme.expiration = scheme.expireTimeInput.getText().toString();
                        scheme.scheme.media = scheme.schemeSpec;
                        scheme.scheme.transitions = Integer.parseInt(scheme.transitionsText);
                        scheme.scheme.square = scheme.squareFlag;
                        // The edit path writes the updated scheme object through
                        // App.dbHelper.updateScheme. The insert path below writes "schemeTable"
                        // directly, storing transitions under "vibrate" and media under "music".
                        App.dbHelper.updateScheme(scheme.scheme);
                        App.showCustomToast(scheme.getResources().getString(R.string.schemeUpdated));
                    } else {
                        String vibrateText = String.valueOf(scheme.inspireSoundIndex) + scheme.expireSoundIndex;
                        String music = scheme.musicName + "ß" + scheme.animationName;
                        int duration = Integer.parseInt(scheme.seanceTimeInput.getText().toString());
                        String inspiration = scheme.inspireTimeInput.getText().toString();
                        String expiration = scheme.expireTimeInput.getText().toString();
                        int vibrate = Integer.parseInt(vibrateText);
                        String name = scheme.schemeNameInput.getText().toString();
                        int square = scheme.squareFlag;
                        SQLiteDatabase db = App.dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("inspiration", inspiration);
                        values.put("duration", duration);
                        values.put("expiration", expiration);
                        values.put("name", name);
                        values.put("vibrate", vibrate);
                        values.put("music", music);
                        values.put("square", square);
                        db.insert("schemeTable", null, values);
                        // The writable database is closed right after the single insert.
                        db.close();
                        App.showCustomToast(scheme.getResources().getString(R.string.schemeSaved));
                    }
                    // The activity is finished only after an update or insert, which returns the
                    // user to the previous screen.
                    scheme.finish();
                }
                scheme.playRandomClickSound();
                return;
            default:
                PositiveAffirmationsCategoryActivity activity = (PositiveAffirmationsCategoryActivity) target;
                activity.openCategoryList(v);
                return;
        }
    }
}
