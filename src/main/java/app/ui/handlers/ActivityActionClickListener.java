/*
 * Routes a button click to one of two actions, chosen by kind, on the activity given to the
 * constructor. Kind 0 treats that activity as the reminders list, closes it and opens the
 * new-reminder screen. Every other kind treats it as the shop, plays the button sound and shows a
 * gift dialog whose positive button hands off to ShareAppListener.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.MyRemindersActivity;
import com.dradator.cardiaccoherence.NewReminderActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.ShopActivity;

import base.BaseActivity;

public final class ActivityActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public ActivityActionClickListener(BaseActivity a, int kind) {
        this.kind = kind;
        activity = a;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // Each branch casts the stored activity, so a kind paired with the wrong activity
                // type throws ClassCastException here or at the shop cast.
                MyRemindersActivity a = (MyRemindersActivity) activity;
                // finish runs before startActivity so the list screen is not left beneath the
                // new-reminder screen; the Intent still uses it as its context.
                a.finish();
                a.startActivity(new Intent(a, NewReminderActivity.class));
                break;
            }
            default: {
                ShopActivity a = (ShopActivity) activity;
                a.playButtonSound();
                AlertDialog.Builder b = new AlertDialog.Builder(a);
                b.setMessage(a.getResources().getString(R.string.getSoldOnPrice1));
                b.setTitle(b.getContext().getText(R.string.gift));
                b.setPositiveButton(R.string.shareApp, new ShareAppListener(a));
                b.setNegativeButton(R.string.no, new NoOpDialogListener());
                b.show();
                break;
            }
        }
    }
}
