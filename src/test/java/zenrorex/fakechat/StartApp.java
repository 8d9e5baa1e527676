/*
 * Walks the app from its launcher activity through up to five screens. Each step builds the screen
 * from the intent the previous one started, runs three seconds of main-looper time, and prints the
 * screen's class and every visible non-empty text. When a screen starts nothing by itself but has
 * a start button, the walk taps it to move on.
 */
package zenrorex.fakechat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a user would: the manifest's launcher activity, then each screen it opens,
 * printing the screen's class and the texts it shows. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Finds the launcher activity by asking the package manager for this package's MAIN and
        // LAUNCHER entry, and takes the first match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("zenrorex.fakechat");
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        Intent next = new Intent().setClassName("zenrorex.fakechat", launcher);
        // Stops after five screens, or earlier when a screen opens nothing.
        for (int screen = 0; screen < 5 && next != null; screen++) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Gives delayed work, such as the launcher's timed move to the start screen, time to
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView());
            next = shadowOf(activity).getNextStartedActivity();
            // Only if the screen opened nothing by itself is the start button tapped.
            if (next == null && activity.findViewById(R.id.start) != null) {
                activity.findViewById(R.id.start).performClick();
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void print(View view) {
        // Hidden views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
