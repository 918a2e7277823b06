// Stand-in for AndroidX Core's ContextCompat (renamed here as ColorResolver); see pp.
package unnamed;

import android.content.Context;

public class ColorResolver extends pp {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return c(context, colorRes);
    }
}
