/*
 * Shows a one-page onboarding screen with a fixed title, description and image, and its start
 * button replaces this screen with HomeActivity. The strings are loaded through the context that
 * LanguageContextWrapper.wrap returns.
 */
package com.dradator.cardiaccoherence.FirstLaunch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradator.cardiaccoherence.HomeActivity;
import com.dradator.cardiaccoherence.R;

import base.BaseActivity;

import locale.LanguageContextWrapper;

public class OnBoardActivity extends BaseActivity {

    public ImageView imageView;
    public TextView titleText;
    public TextView descriptionText;
    // Button :
    public Button startButton;
    public View startButtonView;



    public int pageIndex;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_on_board);

        // Views:
        titleText = findViewById(R.id.tvTitleOnBoard);

        imageView = findViewById(R.id.ivOnBoard);
        // startButton and startButtonView refer to the same view, and the click listener is set on
        // startButtonView.
        startButton = findViewById(R.id.btStartActivity);
        descriptionText = findViewById(R.id.tvDescOnBoard);

        startButtonView = findViewById(R.id.btStartActivity);
        // Start button action : =================================================================================================
        startButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redirection to the Home Activity :
                Intent intent = new Intent(OnBoardActivity.this, HomeActivity.class);
                // finish runs before startActivity, so this screen leaves the back stack and
                // pressing back in HomeActivity does not return here.
                finish();
                startActivity(intent);
            }
        });
        // ======================================================================================================================


//        Titres :
        final String t1 = getResources().getString(R.string.onboardT1);

        //Les Descriptions de chaque panneau :
        final String d1 = getResources().getString(R.string.onBoardD1);

        // First page on boarding  =============================================================================
        titleText.setText(t1);
        descriptionText.setText(d1);
        imageView.setImageResource(R.drawable.ic_zen);
        // ======================================================================================================


    }


    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping happens before onCreate, so every getResources call in onCreate sees the
        // wrapped context.
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase));
    }





}
