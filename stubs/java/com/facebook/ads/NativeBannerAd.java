// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;

    /**
     * placementId is ignored here, unlike the real ad.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        TestAds.answerLoad(main, this, listener);
    }

    public String getAdvertiserName() {
        return TestAds.advertiser;
    }

    public String getAdSocialContext() {
        return TestAds.socialContext;
    }

    public String getSponsoredTranslation() {
        return TestAds.sponsored;
    }

    public String getAdCallToAction() {
        return TestAds.callToAction;
    }

    public boolean hasCallToAction() {
        return TestAds.callToAction != null;
    }

    // The test ad tracks no views: registering and unregistering them changes nothing.
    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    /** Ends the ad: no callback comes after it. */
    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }
}
