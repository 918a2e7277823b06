// Stand-in for Google Mobile Ads' InterstitialAd (renamed here as AdMobInterstitial); see tr0.
// A load hands its callback an AdMobInterstitial.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AdMobInterstitial extends tr0 {
    public static void load(Context context, String adUnitId, AdMobRequest request,
            AdMobInterstitialLoadCallback callback) {
        answer(new AdMobInterstitial(), callback);
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request,
            InterstitialLoadCallback callback) {
        answer(new AdMobInterstitial(), callback);
    }

    public void setContentCallback(FullScreenCallback callback) {
        c(callback);
    }

    public void setContentCallback(ContentCallback callback) {
        c(callback);
    }

    public void show(Activity activity) {
        e(activity);
    }
}
