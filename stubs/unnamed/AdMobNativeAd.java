// Stand-in for Google Mobile Ads' NativeAd (renamed here as AdMobNativeAd); see t51.
package unnamed;

public class AdMobNativeAd extends t51 {
    public void destroy() {
        a();
    }

    public String getHeadline() {
        return d();
    }

    public String getBody() {
        return b();
    }

    public String getCallToAction() {
        return c();
    }

    public Image getIcon() {
        return e();
    }

    public MediaContent getMediaContent() {
        return f();
    }

    public interface OnLoadedListener {
        void onLoaded(AdMobNativeAd ad);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(AdMobNativeAd ad);
    }
}
