// Stand-in for Google Mobile Ads' VideoController (renamed here as AdMobVideoController); see mg2.
// The other renamed controllers extend this one, so one controller type serves every caller.
package unnamed;

public class AdMobVideoController extends mg2 {
    public void setLifecycleCallbacks(LifecycleCallbacks callbacks) {
        a(callbacks);
    }

    public abstract static class LifecycleCallbacks extends mg2.a {
        public void onVideoEnd() {
        }

        @Override
        public void a() {
            onVideoEnd();
        }
    }
}
