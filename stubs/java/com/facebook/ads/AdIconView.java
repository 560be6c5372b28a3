// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
// A View where the native ad would draw its icon; it is inflated from the layout.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
