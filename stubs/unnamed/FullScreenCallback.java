// Stand-in for Google Mobile Ads' FullScreenContentCallback (renamed here as FullScreenCallback);
// see mb0. Each onAd* method hands on to its short-named twin, so either set can be overridden.
package unnamed;

public abstract class FullScreenCallback extends mb0 {
    @Override
    public void b() {
        onAdDismissed();
    }

    @Override
    public void c(j3 error) {
        onAdFailedToShow(new AdError(error));
    }

    @Override
    public void e() {
        onAdShown();
    }

    public void onAdDismissed() {
        onDismissed();
    }

    public void onAdFailedToShow(AdError error) {
        onShowFailed(new AdMobError(error));
    }

    public void onAdShown() {
        onShown();
    }

    public void onDismissed() {
    }

    public void onShowFailed(AdMobError error) {
    }

    public void onShown() {
    }
}
