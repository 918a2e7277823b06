// Stand-in for Google Mobile Ads' AdLoader (renamed here as NativeLoader); see n3.
// It hands its listener an AdMobNativeAd.
package unnamed;

import android.content.Context;

public class NativeLoader extends n3 {
    NativeLoader(Builder builder) {
        super(builder);
    }

    public void loadAd(AdLoadRequest request) {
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

        public Builder forNativeAd(AdMobNativeAd.OnNativeAdLoadedListener listener) {
            b(ad -> listener.onNativeAdLoaded((AdMobNativeAd) ad));
            return this;
        }

        public Builder withNativeAdOptions(NativeSettings options) {
            d(options);
            return this;
        }

        public Builder withAdListener(AdEventListener listener) {
            c(listener);
            return this;
        }

        public NativeLoader build() {
            return new NativeLoader(this);
        }
    }
}
