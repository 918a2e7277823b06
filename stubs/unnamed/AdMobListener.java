// Stand-in for Google Mobile Ads' AdListener (renamed here as AdMobListener); see l3.
// A failed load reaches onAdFailedToLoad; the other methods are hooks for the app to override.
package unnamed;

public abstract class AdMobListener extends l3 {
    @Override
    public void e(ow0 error) {
        onAdFailedToLoad(new AdMobLoadError(error));
    }

    public void onAdFailedToLoad(AdMobLoadError error) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
