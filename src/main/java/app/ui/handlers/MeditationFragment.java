/*
 * Runs a paced breathing session inside a fragment: two chained timers alternate inspiration and
 * expiration, and each phase change moves a Lottie animation and gives a cue by vibration or
 * sound, while background music plays. Settings come from a stored scheme when the arguments ask
 * for one, and from shared preferences otherwise. The fields read at each step are all set in one
 * order: onCreateView calls initSession, then loadBackAnimation, loadTransitions, loadDuration and
 * computeTimings. After that, startSession begins the music and calls startTimers. When the last
 * cycle ends, the expiration timer records the session, updates the trophy count and opens
 * EndActivity with a closing message. Fields are public, and the fragment passes itself to the
 * listener objects it creates.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.dradator.cardiaccoherence.EndActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.ShopActivity;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.model.SchemeData;
import app.model.Trophy;
import timer.TickTimer;
import app.util.Prefs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class MeditationFragment extends Fragment {

    /**
     * Phase lengths are in milliseconds: inspireMillis drives inspireTimer, and expireMillis
     * drives expireTimer.
     */
    public int inspireMillis;
    public int expireMillis;
    /**
     * Hold lengths in ms used between phases when square breathing is on. initSession reads them
     * from preferences, with a default of 5000.
     */
    public int squareInspireMillis;
    public int squareExpireMillis;
    /**
     * Cue codes for the start of each phase. Code 1 means vibrate, and codes 2 to 8 select a sound
     * in createTransitionPlayers.
     */
    public int inspireTransition;
    public int expireTransition;
    /**
     * Number of cycles in the session. The cycle label always shows totalCycles minus cycleCount,
     * so it counts down.
     */
    public int totalCycles;
    /**
     * Session length in seconds. loadDuration sets it from a value in minutes.
     */
    public int durationSeconds;
    /**
     * Incremented when an expiration ends outside square breathing, and reset to 0 by stopSession.
     */
    public int cycleCount;
    public TickTimer inspireTimer, expireTimer;
    public ImageView actionButton, exitButton, animationButton, soundsButton, playButton;
    public LottieAnimationView animationView;
    public String currentAnimName;
    /**
     * Loaded in initSession only when the arguments ask for a scheme, so every branch that reads
     * it first checks fromScheme.
     */
    public SchemeData scheme;
    public TextView actionText, cycleText;
    public MediaPlayer startPlayer;
    public MediaPlayer endPlayer;
    public MediaPlayer inspireTransitionPlayer;
    public MediaPlayer expireTransitionPlayer;
    public MediaPlayer musicPlayer;
    /**
     * When true, timings, duration, cues, music and animation come from scheme instead of
     * preferences.
     */
    public boolean fromScheme = false;
    public String currentMusic;
    public boolean isRedo = false;
    public boolean isSphere = false;
    public int trophyIndex = 0;
    /**
     * Set once a built-in or scheme track is loaded. The end-of-session and stop paths check it to
     * decide whether musicPlayer needs stopping.
     */
    public Boolean musicActive = false;
    public boolean squareBreath = false;
    public Boolean sessionStarted;

    public MeditationFragment() {
        currentAnimName = "";
    }

    /**
     * Stops timers and players without touching the end sound, then reloads the duration and,
     * for manual sessions, the timings, so a later start uses the current settings.
     */
    @Override
    public final void onPause() {
        super.onPause();
        stopSession(false);
        loadDuration();
        if (!fromScheme)
            computeTimings();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Name of the trophy unlocked at the given session count, or null
    public static String findTrophyName(final int sessionCount)
    {
        // Linear scan where the first trophy unlocked at this count wins. The count asked for at
        // session end is the number of finished sessions.
        final ArrayList<Trophy> list = App.dbHelper.getTrophies();

        for (int idx = 0; idx < list.size(); idx++) {
            if (sessionCount == list.get(idx).nbrForUnlock) {
                return list.get(idx).name;
            }
        }
        // No match returns null, and the session end then adds no trophy line to its message.
        return null;
    }

    /*---------- Method to Set or Reset direction animation ----------*/
    public final void setBreathDirection(boolean isInspiration) {
        // The sphere plays forward for inspiration and backward for expiration. Every other
        // animation uses the first half of its progress range for inspiration and the second half
        // for expiration.
        if (isSphere && isInspiration)
            animationView.setSpeed(0.65f);
        else if (isSphere && !isInspiration) {
            // Setting 0.85 and then negating it gives -0.85. The sphere therefore plays in
            // reverse, a little faster than its 0.65 inspiration speed.
            animationView.setSpeed(0.85f);
            // Reverse the playback direction
            animationView.setSpeed(-animationView.getSpeed());
        }
        else if (isInspiration) {
            animationView.setMinProgress(0f);
            animationView.setMaxProgress(0.5f);
        } else {
            animationView.setMinProgress(0.5f);
            animationView.setMaxProgress(1f);
        }
        // Starts playback using the bounds or speed just set, so each call shows the phase it was
        // asked for.
        animationView.playAnimation();
    }

    /*---------- Method to Load the right animation ----------*/
    public final void loadBackAnimation(String animName) {
        // Scheme media stores the music and the animation joined by 'ß', so index 1 is the
        // animation name. Only manual choices are kept in currentAnimName.
        if (fromScheme) {
            animName = scheme.media.split("ß")[1];
        } else
            currentAnimName =  animName;
        // A name with no matching case loads no new animation, but it still gets the non-sphere
        // reset below.
        switch (animName) {
            case "back1":
                animationView.setAnimation("breath.json");
                break;
            case "back2":
                animationView.setAnimation("breathv2.json");
                break;
            case "back3":
                animationView.setAnimation("dreams.json");
                break;
            case "back4":
                animationView.setAnimation("eclipse.json");
                break;
            case "back5":
                animationView.setAnimation("nature.json");
                break;
            case "back6":
                animationView.setAnimation("sun.json");
                break;
            case "V2":
                animationView.setAnimation("newbreath.json");
                break;
            case "Wow":
                animationView.setAnimation("extracolor.json");
                break;
            case "christmas":
                animationView.setAnimation("christmas.json");
                actionText.setTextColor(Color.WHITE);
                break;
            case "kids":
                animationView.setAnimation("kids.json");
                actionText.setTextColor(Color.WHITE);
                break;
            case "Sphere":
                actionText.setTextColor(Color.WHITE);
                cycleText.setTextColor(Color.WHITE);
                isSphere = true;
                animationView.setAnimation("sphere.json");
                animationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                animationView.setBackgroundColor(Color.BLACK);
                // With no repeats the sphere plays once per call, and setBreathDirection picks its
                // direction for each phase.
                animationView.setRepeatCount(0);
                break;
        }
        // Every animation other than the sphere undoes the sphere settings: crop scaling, speed 1
        // and black labels. For kids the labels are then set to white.
        if (!animName.equals("Sphere")) {
            isSphere = false;
            actionText.setTextColor(Color.BLACK);
            cycleText.setTextColor(Color.BLACK);
            animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            animationView.setSpeed(1f);
            if (animName.equals("kids")) {
                actionText.setTextColor(Color.WHITE);
                cycleText.setTextColor(Color.WHITE);
            }
        }
    }

    /*---------- Method to get ressources of fragment ----------*/
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up here first, because every other method writes to these fields.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        //Get ressources
        animationView = view.findViewById(R.id.animation_view);
        playButton = view.findViewById(R.id.ivPlay);
        actionText = view.findViewById(R.id.tvAction);
        cycleText = view.findViewById(R.id.tvCycle);
        actionButton = view.findViewById(R.id.btnAction);
        exitButton = view.findViewById(R.id.btnExit);
        soundsButton = view.findViewById(R.id.btnSounds);
        animationButton = view.findViewById(R.id.btnAnimation);
        //Set listener for exit icon
        exitButton.setOnClickListener(new ViewActionClickListener(0, this));
        //Set listener for animation icon
        animationButton.setOnClickListener(new AnimationButtonListener(0, this));
        //Set listener for sounds icon
        soundsButton.setOnClickListener(new SoundsButtonListener(this));
        //Set listener for "inspire" button
        actionButton.setOnClickListener(new ActionButtonListener(this));
        //Set listener for the app play button
        playButton.setOnClickListener(new ResumeClickListener(this));

        // One-time migration of stored schemes: separator '/' becomes 'ß'
        if (!App.prefs.getBoolean("patchWorkA42", false))
        {
            for (SchemeData value : App.dbHelper.getAllSchemes())
            {
                value.media = value.media.replace('/', 'ß');
                App.dbHelper.updateScheme(value);
            }
            // Marks the migration as done, so later view creations skip the loop.
            Prefs.putBoolean(App.prefs, "patchWorkA42", true);
        }

        //Load interstitial ad if in free version
        if (App.prefs.getBoolean("limitedVersion", false)) {
            // Only the limited version requests an interstitial. The callback object gets this
            // fragment to act on when loading finishes.
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            InterstitialAd.load(getActivity(), "YOUR_INTERSTITIAL_AD_UNIT_ID"
                    , adRequest, new ShowInterstitialCallback(this));
        }

        /*---------- Load session params, start if needed ----------*/
        initSession();
        loadBackAnimation(App.prefs.getString("backAnim", "back6"));
        // The music a session would play is the current one until another is picked or played.
        currentMusic = App.prefs.getString("defaultMusic", requireContext().getString(R.string.paradis));
        loadTransitions();
        // Duration is loaded before timings because computeTimings divides durationSeconds to get
        // totalCycles.
        loadDuration();
        // For a scheme, computeTimings calls startSession, whose first cue uses the players built
        // by loadTransitions. A scheme session therefore starts at this point.
        computeTimings(); //Important: call after load transitions

        /*---------- Disable play button for 2500 ms ----------*/
        if (App.prefs.getBoolean("limitedVersion", false)) {
            // The logo replaces the play icon and the button is blocked for 2500 ms. The posted
            // runnable then restores the icon and enables the button.
            playButton.setImageResource(R.drawable.ic_logo);
            playButton.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playButton.setImageResource(R.drawable.ic_bouton_jouer2);
                    playButton.setEnabled(true);
                }
            }, 2500);
        }

        //It's a redo? -> Start Again session
        if (App.prefs.getBoolean("isARedo", false)) {
            // The flag is cleared before the session starts, so one redo request restarts exactly
            // once.
            Prefs.putBoolean(App.prefs, "isARedo", false);
            playButton.setVisibility(View.INVISIBLE);
            isRedo = true;
            playButton.setVisibility(View.INVISIBLE);
            setControlsVisibility(View.VISIBLE);
            startSession();
        }
        return view;
    }

    /*---------- Method for all things BEFORE start session ----------*/
    public final void initSession() {
        //Load Settings or scheme settings ?
        if (getArguments() != null && getArguments().getBoolean("fromScheme")) {
            // A scheme session hides the play, animation and sound buttons, because computeTimings
            // starts it without any button press.
            scheme = App.dbHelper.getScheme(getArguments().getInt("schemeID"));
            //Things to do before start a scheme session ?
            fromScheme = true;
            playButton.setEnabled(false);
            playButton.setVisibility(View.INVISIBLE);
            animationButton.setVisibility(View.INVISIBLE);
            soundsButton.setVisibility(View.INVISIBLE);
            // Only a square value of 1 turns square breathing on. Any other value leaves
            // squareBreath as it was.
            if (scheme.square == 1) {
                squareBreath = true;
            }
        } else {
            //Check if classic mode is selected, else disable interface
            if (getArguments() != null && getArguments().getBoolean("classicSelectedAnim")) {
                // A classic selection keeps the session controls visible and hides only the play
                // button. Otherwise the session controls are hidden.
                playButton.setVisibility(View.INVISIBLE);
            } else
                setControlsVisibility(View.INVISIBLE);
        }
        //End player with random end sound
        int randEnd = (new Random()).nextInt(9);
        int[] endSound = {R.raw.ending1, R.raw.ending2,
                R.raw.ending3, R.raw.ending4, R.raw.ending5, R.raw.ending6, R.raw.ending7,
                R.raw.ending8, R.raw.ending9};
        endPlayer = MediaPlayer.create(getActivity(), (endSound[randEnd]));
        endPlayer.setVolume(0.4f, 0.4f);
        // The end sound plays on after the next session's player replaces it, so it frees itself.
        endPlayer.setOnCompletionListener(MediaPlayer::release);

        //Load meditation duration
        loadDuration();

        // Set on every call, including the call made at the end of a session.
        sessionStarted = true;
        // Managing with SquareBreaths
        // Get params
        if (App.prefs.getBoolean("squareBreathActivate", false)) {
            squareInspireMillis = App.prefs.getInt("squareInspireTime", 5000);
            squareExpireMillis = App.prefs.getInt("squareExpireTime", 5000);
        }
        if (!fromScheme && App.prefs.getBoolean("squareBreathActivate", false)) {
            squareBreath = true;
        }
        // Sound played when a square-breath pause starts
        if (startPlayer != null)
            startPlayer.release();
        startPlayer = MediaPlayer.create(getActivity(), R.raw.trans2);
    }

    /*---------- Method to start the app meditation ----------*/
    public final void startSession() {
        // With the countdown preference, the expiration half of the animation plays during a 6 s
        // countdown. Each tick shows the whole seconds left, truncated from the remaining ms: for
        // example, 4200 ms shows 4. The session then begins the same way as the direct path.
        if (App.prefs.getBoolean("countdownBeforeLaunch", false)) {
            setBreathDirection(false);
            new CountDownTimer(6000, 1000) {
                public void onTick(long millis) {
                    actionText.setText(String.valueOf(millis / 1000));
                }
                public void onFinish() {
                    playInspireCue();
                    setBreathDirection(true);
                    playSessionMusic();
                    startTimers();
                }
            }.start();
        } else {
            // The order is cue, animation direction, music, then timers. The first inspiration cue
            // therefore sounds as its timer starts.
            playInspireCue();
            setBreathDirection(true);
            playSessionMusic();
            startTimers();
        }
    }

    /*---------- Method to play the session music, imported or built-in ----------*/
    public final void playSessionMusic() {
        // Imported music is used only in manual sessions. Schemes go through playMusic, which
        // replaces the name it is given with the scheme's own media.
        if (App.prefs.getBoolean("isImportMusic", false) && !fromScheme) {
            playImportedMusic(false);
        } else {
            playMusic(App.prefs.getString("defaultMusic", requireContext().getString(R.string.paradis)));
        }
    }

    /*---------- Method to compute timings (ms) on start ----------*/
    public final void computeTimings() {
        // Settings are in seconds and can be fractional. Cycle counts use truncated whole seconds,
        // while the timers get exact ms.
        double inspireSeconds;
        double expireSeconds;

        // Get params (s)
        if (fromScheme) {
            inspireSeconds = Double.parseDouble(scheme.inspiration);
            expireSeconds = Double.parseDouble(scheme.expiration);
            inspireMillis = (int) inspireSeconds;
            expireMillis = (int) expireSeconds;
            // For example, 5.5 s and 4.5 s truncate to 5 and 4, so a 300 s session gives 300 / 9 =
            // 33 cycles. The timers still get 5500 ms and 4500 ms.
            totalCycles = durationSeconds / (inspireMillis + expireMillis);
            inspireMillis = (int) (inspireSeconds * 1000);
            expireMillis = (int) (expireSeconds * 1000);
            cycleText.setText(String.valueOf(totalCycles - cycleCount));
            // A scheme session starts here, so computeTimings in scheme mode both sets timings and
            // launches the session.
            startSession();
        } else if (!App.prefs.getString("inspirationTimeSettings", "0").equals("0") &&
                !App.prefs.getString("expirationTimeSettings", "0").equals("0")) {
            // Manual timings apply only when both settings differ from their "0" default.
            inspireSeconds = Double.parseDouble(App.prefs.getString("inspirationTimeSettings", "0"));
            expireSeconds = Double.parseDouble(App.prefs.getString("expirationTimeSettings", "0"));
            //Compute totalCycles
            inspireMillis = (int) inspireSeconds;
            expireMillis = (int) expireSeconds;
            totalCycles = durationSeconds / (inspireMillis + expireMillis);
            //Compute Millis from pref seconds
            inspireMillis = (int) (inspireSeconds * 1000);
            expireMillis = (int) (expireSeconds * 1000);
            cycleText.setText(String.valueOf(totalCycles - cycleCount));
        } else {
            // Without both settings each phase lasts 5 s. totalCycles stays as loadDuration set
            // it, which assumes a 10 s cycle.
            inspireMillis = 5000;
            expireMillis = 5000;
        }
    }

    /*---------- Method to load transitions parameters ----------*/
    public final void loadTransitions() {
        //Get params
        if (fromScheme) {
            // Scheme transitions hold two digits, inspiration first. For example, 23 gives
            // inspiration cue 2 and expiration cue 3.
            inspireTransition = String.valueOf(scheme.transitions).charAt(0) - '0';
            expireTransition = String.valueOf(scheme.transitions).charAt(1) - '0';
        } else {
            // Manual cue codes default to 1, which is vibration.
            inspireTransition = App.prefs.getInt("trans1", 1);
            expireTransition = App.prefs.getInt("trans2", 1);
        }
        // Players are rebuilt on every load so they match the codes just read.
        createTransitionPlayers();
    }

    /*---------- Method to play the selected music ----------*/
    public final void playMusic(String PlayMusic) {
        // The current player is stopped and released before another track is loaded. This step is
        // skipped when the no-music choice is passed in.
        if (musicPlayer != null && !PlayMusic.equals(requireContext().getString(R.string.noMusic))) {
            musicPlayer.stop();
            musicPlayer.release();
        }

        // For schemes the argument is ignored, and the part of media before 'ß' names the track.
        if (fromScheme) {
            PlayMusic = scheme.media;
            if(PlayMusic.contains("ß")) {
                PlayMusic = PlayMusic.split("ß")[0];
            }
        } else {
            // Choosing a built-in track turns the imported-music preference off, so
            // playSessionMusic uses the built-in track next time.
            Prefs.putBoolean(App.prefs, "isImportMusic", false);
            currentMusic = PlayMusic;
        }

        //Loading sound(s)
        if (!PlayMusic.equals(requireContext().getString(R.string.noMusic))) {
            if (PlayMusic.equals(requireContext().getString(R.string.douceurs))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music);
            } else if (PlayMusic.equals(requireContext().getString(R.string.beauty))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music2);
            } else if (PlayMusic.equals(requireContext().getString(R.string.air))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music3);
            } else if (PlayMusic.equals(requireContext().getString(R.string.vent))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music4);
            } else if (PlayMusic.equals(requireContext().getString(R.string.divinity))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music5);
            } else if (PlayMusic.equals(requireContext().getString(R.string.paradis))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music6);
            } else if (PlayMusic.equals(requireContext().getString(R.string.nature))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music7);
            } else if (PlayMusic.equals(requireContext().getString(R.string.feuille))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music8);
            } else if (PlayMusic.equals(requireContext().getString(R.string.harp))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music9);
            } else if (PlayMusic.equals("Atmos")) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.atmos);
            } else if (PlayMusic.equals(requireContext().getString(R.string.bonus1))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music10);
            } else if (PlayMusic.equals(requireContext().getString(R.string.underwater))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music11);
            } else if (PlayMusic.equals(requireContext().getString(R.string.garden))) {
                musicPlayer = MediaPlayer.create(getActivity(), R.raw.music12);
            } else if (fromScheme) {
                playImportedMusic(true);
            }
            musicActive = true;
            // Execute OnCompletionListener loop method
            musicPlayer.setOnCompletionListener(new LoopCompletionListener(this));
            //Set volume
            musicPlayer.setVolume(0.5f, 0.5f);
            // Start playing when prepared
            musicPlayer.setOnPreparedListener(new AutoStartListener());
        }
    }

    /*---------- Method to save school date for display the quote day ----------*/
    public final void saveSchoolDate() {
        // Writes the current time in the same pattern the end-of-session code parses, so the 24 h
        // check can read it back.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        try {
            String dateNow = simpleDateFormat.format(new Date());
            // commit writes synchronously, so the date is stored before this method returns.
            App.prefs.edit().putString("dateSchool", dateNow).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*---------- Method to select a quote day ----------*/
    public final String pickQuote() {
        // The candidates are one named string plus 57 strings whose ids are a fixed base plus 1 to
        // 57.
        List<String> quotes = new ArrayList<>();
        quotes.add(requireContext().getString(R.string.quote));
        for (int i = 1; i < 58; i++) {
            quotes.add(requireContext().getString(i + 2131755413));
        }

        // Every candidate is equally likely. The pick is saved as lastQuote so that the end screen
        // can reuse it within 24 h.
        int rand = new Random().nextInt(quotes.size());

        String schoolQuote = quotes.get(rand);
        App.prefs.edit().putString("lastQuote", schoolQuote).commit();
        return schoolQuote;
    }

    /*---------- Method to load a user music ----------*/
    public final void playImportedMusic(boolean fromScheme) {
        // The scheme path is the media text before 'ß'. The manual path is the URI saved by
        // onActivityResult, and it is null when none was saved; in that case nothing plays.
        String path;
        if (fromScheme == true) {
            path = scheme.media.split("ß")[0];
        } else {
            path = App.prefs.getString("stringPathUri", null); //null = default value
        }
        if (path != null) {
            try {
                if (musicPlayer != null)
                    musicPlayer.release();
                musicPlayer = new MediaPlayer();
                // The source is prepared asynchronously. Any Throwable is only logged, and
                // musicPlayer keeps the new player.
                musicPlayer.setDataSource(getActivity(), Uri.parse(path));
                musicPlayer.prepareAsync();
                musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    //Execute start playing automatically when prepared
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        musicPlayer.start();
                    }
                });
            } catch (Throwable e) {
                Log.d("ici42",String.valueOf(e));
            }
        }
    }

    /*---------- Method to load meditation length ----------*/
    public final void loadDuration() {
        // A missing or non-positive manual length falls back to 5 minutes and 30 cycles. It
        // returns before the cycle label is updated.
        int minutes;
        //Get params
        if (fromScheme) {
            minutes = scheme.duration;
        } else {
            if (App.prefs.getInt("lengthMeditation", 0) <= 0) {
                durationSeconds = 5 * 60;
                totalCycles = 30;
                return;
            }
            minutes = App.prefs.getInt("lengthMeditation", 0);
        }
        durationSeconds = minutes * 60;
        // Get totalCycles
        totalCycles = durationSeconds / (10);
        cycleText.setText(String.valueOf(totalCycles - cycleCount));
    }

    /*---------- Method to show sound picker ----------*/
    public final void showSoundPicker(boolean isInspiration) {
        // Both cue codes are reset to 1 before the dialog opens. The OK and Cancel listeners get
        // this fragment and decide what is kept.
        inspireTransition = 1;
        expireTransition = 1;
        NumberPicker numberPicker = new NumberPicker(getActivity());
        // Nine wheel positions, 0 to 8, one for each label in the arrays below. The two arrays
        // differ only in the spoken inspire or expire entry.
        numberPicker.setMaxValue(8);
        numberPicker.setMinValue(0);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setOnValueChangedListener(new TransitionPickerListener(this, isInspiration));
        String[] stringTransArray = {
                requireContext().getString(R.string.vibrations),
                requireContext().getString(R.string.sound1),
                requireContext().getString(R.string.sound2),
                requireContext().getString(R.string.sound3),
                requireContext().getString(R.string.sound4),
                requireContext().getString(R.string.sound5),
                requireContext().getString(R.string.sound6),
                requireContext().getString(R.string.inspire),
                requireContext().getString(R.string.nothing)};
        String[] stringTransArray2 = {
                requireContext().getString(R.string.vibrations),
                requireContext().getString(R.string.sound1),
                requireContext().getString(R.string.sound2),
                requireContext().getString(R.string.sound3),
                requireContext().getString(R.string.sound4),
                requireContext().getString(R.string.sound5),
                requireContext().getString(R.string.sound6),
                requireContext().getString(R.string.expire),
                requireContext().getString(R.string.nothing)};

        //Set choices
        if (isInspiration)
            numberPicker.setDisplayedValues(stringTransArray);
        else
            numberPicker.setDisplayedValues(stringTransArray2);

        //Build and show dialog
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        String title = (isInspiration ? requireContext().getString(R.string.inspireSound) : requireContext().getString(R.string.expireSound));
        builder.setTitle(title);
        builder.setView(numberPicker);
        // The dialog cannot be dismissed by back or outside taps, so it closes only through OK or
        // Cancel.
        builder.setCancelable(false);

        builder.setPositiveButton(requireContext().getString(R.string.ok), new SaveTrackPrefListener(this, isInspiration));
        builder.setNegativeButton(requireContext().getString(R.string.cancel), new ReloadTransitionsListener(this));
        builder.show();
    }

    /*---------- Method to setting transitions sound for their ----------*/
    public final void createTransitionPlayers() {
        // Old players are stopped and released before new ones are made for the current codes.
        if (inspireTransitionPlayer != null) {
            inspireTransitionPlayer.stop();
            inspireTransitionPlayer.release();
        }
        if (expireTransitionPlayer != null) {
            expireTransitionPlayer.stop();
            expireTransitionPlayer.release();
        }

        // Code 1 means vibration, so no player is kept. Codes 2 to 7 map to trans1 to trans6, and
        // code 8 to the spoken inspire or expire sound.
        if (inspireTransition == 1)
            inspireTransitionPlayer = null;
        if (expireTransition == 1)
            expireTransitionPlayer = null;
        if (inspireTransition == 2)
            inspireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans1);
        if (expireTransition == 2)
            expireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans1);
        if (inspireTransition == 3)
            inspireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans2);
        if (expireTransition == 3)
            expireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans2);
        if (inspireTransition == 4)
            inspireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans3);
        if (expireTransition == 4)
            expireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans3);
        if (inspireTransition == 5)
            inspireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans4);
        if (expireTransition == 5)
            expireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans4);
        if (inspireTransition == 6)
            inspireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans5);
        if (expireTransition == 6)
            expireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans5);
        if (inspireTransition == 7)
            inspireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans6);
        if (expireTransition == 7)
            expireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.trans6);
        if (inspireTransition == 8)
            inspireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.inspire);
        if (expireTransition == 8)
            expireTransitionPlayer = MediaPlayer.create(getActivity(), R.raw.expire);
        //Set volume
        if (inspireTransitionPlayer != null)
            inspireTransitionPlayer.setVolume(0.5f, 0.5f);
        if (expireTransitionPlayer != null)
            expireTransitionPlayer.setVolume(0.5f, 0.5f);
    }



    /*---------- Method to setting default visibility icons ----------*/
    public final void setControlsVisibility(int visibility) {
        // The play button is not included here; callers set its visibility separately.
        actionText.setVisibility(visibility);
        cycleText.setVisibility(visibility);
        exitButton.setVisibility(visibility);
        actionButton.setVisibility(visibility);
    }



    /*---------- Method to set count ----------*/
    public final void startTimers() {
        // Timer of the inspiration phase
        inspireTimer = new TickTimer(inspireMillis) {
            @Override
            public void onFinish() {
                //Work done for the animation
                if (!isSphere)
                    animationView.pauseAnimation();

                //If "square breaths" is activated -> don't start expireTimer
                if (squareBreath) {
                    // Inspiration is followed by a hold: the start sound plays and
                    // ApneaCountdownTimer runs for squareInspireMillis in place of the expiration
                    // timer.
                    startPlayer.start();
                    new ApneaCountdownTimer(MeditationFragment.this, squareInspireMillis, true)
                            .start();
                } else {
                    // Expiration plays the second half of the animation and its cue. That cue is
                    // vibration for code 1, or the expiration player when one exists.
                    setBreathDirection(false);
                    expireTimer.start();
                    if (expireTransition == 1)
                        vibrate();
                    if (expireTransitionPlayer != null)
                        expireTransitionPlayer.start();
                }
            }

            @Override
            public void onStart() {
                actionText.setText(requireContext().getString(R.string.inspire));
            }
        };
        // expireTimer is used only from this timer's onFinish, so it must be assigned below before
        // the first inspiration ends.
        inspireTimer.start();

        // Timer of the expiration phase, also checks the end of the session
        expireTimer = new TickTimer(expireMillis) {
            @Override
            public void onFinish() {
                //Check end of session is reach
                if (cycleCount >= totalCycles) {
                    //Give a trophy!
                    trophyIndex = App.prefs.getInt("exoDone", 0) + 1;
                    // exoDone counts finished sessions, and its new value is the count checked for
                    // a trophy.
                    App.prefs.edit().putInt("exoDone", trophyIndex).commit();
                    // When a trophy exists, findTrophyName runs twice: once to test for it and
                    // once to build the message.
                    String trophyIntro = (findTrophyName(trophyIndex) != null ?
                            "\n" + (requireContext().getString(R.string.tropheeDebloquee, findTrophyName(trophyIndex)))
                            : "");
                    int exoDuration = durationSeconds;
                    // Breath lengths are stored as whole seconds, so 5500 ms is saved as 5.
                    int exoBreathIn = inspireMillis / 1000;
                    int exoBreathOut = expireMillis / 1000;
                    String stringDate = null;
                    String stringHour = null;
                    String stringDateHour = null;
                    DateFormat dateFormat;
                    // English locales put the month first; all other locales put the day first.
                    if(Locale.getDefault().getLanguage().equals("en"))
                        dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
                    else
                        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.FRANCE);
                    Date date = new Date();
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    // Minutes are padded to two digits but hours are not: hour 9 and minute 5 give
                    // 9:05.
                    if (minute < 10) {
                        stringHour = String.valueOf(hour) + ":0" + String.valueOf(minute);
                    } else {
                        stringHour = String.valueOf(hour) + ":" + String.valueOf(minute);
                    }
                    stringDate = dateFormat.format(date);
                    stringDateHour = stringHour + " / " + stringDate;
                    // Save the session stats
                    SQLiteDatabase database = App.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // One row is inserted for each finished session, with the duration in whole
                    // minutes.
                    values.put("inspiration", exoBreathIn);
                    values.put("duration", exoDuration / 60);
                    values.put("expiration", exoBreathOut);
                    values.put("date", stringDateHour);
                    database.insert("itemShop", null, values);
                    database.close();

                    inspireTimer.cancel();
                    expireTimer.cancel();
                    if (musicActive) {
                        musicPlayer.stop();
                    }
                    // initSession below replaces endPlayer, so this sound keeps playing with no
                    // field referring to it.
                    endPlayer.start();
                    String tip = "";
                    String quote = "";
                    // End messages are formatted with the stored user name, or a built-in default
                    // when none is saved.
                    String userName = App.prefs.getString("UserName", "John");
                    //Quotes
                    List<String> endQuotes = new ArrayList<>();
                    endQuotes.add(requireContext().getString(R.string.endSeance, userName));
                    // The list holds one named message plus 22 whose ids are a fixed base plus 2
                    // to 23. Each message is picked with equal chance.
                    for (int i = 2; i < 24; i++) {
                        endQuotes.add(requireContext().getString(i + 2131755149, userName));
                    }
                    tip = endQuotes.get(new Random().nextInt(endQuotes.size())) + "\n\n";
                    tip += requireContext().getString(R.string.quoteOfTheDayWn) + " ";
                    String mSchoolDate = App.prefs.getString("dateSchool", "invalide");
                    // On the first session end ever, the date is saved and a quote is picked.
                    if (mSchoolDate.equals("invalide")) {
                        saveSchoolDate();
                        quote = pickQuote();
                    } else {
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                        try {
                            Date schoolDate = simpleDateFormat.parse(mSchoolDate);
                            Calendar calendar2 = Calendar.getInstance();
                            Date now = calendar2.getTime();
                            // A new quote is picked only when the saved date is more than
                            // 86,400,000 ms (24 h) away in either direction. Otherwise the saved
                            // lastQuote is reused.
                            boolean differenceDate = Math.abs(schoolDate.getTime() - now.getTime()) > 86400000L;
                            if (differenceDate) { //If 24h passed
                                quote = pickQuote();
                                saveSchoolDate();
                            } else { //If not
                                quote = App.prefs.getString("lastQuote", "");
                            }
                        } catch (ParseException e) {
                            // A date that fails to parse leaves quote empty, and the message is
                            // still sent.
                            e.printStackTrace();
                        }
                    }
                    tip += quote + "\n";
                    String tipWithTrophy = tip + trophyIntro;
                    // Settings are read again and new end and start players are made before the
                    // host activity closes.
                    initSession();
                    loadDuration();
                    // A scheme's computeTimings starts a session, so only manual timings are reset.
                    if (!fromScheme)
                        computeTimings();
                    // The host activity finishes, and EndActivity receives the message in the
                    // citatTrophy extra.
                    getActivity().finish();

                    //Go to EndActivity
                    Intent endActivity = new Intent(getActivity(), EndActivity.class);
                    endActivity.putExtra("citatTrophy", tipWithTrophy);
                    startActivity(endActivity);
                } else {
                    //Work done for the animation
                    if (!isSphere)
                        animationView.pauseAnimation();

                    //If "square breaths" is activated -> don't start inspireTimer
                    if (squareBreath) {
                        // Expiration is followed by a hold as well, and the cycle count is not
                        // advanced on this path.
                        startPlayer.start();
                        new ApneaCountdownTimer(MeditationFragment.this, squareExpireMillis, false)
                                .start();
                    } else {
                        setBreathDirection(true);
                        // A cycle counts when its expiration ends, and the label shows the cycles
                        // left, reaching 0 during the last one.
                        cycleCount = cycleCount + 1;
                        cycleText.setText(String.valueOf(totalCycles - cycleCount));
                        inspireTimer.start();
                        playInspireCue();
                    }
                }
            }

            @Override
            public void onStart() {
                actionText.setText(requireContext().getString(R.string.expire));
            }
        };
    }

    /*---------- Method for vibrate the phone ----------*/
    public final void vibrate()
    {
        // Vibrates for 50 ms at default strength. API 26 and later need a VibrationEffect for
        // this.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // New for API 26 : must use a VibrationEffect
            Vibrator vibrator = (Vibrator) getActivity()
                    .getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VibrationEffect.createOneShot(50,VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // This is deprecated
            Vibrator vibrator = (Vibrator) getActivity()
                    .getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(50);
        }
    }

    /*---------- Method to show upgrade dialog box ----------*/
    public final void showUpgradeDialog() {
        // Cancel does nothing. Yes stops the session without touching the end sound, then opens
        // the shop.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(requireContext().getString(R.string.noLiteVersionOrMore)).setTitle(requireContext().getString(R.string.info))
                .setCancelable(false)
                .setNegativeButton(requireContext().getString(R.string.cancel),new NoOpClickListener())
                .setPositiveButton(requireContext().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                stopSession(false);
                                Intent shopIntent = new Intent(getActivity(), ShopActivity.class);
                                startActivity(shopIntent);
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /*---------- Method to start inspiration ----------*/
    public final void playInspireCue() {
        // Code 1 vibrates; any other code plays the inspiration player when one exists.
        if (inspireTransition == 1)
            vibrate();
        if (inspireTransitionPlayer != null)
            inspireTransitionPlayer.start();
    }

    /*---------- Method for Fragment requestCode ----------*/
    @Override
    public final void onActivityResult(final int requestCode, int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Request code 42 carries a chosen file. Only the read and write bits of the result flags
        // are kept as a persistable permission, so the URI still opens later.
        if (requestCode == 42) {
            if (resultCode == getActivity().RESULT_OK) {
                int takeFlags = (resultData.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                getActivity().getContentResolver().takePersistableUriPermission(resultData.getData(),
                        takeFlags);
                Uri uri = resultData.getData();
                try {
                    // The import flag and URI are saved here. playSessionMusic and
                    // playImportedMusic read them on the next start.
                    App.prefs.edit().putBoolean("isImportMusic", true).commit();
                    App.prefs.edit().putString("stringPathUri", uri.toString()).commit();
                } catch (Throwable t) {}
            }
        }
    }

    /*---------- Method to stop session ----------*/
    public final void stopSession(boolean cycleEnd) {
        // Resets the cycle count and label, cancels both timers and stops the players.
        cycleCount = 0;
        cycleText.setText(String.valueOf(totalCycles - cycleCount));
        if (expireTimer != null) {
            expireTimer.cancel();
        }
        if (inspireTimer != null) {
            inspireTimer.cancel();
        }
        // When cycleEnd is set, the end sound is stopped too. A stopped MediaPlayer must be
        // prepared again before it can start, which is why prepareAsync follows here and for
        // startPlayer.
        if (cycleEnd) {
            endPlayer.stop();
            endPlayer.prepareAsync();
        }
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
        if (inspireTransitionPlayer != null) {
            inspireTransitionPlayer.stop();
        }
        if (expireTransitionPlayer != null) {
            expireTransitionPlayer.stop();
        }
        if (musicActive) {
            musicPlayer.stop();
        }
        if (startPlayer != null) {
            startPlayer.stop();
            startPlayer.prepareAsync();
        }
        //Set icons to default visibility
        setControlsVisibility(View.INVISIBLE);
        //Show the play button
        playButton.setVisibility(View.VISIBLE);
        //Reset the animation
        animationView.setProgress(0);
        animationView.pauseAnimation();
        // Manual sessions rebuild their transition players, because stopped players cannot start
        // again until they are prepared.
        if (!fromScheme)
            loadTransitions();
    }
}
