/*
 * Lists reminders in a RecyclerView, showing each one's name, time, days and description, and asks
 * for confirmation before deleting one. onCreateViewHolder inflates row_reminders into a
 * ReminderViewHolder, and onBindViewHolder fills the four text views and fades three of them in. A
 * tap on the delete icon opens a dialog whose Yes button hands the activity and row position to
 * DeleteReminderClickListener. The listener field must be the MyRemindersActivity itself, because
 * the delete path casts it to that type to build the dialog and the delete handler.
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

import app.ui.handlers.DeleteReminderClickListener;
import app.ui.handlers.NoOpNegativeListener;

import com.dradator.cardiaccoherence.MyRemindersActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import java.util.List;

import app.model.ReminderData;

/**
 * このクラスはアイテムをリスト表示するための
 * アダプタークラスである。
 */
public final class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * アイテムリスナー
     */
    public ReminderAdapter.ReminderListener listener;

    /**
     * 行を展開するためのインフレーター
     */
    public final LayoutInflater inflater;
    /**
     * リマインダー
     */
    public List<ReminderData> items;
    /**
     * タイトルを強調表示するか
     */
    public Boolean highlighted;

    /**
     * 指定された値で初期化するためのコンストラクタ
     *
     * @param context     コンテキスト
     * @param items       リマインダー
     * @param listener    アイテムのクリックを処理するためのリスナー
     * @param highlighted タイトルを強調表示するか
     */
    public ReminderAdapter(
            Context context, List<ReminderData> items, ReminderAdapter.ReminderListener listener,
            Boolean highlighted) {
        // The inflater comes from the given context, while resource strings in onBindViewHolder
        // come from the App instance instead.
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.highlighted = highlighted;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_reminders, parent, false);
        return new ReminderViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {
        ReminderViewHolder holder = (ReminderViewHolder) viewHolder;
        ReminderData item = items.get(position);
        holder.titleView.setText(item.name);
        // Minutes under 10 get a leading zero so the time reads like a clock: hour 7, minute 5
        // passes "7" and "05" to the hour format, while minute 30 passes "30". The hour is never
        // padded.
        if (item.minute < 10) {
            holder.dateView.setText(App.getInstance().getResources().getString(R.string.hour, String.valueOf(item.hour), "0" + String.valueOf(item.minute)));
        } else {
            holder.dateView.setText(App.getInstance().getResources().getString(R.string.hour, String.valueOf(item.hour), String.valueOf(item.minute)));
        }
        // showDays is passed unchanged as the argument of the day format string.
        holder.durationView.setText(App.getInstance().getResources().getString(R.string.day, item.showDays));
        holder.goalView.setText(item.description);

        // highlighted must be non-null because it is unboxed; true turns the title white, and
        // false keeps the layout's color.
        if (highlighted) holder.titleView.setTextColor(Color.WHITE);

        // Every bind restarts the fade, so rows scrolled back into view fade in again; goalView is
        // not animated.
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
    public interface ReminderListener {
    }

    /**
     * ビューを定区間で徐々にフェードインさせるためのメソッド
     *
     * @param v TextView
     */
    public final void fadeIn(TextView v) {
        // Alpha goes from fully transparent (0) to opaque (1) over 700 ms, and starting it
        // replaces any fade already running on that view.
        final Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(700);
        v.startAnimation(fadeIn);
    }

    /**
     * アイテムを保持するクラス
     */
    public final class ReminderViewHolder extends RecyclerView.ViewHolder implements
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
        public ReminderViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.row_item);
            durationView = itemView.findViewById(R.id.duration);
            dateView = itemView.findViewById(R.id.date);
            // The delete icon is kept only locally, because its clicks come through the same
            // onClick and are told apart by view id.
            ImageView imageView = itemView.findViewById(R.id.ivDelete);
            goalView = itemView.findViewById(R.id.seanceGoal);

            itemView.setOnClickListener(this);
            imageView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Only the delete icon's id has a case, so a tap anywhere else on the row does
            // nothing.
            switch (view.getId()) {
                case R.id.ivDelete: {
                    // The position is captured when the dialog opens and carried to the delete
                    // handler, not read again when Yes is pressed.
                    int position = this.getAdapterPosition();
                    MyRemindersActivity activity = (MyRemindersActivity) ReminderAdapter.this.listener;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // The dialog is not cancelable, so it closes only through Cancel, which does
                    // nothing, or Yes, which runs the delete handler.
                    builder.setMessage(activity.getResources().getString(R.string.deleteReminder))
                            .setTitle(activity.getResources().getString(R.string.info)).setCancelable(false)
                            .setNegativeButton(activity.getResources().getString(R.string.cancel), new NoOpNegativeListener())
                            .setPositiveButton(activity.getResources().getString(R.string.yes), new DeleteReminderClickListener(activity, position));
                    builder.create().show();
                    break;
                }

            }
        }
    }
}
