// Stand-in for AndroidX Core's ContextCompat (renamed here as ContextCompat); see pp.
package unnamed;

import android.content.Context;

public class ContextCompat extends pp {
    private ContextCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return c(context, colorRes);
    }
}
