// Stand-in for AndroidX Browser's CustomTabsIntent (renamed here as CustomTabsIntent); see xt.
package unnamed;

import android.content.Context;
import android.net.Uri;

public class CustomTabsIntent extends xt {
    CustomTabsIntent(androidx.browser.customtabs.CustomTabsIntent intent) {
        super(intent);
    }

    public void launchUrl(Context context, Uri url) {
        a(context, url);
    }

    public static class Builder extends xt.d {
        public Builder setToolbarColor(int toolbarColor) {
            f(toolbarColor);
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(builder.build());
        }
    }
}
