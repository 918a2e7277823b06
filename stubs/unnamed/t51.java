// Stand-in for Google Mobile Ads' NativeAd (obfuscated here as t51): a plain test ad with a
// solid-colour icon and media content without video (none at all under AdMobStandIn.noMediaContent).
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class t51 {
    private final Image icon = new Image(new ColorDrawable(Color.rgb(66, 133, 244)));
    private final MediaContent mediaContent = AdMobStandIn.noMediaContent ? null : new MediaContent();

    /** Set by destroy(); tests read it to see that the app released the ad. */
    public boolean destroyed;

    /** destroy() */
    public void a() {
        destroyed = true;
    }

    /** getBody() */
    public String b() {
        return "This is a test ad.";
    }

    /** getCallToAction() */
    public String c() {
        return "Open";
    }

    /** getHeadline() */
    public String d() {
        return "Test ad";
    }

    /** getIcon() */
    public Image e() {
        return icon;
    }

    /** getMediaContent() */
    public MediaContent f() {
        return mediaContent;
    }

    /** NativeAd.OnNativeAdLoadedListener */
    public interface c {
        void a(t51 ad);
    }

    /** NativeAd.Image; a() is getDrawable(). */
    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** MediaContent, without video; c() is hasVideoContent(). */
    public static class MediaContent {
        private final VideoController videoController = new VideoController();

        public VideoController getVideoController() {
            return videoController;
        }

        public boolean c() {
            return false;
        }

        public boolean hasVideoContent() {
            return false;
        }

        public boolean hasVideo() {
            return false;
        }
    }
}
