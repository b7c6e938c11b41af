/*
 * Lists breathing schemes with their name, duration, inspiration and expiration times, and sends
 * each row's buttons to delete, edit or launch actions on the SchemesFragment that owns the list.
 * onCreateViewHolder inflates row_scheme into a SchemeViewHolder, whose buttons and name share one
 * click handler that tells them apart by view id. Delete and edit open a confirmation dialog that
 * passes the fragment and row position to DeleteSchemeListener or OpenSchemeEditListener. Launch
 * replaces the activity's frame_container with a MeditationFragment for that scheme. The
 * constructor does not set listener, so it must be assigned the SchemesFragment before any button
 * is tapped.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import java.util.List;

import app.ui.handlers.NoOpDialogListener;
import app.ui.handlers.DeleteSchemeListener;
import app.ui.handlers.MeditationFragment;
import app.ui.handlers.OpenSchemeEditListener;
import app.ui.handlers.SchemesFragment;

import app.model.SchemeData;

/**
 * このクラスはスキームで構成されるリストを表示するためのクラスである
 */
public final class SchemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * スキームを保持するリスト
     */
    public List<SchemeData> items;
    /**
     * スキームリスナー
     */
    public SchemeListener listener;
    /**
     * スキームを行として表示するためのインフレータ
     */
    public LayoutInflater inflater;
    /**
     * コンテキスト
     */
    public Context context;

    /**
     * 指定されたアクティビティとスキームで初期化するためのコンストラクタ
     *
     * @param context コンテキスト
     */
    public SchemeAdapter(FragmentActivity context, List items) {
        // context is kept because onBindViewHolder reads its format strings from it.
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_scheme, parent, false);
        return new SchemeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {
        SchemeViewHolder holder = (SchemeViewHolder) viewHolder;
        SchemeData item = items.get(position);
        holder.nameView.setText(item.name);
        // Duration goes in as the argument of the duration format. The two breath times are
        // appended to their labels followed by a literal s, so inspiration 4 gives the inspiration
        // label followed by "4s".
        holder.name2View.setText(context.getResources().getString(R.string.duration, item.duration));
        holder.name3View.setText(context.getResources().getString(R.string.inspirationTime) + item.inspiration + "s");
        holder.name4View.setText(context.getResources().getString(R.string.expirationTime) + item.expiration + "s");
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * スキームの操作を処理するためのインターフェース
     */
    public interface SchemeListener {
    }

    /**
     * スキームとその設定のグラフィカルなレイアウトを保持するクラス
     */
    public final class SchemeViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        /**
         * スキームの名前
         */
        public TextView nameView;
        /**
         * スキームの時間
         */
        public TextView name2View;
        /**
         * スキームの吸気時間
         */
        public TextView name3View;
        /**
         * スキームの呼気時間
         */
        public TextView name4View;
        /**
         * スキームを起動させるためのボタン
         */
        public ImageView launchButton;
        /**
         * スキームを削除するためのボタン
         */
        public ImageView deleteButton;
        /**
         * スキームを更新するためのボタン
         */
        public ImageView updateButton;

        /**
         * 指定されたビューで初期化するためのコンストラクタ
         *
         * @param itemView ビュー
         */
        public SchemeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvAnimalName);
            name2View = itemView.findViewById(R.id.tvAnimalName2);
            name3View = itemView.findViewById(R.id.tvAnimalName3);
            name4View = itemView.findViewById(R.id.tvAnimalName4);
            launchButton = itemView.findViewById(R.id.btnLaunch);
            deleteButton = itemView.findViewById(R.id.ivDelete);
            updateButton = itemView.findViewById(R.id.ivUpdate);

            // The row, the name and the three buttons share this handler, but only the three
            // button ids have a case, so taps on the row or the name do nothing.
            itemView.setOnClickListener(this);
            launchButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            updateButton.setOnClickListener(this);
            nameView.setOnClickListener(this);

        }

        @Override
        public final void onClick(View view) {
            int position;
            switch (view.getId()) {
                case R.id.ivDelete: {
                    // The position is captured when the dialog opens and handed to the delete
                    // handler.
                    position = this.getAdapterPosition();
                    SchemesFragment fragment = (SchemesFragment) SchemeAdapter.this.listener;
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, which stops the click before any dialog is built; its return value
                    // is not used.
                    fragment.requireActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setTitle(fragment.requireContext().getString(R.string.info));
                    builder.setMessage(fragment.getString(R.string.deleteScheme));
                    // OK passes the fragment and captured position to DeleteSchemeListener, and
                    // Cancel goes to a handler that does nothing.
                    builder.setPositiveButton(fragment.requireContext().getString(R.string.ok), new DeleteSchemeListener(fragment, position));
                    builder.setNegativeButton(fragment.requireContext().getString(R.string.cancel), new NoOpDialogListener());
                    builder.show();
                    break;
                }
                case R.id.ivUpdate: {
                    position = this.getAdapterPosition();
                    SchemesFragment fragment = (SchemesFragment) SchemeAdapter.this.listener;
                    fragment.requireActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setTitle(fragment.requireContext().getString(R.string.info));
                    builder.setMessage(fragment.getString(R.string.updateScheme));
                    // OK hands the position to OpenSchemeEditListener here; this builder never
                    // calls setCancelable, so the dialog can also be dismissed without choosing.
                    builder.setPositiveButton(fragment.requireContext().getString(R.string.ok), new OpenSchemeEditListener(fragment, position));
                    builder.setNegativeButton(fragment.requireContext().getString(R.string.cancel), new NoOpDialogListener());
                    builder.show();
                    break;
                }
                case R.id.btnLaunch: {
                    // Unlike the two dialog cases, launch acts at once with no confirmation.
                    position = this.getAdapterPosition();
                    SchemesFragment fragment = (SchemesFragment) SchemeAdapter.this.listener;
                    fragment.requireActivity();
                    // Only a scheme whose media contains the given character is launched. The
                    // scheme is looked up in the fragment's adapter list at the same
                    // position. media must not be null.
                    if (fragment.adapter.items.get(position).media.contains("\u00df")) {
                        // The MeditationFragment receives fromScheme set to true and the scheme's
                        // id, so it can tell it was opened from a scheme and which one.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromScheme", true);
                        bundle.putInt("schemeID", fragment.adapter.items.get(position).id);
                        Fragment meditationFragment = new MeditationFragment();
                        meditationFragment.setArguments(bundle);
                        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The fragment in frame_container is replaced under the tag
                        // UProfileFragment, and the back stack entry lets Back return to the
                        // scheme list.
                        transaction.replace(R.id.frame_container, meditationFragment, "UProfileFragment");
                        // Add the transaction to the back stack without a name
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        // A scheme whose media lacks the character shows the contact-us error
                        // instead of launching.
                        App.showShortToast(fragment.requireContext().getString(R.string.errorPleaseContactUs));
                    }
                    // Both branches end here, so a launch that fails the check changes no
                    // fragment.
                    break;
                }


            }
        }
    }
}
