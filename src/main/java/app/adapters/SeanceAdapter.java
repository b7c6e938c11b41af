/*
 * Lists saved seances in a RecyclerView, showing each one's number, date, duration and
 * inspire/expire values, and asks for confirmation before deleting one. onCreateViewHolder
 * inflates row_seance into a SeanceViewHolder, and onBindViewHolder fills the text views from
 * format strings and fades three of them in. A tap on the delete icon opens a dialog whose Yes
 * button hands the activity and row position to DeleteSeanceClickListener. The listener field must
 * be the MySeancesActivity itself, because the delete path casts it to that type.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.MySeancesActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.NoOpDialogListener;
import app.ui.handlers.DeleteSeanceClickListener;

import app.model.SeanceData;

/**
 * 作成したセアンスをリストで表示するためのアダプタクラスである。
 */
public final class SeanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * アイテムリスナー
     */
    public SeanceListener listener;

    /**
     * 行を展開するためのインフレーター
     */
    public final LayoutInflater inflater;

    /**
     * アイテムデータ
     */
    public List<SeanceData> items;

    /**
     * タイトルを強調表示するか
     */
    public Boolean highlighted;

    /**
     * 指定された値で初期化するためのコンストラクタ
     *
     * @param context     コンテキスト
     * @param items       セアンス
     * @param listener    アイテムのクリックを処理するためのリスナー
     * @param highlighted タイトルを強調表示するか
     */
    public SeanceAdapter(
            Context context, ArrayList items, SeanceAdapter.SeanceListener listener,
            Boolean highlighted) {
        // items is a raw ArrayList, so its elements are checked as SeanceData only when
        // onBindViewHolder reads them.
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.highlighted = highlighted;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_seance, parent, false);
        return new SeanceViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {
        SeanceViewHolder holder = (SeanceViewHolder) viewHolder;
        SeanceData item = items.get(position);
        // The title, date and duration each fill one format string, taking item.number, item.date
        // and item.duration as their single arguments.
        holder.titleView.setText(App.getInstance().getResources().getString(R.string.seanceN, item.number));
        holder.dateView.setText(App.getInstance().getResources().getString(R.string.date, item.date));
        holder.durationView.setText(App.getInstance().getResources().getString(R.string.duration, item.duration));
        // inspire and expire are the two arguments of the inspireexpire2 format, and the result is
        // shown in goalView.
        String str = App.getInstance().getResources().getString(R.string.inspireexpire2, item.inspire, item.expire);

        holder.goalView.setText(str);

        // highlighted must be non-null because it is unboxed; only true changes the title color,
        // to white.
        if (highlighted) {
            holder.titleView.setTextColor(Color.WHITE);
        }

        // The fade restarts on every bind, so recycled rows fade in again; goalView stays
        // unanimated.
        fadeIn(holder.titleView);
        fadeIn(holder.dateView);
        fadeIn(holder.durationView);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * アイテムのクリックを処理するためのインターフェース
     */
    public interface SeanceListener {


    }

    /**
     * ビューを定区間で徐々にフェードインさせるためのメソッド
     *
     * @param v TextView
     */
    public final void fadeIn(TextView v) {
        // Alpha goes from 0 to 1 over 700 ms; starting it replaces any animation already running
        // on the view.
        final Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(700);
        v.startAnimation(fadeIn);
    }

    /**
     * アイテムを保持するクラス
     */
    public final class SeanceViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        /**
         * アイテムのラベル
         */
        public final TextView titleView;
        /**
         * アイテムのラベル
         */
        public final TextView dateView;

        /**
         * アイテムのラベル
         */
        public final TextView durationView;

        /**
         * ゴール
         */
        public final TextView goalView;

        /**
         * 指定されたビューで初期化するためのコンストラクタ
         *
         * @param itemView ビュー
         */
        public SeanceViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.row_item);
            durationView = itemView.findViewById(R.id.duration);
            dateView = itemView.findViewById(R.id.date);
            // The delete icon is not kept as a field; its clicks reach onClick and are picked out
            // by view id.
            ImageView imageView = itemView.findViewById(R.id.ivDelete);
            goalView = itemView.findViewById(R.id.seanceGoal);

            itemView.setOnClickListener(this);
            imageView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Only the delete icon is handled, so taps elsewhere on the row have no effect.
            switch (view.getId()) {
                case R.id.ivDelete: {
                    // The position is taken when the dialog opens and passed unchanged to the
                    // delete handler.
                    int position = this.getAdapterPosition();
                    MySeancesActivity activity = (MySeancesActivity) SeanceAdapter.this.listener;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // setCancelable(false) keeps the dialog open until Cancel, which does nothing,
                    // or Yes, which deletes.
                    builder.setMessage(activity.getResources().getString(R.string.deleteSeance))
                            .setTitle(activity.getResources().getString(R.string.info)).setCancelable(false)
                            .setNegativeButton(activity.getResources().getString(R.string.cancel), new NoOpDialogListener())
                            .setPositiveButton(activity.getResources().getString(R.string.yes), new DeleteSeanceClickListener(activity, position));
                    builder.create().show();
                    break;
                }

            }
        }
    }
}
