// Stand-in for Audience Network's NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Shows the test ad's solid colour in the media and icon views; clicks are not tracked. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
            List<View> clickableViews) {
        mediaView.setBackgroundColor(TEST_AD_COLOR);
        iconView.setBackgroundColor(TEST_AD_COLOR);
    }
}
