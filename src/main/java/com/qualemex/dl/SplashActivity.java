package com.qualemex.dl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: takes the ad settings that WelcomeActivity reads, then opens the welcome screen.
 */
public class SplashActivity extends AppCompatActivity {

    // "admob" takes AdMob, anything else Facebook
    public static String status;
    // The interstitial's unit ID, for either network
    public static String ads_inter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getString(R.string.status);
        ads_inter = getString(R.string.ads_inter);
        startActivity(new Intent(getApplicationContext(), WelcomeActivity.class));
        finish();
    }
}
