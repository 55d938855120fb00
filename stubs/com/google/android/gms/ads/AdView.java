// Stands in for Google Mobile Ads' banner view (play-services-ads is not available): it never has an ad, so a load request leaves it hidden.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads a banner: there is none to load, so the view stays empty and goes out of the layout. */
    public void a(AdRequest request) {
        // The library loads a banner here; this stub only hides the view.
        setVisibility(View.GONE);
    }
}
