// Stand-in for Google Mobile Ads' FullScreenContentCallback. Showing a stand-in ad reports it shown,
// then dismissed; it never fails to show, so onAdFailedToShowFullScreenContent is only a hook.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
