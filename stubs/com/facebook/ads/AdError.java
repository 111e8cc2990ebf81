// Stand-in for the Facebook Audience Network SDK's AdError (ad services are not rebuilt here): the
// error that InterstitialAd hands to onError when it can't load.
package com.facebook.ads;

public class AdError {
}
