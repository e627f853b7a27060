/*
 * Drives the app's first screens under Robolectric: the launcher intent starts the splash, the
 * main looper's clock is moved by hand to cross its delay, and each screen's next started intent
 * is taken from its shadow and used to start the following screen. Posted work runs only when a
 * test idles the main looper, which is what lets the timing checks stop just before and just after
 * the delay. startScreen() always goes through a real splash run before it returns.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.activities.LandingActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.activities.Splsh_screen;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.activities.StartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the start screen and the landing screen, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Application context shared by the tests; it gives the launch intent and the preferences read
     * back below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The launcher intent shows the splash; after 2.5 s (no ad) it opens StartActivity and finishes. */
    @Test
    public void splashOpensStartScreenAfterItsDelay() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launcher intent must name Splsh_screen, so the test starts the screen a
        // user's tap would.
        assertEquals(Splsh_screen.class.getName(), launch.getComponent().getClassName());
        Splsh_screen splash = Phone.start(Splsh_screen.class, launch);
        assertNotNull(splash.findViewById(android.R.id.content));

        // 2400 ms is just under the 2.5 s delay, so nothing may be started yet; peek leaves the
        // queue untouched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(splash.interstitialAd);
        // next() takes the intent off the queue, unlike the peek above.
        assertEquals(StartActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Left (Home) before the delay ends, it opens nothing; back on screen, it waits its delay again.
        ActivityController<Splsh_screen> left = Robolectric.buildActivity(Splsh_screen.class, launch).setup();
        // 1000 ms of the 2500 ms delay pass before the screen is paused and stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        left.pause().stop();
        // Five seconds while stopped is twice the delay, yet no screen may open while the splash
        // is off screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(left.get()).peekNextStartedActivity());
        left.restart().resume();
        // 2600 ms after resuming is past a whole 2500 ms delay counted from the return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(StartActivity.class.getName(), next(left.get()).getComponent().getClassName());
    }

    /** Picking a language stores it as "lang" in "LANG" and recreates; Start leads on to the landing screen. */
    @Test
    public void startScreenStoresLanguageAndLeadsToLanding() {
        StartActivity start = startScreen();
        start.findViewById(R.id.language).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The list has six entries and index 2 is Hindi, so clicking item 2 picks it.
        assertEquals(6, dialog.getListView().getCount());
        assertEquals("Hindi", dialog.getListView().getItemAtPosition(2));
        shadowOf(dialog).clickOnItem(2);
        // Idling runs the work the click posted, including the recreate checked below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("hi", app.getSharedPreferences("LANG", Context.MODE_PRIVATE).getString("lang", null));
        assertEquals("hi", start.getResources().getConfiguration().locale.getLanguage());
        assertTrue(start.isDestroyed()); // recreated

        // A new start screen is needed for the Start button, since the one above is destroyed.
        StartActivity again = startScreen();
        again.findViewById(R.id.start).performClick();
        assertEquals(LandingActivity.class.getName(), next(again).getComponent().getClassName());
    }

    /** The landing screen opens from the start screen with drawer, toolbar, banner and buttons. */
    @Test
    public void landingOpensFromStartScreenWithItsViews() {
        StartActivity start = startScreen();
        start.findViewById(R.id.start).performClick();
        Intent intent = next(start);
        LandingActivity landing = Phone.start(LandingActivity.class, intent);

        // The fields must hold the very views in the layout, not other instances.
        assertSame(landing.findViewById(R.id.toolbar), landing.toolbar);
        assertSame(landing.findViewById(R.id.adView), landing.adView);
        assertEquals(View.VISIBLE, landing.findViewById(R.id.homescreen).getVisibility());
        assertFalse(landing.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The navigation button is found by type rather than id, so every ImageButton child of the
        // toolbar is clicked.
        for (int i = 0; i < landing.toolbar.getChildCount(); i++) {
            if (landing.toolbar.getChildAt(i) instanceof ImageButton) {
                landing.toolbar.getChildAt(i).performClick(); // the drawer toggle's navigation button
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        landing.drawerLayout.computeScroll(); // what the next frame's draw does: the slide settles
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(landing.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Reaches the start screen as a user does: launch the splash, let 3 s pass (past its 2.5 s
     * delay), then start the intent it fired.
     */
    private StartActivity startScreen() {
        Splsh_screen splash = Phone.start(Splsh_screen.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return Phone.start(StartActivity.class, next(splash));
    }

    /**
     * Removes and returns the next intent the activity started, or null when none is queued, so
     * each intent is read once.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
