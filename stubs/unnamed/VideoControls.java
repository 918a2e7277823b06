// Stand-in for Google Mobile Ads' VideoController (renamed here as VideoControls); see
// AdMobVideoController, whose setLifecycleCallbacks it inherits.
package unnamed;

public class VideoControls extends AdMobVideoController {
    public abstract static class LifecycleCallbacks
            extends AdMobVideoController.LifecycleCallbacks {
    }
}
