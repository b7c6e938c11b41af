/*
 * Lists trophies with a lock or trophy icon, unlocks them while binding, and lets the user share
 * or open one. onBindViewHolder shows the name and icon, and when seanceCount has reached a locked
 * trophy's threshold it marks the item unlocked, writes the row back to trophyTable, shows a toast
 * and swaps the icon. Taps on the name or icon ask the TrophyActivity to show that trophy's
 * dialog, and the share icon sends a plain-text share through a chooser. The listener field must
 * be the TrophyActivity, since every click path casts it to that type.
 */
package app.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.TrophyActivity;
import com.dradator.cardiaccoherence.WorkApp.App;

import java.util.List;

import app.model.Trophy;

import app.util.ToastHelper;

/**
 * このクラスはトロフィーで構成されるリストを表示するためのクラスである
 */
public final class TrophyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * トロフィーを保持するリスト
     */
    public List<Trophy> items;
    /**
     * トロフィーリスナー
     */
    public TrophyListener listener;
    /**
     * トロフィーを行として表示するためのインフレータ
     */
    public final LayoutInflater inflater;

    /**
     * トロフィーのアンロック判定に使う回数
     */
    public int seanceCount;

    /**
     * 指定された値で初期化するためのコンストラクタ
     *
     * @param trophies トロフィー
     */
    public TrophyAdapter(Context context, List<Trophy> trophies, TrophyAdapter.TrophyListener listener,
                         int seanceCount) {
        inflater = LayoutInflater.from(context);
        this.items = trophies;
        this.listener = listener;
        // seanceCount is fixed at construction; a new count is seen only if this field is changed
        // before rows are bound again.
        this.seanceCount = seanceCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_trophy, parent, false);
        return new TrophyViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {
        TrophyViewHolder holder = (TrophyViewHolder) viewHolder;
        Trophy item = items.get(position);
        holder.textView.setText(item.name);

        // アンロック状態に応じてアイコンを切り替える
        if (item.unlock == 1) {
            holder.imageView.setImageResource(R.drawable.ic_trophy);

        } else {
            holder.imageView.setImageResource(R.drawable.ic_lock);

        }

        //回数とトロフィーのアンロックに必要な回数を比較する
        if (item.unlock != 1) {
            // An unlock needs the count to reach the threshold: with nbrForUnlock 5, a count of 5
            // or more unlocks the trophy, and 4 leaves it locked.
            if (seanceCount >= item.nbrForUnlock) {
                // unlock is set on the in-memory item first, so a later bind of the same object
                // skips this block, and the database write and toast happen only once per object.
                item.unlock = 1;
                // データベースの更新
                SQLiteDatabase db = App.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("idTrophy", item.id);
                values.put("nameTrophy", item.name);
                values.put("noteTrophy", item.note);
                values.put("unlockTrophy", item.unlock);
                values.put("nbrforunlock", item.nbrForUnlock);

                String whereClause = "idTrophy = ?";
                String[] whereArgs = {String.valueOf(item.id)};
                String table = "trophyTable";
                // All five columns are rewritten for the row matching idTrophy, and this runs on
                // the thread binding the view.
                db.update(table, values, whereClause, whereArgs);

                String str = App.getInstance().getString(R.string.tropheeDebloquee, item.name);
                // The toast names the trophy through the tropheeDebloquee format, and the icon is
                // swapped right away because it was set to the lock above.
                ToastHelper.makeToast(App.getInstance(), str, Toast.LENGTH_LONG).show();
                holder.imageView.setImageResource(R.drawable.ic_trophy);
            }


        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * アイテムのクリックを処理するためのインターフェース
     */
    public interface TrophyListener {
    }

    /**
     * トロフィーを保持するクラス
     */
    public final class TrophyViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        /**
         * トロフィーの名前
         */
        public final TextView textView;

        /**
         * Shows the trophy or lock icon chosen in onBindViewHolder, and a tap on it opens the
         * trophy's dialog.
         */
        public final ImageView imageView;

        /**
         * 指定されたビューで初期化するためのコンストラクタ
         *
         * @param itemView ビュー
         */
        public TrophyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_id);
            imageView = itemView.findViewById(R.id.image_id);
            ImageView imageViewShare = itemView.findViewById(R.id.image_share_id);

            // The share icon, name, icon and row all use this one handler; the row itself falls to
            // the default case and does nothing.
            imageViewShare.setOnClickListener(this);
            textView.setOnClickListener(this);
            imageView.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {

            switch (view.getId()) {
                case R.id.image_share_id:

                    // The listener must be a TrophyActivity. The trophy is read from its
                    // trophies, not from this adapter's items, at the same position.
                    int position = this.getAdapterPosition();
                    TrophyActivity activity = (TrophyActivity) listener;
                    Trophy trophy = activity.trophies.get(position);
                    String packageName = activity.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The shared text is the unlockTheTrophy string, the trophy name, the
                    // onCustomLife string and the app's package name joined with no separators
                    // added.
                    String text = activity.getResources().getString(R.string.unlockTheTrophy) + trophy.name
                            + activity.getResources().getString(R.string.onCustomLife) + packageName;
                    intent.putExtra(Intent.EXTRA_SUBJECT,
                            activity.getResources().getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    // The chooser lets the user pick any app that accepts text/plain, with the app
                    // name as subject.
                    activity.startActivity(Intent.createChooser(intent,
                            activity.getResources().getString(R.string.shareVIA)));
                    break;
                case R.id.text_id:

                    // Tapping the name or the icon both ask the activity to show the dialog for
                    // this position.
                    position = this.getAdapterPosition();
                    ((TrophyActivity) listener).showTrophyDialog(position);
                    break;
                case R.id.image_id:

                    position = this.getAdapterPosition();
                    ((TrophyActivity) listener).showTrophyDialog(position);
                    break;
                // Any other id, including the row itself, is ignored.
                default:

                    break;
            }
        }
    }
}
