// Stand-in for the Facebook Audience Network SDK's InterstitialAdExtendedListener (ad services are
// not rebuilt here): the callbacks that WelcomeActivity overrides.
package com.facebook.ads;

public interface InterstitialAdExtendedListener {

    void onInterstitialActivityDestroyed();

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
