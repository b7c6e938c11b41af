/*
 * Shows a list of Affirmation names in a RecyclerView and reports row taps by position.
 * onCreateViewHolder inflates row_list into an ItemViewHolder, which finds the label and registers
 * itself as the whole row's click handler. onBindViewHolder writes the item's name into that
 * label, and a tap passes the holder's adapter position to the shared listener. The items list is
 * read by reference at every bind and count, so whoever changes it must also notify the adapter.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.R;

import java.util.List;

import app.model.Affirmation;

/**
 * このクラスはアイテムをリスト表示するための
 * アダプタークラスである。
 */
public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * アイテム
     */
    public List<Affirmation> items;

    /**
     * アイテムのクリックを処理するためのリスナー
     */
    public ItemListAdapter.OnItemClickListener listener;

    /**
     * 行を展開するためのインフレーター
     */
    public final LayoutInflater inflater;

    /**
     * アファメーションのラベルを強調表示するか
     */
    public Boolean highlighted;

    /**
     * 指定された値で初期化するためのコンストラクタ
     *
     * @param context     コンテキスト
     * @param items       アイテム
     * @param listener    アイテムのクリックを処理するためのリスナー
     * @param highlighted アファメーションのラベルを強調表示するか
     */
    public ItemListAdapter(
            Context context, List<Affirmation> items,
            ItemListAdapter.OnItemClickListener listener, Boolean highlighted) {
        // The inflater is built once from the given context and reused for every row created in
        // onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.highlighted = highlighted;
    }

    /**
     * アイテムのクリックを処理するためのインターフェース
     */
    public interface OnItemClickListener {

        /**
         * 行のクリックを処理するためのメソッド
         *
         * @param position 選択された行の位置
         */
        void onItemClick(int position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Affirmation item = items.get(position);
        holder.label.setText(item.name);

        // highlighted is unboxed here, so it must be non-null; true turns the label black, while
        // false leaves the color set by the row layout.
        if (highlighted) {
            holder.label.setTextColor(Color.BLACK);
        }
    }

    @Override
    public final int getItemCount() {
        // The count follows the live size of items, so an empty list shows no rows.
        return items.size();
    }

    /**
     * アイテムを保持するクラス
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        /**
         * アイテムのラベル
         */
        public final TextView label;

        /**
         * 指定されたビューで初期化するためのコンストラクタ
         *
         * @param itemView ビュー
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.row_item);
            // The whole row is the click target, and the label gets no separate handler.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // listener must be set before any tap, since it is called without a check; it receives
            // only the position and looks the item up itself.
            listener.onItemClick(this.getAdapterPosition());
        }
    }
}
