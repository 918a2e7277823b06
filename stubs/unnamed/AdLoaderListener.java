// Stand-in for Google Mobile Ads' AdListener (renamed here as AdLoaderListener); see l3.
// A failed load reaches onAdFailedToLoad; the other methods are hooks for the app to override.
package unnamed;

public abstract class AdLoaderListener extends l3 {
    @Override
    public void e(ow0 error) {
        onAdFailedToLoad(new LoadAdError(error));
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }

    public void onAdLeftApplication() {
    }
}
