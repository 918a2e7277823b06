/*
 * Shared setup for the Robolectric tests. loadConfig runs before each test and writes every
 * AdConfig field the screens read, plus the network flags; since these values are static, no test
 * inherits another's leftovers. The helpers start screens with the intent the app would use,
 * click, and press Back, always idling the main looper afterwards. This makes posted work, dialogs
 * and started activities visible to the next assertion.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkStandIn;
import com.google.android.gms.ads.AdMobStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Starts screens the way the app does and sets the config that the splash would have loaded. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * These are the only links checkQuizLink accepts.
     */
    static final List<String> QUIZ = List.of("https://quiz.example/one", "https://quiz.example/two");

    @Before
    public void loadConfig() {
        AdConfig.adToggle = "on";
        // A period of 1 gives every screen an interstitial and a native ad unless a test changes
        // it.
        AdConfig.interCounter = 1;
        AdConfig.nativeBannerCounter = 1;
        AdConfig.nativeCallCount = 0;
        AdConfig.interCallCount = 0;
        AdConfig.fbCommonInterId = "fb-inter";
        AdConfig.fbCommonNativeId = "fb-native";
        AdConfig.fbCommonNativeBannerId = "fb-banner";
        AdConfig.amCommonInterId = "am-inter";
        AdConfig.amCommonNativeId = "am-native";
        AdConfig.amCommonNativeBannerId = "am-banner";
        AdConfig.quizNetworkFlag = "on";
        // A fresh copy each time, because List.of is immutable and changes made during one test
        // must not reach QUIZ or the next test.
        AdConfig.quizNetworks = new ArrayList<>(QUIZ);
        AdMobStandIn.noFill = false;
        AdMobStandIn.noMediaContent = false;
        AudienceNetworkStandIn.noFill = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Writes the class name into the given intent, which is why callers pass a copy when they
        // reuse one.
        intent.setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        // setup takes the activity through create, start and resume and makes its window visible;
        // idle then runs whatever those steps posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen that from started, checked to be expected, started in turn. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Takes the oldest unread start, and throws NullPointerException if the screen started
        // nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Reuses the started intent, so its extras reach the new screen.
        return start(expected, intent);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void pressBack(Activity activity) {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Lays the grid out and taps the cell at position. */
    static void clickItem(Activity activity, int gridId, int position) {
        RecyclerView grid = activity.findViewById(gridId);
        // Gives the grid an explicit size and a layout pass so holders exist. The position must
        // fall among the cells that fit in 1080 by 6000, otherwise
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 6000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static int itemCount(Activity activity, int gridId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(gridId)).getAdapter();
        // Returns 0 when the screen never set an adapter, as on a panel page.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The texts shown in view and below it, joined with "|". */
    static String texts(View view) {
        // A view that is GONE or INVISIBLE contributes nothing, and neither do its children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Buttons are TextViews, so their labels count as well; a TextView's own children are not
        // visited.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // For example, a slot holding "Test ad" and "Install" yields "Test ad|Install|".
                all.append(texts(group.getChildAt(i)));
            }
        }
        return all.toString();
    }
}
