// Stand-in for AndroidX OnBackPressedDispatcher as the app sees it (its type is never named there);
// every method hands the callback on to the activity's real dispatcher.
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public final class BackDispatcher {
    private final OnBackPressedDispatcher dispatcher;

    BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void i(OnBackPressedCallback callback) {
        dispatcher.addCallback(callback);
    }

    public void addCallback(OnBackPressedCallback callback) {
        dispatcher.addCallback(callback);
    }

    public void addBackCallback(OnBackPressedCallback callback) {
        dispatcher.addCallback(callback);
    }
}
