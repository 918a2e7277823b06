// Stand-in for AndroidX OnBackPressedCallback (renamed here as BackPressedCallback); the app
// overrides the real handleOnBackPressed().
package unnamed;

import androidx.activity.OnBackPressedCallback;

public abstract class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }
}
