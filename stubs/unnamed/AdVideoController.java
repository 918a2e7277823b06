// Stand-in for Google Mobile Ads' VideoController (renamed here as AdVideoController); see
// AdMobVideoController.
package unnamed;

public class AdVideoController extends VideoControls {
    public void setCallbacks(Callbacks callbacks) {
        a(callbacks);
    }

    public abstract static class Callbacks extends AdMobVideoController.LifecycleCallbacks {
    }
}
