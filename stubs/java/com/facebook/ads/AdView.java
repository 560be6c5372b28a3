// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
// A banner: once its load fills, it shows as a plain grey bar of its size.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AdSize adSize;

    /**
     * placementId is ignored here, unlike the real banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        main.post(() -> {
            if (TestAds.failure == null) {
                setMinimumHeight(Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
                setBackgroundColor(Color.LTGRAY);
            }
        });
    }

    /** Ends the ad: no callback comes after it. */
    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }
}
