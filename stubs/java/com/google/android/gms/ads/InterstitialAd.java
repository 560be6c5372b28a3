// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.TestAds;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here; the real ad must have one before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The ad is loaded once the load has run on the main thread, unless loads fail. */
    public void loadAd(AdRequest adRequest) {
        main.post(() -> loaded = TestAds.failure == null);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Uses the ad up; the viewer closes it later, and the listener set by then hears of it. */
    public void show() {
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
