// Stand-in for AndroidX Core's ContextCompat (renamed here as ContextColors); see pp.
package unnamed;

import android.content.Context;

public class ContextColors extends pp {
    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return c(context, colorRes);
    }
}
