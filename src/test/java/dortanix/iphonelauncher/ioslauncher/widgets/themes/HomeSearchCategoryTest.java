/*
 * Drives the launcher's MainActivity under Robolectric with eight installed apps and seeded
 * library rows, then checks what the inline search, the search dialog, the category tiles and
 * icons, the shortcut images, the grid swipes and the web-search view show and start. Every test
 * begins with home(), which installs APPS, writes a library row for each app that has a category
 * and starts the home screen from the HOME intent. Started activities are read one at a time from
 * the activity's shadow, so each click is followed by exactly one assertStarted or null check
 * before the next click.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.database.ShortcutDao;
import app.launcher.apps.AppItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's search, search dialog, category tiles and icons, shortcut images, swipes, web. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchCategoryTest {

    /**
     * Prefix for every installed package: home() appends the lower-cased label, so Chat becomes
     * com.example.chat, and assertStarted rebuilds the same string to compare.
     */
    private static final String P = "com.example.";
    /** label, library category (null: no library row). */
    private static final String[][] APPS = {{"Mail", "Productivity"}, {"Docs", "Productivity"},
            {"Notes", "Productivity"}, {"Chat", "Social"}, {"Feed", "Social"},
            {"Maps", null}, {"Music", null}, {"Clock", null}};

    /**
     * "cHA" is mixed case, and among the eight labels only Chat contains "cha" once case is
     * ignored, so exactly one row must remain.
     */
    @Test
    public void inlineSearchListsMatchingAppsStartsOneAndBackReturnsToTheGrid() {
        MainActivity home = home();
        ListView list = home.findViewById(R.id.recycler_view2);
        ((EditText) home.findViewById(R.id.ed_search)).setText("cHA");
        // Runs a second of main-looper time so posted filtering and the grid/list swap have
        // happened before visibility is checked.
        idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Chat", ((AppItem) list.getAdapter().getItem(0)).getLabel());

        // The click goes to the card inside the first row, not to the row itself, so the card's
        // own click handler is what has to start the app.
        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        assertStarted(home, "chat");

        // tv_back has to undo the whole search state: list hidden, grid shown, edit field hidden
        // and the tv_search view shown again.
        home.findViewById(R.id.tv_back).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ed_search).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_search).getVisibility());
    }

    @Test
    public void searchDialogFiltersByLabelAndCancelClearsAndCloses() {
        MainActivity home = home();
        // The dialog is read back through ShadowDialog because the activity holds it privately;
        // tv_search must turn INVISIBLE while it is up.
        home.findViewById(R.id.tv_search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_search).getVisibility());
        ListView list = dialog.findViewById(R.id.listview_search);
        EditText text = dialog.findViewById(R.id.ed_app);
        // No idle follows, so the dialog's list has to filter as soon as the text changes; "FEE"
        // matches Feed alone.
        text.setText("FEE");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Feed", ((AppItem) list.getAdapter().getItem(0)).getLabel());

        // Cancel has to do three things: empty the field, dismiss the dialog and show tv_search
        // again.
        dialog.findViewById(R.id.tv_cance).performClick();
        assertEquals("", text.getText().toString());
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_search).getVisibility());

        // tv_app is a second way into search; assertNotSame shows it builds a fresh dialog instead
        // of reshowing the cancelled one.
        home.findViewById(R.id.tv_app).performClick();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void categoryTilesShowTheirAppsAndOpenTheirDialog() {
        MainActivity home = home();
        // Social has two library rows (Chat, Feed), so s1 and s2 carry icons and s3 to s5 stay
        // INVISIBLE.
        assertTiles(home, new int[]{R.id.s1, R.id.s2}, new int[]{R.id.s3, R.id.s4, R.id.s5});
        // Productivity has three rows (Mail, Docs, Notes), so pr1 to pr3 are filled and pr4, pr5
        // stay hidden.
        assertTiles(home, new int[]{R.id.pr1, R.id.pr2, R.id.pr3}, new int[]{R.id.pr4, R.id.pr5});
        // Maps, Music and Clock have no library row, so no Other icon is filled.
        assertTiles(home, new int[]{}, new int[]{R.id.o1, R.id.o2, R.id.o3, R.id.o4});

        home.findViewById(R.id.lv_social).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Social", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        RecyclerView apps = dialog.findViewById(R.id.caegory_recycler);
        // Lets the dialog's RecyclerView lay out its rows; getChildAt would return null before
        // layout.
        idle();
        assertEquals(2, apps.getAdapter().getItemCount());
        // Child 1 is the second Social app in APPS order, Feed.
        apps.getChildAt(1).findViewById(R.id.imageview).performClick();
        assertStarted(home, "feed");

        // The Other tile opens the (here empty) Other dialog, starting nothing.
        home.findViewById(R.id.other).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Other", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        // The Other dialog must still open, with its name set, even when its adapter has zero
        // items.
        assertEquals(0, ((RecyclerView) dialog.findViewById(R.id.caegory_recycler)).getAdapter().getItemCount());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void categoryIconsStartTheIthAppOfTheirCategory() {
        MainActivity home = home();
        // Icon i of a row maps to the i-th app of its category in library insertion order; the r
        // row leads to the same three Productivity apps as pr.
        int[][] icons = {{R.id.pr1, R.id.pr2, R.id.pr3}, {R.id.r1, R.id.r2, R.id.r3}, {R.id.s1, R.id.s2}};
        String[][] apps = {{"mail", "docs", "notes"}, {"mail", "docs", "notes"}, {"chat", "feed"}};
        for (int c = 0; c < icons.length; c++) {
            for (int i = 0; i < icons[c].length; i++) {
                // Each click is checked before the next one, so a wrong or missing start fails at
                // the icon that caused it.
                home.findViewById(icons[c][i]).performClick();
                assertStarted(home, apps[c][i]);
            }
        }
    }

    /** An older home screen's icons after a newer one emptied their category, or after their app lost its launcher entry, start nothing. */
    @Test
    public void categoryIconsOfAnEmptiedCategoryOrRemovedAppStartNothing() {
        MainActivity older = home();
        // A DAO on the same application context reaches the same database that home() seeded.
        ShortcutDao dao = new ShortcutDao(RuntimeEnvironment.getApplication());
        dao.helper.getWritableDatabase().delete("library", "category = ?", new String[]{"Productivity"});
        // Starting a second home screen reloads the static app lists while the older instance
        // keeps its views and listeners.
        Phone.start(MainActivity.class, older.getIntent());
        // productivityApps is static, so the newer instance's reload also empties the list that
        // the older screen's pr icons read.
        assertEquals(0, MainActivity.productivityApps.size());
        // pr1 still exists in the older layout, but with no app at index 0 the click must start
        // nothing.
        older.findViewById(R.id.pr1).performClick();
        assertNull(shadowOf(older).getNextStartedActivity());

        // Chat keeps its place in the Social list, but with its activity removed from the package
        // manager the s1 click must start nothing.
        shadowOf(older.getPackageManager()).removeActivity(new ComponentName(P + "chat", P + "chat.MainActivity"));
        older.findViewById(R.id.s1).performClick();
        assertNull(shadowOf(older).getNextStartedActivity());
    }

    @Test
    public void shortcutImagesShowAndStartTheFirstEightApps() {
        MainActivity home = home();
        int[] images = {R.id.imgone, R.id.imgtwo, R.id.imgthree, R.id.imgfour, R.id.imgfive,
                R.id.imgsix, R.id.imgseven, R.id.imgeight};
        // get(i) below would throw on a short list; this turns that into a plain assertion
        // failure.
        assertTrue(MainActivity.allApps.size() >= 8);
        for (int i = 0; i < images.length; i++) {
            AppItem app = MainActivity.allApps.get(i);
            ImageView image = home.findViewById(images[i]);
            // assertSame, not equals: the image must hold the very Bitmap object the AppItem
            // carries.
            assertSame(app.getIcon(), ((BitmapDrawable) image.getDrawable()).getBitmap());
            image.performClick();
            // Checks the package only; the component the intent names is not asserted.
            assertEquals(app.packageName, shadowOf(home).getNextStartedActivity().getPackage());
        }
    }

    @Test
    public void swipesOnTheGridOpenTheDrawers() {
        MainActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        // Holds the current list object so the assertion after the swipe can show a new one was
        // built when the drawer opened.
        ArrayList<?> folders = home.galleryFolders;
        // The shadow BatteryManager reports 42, so tv_p in the start drawer must read "42%".
        shadowOf(home.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);

        // A swipe from x=20 to x=300 moves right and must open only the START drawer.
        fling(drawer, grid, 20, 300);
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
        assertFalse(drawer.isDrawerVisible(GravityCompat.END));
        assertNotSame(folders, home.galleryFolders);
        assertEquals("42%", ((TextView) home.findViewById(R.id.tv_p)).getText().toString());

        // Closing and idling first means the second fling starts with both drawers shut.
        drawer.closeDrawers();
        idle();
        // A swipe from x=300 to x=20 moves left and must open only the END drawer.
        fling(drawer, grid, 300, 20);
        assertTrue(drawer.isDrawerVisible(GravityCompat.END));
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void webStartsTheGoogleAppOrSaysItIsMissing() {
        MainActivity home = home();
        View web = home.findViewById(R.id.tv_widget_search);
        // No Google search package is installed yet, so the click may only show the toast and
        // start nothing.
        web.performClick();
        assertEquals("App didn't find!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // With that package installed, the same click must launch it.
        Phone.installApp("com.google.android.googlequicksearchbox", "Google", ApplicationInfo.CATEGORY_UNDEFINED);
        web.performClick();
        assertEquals("com.google.android.googlequicksearchbox", shadowOf(home).getNextStartedActivity().getPackage());
    }

    /** Installs the apps, seeds the library rows and starts the home screen from its manifest intent. */
    private static MainActivity home() {
        ShortcutDao dao = new ShortcutDao(RuntimeEnvironment.getApplication());
        for (String[] app : APPS) {
            // For example Mail gives com.example.mail.
            String pkg = P + app[0].toLowerCase();
            Phone.installApp(pkg, app[0], ApplicationInfo.CATEGORY_UNDEFINED);
            // Maps, Music and Clock get no row, which is what leaves the Other category empty.
            if (app[1] != null) {
                ContentValues row = new ContentValues();
                row.put("name", app[0]);
                row.put("icon", "");
                row.put("path", pkg);
                row.put("category", app[1]);
                // SQLiteDatabase.insert returns the new row id, or -1 on error, so a failed seed
                // stops the test here.
                assertTrue(dao.helper.getWritableDatabase().insert("library", null, row) > 0);
            }
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // Resolves the HOME intent to whichever activity the manifest registers for it, so the
        // screen starts the way the system would start it.
        intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        MainActivity home = Phone.start(MainActivity.class, intent);
        // Drops any activity the home screen started while starting, so the next
        // getNextStartedActivity sees only a test's clicks.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /**
     * Shown tiles need both a drawable and VISIBLE; hidden ones must be INVISIBLE, not GONE, so
     * they keep their layout space.
     */
    private static void assertTiles(MainActivity home, int[] shown, int[] hidden) {
        for (int id : shown) {
            assertNotNull(((ImageView) home.findViewById(id)).getDrawable());
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        for (int id : hidden) {
            assertEquals(View.INVISIBLE, home.findViewById(id).getVisibility());
        }
    }

    private static void assertStarted(MainActivity home, String app) {
        // Consumes the next started intent; if nothing was started this is null and getPackage
        // throws, which also fails the test.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(P + app, started.getPackage());
    }

    /** A quick horizontal fling from x0 to x1 in the grid's top padding (no cell there), then lets the drawer settle. */
    private static void fling(DrawerLayout drawer, View grid, float x0, float x1) {
        long t = SystemClock.uptimeMillis();
        // Down at t, move at t+20 and up at t+40 cover 280 px in 40 ms, about 7000 px/s, well
        // above a fling threshold.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 1, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, 1, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1, 1, 0));
        // computeScroll is normally driven by drawing; calling it after each 20 ms tick, 40 times
        // for 800 ms, lets the drawer finish its settle animation.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /**
     * Advances the main looper a full second, so delayed as well as immediate posts run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
