// Stand-in for Audience Network's NativeBannerAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Shows the test ad's solid colour in the icon view; clicks are not tracked. */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        iconView.setBackgroundColor(TEST_AD_COLOR);
    }
}
