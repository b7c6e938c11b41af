/*
 * Builds the profile screen. It wires buttons and images to click listeners, shows a banner ad
 * unless "premiumUser" is set, and, outside the limited version, shows a daily quote and the total
 * recorded session time. The chosen quote and the time it was drawn are kept in preferences as
 * "lastQuote" and "dateSchool", so the same quote returns until more than a day has passed. The
 * other public methods open social pages, offer the shop and play a click sound; listeners built
 * with this fragment can reach them.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dradator.cardiaccoherence.FirstLaunch.WelcomeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.ShopActivity;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import listeners.QuotesClickListener;
import listeners.TrophyClickListener;
import app.model.SeanceData;

public class ProfileFragment extends Fragment {
    public TextView quoteText;
    public Button trophyButton;
    public TextView userNameText;
    public Button remindersButton;
    public Button seancesButton;
    public Button affirmationsButton;
    public Button goalButton;
    public TextView timeText;
    public ImageView logoImage;
    public ImageView facebookImage;
    public ImageView instagramImage;
    public String facebookPageUrl;
    public String facebookPageId;
    public Button sendQuotesButton;
    public AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profil, container, false);

        adView = view.findViewById(R.id.adView);
        userNameText = view.findViewById(R.id.userName);
        remindersButton = view.findViewById(R.id.myReminds);
        trophyButton = view.findViewById(R.id.myTrophy);
        seancesButton = view.findViewById(R.id.mySeances);
        facebookImage = view.findViewById(R.id.ivFb);
        affirmationsButton = view.findViewById(R.id.positivesAffirmations);
        TextView titleQuote2 = view.findViewById(R.id.tvTitleQuote2);
        quoteText = view.findViewById(R.id.tvTitleQuote);
        timeText = view.findViewById(R.id.tvTime);
        logoImage = view.findViewById(R.id.ivLogo);
        instagramImage = view.findViewById(R.id.ivIg);
        sendQuotesButton = view.findViewById(R.id.sendQuotes);

        // Each listener is given this fragment, so its click handling can act on this screen.
        seancesButton.setOnClickListener(new MultiActionClickListener(1, this));
        sendQuotesButton.setOnClickListener(new QuotesClickListener(1, this));
        remindersButton.setOnClickListener(new ReminderNavClickListener(0, this));
        trophyButton.setOnClickListener(new TrophyClickListener(1, this));
        affirmationsButton.setOnClickListener(new AffirmationNavClickListener(0, this));
        facebookImage.setOnClickListener(new OpenFacebookClickListener(this));
        logoImage.setOnClickListener(new ViewActionClickListener(1, this));
        instagramImage.setOnClickListener(new AnimationButtonListener(1, this));

        goalButton = view.findViewById(R.id.myGoal);

        // Ads are initialised and loaded only for non-premium users; for premium users the banner
        // is set to GONE so it takes no layout space.
        if (!App.prefs.getBoolean("premiumUser", false)) {
            MobileAds.initialize(getActivity(), new NoOpCallback());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        // In the limited version the quote is replaced by a locked message and the session-time
        // text is left as the layout sets it.
        if (App.prefs.getBoolean("limitedVersion", false)) {
            quoteText.setText(requireContext().getText(R.string.quoteLocked));
        } else {
            // "invalide" is the default that marks a missing date, as on the first visit: the
            // current time is stored and a fresh quote is drawn.
            String lastDate = App.prefs.getString("dateSchool", "invalide");
            if (lastDate.equals("invalide")) {
                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                try {
                    String currentDate = dateFormat.format(new Date());
                    App.prefs.edit().putString("dateSchool", currentDate).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showRandomQuote();
            } else {
                // The same pattern that wrote the stored date is used to parse it back.
                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                try {
                    Date lastDateParsed = dateFormat.parse(lastDate);
                    Date currentDate = Calendar.getInstance().getTime();
                    // a new quote once more than a day has passed since the stored date
                    boolean dateChanged = Math.abs(lastDateParsed.getTime() - currentDate.getTime()) > 86400000;
                    // Because of Math.abs, a stored date in the future also counts: a clock moved
                    // back two days still gets a new quote.
                    if (dateChanged) {
                        App.prefs.edit().putString("dateSchool", dateFormat.format(currentDate)).commit();
                        showRandomQuote();
                    } else {
                        // Within the day the saved quote is shown again; with no saved quote the
                        // view is blank.
                        quoteText.setText(App.prefs.getString("lastQuote", ""));
                    }
                } catch (ParseException e) {
                    // On a parse failure the trace is printed, the quote view keeps its layout
                    // text and neither preference changes.
                    e.printStackTrace();
                }
            }

            // Sums the duration of every stored session as minutes, then splits the total into
            // hours and a two-digit minute part: 135 gives hours 2 and "15", 65 gives 1 and "05".
            ArrayList<SeanceData> seances = App.dbHelper.getSeances();
            int totalMinutes = 0;
            for (SeanceData seance : seances) {
                totalMinutes += seance.duration;
            }
            int hours = totalMinutes / 60;
            if (hours >= 1) {
                totalMinutes -= (hours * 60);
            }
            String minutes = "";
            if (totalMinutes < 10) {
                minutes = new StringBuilder("0").append(String.valueOf(totalMinutes)).toString();
            } else {
                minutes = String.valueOf(totalMinutes);
            }
            // Hours and minutes go into the timeDone format resource as strings.
            timeText.setText(requireContext().getString(R.string.timeDone, String.valueOf(hours), String.valueOf(minutes)));
        }
        // The user name is shown in every version, including the limited one.
        String userName = App.prefs.getString("UserName", "");
        userNameText.setText(userName);
        goalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent welcomeIntent = new Intent(getActivity(), WelcomeActivity.class);
                startActivity(welcomeIntent);
            }
        });
        return view;
    }

    /**
     * Picks one quote uniformly from 58 strings, the base quote plus 57 added by the loop, and
     * saves it as lastQuote so onCreateView can show it again within the day.
     */
    public final void showRandomQuote() {
        ArrayList<String> quotes = new ArrayList<>();
        quotes.add(requireContext().getString(R.string.quote));
        // the other quotes use consecutive string resource ids
        for (int i = 1; i < 58; i++) {
            quotes.add(requireContext().getString(i + 2131755413));
        }
        Random random = new Random();
        // nextInt(size) returns 0 to size - 1, so any list position can be chosen.
        int index = random.nextInt(quotes.size());
        quoteText.setText(quotes.get(index));
        // The text is read back from the view, so the stored value is exactly what is displayed.
        App.prefs.edit().putString("lastQuote", quoteText.getText().toString()).commit();
    }

    /**
     * Chooses the link by the installed Facebook app: version codes at or above 3002850 get a
     * facewebmodal link to the page URL, lower ones a page link by id, and without the app
     * (NameNotFoundException) the plain page URL is opened.
     */
    public final void openFacebook() {
        Intent fbIntent = new Intent(Intent.ACTION_VIEW);
        PackageManager pkgManager = getActivity().getPackageManager();
        try {
            int versionCode = pkgManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                fbIntent.setData(Uri.parse("fb://facewebmodal/f?href=" + facebookPageUrl));
            } else {
                fbIntent.setData(Uri.parse("fb://page/" + facebookPageId));
            }
        } catch (PackageManager.NameNotFoundException e) {
            fbIntent.setData(Uri.parse(facebookPageUrl));
        }
        startActivity(fbIntent);
    }

    /**
     * Tries the Instagram app first by pinning its package; if no activity there handles the link,
     * ActivityNotFoundException leads to an unpinned web intent for the same profile.
     */
    public final void openInstagram() {
        Uri instagramUri = Uri.parse("http://instagram.com/_u/example_account");
        Intent instaIntent = new Intent(Intent.ACTION_VIEW, instagramUri);
        instaIntent.setPackage("com.instagram.android");
        try {
            startActivity(instaIntent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_account"));
            startActivity(webIntent);
        }
    }

    /**
     * Plays a click sound, then shows a non-cancelable dialog: Yes starts ShopActivity, Cancel
     * uses the empty ProfileCancelListener, and back or outside taps do not dismiss it.
     */
    public final void showShopDialog() {
        playRandomSound();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(requireContext().getString(R.string.noLiteVersionOrMore))
                .setTitle(requireContext().getString(R.string.info))
                .setCancelable(false)
                .setNegativeButton(requireContext().getString(R.string.cancel), new ProfileCancelListener())
                .setPositiveButton(requireContext().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent shopIntent = new Intent(getActivity(), ShopActivity.class);
                        startActivity(shopIntent);
                    }
                });
        builder.create().show();
    }

    public final void playRandomSound() {
        Random rand = new Random();
        // nextInt(13) yields 0 to 12, matching the 13 entries of soundIds.
        int soundIndex = rand.nextInt(13);
        int[] soundIds = {R.raw.btn1, R.raw.btn2, R.raw.btn3, R.raw.btn4, R.raw.btn5, R.raw.btn6, R.raw.btn7, R.raw.btn8, R.raw.btn9, R.raw.btn10, R.raw.btn11, R.raw.btn12, R.raw.btn13};

        // create returns null when the sound cannot be prepared; then nothing plays.
        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), soundIds[soundIndex]);
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0.4f, 0.4f);
            // Each player releases itself when playback ends, so rapid clicks create separate
            // players that each free themselves.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
