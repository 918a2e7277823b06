// Stand-in for Google Mobile Ads' NativeAd (renamed here as AdmobNativeAd); see t51.
package unnamed;

public class AdmobNativeAd extends t51 {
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

    public interface LoadListener {
        void onLoaded(AdmobNativeAd ad);
    }

    public interface OnLoadedListener {
        void onNativeAdLoaded(AdmobNativeAd ad);
    }
}
