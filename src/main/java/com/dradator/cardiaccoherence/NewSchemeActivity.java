/*
 * Runs a form for creating or editing a scheme: a name, inspiration, expiration and session times,
 * a square switch, background music, an animation and one sound each for the inspire and expire
 * transitions. Button clicks go to handler classes that receive this activity and work on its
 * public fields, such as musicName, animationName, the two sound indexes, squareFlag and editing.
 * When the activity is started with extras, onCreate loads the scheme named by "schemeID", fills
 * in the form and turns the save button into an update button. playMusic previews a track,
 * showSoundPicker chooses a transition sound, and updateTransitionPlayers turns the two sound
 * indexes into players; a document picked under request code 42 becomes the music as a URI string.
 */
package com.dradator.cardiaccoherence;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.WorkApp.App;

import base.BaseActivity;

import java.util.Random;

import app.ui.handlers.BackgroundOrAffirmationClickListener;
import app.ui.handlers.CategoryClickListener;
import app.ui.handlers.SchemeTransitionPickerListener;
import app.ui.handlers.MainMusicClickListener;
import app.ui.handlers.PositiveAffirmationClickListener;
import app.ui.handlers.SaveSchemeClickListener;
import app.ui.handlers.SchemeCheckChangeListener;

import app.model.SchemeData;

public class NewSchemeActivity extends BaseActivity {
    /**
     * Lowest value on the sound picker wheel.
     */
    public static final int NONE = 0;
    public Button mainMusicButton,animationButton,inspireSoundButton,expireSoundButton;
    public MediaPlayer expireTransitionPlayer;
    /**
     * The sound indexes run from 1 to 8; updateTransitionPlayers maps each value to a player.
     * squareFlag is 1 when the square option is on.
     */
    public int inspireSoundIndex,expireSoundIndex,squareFlag=0;
    /**
     * Set only when a stored scheme is loaded, as the music name, "ß", then the animation name.
     */
    public String schemeSpec = "";
    public MediaPlayer inspireTransitionPlayer,musicPlayer;
    public SchemeData scheme;
    /**
     * Becomes true once onCreate has loaded a stored scheme, so the save handler can tell an
     * update from a new scheme.
     */
    public boolean editing = false;
    /**
     * True for an empty field or one holding only whitespace.
     */
    public static boolean isBlank(EditText editText) {
        String text = editText.getText().toString().trim();
        return text.length() <= 0;
    }
    /**
     * Stops and frees any running preview, records the choice in musicName, and unless the choice
     * is the noMusic string, creates the matching raw track at half volume and starts it. When
     * noMusic is chosen, only musicName changes.
     */
    public final void playMusic(String music) {
        if (musicPlayer != null && !music.equals(getResources().getString(R.string.noMusic))) {
                musicPlayer.stop();
                // A stopped player can't start again, so it is freed and dropped for the new one.
                musicPlayer.release();
                musicPlayer = null;
        }
        musicName = music;
        if (!music.equals(getResources().getString(R.string.noMusic))) {
            if (musicPlayer != null && App.prefs.getString("defaultMusic", getResources().getString(R.string.douceurs)).equals(getResources().getString(R.string.noMusic))) {
                musicPlayer.start();
            }
            // the picker offers only these names, so one of them always makes the new player
            if (music.equals(getResources().getString(R.string.douceurs))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music);
            } else if (music.equals(getResources().getString(R.string.beauty))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music2);
            } else if (music.equals(getResources().getString(R.string.air))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music3);
            } else if (music.equals(getResources().getString(R.string.vent))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music4);
            } else if (music.equals(getResources().getString(R.string.divinity))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music5);
            } else if (music.equals(getResources().getString(R.string.paradis))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music6);
            } else if (music.equals(getResources().getString(R.string.nature))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music7);
            } else if (music.equals(getResources().getString(R.string.feuille))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music8);
            } else if (music.equals(getResources().getString(R.string.harp))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music9);
            } else if (music.equals("Atmos")) {
                musicPlayer = MediaPlayer.create(this, R.raw.atmos);
            } else if (music.equals(getResources().getString(R.string.bonus1))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music10);
            } else if (music.equals(getResources().getString(R.string.underwater))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music11);
            } else if (music.equals(getResources().getString(R.string.garden))) {
                musicPlayer = MediaPlayer.create(this, R.raw.music12);
            }
            musicPlayer.setVolume(0.5f, 0.5f);
            musicPlayer.start();
        }
    }
    /**
     * Shows a dialog with a nine-position wheel, values 0 to 8, one for each label. The value
     * listener is built with this activity and the inspire flag, so one method serves both sounds.
     */
    public final void showSoundPicker(boolean inspire) {
        NumberPicker numberPicker = new NumberPicker(this);
        numberPicker.setMaxValue(8);
        numberPicker.setMinValue(NONE);
        // With no wrapping, the wheel stops at the first and last labels.
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setOnValueChangedListener(new SchemeTransitionPickerListener(this, inspire));
        // Position on the wheel: 0 vibrations, 1 to 6 the numbered sounds, 7 the phase sound, 8
        // nothing. The two lists differ only at position 7.
        String[] inspireSounds = {
                getResources().getString(R.string.vibrations),
                getResources().getString(R.string.sound1),
                getResources().getString(R.string.sound2),
                getResources().getString(R.string.sound3),
                getResources().getString(R.string.sound4),
                getResources().getString(R.string.sound5),
                getResources().getString(R.string.sound6),
                getResources().getString(R.string.inspire),
                getResources().getString(R.string.nothing)
        };
        String[] expireSounds = {
                getResources().getString(R.string.vibrations),
                getResources().getString(R.string.sound1),
                getResources().getString(R.string.sound2),
                getResources().getString(R.string.sound3),
                getResources().getString(R.string.sound4),
                getResources().getString(R.string.sound5),
                getResources().getString(R.string.sound6),
                getResources().getString(R.string.expire),
                getResources().getString(R.string.nothing)
        };

        if (inspire)
            numberPicker.setDisplayedValues(inspireSounds);
        else
            numberPicker.setDisplayedValues(expireSounds);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        String title = getResources().getString(inspire ? R.string.inspireSound : R.string.expireSound);
        dialogBuilder.setTitle(title);
        dialogBuilder.setView(numberPicker);
        // OK only closes the dialog, so the index stays as the wheel listener last set it.
        dialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new NoOpClickListener());
        // Cancel resets the index to 1 (vibrations), the default. OK keeps whatever the picker
        // listener last reported.
        dialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (inspire)
                    inspireSoundIndex = 1;
                else
                    expireSoundIndex = 1;
            }
        });
        dialogBuilder.show();
    }

    public Switch squareSwitch;
    public EditText expireTimeInput,inspireTimeInput,seanceTimeInput,schemeNameInput;
    public Button saveButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_scheme);
        squareSwitch = findViewById(R.id.switchSquare);
        expireTimeInput= findViewById(R.id.timeExpire);
        inspireTimeInput = findViewById(R.id.timeInspire);
        seanceTimeInput = findViewById(R.id.timeSeance);
        schemeNameInput = findViewById(R.id.schemeName);
        saveButton = findViewById(R.id.saveScheme);
        mainMusicButton = findViewById(R.id.selectMainMusic);
        inspireSoundButton = findViewById(R.id.selectInspireSound);
        expireSoundButton = findViewById(R.id.selectExpireSound);
        animationButton = findViewById(R.id.selectAnimation);
        // Each button gets a handler built around this activity; the 0 passed to four of them is
        // handed on as is.
        mainMusicButton.setOnClickListener(new MainMusicClickListener(this));
        animationButton.setOnClickListener(new BackgroundOrAffirmationClickListener(this,0));
        inspireSoundButton.setOnClickListener(new PositiveAffirmationClickListener(this,0));
        expireSoundButton.setOnClickListener(new CategoryClickListener(this,0));
        saveButton.setOnClickListener(new SaveSchemeClickListener(this,0));
        // Defaults: the douceurs track, animation "back1", and index 1 for both transition sounds.
        musicName=getResources().getString(R.string.douceurs);
        animationName="back1";
        inspireSoundIndex=1;
        expireSoundIndex=1;
        // Any extras at all switch to edit mode; if "schemeID" is missing, id 0 is requested.
        if (getIntent().getExtras() != null) {
            int schemeId = getIntent().getIntExtra("schemeID", 0);
            scheme = App.dbHelper.getScheme(schemeId);

            schemeNameInput.setText(scheme.name);
            // The three times are shown as plain decimal text.
            inspireTimeInput.setText(String.valueOf(scheme.inspiration));
            expireTimeInput.setText(String.valueOf(scheme.expiration));
            seanceTimeInput.setText(String.valueOf(scheme.duration));
            String button_text = getResources().getString(R.string.update);
            saveButton.setText(button_text);
            editing = true;
            // media is stored as "music" + "ß" + "animation": index 0 is the music and index 1
            // the animation. A value without "ß" throws ArrayIndexOutOfBoundsException.
            musicName = scheme.media.split("ß")[0];
            animationName = scheme.media.split("ß")[1];
            // The switch is set only for 1; any other value leaves it as the layout sets it.
            squareFlag = scheme.square;
            if (squareFlag == 1) {
                squareSwitch.setChecked(true);
            }
            // transitions holds two decimal digits: inspire first, expire second. For example, 35 gives
            // inspire 3 and expire 5. A single-digit value makes charAt(1) throw.
            inspireSoundIndex = String.valueOf(scheme.transitions).charAt(0) - '0';
            expireSoundIndex = String.valueOf(scheme.transitions).charAt(1) - '0';
            // Rebuilt from the two parts just split, so it matches the stored media format.
            schemeSpec=musicName+ "ß" +animationName;
        }
        // The listener is attached after setChecked, so turning the switch on while loading does
        // not call it.
        squareSwitch.setOnCheckedChangeListener(new SchemeCheckChangeListener(this));
    }
    /**
     * Holds a track name from the picker or, after onActivityResult, a content URI string.
     */
    public String musicName="";
    public String animationName="";
    public String transitionsText="";

    /**
     * Maps each index to a transition player: 1 clears it, 2 to 7 use trans1 to trans6, and 8 uses
     * the clip for that phase (inspire or expire). Other values leave the previous player as it
     * was. Example: inspire 3 and expire 8 give trans2 and the expire clip. Any player that exists
     * ends up at half volume.
     */
    public final void updateTransitionPlayers() {
        if (inspireSoundIndex == 1)
            inspireTransitionPlayer = null;
        if (expireSoundIndex == 1)
            expireTransitionPlayer = null;


        if (inspireSoundIndex == 2) {
            inspireTransitionPlayer = MediaPlayer.create(this, R.raw.trans1);
        }
        if (expireSoundIndex == 2) {
            expireTransitionPlayer = MediaPlayer.create(this, R.raw.trans1);
        }

        if (inspireSoundIndex == 3) {
            inspireTransitionPlayer = MediaPlayer.create(this, R.raw.trans2);
        }
        if (expireSoundIndex == 3) {
            expireTransitionPlayer = MediaPlayer.create(this, R.raw.trans2);
        }

        if (inspireSoundIndex == 4) {
            inspireTransitionPlayer = MediaPlayer.create(this, R.raw.trans3);
        }
        if (expireSoundIndex == 4) {
            expireTransitionPlayer = MediaPlayer.create(this, R.raw.trans3);
        }


        if (inspireSoundIndex == 5)
            inspireTransitionPlayer = MediaPlayer.create(this, R.raw.trans4);

        if (expireSoundIndex == 5)
            expireTransitionPlayer = MediaPlayer.create(this, R.raw.trans4);

        if (inspireSoundIndex == 6)
            inspireTransitionPlayer = MediaPlayer.create(this, R.raw.trans5);
        if (expireSoundIndex == 6)
           expireTransitionPlayer = MediaPlayer.create(this, R.raw.trans5);


        if (inspireSoundIndex == 7)
            inspireTransitionPlayer = MediaPlayer.create(this, R.raw.trans6);
        if (expireSoundIndex == 7)
            expireTransitionPlayer = MediaPlayer.create(this, R.raw.trans6);

        if (inspireSoundIndex == 8)
            inspireTransitionPlayer = MediaPlayer.create(this, R.raw.inspire);
        if (expireSoundIndex == 8)
            expireTransitionPlayer = MediaPlayer.create(this, R.raw.expire);
        // The null checks cover index 1, a failed create, and an index that never had a player.
        if (inspireTransitionPlayer != null)
            inspireTransitionPlayer.setVolume(0.5f, 0.5f);
        if (expireTransitionPlayer != null)
            expireTransitionPlayer.setVolume(0.5f, 0.5f);
    }

    /**
     * A 50 ms buzz. API 26 and later use VibrationEffect; older versions use the deprecated
     * vibrate(long), hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public final void vibrate() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(50);
        }
    }

    /**
     * Plays one of the 13 click sounds, picked at random; a null player is skipped and a started
     * one frees itself when done.
     */
    public final void playRandomClickSound() {
        int[] sounds = new int[]{R.raw.btn1, R.raw.btn2, R.raw.btn3, R.raw.btn4, R.raw.btn5, R.raw.btn6, R.raw.btn7, R.raw.btn8, R.raw.btn9, R.raw.btn10, R.raw.btn11, R.raw.btn12, R.raw.btn13};
        int randomIndex = new Random().nextInt(sounds.length);
        int soundResId = sounds[randomIndex];
        MediaPlayer mp = MediaPlayer.create(this, soundResId);
        if (mp != null) {
            mp.setVolume(0.4f, 0.4f);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
    }
    @Override
    public final void onBackPressed() {
        // Back leaves without saving anything from the form.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        if (requestCode == 42 && resultCode == android.app.Activity.RESULT_OK) {
            final int takeFlags = returnIntent.getFlags() & ( Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            getContentResolver().takePersistableUriPermission(returnIntent.getData(), takeFlags);
            Uri uri = returnIntent.getData();
            try {
                musicName = uri.toString();
            } catch (Throwable t) {
            }
        }
    }
}
