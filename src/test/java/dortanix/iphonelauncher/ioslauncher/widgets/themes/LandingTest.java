/*
 * Starts LandingActivity directly under Robolectric and checks its effects: the storage permission
 * request and the one-time fill of the library table, the buttons that open other screens, the
 * store link, the default-home dialog and the stored language. Most tests go through landing(),
 * which installs one app, grants storage and runs the looper so startup work finishes. The library
 * test starts it ungranted instead and feeds onRequestPermissionsResult by hand. Library contents
 * are read back through a fresh ShortcutDao each time.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Locale;

import app.database.ShortcutDao;
import app.library.AppItem;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.activities.LandingActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.blur.BlurActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.changeicon.ChangeIconActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.changename.ChangeNameActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.hideapps.HiddenApps;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.library.AppLibrabryActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.wallpaper.WallpaperActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.widge.WidgeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The landing screen's jobs, started as StartActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    /**
     * Robolectric builds a new Application for every test method, so preferences, databases and
     * granted permissions start empty in each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same array is granted on the shadow and passed to onRequestPermissionsResult, so the two
     * always agree.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Asks with code 99, fills only on grant, one row per launcher app, once. */
    @Test
    public void libraryFilledOnceWhenStorageGranted() {
        // Each platform category is installed once so the mapping to a stored category string can
        // be checked per app.
        Phone.installApp("com.example.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        Phone.installApp("com.example.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL);
        Phone.installApp("com.example.game", "Game", ApplicationInfo.CATEGORY_GAME);
        Phone.installApp("com.example.notes", "Notes", ApplicationInfo.CATEGORY_UNDEFINED);

        LandingActivity landing = Phone.start(LandingActivity.class, new Intent(app, LandingActivity.class));
        // The activity must have asked for storage on start with request code 99.
        assertEquals(99, shadowOf(landing).getLastRequestedPermission().requestCode);
        // A denied result must leave the library table empty.
        landing.onRequestPermissionsResult(99, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(library().isEmpty());

        // Grants in the shadow before delivering the result, so any permission check inside the
        // handler agrees with the granted result.
        shadowOf(app).grantPermissions(STORAGE);
        landing.onRequestPermissionsResult(99, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        ArrayList<AppItem> rows = library();
        assertEquals(5, rows.size()); // the four apps and this app's own launcher entry
        assertEquals("Productivity", row(rows, "com.example.mail").category);
        // contains rather than equals: these rows only have to include the category word.
        assertTrue(row(rows, "com.example.chat").category.contains("Social"));
        assertTrue(row(rows, "com.example.game").category.contains("Game"));
        // CATEGORY_UNDEFINED maps to "Other".
        assertEquals("Other", row(rows, "com.example.notes").category);
        assertEquals("Mail", row(rows, "com.example.mail").name);
        // The fill also sets the "library" flag in the LIBRARY preferences.
        assertTrue(app.getSharedPreferences("LIBRARY", Context.MODE_PRIVATE).getBoolean("library", false));

        LandingActivity later = landing(); // granted now: loads at once, but writes nothing again
        // With storage already granted there is nothing to ask for, so no request is recorded.
        assertNull(shadowOf(later).getLastRequestedPermission());
        // Still 5, not 10: the second start must not add the same apps again.
        assertEquals(5, library().size());
    }

    /** Each button (android:onClick in activity_landing) opens its screen at once. */
    @Test
    public void eachButtonOpensItsScreen() {
        LandingActivity landing = landing();
        int[] buttons = {R.id.icon, R.id.blur, R.id.wallpaper, R.id.widge, R.id.applibrary, R.id.hide, R.id.changename};
        Class<?>[] screens = {ChangeIconActivity.class, BlurActivity.class, WallpaperActivity.class, WidgeActivity.class,
                AppLibrabryActivity.class, HiddenApps.class, ChangeNameActivity.class};
        // Every click is checked against its screen before the next click, so a wrong target shows
        // which button misroutes.
        for (int i = 0; i < buttons.length; i++) {
            landing.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** star opens the store page of the app's own package. */
    @Test
    public void starOpensOwnStorePage() {
        LandingActivity landing = landing();
        landing.findViewById(R.id.star).performClick();
        Intent intent = shadowOf(landing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The URI is built from this application's own package name, so it stays right whatever
        // the applicationId is.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), intent.getData());
    }

    /** homescreen shows diaglog_launcher; bt_save opens default-apps settings, bt_cancel only closes. */
    @Test
    public void homescreenDialogLeadsToDefaultAppsSettings() {
        LandingActivity landing = landing();
        landing.findViewById(R.id.homescreen).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Cancel must dismiss without starting anything.
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(landing).getNextStartedActivity());

        // A second click must show a new dialog, read again through ShadowAlertDialog.
        landing.findViewById(R.id.homescreen).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.bt_save).performClick();
        assertEquals(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, shadowOf(landing).getNextStartedActivity().getAction());
        // Save both opens the default-apps settings and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    /** The language the start screen stored ("lang" in "LANG") is applied. */
    @Test
    public void storedLanguageApplied() {
        // commit writes synchronously, so the value is stored before the activity reads it on
        // start.
        app.getSharedPreferences("LANG", Context.MODE_PRIVATE).edit().putString("lang", "ar").commit();
        LandingActivity landing = landing();
        // Both the process default locale and the activity's resource configuration must carry the
        // stored language.
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("ar", landing.getResources().getConfiguration().locale.getLanguage());
    }

    private LandingActivity landing() {
        Phone.installApp("com.example.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY); // gives this app its icon too
        // Granted before start, so the activity loads without asking for permission.
        shadowOf(app).grantPermissions(STORAGE);
        LandingActivity landing = Phone.start(LandingActivity.class, new Intent(app, LandingActivity.class));
        // Runs work the activity posted while starting, so tests see a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return landing;
    }

    private ArrayList<AppItem> library() {
        // A new DAO per call reads the table as it is now.
        return new ShortcutDao(app).getLibraryItems();
    }

    /**
     * Linear search by package; a missing row fails with the package in the message instead of a
     * NullPointerException.
     */
    private static AppItem row(ArrayList<AppItem> rows, String packageName) {
        for (AppItem item : rows) {
            if (packageName.equals(item.packageName)) {
                return item;
            }
        }
        throw new AssertionError("no library row for " + packageName);
    }
}
