/*
 * Shows a welcome screen whose animated image, when tapped, loads one interstitial ad and then
 * moves on to MainActivity. SplashActivity.status picks the ad network: "admob" uses the Google
 * Mobile Ads interstitial, and any other value uses the Facebook Audience Network one. Both take
 * SplashActivity.ads_inter as their unit or placement id. Each network's listener shows the ad
 * once it loads, and on dismissal or load error starts MainActivity and finishes this activity.
 */
package com.qualemex.dl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import pl.droidsonroids.gif.GifImageView;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Both ad fields are created on tap rather than in onCreate, so they stay null until the user
     * taps.
     */
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd interstitialFb;
    GifImageView gifImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        gifImageView = findViewById(R.id.btnin);
        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first tap starts an ad; every way it ends opens MainActivity and
                // finishes here.
                v.setEnabled(false);
                // equals throws if SplashActivity.status is null; any value other than "admob"
                // takes the Facebook branch.
                if (SplashActivity.status.equals("admob")) {
                    // The interstitial is built and loaded on the tap; it is shown only once
                    // loading succeeds.
                    interstitialAd = new InterstitialAd(getApplicationContext());
                    interstitialAd.setAdUnitId(SplashActivity.ads_inter);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Checks again that the ad is ready before showing it; if not, the
                            // user goes straight to MainActivity instead of staying on this
                            // screen.
                            if (interstitialAd != null && interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            // Closing the ad and failing to load it end the same way, so the tap
                            // leads to MainActivity either way.
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }
                    });
                }
                else {
                    // The Facebook ad reuses SplashActivity.ads_inter as its placement id.
                    interstitialFb = new com.facebook.ads.InterstitialAd(getApplicationContext(), SplashActivity.ads_inter);
                    // Registers a device id with AdSettings so that device is served test ads.
                    AdSettings.addTestDevice("7f1bb3d2-1f85-4c57-80ec-83d3cbda637e");
                    interstitialFb.setAdListener(new InterstitialAdExtendedListener() {
                        // Left empty; the listener interface requires it, and navigation happens
                        // only in onInterstitialDismissed and onError.
                        @Override
                        public void onInterstitialActivityDestroyed() {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Shows the ad as soon as it loads; closing it later triggers
                            // onInterstitialDismissed, which opens MainActivity.
                            interstitialFb.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    // Loading starts after the listener is attached, so the load result is
                    // delivered to it.
                    interstitialFb.loadAd();
                }

            }
        });

    }
}
