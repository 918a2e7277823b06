// Stand-in for AndroidX Browser's CustomTabsIntent (renamed here as BrowserTabIntent); see xt.
package unnamed;

import android.content.Context;
import android.net.Uri;

public class BrowserTabIntent extends xt {
    BrowserTabIntent(androidx.browser.customtabs.CustomTabsIntent intent) {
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

        public BrowserTabIntent build() {
            return new BrowserTabIntent(builder.build());
        }
    }
}
