// Stand-in for Google Mobile Ads' VideoController (renamed here as VideoController); see
// AdMobVideoController. It is the type the media content hands out, so it fits every caller.
package unnamed;

public class VideoController extends AdVideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallback callbacks) {
        a(callbacks);
    }

    public abstract static class VideoLifecycleCallback
            extends AdMobVideoController.LifecycleCallbacks {
    }
}
