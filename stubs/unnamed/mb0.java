// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated here as mb0). Showing a
// stand-in ad calls e() then b(); it never fails to show, so c() is only a hook.
package unnamed;

public abstract class mb0 {
    /** onAdDismissedFullScreenContent() */
    public void b() {
    }

    /** onAdFailedToShowFullScreenContent(AdError) */
    public void c(j3 error) {
    }

    /** onAdShowedFullScreenContent() */
    public void e() {
    }
}
