// Stand-in for Google Mobile Ads' AdListener (renamed here as AdEventListener); see l3.
// A failed load reaches onAdFailedToLoad; the other methods are hooks for the app to override.
package unnamed;

public abstract class AdEventListener extends l3 {
    @Override
    public void e(ow0 error) {
        onAdFailedToLoad(new LoadFailure(error));
    }

    public void onAdFailedToLoad(LoadFailure error) {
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
