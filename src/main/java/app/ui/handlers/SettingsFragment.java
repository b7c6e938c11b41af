/*
 * Builds the settings screen. It loads stored preferences into the theme spinner and three
 * checkboxes, colours the layout for the saved theme, shows a banner ad unless the user is
 * premium, and hands each control to a listener built with this fragment. The checkboxes get their
 * stored state before their listeners are attached, so restoring them neither plays sounds nor
 * rewrites preferences. Theme names map to spinner positions 0 to 4 in the order of themeOptions.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.ShopActivity;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class SettingsFragment extends Fragment {
    public Spinner themeSpinner;
    public CheckBox squareBreathCheckBox;
    public CheckBox countdownCheckBox;
    public CheckBox notificationsCheckBox;
    public Button changeTimeButton, restoreDataButton, changeTime2Button, changeSeanceTimeButton;
    public TextView titleText;
    public ConstraintLayout settingsLayout;
    public AdView adView;
    /**
     * Spinner position of the current theme, set by applyTheme and refreshTheme; it keeps its
     * previous value, initially 0, when the stored theme matches none of their names.
     */
    public int themeIndex;
    public int meditationLength;
    /**
     * Set to true once the stored state has been applied in onCreateView.
     */
    public boolean initialized = false;
    /**
     * Read by the checkbox listeners to decide whether to show toasts; it becomes true only after
     * the initial checkbox state is in place.
     */
    public boolean toastsEnabled = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        themeSpinner = view.findViewById(R.id.spinner_theme);
        squareBreathCheckBox = view.findViewById(R.id.cbSquareBreath);
        countdownCheckBox = view.findViewById(R.id.cbCountdown);
        notificationsCheckBox = view.findViewById(R.id.cbNotifications);
        changeTimeButton = view.findViewById(R.id.btChangeTime);
        restoreDataButton = view.findViewById(R.id.btRestoreDatas);
        changeTime2Button = view.findViewById(R.id.btChangeTime2);
        titleText = view.findViewById(R.id.tvTitleSettings);
        settingsLayout = view.findViewById(R.id.constraintSettings);
        changeSeanceTimeButton = view.findViewById(R.id.btChangeTimeSeance);

        changeTime2Button.setOnClickListener(new SpecialThanksClickListener(this));
        changeTimeButton.setOnClickListener(new InspireExpireClickListener(this));
        restoreDataButton.setOnClickListener(new ResetDataClickListener(this));
        changeSeanceTimeButton.setOnClickListener(new MeditationTimeClickListener(this));

        adView = view.findViewById(R.id.adView2);

        // "0" is the default meaning no inspiration time is stored; any other value switches the
        // button label to the delete text.
        String timeInspiration = App.prefs.getString("inspirationTimeSettings", "0");
        if (!timeInspiration.equals("0")) {
            changeTimeButton.setText(requireContext().getString(R.string.deleteTime));
        }

        // Order matters: position i here must match the themeIndex that applyTheme sets for that
        // theme, for example "night" at 1.
        String[] themeOptions = {requireContext().getString(R.string.classic), requireContext().getString(R.string.modeNuit), requireContext().getString(R.string.jaune), requireContext().getString(R.string.vert), requireContext().getString(R.string.cygne)};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_white, themeOptions);
        themeSpinner.setAdapter(adapter);

        // Notifications default to checked when the key is missing; square breathing and countdown
        // default to unchecked.
        if (App.prefs.getBoolean("notifActivateManual", true)) {
            notificationsCheckBox.setChecked(true);
        } else {
            notificationsCheckBox.setChecked(false);
        }
        if (App.prefs.getBoolean("squareBreathActivate", false)) {
            squareBreathCheckBox.setChecked(true);
        } else {
            squareBreathCheckBox.setChecked(false);
        }
        // Reads the key that CountdownCheckedListener writes.
        if (App.prefs.getBoolean("countdownBeforeLaunch", false)) {
            countdownCheckBox.setChecked(true);
        } else {
            countdownCheckBox.setChecked(false);
        }

        // Needs settingsLayout, titleText and themeSpinner found above. Its spinner selection is
        // posted, so it runs after this method has attached ThemeSelectionListener; the position
        // check in applyTheme skips the call when the spinner already shows the theme.
        applyTheme();
        initialized = true;
        toastsEnabled = true;

        countdownCheckBox.setOnCheckedChangeListener(new CountdownCheckedListener(this));
        squareBreathCheckBox.setOnCheckedChangeListener(new SquareBreathCheckedListener(this));
        notificationsCheckBox.setOnCheckedChangeListener(new NotificationsCheckedListener(this));
        themeSpinner.setOnItemSelectedListener(new ThemeSelectionListener(this));

        // A stored meditation length above 0 switches the label to the delete-duration text; 0 or
        // a missing key keeps the layout's label.
        if (App.prefs.getInt("lengthMeditation", 0) > 0) {
            changeSeanceTimeButton.setText(requireContext().getString(R.string.deleteSeanceDuration));
        }

        // As on the profile screen, ads are loaded only for non-premium users and the banner is
        // hidden with GONE otherwise.
        if (!App.prefs.getBoolean("premiumUser", false)) {
            MobileAds.initialize(getActivity(), new NoOpCallback());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Same colours and theme index as applyTheme, but the posted call always sets the spinner
     * position, even when it already matches.
     */
    public final void refreshTheme() {
        String currentTheme = App.prefs.getString("globalTheme", "classic");
        if (currentTheme.equals("classic")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#ecf0f1"));
            titleText.setTextColor(Color.parseColor("#34495e"));
            themeIndex = 0;
        } else if (currentTheme.equals("night")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#34495e"));
            titleText.setTextColor(Color.WHITE);
            themeIndex = 1;
        } else if (currentTheme.equals("yellow")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#f1c40f"));
            titleText.setTextColor(Color.WHITE);
            themeIndex = 2;
        } else if (currentTheme.equals("green")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#1dd1a1"));
            titleText.setTextColor(Color.WHITE);
            themeIndex = 3;
        } else if (currentTheme.equals("cygne")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#F4EBD4"));
            titleText.setTextColor(Color.parseColor("#34495e"));
            themeIndex = 4;
        }
        // Posting defers setSelection until the spinner is attached and the UI thread's queue
        // reaches it.
        themeSpinner.post(new Runnable() {
            @Override
            public void run() {
                themeSpinner.setSelection(themeIndex);
            }
        });
    }

    /**
     * Maps "globalTheme" (default "classic") to a background colour, a title colour and a spinner
     * position; an unrecognised name changes neither the colours nor themeIndex.
     */
    public final void applyTheme() {
        String currentTheme = App.prefs.getString("globalTheme", "classic");
        if (currentTheme.equals("classic")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#ecf0f1"));
            titleText.setTextColor(Color.parseColor("#34495e"));
            themeIndex = 0;
        } else if (currentTheme.equals("night")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#34495e"));
            titleText.setTextColor(Color.WHITE);
            themeIndex = 1;
        } else if (currentTheme.equals("yellow")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#f1c40f"));
            titleText.setTextColor(Color.WHITE);
            themeIndex = 2;
        } else if (currentTheme.equals("green")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#1dd1a1"));
            titleText.setTextColor(Color.WHITE);
            themeIndex = 3;
        } else if (currentTheme.equals("cygne")) {
            settingsLayout.setBackgroundColor(Color.parseColor("#F4EBD4"));
            titleText.setTextColor(Color.parseColor("#34495e"));
            themeIndex = 4;
        }
        themeSpinner.post(new Runnable() {
            @Override
            public void run() {
                // Skips setSelection when the spinner already shows the theme.
                if (themeSpinner.getSelectedItemPosition() != themeIndex)
                    themeSpinner.setSelection(themeIndex);
            }
        });
    }

    /**
     * Same non-cancelable shop offer as on the profile screen, with SettingsCancelListener on the
     * Cancel button.
     */
    public final void showShopDialog() {
        playRandomSound();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(requireContext().getString(R.string.noLiteVersionOrMore))
                .setTitle(requireContext().getString(R.string.info))
                .setCancelable(false)
                .setNegativeButton(requireContext().getString(R.string.cancel), new SettingsCancelListener())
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
        // nextInt(13) yields 0 to 12, one index per entry of soundIds.
        int soundIndex = rand.nextInt(13);
        int[] soundIds = {R.raw.btn1, R.raw.btn2, R.raw.btn3, R.raw.btn4, R.raw.btn5, R.raw.btn6, R.raw.btn7, R.raw.btn8, R.raw.btn9, R.raw.btn10, R.raw.btn11, R.raw.btn12, R.raw.btn13};

        // A null player, when the sound cannot be prepared, means no sound; otherwise the player
        // releases itself on completion.
        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), soundIds[soundIndex]);
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0.4f, 0.4f);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
