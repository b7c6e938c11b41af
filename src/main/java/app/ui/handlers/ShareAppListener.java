/*
 * Shares a Play Store link to this app through a text/plain chooser, with app_name as the subject
 * and app_nameShare followed by the link as the body. It then sets ShopActivity.reserved, which
 * makes BuyClickListener use the "cc_premium_promp" SKU.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.ShopActivity;

public final class ShareAppListener implements DialogInterface.OnClickListener {

    private final ShopActivity shop;

    public ShareAppListener(ShopActivity activity) {
        this.shop = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String appPackageName = shop.getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = shop.getResources().getString(R.string.app_nameShare)
                + " : https://play.google.com/store/apps/details?id=" + appPackageName;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shop.getResources().getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shop.startActivity(Intent.createChooser(sharingIntent,
                shop.getResources().getString(R.string.shareVIA)));
        // Set as soon as the chooser is started, because startActivity returns without waiting for
        // the user's pick.
        shop.reserved = true;
    }
}
