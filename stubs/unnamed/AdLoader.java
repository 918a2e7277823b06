// Stand-in for Google Mobile Ads' AdLoader (renamed here as AdLoader); see n3.
// It hands its listener an AdmobNativeAd.
package unnamed;

import android.content.Context;

public class AdLoader extends n3 {
    AdLoader(Builder builder) {
        super(builder);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    @Override
    protected t51 newAd() {
        return new AdmobNativeAd();
    }

    public static class Builder extends n3.a {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder forNativeAd(AdmobNativeAd.OnLoadedListener listener) {
            b(ad -> listener.onNativeAdLoaded((AdmobNativeAd) ad));
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            d(options);
            return this;
        }

        public Builder withAdListener(AdLoaderListener listener) {
            c(listener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
