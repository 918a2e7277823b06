// Stand-in for AndroidX OnBackPressedCallback (obfuscated here as kb1); d() is handleOnBackPressed.
package unnamed;

import androidx.activity.OnBackPressedCallback;

public abstract class kb1 extends OnBackPressedCallback {
    public kb1(boolean enabled) {
        super(enabled);
    }

    public abstract void d();

    @Override
    public void handleOnBackPressed() {
        d();
    }
}
