// Stand-in for AndroidX OnBackPressedCallback (renamed here as BackCallback); handleBack() is handleOnBackPressed.
package unnamed;

import androidx.activity.OnBackPressedCallback;

public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBack();

    @Override
    public void handleOnBackPressed() {
        handleBack();
    }
}
