// Stand-in for an injected third-party start hook (hm.mod.update.up); does nothing.
package hm.mod.update;

import android.app.Activity;

public final class up {
    private up() {
    }

    public static void process(Activity activity) {
    }
}
