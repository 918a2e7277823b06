// Stand-in for AndroidX OnBackPressedCallback (renamed here as BackPressCallback). The app overrides
// either handleBack() or handleBackPressed(), so both are concrete: Back calls handleBackPressed(),
// which by default goes on to handleBack().
package unnamed;

import androidx.activity.OnBackPressedCallback;

public abstract class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    public void handleBackPressed() {
        handleBack();
    }

    public void handleBack() {
    }

    @Override
    public void handleOnBackPressed() {
        handleBackPressed();
    }
}
