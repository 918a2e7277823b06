// Stand-in for Google Mobile Ads' AdLoader (renamed here as AdMobLoader); see n3.
// It hands its listener an AdMobNativeAd.
package unnamed;

import android.content.Context;

public class AdMobLoader extends n3 {
    AdMobLoader(Builder builder) {
        super(builder);
    }

    public void loadAd(AdMobRequest request) {
        a(request);
    }

    @Override
    protected t51 newAd() {
        return new AdMobNativeAd();
    }

    public static class Builder extends n3.a {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder forNativeAd(AdMobNativeAd.OnLoadedListener listener) {
            b(ad -> listener.onLoaded((AdMobNativeAd) ad));
            return this;
        }

        public Builder withNativeAdOptions(AdMobNativeAdOptions options) {
            d(options);
            return this;
        }

        public Builder withAdListener(AdMobListener listener) {
            c(listener);
            return this;
        }

        public AdMobLoader build() {
            return new AdMobLoader(this);
        }
    }
}
