// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
// A View where the AdChoices icon of a native ad would be.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeBannerAd nativeBannerAd, boolean expandable) {
        super(context);
    }
}
