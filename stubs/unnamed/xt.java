// Stand-in for AndroidX Browser's CustomTabsIntent (obfuscated here as xt, builder xt.d); hands on to
// androidx.browser.customtabs.CustomTabsIntent.
package unnamed;

import android.content.Context;
import android.net.Uri;

public class xt {
    private final androidx.browser.customtabs.CustomTabsIntent intent;

    protected xt(androidx.browser.customtabs.CustomTabsIntent intent) {
        this.intent = intent;
    }

    /** launchUrl. */
    public void a(Context context, Uri url) {
        intent.launchUrl(context, url);
    }

    /** CustomTabsIntent.Builder. */
    public static class d {
        protected final androidx.browser.customtabs.CustomTabsIntent.Builder builder =
                new androidx.browser.customtabs.CustomTabsIntent.Builder();

        public d() {
        }

        /** setToolbarColor. */
        public d f(int toolbarColor) {
            builder.setToolbarColor(toolbarColor);
            return this;
        }

        /** build. */
        public xt a() {
            return new xt(builder.build());
        }
    }
}
