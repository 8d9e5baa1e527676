/*
 * Robolectric tests of the entry screens and the static ad flags passed between them. Screens are
 * built with Screens.start, and each tap or back press is checked by popping the intent of the
 * started activity. MainActivity.adPending and SplashActivity.showAdOnLaunch are static, so each
 * test clears both first. The ad test feeds each started intent into a new activity to check that
 * the receiving screen clears the flag. The stored "barabar" preference decides whether the start
 * button leads to Mainview or to MainActivity.
 */
package zenrorex.fakechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrorex.fakechat.Screens.idle;
import static zenrorex.fakechat.Screens.next;
import static zenrorex.fakechat.Screens.shows;
import static zenrorex.fakechat.Screens.start;
import static zenrorex.fakechat.Screens.tap;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.PreferenceHelper;
import zenrorex.fakechat.all_activities.App_Info_Activity;
import zenrorex.fakechat.all_activities.MainActivity;
import zenrorex.fakechat.all_activities.Mainview;
import zenrorex.fakechat.all_activities.SplashActivity;
import zenrorex.fakechat.all_activities.verify;

/**
 * Jobs 1 to 4 and the ads of their screens: launcher, start screen, app info pages, first run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void resetFlags() {
        // Static flags outlive a test, so both are cleared before each one.
        MainActivity.adPending = false;
        SplashActivity.showAdOnLaunch = false;
    }

    /** The launcher opens the start screen after its delay and closes. */
    @Test
    public void launcherOpensStartScreen() {
        zenrorex.fakechat.Splesh.MainActivity launcher =
                start(zenrorex.fakechat.Splesh.MainActivity.class, null);
        // Runs the launcher's delayed start of SplashActivity, after which the launcher must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(SplashActivity.class.getName(), next(launcher));
        assertTrue(launcher.isFinishing());
    }

    /** Start, start1 and back lead where the stored "barabar" flag says. */
    @Test
    public void startScreenOpensItsScreens() {
        SplashActivity splash = start(SplashActivity.class, null);
        // With no "barabar" preference stored, start opens Mainview, and start1 opens the app info
        // pages.
        tap(splash, R.id.start);
        assertEquals(Mainview.class.getName(), next(splash));
        tap(splash, R.id.start1);
        assertEquals(App_Info_Activity.class.getName(), next(splash));
        // Once "barabar" is stored, start opens MainActivity instead and sets adPending.
        PreferenceHelper.putString(splash, "barabar", "barabar");
        tap(splash, R.id.start);
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(MainActivity.adPending);
        // Back from the start screen reopens the launcher.
        splash.onBackPressed();
        assertEquals(zenrorex.fakechat.Splesh.MainActivity.class.getName(), next(splash));
    }

    /** 17 pages, the one in view showing its title; back reopens the start screen. */
    @Test
    public void appInfoPagesThroughTitles() {
        App_Info_Activity info = start(App_Info_Activity.class, null);
        ViewPager pager = info.findViewById(R.id.viewpager);
        assertEquals(17, pager.getAdapter().getCount());
        assertEquals("Welcome", pager.getAdapter().getPageTitle(0));
        assertEquals("Rename the home title", pager.getAdapter().getPageTitle(16));
        for (int i = 0; i < 17; i++) {
            // Moves without animation, so the page is in place after idle().
            pager.setCurrentItem(i, false);
            idle();
            View inView = null;
            for (int c = 0; c < pager.getChildCount(); c++) {
                // The page in view is the child whose left edge equals the pager's scroll offset.
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                    inView = pager.getChildAt(c);
                }
            }
            assertTrue(shows(inView, pager.getAdapter().getPageTitle(i)));
        }
        info.onBackPressed();
        assertEquals(SplashActivity.class.getName(), next(info));
        // Back from the info pages sets showAdOnLaunch for the start screen it reopens.
        assertTrue(SplashActivity.showAdOnLaunch);
    }

    /** Mainview's start button opens verify. */
    @Test
    public void mainviewStartOpensVerify() {
        Mainview mainview = start(Mainview.class, null);
        tap(mainview, R.id.btnstart);
        assertEquals(verify.class.getName(), next(mainview));
    }

    /**
     * The flag the start screen sets makes Mainview and App_Info_Activity show and close
     * their ad, clearing it; back from App_Info_Activity makes the start screen do the same.
     */
    @Test
    public void adsClearTheirFlags() {
        SplashActivity splash = start(SplashActivity.class, null);
        tap(splash, R.id.start);
        // Mainview is started with the intent the start screen sent, and adPending must be false
        // afterwards.
        start(Mainview.class, shadowOf(splash).getNextStartedActivity());
        assertFalse(MainActivity.adPending);
        tap(splash, R.id.start1);
        App_Info_Activity info =
                start(App_Info_Activity.class, shadowOf(splash).getNextStartedActivity());
        assertFalse(MainActivity.adPending);
        info.onBackPressed();
        // A start screen opened by the back intent clears showAdOnLaunch.
        start(SplashActivity.class, shadowOf(info).getNextStartedActivity());
        assertFalse(SplashActivity.showAdOnLaunch);
        PreferenceHelper.putString(splash, "barabar", "barabar");
        tap(splash, R.id.start);
        // MainActivity started from the "barabar" path clears adPending.
        start(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        assertFalse(MainActivity.adPending);
    }
}
