// Stand-in for AndroidX Core's ContextCompat (obfuscated here as pp); hands on to
// androidx.core.content.ContextCompat.
package unnamed;

import android.content.Context;

public class pp {
    protected pp() {
    }

    /** getColor. */
    public static int c(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }
}
