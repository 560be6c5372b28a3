// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        TestAds.answerLoad(main, this, listener);
    }

    /**
     * Shows even when unloaded, unlike the real ad.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
        // The viewer closes the ad later.
        main.post(() -> listener.onInterstitialDismissed(this));
    }

    /** Ends the ad: no callback comes after it. */
    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }
}
