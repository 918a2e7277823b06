// Stand-in for Google Mobile Ads' NativeAd: a plain test ad with a solid-colour icon and media
// content without video (none at all under AdMobStandIn.noMediaContent).
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdMobStandIn;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final Image icon = new Image(new ColorDrawable(Color.rgb(66, 133, 244)));
    private final MediaContent mediaContent = AdMobStandIn.noMediaContent ? null : new MediaContent();

    /** Set by destroy(); tests read it to see that the app released the ad. */
    public boolean destroyed;

    /**
     * Only sets the flag; the real destroy releases the ad's resources.
     */
    public void destroy() {
        destroyed = true;
    }

    /**
     * Fixed text here; the real ad returns its own assets.
     */
    public String getBody() {
        return "This is a test ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return "Test ad";
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
