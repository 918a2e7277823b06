// Stand-in for AndroidX Browser's CustomTabsIntent (renamed here as BrowserTab); see xt.
package unnamed;

import android.content.Context;
import android.net.Uri;

public class BrowserTab extends xt {
    BrowserTab(androidx.browser.customtabs.CustomTabsIntent intent) {
        super(intent);
    }

    public void launch(Context context, Uri url) {
        a(context, url);
    }

    public static class Builder extends xt.d {
        public Builder setToolbarColor(int toolbarColor) {
            f(toolbarColor);
            return this;
        }

        public BrowserTab build() {
            return new BrowserTab(builder.build());
        }
    }
}
