/*
 * Robolectric tests that install fake launcher apps through Phone, start MainActivity as the HOME
 * intent resolves it, and check what the pages, the main grid and the dock show and start.
 * Installs stay for the rest of a test, so each later home() sees every app added so far plus the
 * test app itself. MainActivity.allApps gives the order that cells are checked against, and a tap
 * counts as started only when the activity's queue of started intents holds one.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.database.ShortcutDao;
import app.hidden.dialogs.IconGridFragment;
import app.hidden.dialogs.FourthPageFragment;
import app.hidden.dialogs.SecondPageFragment;
import app.hidden.dialogs.SixthPageFragment;
import app.hidden.dialogs.FifthPageFragment;
import app.hidden.dialogs.ThirdFragment;
import app.launcher.ios.theme.apps.AppRecyclerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's app pages, the main grid and the dock. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    /**
     * Cell c of any page has icon ICONS[c] and label LABELS[c]; both arrays must keep the same
     * order and a length of 16.
     */
    private static final int[] ICONS = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine, R.id.ten, R.id.eleven, R.id.twelve, R.id.thirteen,
            R.id.fourteen, R.id.fifteen, R.id.sixteen};
    private static final int[] LABELS = {R.id.tone, R.id.ttwo, R.id.tthree, R.id.tfour, R.id.tfive, R.id.tsix,
            R.id.tseven, R.id.teight, R.id.tnine, R.id.tten, R.id.televen, R.id.ttwelve, R.id.tthirteen,
            R.id.tfourteen, R.id.tfifteen, R.id.tsixteen};

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Every launcher app (90 installed + this one, one hidden and one renamed with its
     * own icon in the phone table) lands on the six pages, 16 a page in order, icon and label;
     * a tap on a page's last cell starts that app.
     */
    @Test
    public void pagesShowEveryLauncherAppAndTapStartsIt() {
        // 90 installed plus the test app make 91 launcher apps. Hiding App 05 leaves 90, so pages
        // of 16 give five full pages and a sixth of 10.
        install(0, 90);
        Uri iconUri = Uri.parse("content://icons/renamed.png");
        ShortcutDao dao = new ShortcutDao(app);
        // Rows follow PhoneAppRecord's order: name, package, icon uri, label, state. App 03 is
        // renamed with its own icon, and App 05 is hidden.
        dao.insertPhone("App 03", "com.example.a03", iconUri.toString(), "Renamed", "unhide");
        dao.insertPhone("App 05", "com.example.a05", "", "App 05", "hide");

        MainActivity home = home();
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        Class<?>[] types = {IconGridFragment.class, SecondPageFragment.class, ThirdFragment.class,
                FourthPageFragment.class, FifthPageFragment.class, SixthPageFragment.class};
        List<String> shown = new ArrayList<>();
        for (int p = 0; p < 6; p++) {
            Fragment page = page(home, p);
            assertSame(types[p], page.getClass());
            // Index of the page's last filled cell: 15 on pages 0 to 4, and min(16, 10) - 1 = 9 on
            // page 5.
            int last = Math.min(16, 90 - 16 * p) - 1;
            for (int c = 0; c <= last; c++) {
                shown.add(((TextView) page.getView().findViewById(LABELS[c])).getText().toString());
                // Cell c of page p shows allApps[16p + c], so page 5 cell 9 is allApps[89].
                assertEquals(MainActivity.allApps.get(16 * p + c).getLabel(), shown.get(shown.size() - 1));
                ImageView icon = page.getView().findViewById(ICONS[c]);
                assertSame(MainActivity.allApps.get(16 * p + c).getIcon(), ((BitmapDrawable) icon.getDrawable()).getBitmap());
                assertEquals(View.VISIBLE, ((View) icon.getParent()).getVisibility());
            }
            // Tapping the last filled cell checks that the started package, not just the cell's
            // text, matches allApps.
            page.getView().findViewById(ICONS[last]).performClick();
            assertEquals(MainActivity.allApps.get(16 * p + last).packageName, startedPackage(home));
        }
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 90; i++) {
            expected.add(i == 3 ? "Renamed" : String.format("App %02d", i));
        }
        // 90 names with App 03 renamed, minus the hidden App 05, plus the test app's own label:
        // again 90.
        expected.remove("App 05");
        expected.add(app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
        assertEquals(new HashSet<>(expected), new HashSet<>(shown));
        // Set equality ignores order and duplicates, so this size check catches an app shown
        // twice.
        assertEquals(90, shown.size());
        // The renamed app's bitmap is found through its label, wherever on the pages it landed.
        Bitmap renamed = MainActivity.allApps.get(shown.indexOf("Renamed")).getIcon();
        assertEquals("Bitmap for " + iconUri, shadowOf(renamed).getDescription()); // read from the stored uri
    }

    /** The main grid lists every shown app with its icon and label; a tap starts it. */
    @Test
    public void mainGridListsAppsAndTapStartsOne() {
        // Five installed plus the test app make six grid items; position 3 is checked and tapped.
        install(0, 5);
        MainActivity home = home();
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        assertTrue(grid.getAdapter() instanceof AppRecyclerAdapter);
        assertEquals(6, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(MainActivity.allApps.get(3).getLabel(), ((TextView) cell.findViewById(R.id.Apk_Name)).getText().toString());
        ImageView icon = cell.findViewById(R.id.imageview);
        assertSame(MainActivity.allApps.get(3).getIcon(), ((BitmapDrawable) icon.getDrawable()).getBitmap());
        cell.performClick();
        assertEquals(MainActivity.allApps.get(3).packageName, startedPackage(home));
    }

    /**
     * The first start stores the default dock apps and sets ENTER; later starts show the duck
     * rows; a tap starts the app; the long-press menu deletes the row and reopens the home screen.
     */
    @Test
    public void dockShowsStoredRowsAndItsMenuRemovesOne() {
        Phone.installApp("com.android.chrome", "Chrome", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        Phone.installApp("com.android.vending", "Play Store", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        Phone.installApp("com.google.android.youtube", "YouTube", ApplicationInfo.CATEGORY_VIDEO);
        // Three dock packages are installed before the first start, and that start leaves the dock
        // without an adapter.
        RecyclerView dock = home().findViewById(R.id.duck_recycler_view);
        assertNull(dock.getAdapter());
        assertTrue(app.getSharedPreferences("ENTER", Context.MODE_PRIVATE).getBoolean("enter", false));

        MainActivity home = home();
        // The stored labels differ in case from the installed ones, so the dock shows its stored
        // rows, not package-manager labels.
        assertEquals(Arrays.asList("Chrome", "Play store", "Youtube"), dockLabels(home));
        dock = home.findViewById(R.id.duck_recycler_view);
        dock.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("com.android.chrome", startedPackage(home));

        // Long-press on the middle row. performIdentifierAction returns true only when the menu
        // handled R.id.dock.
        dock.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().performIdentifierAction(R.id.dock, 0));
        Intent reopen = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reopen.getComponent().getClassName());
        // The reopened home is started from the very intent the menu fired, and the middle row is
        // gone.
        assertEquals(Arrays.asList("Chrome", "Youtube"), dockLabels(Phone.start(MainActivity.class, reopen)));
    }

    /**
     * Slips: cell 10 stays hidden on a page of 8 apps (pages 1 to 4); cell 13 of a 12-app first page
     * and the first cell of a second page built over 16 apps start nothing.
     */
    @Test
    public void emptyCellsStayHiddenAndStartNothing() {
        // 7 installed plus the test app make 8 apps, all on page 0.
        install(0, 7);
        assertCellTenHidden(home(), 0);

        // Now 11 plus the test app make 12, so cell 13 maps to allApps[12], which does not exist.
        install(7, 11);
        MainActivity home = home();
        page(home, 0).getView().findViewById(R.id.thirteen).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // 16 apps fill page 0 exactly. The second page is built straight from PagesAdapter and
        // attached with commitNow so its view exists at once, and its cell one maps to
        // allApps[16].
        install(11, 15);
        home = home();
        Fragment second = home.new PagesAdapter(home.getSupportFragmentManager()).getItem(1);
        home.getSupportFragmentManager().beginTransaction().add(second, "second").commitNow();
        second.getView().findViewById(R.id.one).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // n is updated before p: p=1 installs 15..22 (24 apps), p=2 installs 23..38 (40), p=3
        // installs 39..54 (56), each time leaving 8 apps on page p.
        for (int p = 1, n = 15; p < 4; n = 16 * p + 7, p++) {
            install(n, 16 * p + 7);
            assertCellTenHidden(home(), p);
        }
    }

    /** A page rebuilt by the framework (rotation, process restore) keeps the home screen up; a tap on an app removed since starts nothing. */
    @Test
    public void pagesSurviveRecreationAndRemovedAppStartsNothing() {
        // 95 plus the test app make 96, six full pages.
        install(0, 95);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        page(controller.get(), 4);
        // Showing page 4 first means the recreate must restore a page fragment that the framework
        // rebuilds itself.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, ((ViewPager) controller.get().findViewById(R.id.viewPager)).getAdapter().getCount());

        MainActivity home = home();
        Fragment last = page(home, 5);
        // allApps[80] is cell one of page 5 (80 = 16 x 5); once its activity is removed, the tap
        // must start nothing.
        String removed = MainActivity.allApps.get(80).packageName;
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName(removed, removed + ".MainActivity"));
        last.getView().findViewById(R.id.one).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Checks page p of a freshly started home: lv24 visible and lv32 invisible.
     */
    private void assertCellTenHidden(MainActivity home, int p) {
        View page = page(home, p).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.lv24).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.lv32).getVisibility());
    }

    private static Fragment page(MainActivity home, int p) {
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(p, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The tag FragmentPagerAdapter gives the page at position p of that pager; the lookup is
        // null if the page was never created.
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + p);
    }

    private static List<String> dockLabels(MainActivity home) {
        RecyclerView dock = home.findViewById(R.id.duck_recycler_view);
        List<String> labels = new ArrayList<>();
        // Rows are read through findViewHolderForAdapterPosition, which needs every row laid out;
        // the short docks here all are.
        for (int i = 0; i < dock.getAdapter().getItemCount(); i++) {
            labels.add(((TextView) dock.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.Apk_Name)).getText().toString());
        }
        return labels;
    }

    /** Installs launcher apps "App NN" (package com.example.aNN) for NN from..to-1. */
    private static void install(int from, int to) {
        for (int i = from; i < to; i++) {
            // %02d makes two-digit names and packages, e.g. 7 gives "App 07" and com.example.a07.
            Phone.installApp(String.format("com.example.a%02d", i), String.format("App %02d", i), ApplicationInfo.CATEGORY_UNDEFINED);
        }
    }

    /** Starts the home screen as the manifest's HOME intent resolves it. */
    private MainActivity home() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // Resolving HOME through the package manager makes the test start whatever the manifest
        // routes HOME to.
        ResolveInfo info = app.getPackageManager().resolveActivity(home, 0);
        home.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        MainActivity activity = Phone.start(MainActivity.class, home);
        // Idling runs any work queued on the main looper during start before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String startedPackage(MainActivity home) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        // It is null when nothing started, so tests that expect no start call it directly.
        return shadowOf(home).getNextStartedActivity().getComponent().getPackageName();
    }
}
