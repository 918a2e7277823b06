// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated here as ur0). Not generic:
// the app overrides b(tr0) in some files and b(Object) in others, and a load calls b(Object), which
// hands on to b(tr0).
package unnamed;

public abstract class ur0 {
    /** onAdFailedToLoad(LoadAdError) */
    public void a(ow0 error) {
    }

    /** onAdLoaded(ad) */
    public void b(Object ad) {
        b((tr0) ad);
    }

    public void b(tr0 ad) {
    }
}
