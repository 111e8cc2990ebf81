// Stand-in for the Facebook Audience Network SDK's AdSettings (ad services are not rebuilt here).
package com.facebook.ads;

public class AdSettings {

    // No ads are served here, so there are no test devices to mark
    public static void addTestDevice(String deviceIdHash) {
    }
}
