/*
 * Picks the first real screen at startup: the first launch, or any launch without a saved user
 * name, goes to WelcomeActivity, and otherwise HomeActivity opens with no transition animation.
 */
package com.dradator.cardiaccoherence.WorkApp;

import android.content.Intent;
import android.os.Bundle;

import com.dradator.cardiaccoherence.FirstLaunch.WelcomeActivity;
import com.dradator.cardiaccoherence.HomeActivity;
import com.dradator.cardiaccoherence.R;

import base.BaseActivity;

import app.util.Prefs;

public class GuideActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String name = App.prefs.getString("UserName","0");
        // FirstLaunch is missing on the very first start and so reads true; it is then stored as
        // false, sending every later run to the else branch.
        Boolean firstRun = App.prefs.getBoolean("FirstLaunch",true);
        if (firstRun)
        {
            Prefs.putBoolean(App.prefs,"FirstLaunch",false);
            firstRun = true;
        }
        else
        {
            firstRun = false;
        }

        // isLogged is true when UserName is absent or stored as "0"; that case reopens
        // WelcomeActivity with the HelpUser prompt.
        boolean isLogged = name.equals("0");

        if (firstRun)
        {
            //je suis a mon premier lancement on me balance la modal
            finish();
            // Each branch calls finish() before starting the next screen, so Back from there never
            // returns here.
            Intent intent = new Intent(GuideActivity.this, WelcomeActivity.class);
            startActivity(intent);
            return;
        }else
        {
            //Je suis au deuxieme lancement
            if (isLogged)
            {
                //On me balance au login
                finish();
                Intent intent = new Intent(GuideActivity.this, WelcomeActivity.class);
                intent.putExtra("HelpUser",getResources().getString(R.string.pleaseEnterYourName));
                startActivity(intent);
                return;
            }else{
                //Deja logged
                finish();
                Intent intent = new Intent(GuideActivity.this, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
        }


    }

}
