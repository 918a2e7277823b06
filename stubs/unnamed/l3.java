// Stand-in for Google Mobile Ads' AdListener (obfuscated here as l3). Only e() (a failed load) is
// ever called; the others are hooks for the app to override.
package unnamed;

public abstract class l3 {
    /** onAdClosed() */
    public void d() {
    }

    /** onAdFailedToLoad(LoadAdError) */
    public void e(ow0 error) {
    }

    /** onAdImpression() */
    public void h() {
    }

    /** onAdLoaded() */
    public void i() {
    }

    /** onAdOpened() */
    public void p() {
    }

    /** onAdSwipeGestureClicked() */
    public void s() {
    }

    /** onAdClicked() */
    public void H0() {
    }
}
