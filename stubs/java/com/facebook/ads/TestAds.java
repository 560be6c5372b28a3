// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
// Not part of that SDK: the one setting of the Facebook and Google stand-ins, which only tests change.
package com.facebook.ads;

import android.os.Handler;

public final class TestAds {
    /** Null: every load fills with the test ad; otherwise every load fails with this message. */
    public static String failure;
    /** What a native test ad says; a null call to action means the ad has none. */
    public static String advertiser = "Test Advertiser", socialContext = "Test ad",
            sponsored = "Sponsored", callToAction = "Open";

    private TestAds() {
    }

    /** Answers a load later on the main thread, as a network would. */
    static void answerLoad(Handler main, Ad ad, AdListener listener) {
        main.post(() -> {
            if (failure != null) {
                listener.onError(ad, new AdError(failure));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
