/*
 * A single static helper that installs a touch listener, giving press feedback through the view's
 * alpha.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for the app's image buttons, cards and text buttons.
 */
public final class ButtonTouchEffectKt {

    private ButtonTouchEffectKt() {
    }

    /**
     * Dims the view while a finger is on it. The listener never consumes the event, so the view's
     * click listener still runs.
     */
    public static void applyTouchEffect(View view) {
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(0.6f);
                    break;
                // UP and CANCEL both restore full opacity, so a gesture that is cancelled or
                // intercepted does not leave the view dimmed.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
            }
            return false;
        });
    }
}
