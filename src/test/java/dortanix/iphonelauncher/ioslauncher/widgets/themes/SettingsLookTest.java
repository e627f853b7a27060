/*
 * Checks the settings screens that change the launcher's look, driving each screen through clicks
 * and taps as a user would. Each test writes through a settings screen (library database rows,
 * shared preferences, or wallpaper calls) and then checks the outcome, often by starting
 * MainActivity and inspecting what it shows. Drawables are compared by the resource id they were
 * loaded from, not by their pixels. WallpaperManager is replaced by a recording shadow whose list
 * is static and so must be cleared by any test that counts its entries.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.database.ShortcutDao;
import app.hidden.dialogs.ThirdFragment;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.blur.BlurActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher.LauncherActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher.ViewPagerActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.library.AppLibrabryActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.test.Apslist;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.test.PageIndicator;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.wallpaper.Set_Wallpaper;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.wallpaper.WallpaperActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.widge.WidgeActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.widge.WidgetListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App library categories, blur switches, wallpapers, the widgets screen, screens nothing starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsLookTest.RecordingWallpaperManager.class)
public class SettingsLookTest {

    /**
     * Robolectric 4.18.1's own wallpaper shadow names an API-36 class, so at sdk 35 WallpaperManager
     * cannot even initialise; this one stands in its place and records what was set, for which flag.
     */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Each entry is {resource id, which-flag} in call order. The list is static, so it
         * outlives a single test.
         */
        static final List<int[]> set = new ArrayList<>();

        @Implementation
        protected int setResource(int resId, int which) {
            set.add(new int[]{resId, which});
            // Returns the new list size, so the first call returns 1, the second 2, and so on.
            return set.size();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Uses an explicit intent for the class and the full create, start and resume sequence, so
     * views are laid out and list rows exist right after this returns.
     */
    private <T extends Activity> T open(Class<T> type) {
        return Phone.start(type, new Intent(app, type));
    }

    private static void idle() {
        // Runs only the tasks that are already due; unlike idleFor, it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int resOf(Drawable drawable) {
        // Gives the resource id the drawable was loaded from, which is what lets tick and
        // background images be checked by id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static void assertStarted(Activity from, Class<?> type) {
        // Consumes the next recorded start, so repeated calls check successive starts in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    @Test
    public void libraryRowTakesTheChosenCategoryAndTheHomeTilesFollow() {
        Phone.installApp("com.example.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL);
        // The same ContentValues is reused, so the second insert changes name, path and category
        // but keeps the same icon URI.
        ContentValues row = new ContentValues();
        row.put("name", "Chat");
        row.put("icon", "content://media/external/images/media/1");
        row.put("path", "com.example.chat");
        row.put("category", "Other");
        // Rows go straight into the "library" table, so the screen reads them from the database as
        // though they had been stored earlier.
        new ShortcutDao(app).helper.getWritableDatabase().insert("library", null, row);
        row.put("name", "Mail");
        row.put("path", "com.example.mail");
        row.put("category", "Productivity");
        new ShortcutDao(app).helper.getWritableDatabase().insert("library", null, row);

        AppLibrabryActivity library = open(AppLibrabryActivity.class);
        ListView list = library.listView;
        // The assertions below rely on rows appearing in insertion order: Chat first, then Mail.
        View first = list.getChildAt(0);
        assertEquals("Chat", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("Other", ((TextView) first.findViewById(R.id.category)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.appicon)).getDrawable());

        list.performItemClick(first, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        // The first dialog was dismissed by cancel, so a second tap is needed to get a new dialog.
        list.performItemClick(first, 0, 0);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.img_m).performClick();
        assertEquals(R.drawable.tickk, resOf(((ImageView) dialog.findViewById(R.id.img_m)).getDrawable()));
        assertEquals(R.drawable.tickkk, resOf(((ImageView) dialog.findViewById(R.id.img_s)).getDrawable()));
        // Saving with img_m marked stores "Movies & Video" for row 0 and also starts MainActivity,
        // as the next assertion checks.
        dialog.findViewById(R.id.save).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Movies & Video", new ShortcutDao(app).getLibraryItems().get(0).category);
        assertStarted(library, MainActivity.class);

        MainActivity home = open(MainActivity.class);
        // videoApps and otherApps are static on MainActivity; after the change, Chat counts as one
        // video app and no other app remains.
        assertEquals(1, MainActivity.videoApps.size());
        assertEquals(0, MainActivity.otherApps.size());
        assertEquals(View.VISIBLE, home.videoIcon1.getVisibility());
        assertNotNull(home.videoIcon1.getDrawable());

        // Another row's dialog saved with no icon marked keeps that row's category.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Unlike the first row's save, this one leaves the dialog open, shows a "failed" toast,
        // and leaves Mail's stored category alone.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.save).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertEquals("Productivity", new ShortcutDao(app).getLibraryItems().get(1).category);
    }

    @Test
    public void blurSwitchesStoreTheLookAndTheHomeScreenShowsIt() {
        // The home screen seeds its dock (Chrome) on its first start and shows the dock look from then on.
        Phone.installApp("com.android.chrome", "Chrome", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        open(MainActivity.class);
        BlurActivity blur = open(BlurActivity.class);
        // Each switch click stores its flag and starts MainActivity; assertStarted consumes those
        // starts one per click.
        View[] switches = {blur.dockSwitch, blur.widgetSwitch, blur.searchSwitch, blur.categorySwitch};
        for (View s : switches) {
            s.performClick();
            assertStarted(blur, MainActivity.class);
        }
        // Each flag lives in its own preferences file; the default false means a true value must
        // have been written.
        assertTrue(app.getSharedPreferences("DOCK", 0).getBoolean("dock", false));
        assertTrue(app.getSharedPreferences("WIDGET", 0).getBoolean("widget", false));
        assertTrue(app.getSharedPreferences("SEARCH_BAR", 0).getBoolean("search", false));
        assertTrue(app.getSharedPreferences("CATEGORY", 0).getBoolean("category", false));

        MainActivity home = open(MainActivity.class);
        int blue = app.getResources().getColor(R.color.appcolor_one);
        // The dock look is checked by resource id, while the widget and category backgrounds are
        // checked as plain colours.
        assertEquals(R.drawable.custom_layout, resOf(home.dockLayout.getBackground()));
        assertEquals(blue, ((ColorDrawable) home.widgetLayout.getBackground()).getColor());
        assertEquals(blue, ((ColorDrawable) home.findViewById(R.id.main_iv_category).getBackground()).getColor());
        home.searchLabel.performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        Drawable field = search.findViewById(R.id.ed_app).getBackground();
        // The search field passes if it has no background or one not made from custom_layout4.
        assertTrue(field == null || resOf(field) != R.drawable.custom_layout4);
    }

    @Test
    public void wallpaperTapOpensItAndEachChoiceSetsItForItsScreens() {
        // Cleared first because the recording list is static and could still hold calls from
        // another test.
        RecordingWallpaperManager.set.clear();
        WallpaperActivity grid = open(WallpaperActivity.class);
        RecyclerView recycler = grid.recyclerView;
        assertEquals(10, recycler.getAdapter().getItemCount());
        View third = recycler.getChildAt(2);
        assertEquals(R.drawable.b3, resOf(((ImageView) third.findViewById(R.id.image_item)).getDrawable()));
        // The item is tapped with a real touch down and up, as a finger would, rather than through
        // an adapter callback.
        tap(recycler, third);
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(Set_Wallpaper.class.getName(), opened.getComponent().getClassName());
        // The "url" extra carries the drawable resource id, not a URL, and 0 is the fallback when
        // it is missing.
        assertEquals(R.drawable.b3, opened.getIntExtra("url", 0));

        Set_Wallpaper preview = Phone.start(Set_Wallpaper.class, opened);
        int[] ids = {R.id.home, R.id.lock, R.id.both};
        int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK,
                WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK};
        // Each round reopens the choice dialog from the "Set wallpaper" button and picks one
        // option; for example, i = 2 picks R.id.both and expects FLAG_SYSTEM | FLAG_LOCK recorded
        // with b3.
        for (int i = 0; i < ids.length; i++) {
            ArrayList<View> button = new ArrayList<>();
            preview.getWindow().getDecorView().findViewsWithText(button, "Set wallpaper", View.FIND_VIEWS_WITH_TEXT);
            button.get(0).performClick();
            AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
            choice.findViewById(ids[i]).performClick();
            assertFalse(choice.isShowing());
            assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
            int[] last = RecordingWallpaperManager.set.get(RecordingWallpaperManager.set.size() - 1);
            assertEquals(R.drawable.b3, last[0]);
            assertEquals(flags[i], last[1]);
        }
        // Exactly one wallpaper call per choice: three in all.
        assertEquals(3, RecordingWallpaperManager.set.size());
    }

    private static void tap(RecyclerView recycler, View child) {
        // getLeft and getTop are relative to the parent, so this is the child's centre in
        // RecyclerView coordinates; a child at left 0 and 200 wide gives x = 100.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well under the long-press timeout, so it counts
        // as a plain tap.
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void widgetsScreenOpensWithItsDrawerAndToolbar() throws Exception {
        WidgeActivity widgets = open(WidgeActivity.class);
        DrawerLayout drawer = widgets.drawerLayout;
        Toolbar toolbar = widgets.toolbar;
        assertTrue(toolbar.isShown());
        assertEquals("Widgets", toolbar.getTitle().toString());
        ArrayList<View> menu = new ArrayList<>();
        // The navigation button has no text, so it is found by its content description, nav_open.
        toolbar.findViewsWithText(menu, widgets.getString(R.string.nav_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        menu.get(0).performClick();
        // Moving the clock 1 second lets the drawer's slide animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The slide moves on as the window is drawn: one drawing after the clock has run ends it.
        Phone.picture(widgets, "widge-drawer");
        // Runs the tasks that drawing queued, which completes the open state.
        idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void screensNothingStartsOpenWithTheirLayouts() {
        assertTrue(shows(open(LauncherActivity.class), app.getString(R.string.app_name)));
        assertTrue(shows(open(WidgetListActivity.class), "Widgets"));
        assertTrue(shows(open(Apslist.class), "Apps"));

        ViewPagerActivity pager = open(ViewPagerActivity.class);
        ViewPager pages = pager.findViewById(R.id.viewPager);
        // setCurrentItem only queues fragment work; idle() commits it before the fragments are
        // read.
        pages.setCurrentItem(2);
        idle();
        // Index 2 assumes the pager's fragments were added in page order.
        Fragment third = pager.getSupportFragmentManager().getFragments().get(2);
        assertTrue(third instanceof ThirdFragment);
        assertTrue(third.getView().isShown());

        PageIndicator indicator = (PageIndicator) LayoutInflater.from(pager).inflate(R.layout.page_indicator, null);
        assertEquals(15, indicator.maxVisible);
        assertNotNull(indicator.getLayoutTransition());
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The text match is case-insensitive and accepts partial matches; only the first matching
        // view's visibility is checked.
        return !found.isEmpty() && found.get(0).isShown();
    }
}
