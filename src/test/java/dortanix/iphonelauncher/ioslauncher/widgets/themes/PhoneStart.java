/*
 * Starts the app the way a phone would and records every screen it reaches. After six fake
 * launcher apps are installed, the app is started from its own launch intent. The test then
 * follows each start that stays inside the app's package, and finally resolves and opens the home
 * activity. Each screen gets a number that runs across all three stages, and its picture is saved.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command. Robolectric hosts the app; this class plays the phone's part only:
 * it installs a few launcher apps, starts the app from its MAIN/LAUNCHER intent, lets the clock run,
 * follows each screen that the app itself starts, then presses Home, and saves a picture of each
 * screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PhoneStart {

    @Test
    public void start() throws Exception {
        Phone.installApp("com.example.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        Phone.installApp("com.example.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL);
        Phone.installApp("com.example.music", "Music", ApplicationInfo.CATEGORY_AUDIO);
        Phone.installApp("com.example.maps", "Maps", ApplicationInfo.CATEGORY_MAPS);
        Phone.installApp("com.example.game", "Game", ApplicationInfo.CATEGORY_GAME);
        Phone.installApp("com.example.notes", "Notes", ApplicationInfo.CATEGORY_UNDEFINED);

        // This intent comes from the MAIN/LAUNCHER activity in the app's manifest; without one it
        // is null, and open fails with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        int screen = 0;
        Activity current = open(launch, ++screen);
        while (current != null) {
            Intent next = shadowOf(current).getNextStartedActivity();
            // getNextStartedActivity consumes the recorded intent. The chain stops when nothing
            // was started, when the intent is implicit, or when it leaves the package (a start of
            // com.example.mail ends it).
            if (next == null || next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(current.getPackageName())) {
                break;
            }
            current = open(next, ++screen);
        }

        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo homeScreen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0);
        // open loads the activity class from the intent's component name, so the resolved home
        // activity must be set explicitly.
        home.setClassName(homeScreen.activityInfo.packageName, homeScreen.activityInfo.name);
        open(home, ++screen);
    }

    private static Activity open(Intent intent, int screen) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Phone.start(type, intent);
        // The main looper is paused, so the clock is moved 3 seconds ahead and tasks posted with
        // delays up to that run before the picture and before the next start is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A file name such as "2-MainActivity" keeps the pictures in start order.
        File file = Phone.picture(activity, screen + "-" + type.getSimpleName());
        System.out.println("screen " + screen + ": " + type.getName() + " -> " + file);
        return activity;
    }
}
