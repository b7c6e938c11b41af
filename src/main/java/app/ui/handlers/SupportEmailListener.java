/*
 * Plays the shop's button sound, then opens a chooser for a message/rfc822 ACTION_SEND to the
 * contact address, pre-filled with the questions string as subject and questions2 as body.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.ShopActivity;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class SupportEmailListener implements View.OnClickListener {

    private final ShopActivity shop;

    public SupportEmailListener(ShopActivity activity) {
        this.shop = activity;
    }

    @Override
    public final void onClick(View view) {
        ShopActivity s = shop;
        s.playButtonSound();
        Intent i = new Intent(Intent.ACTION_SEND);
        String[] to = {"contact@mail.example"};
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, to);
        i.putExtra(Intent.EXTRA_SUBJECT, shop.getResources().getString(R.string.questions));
        i.putExtra(Intent.EXTRA_TEXT, shop.getResources().getString(R.string.questions2));
        // If no app can take the intent, ActivityNotFoundException is caught and a long mailError
        // toast is shown instead of letting the click fail.
        try {
            shop.startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            App.showLongToast(shop.getResources().getString(R.string.mailError));
        }
    }
}
