// Stand-in for Google Mobile Ads' AdListener (ad services are not rebuilt here): the callbacks
// that WelcomeActivity overrides, each doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
