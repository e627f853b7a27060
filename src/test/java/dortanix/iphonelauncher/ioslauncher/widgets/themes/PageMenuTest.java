/*
 * Exercises the long-press popup menu on the six ViewPager pages of MainActivity: rename, icon
 * from bundled images or the gallery, hide, uninstall, info and dock. Before each test 95 apps are
 * installed; start() builds the home screen, page(n) moves the pager and finds that page's
 * fragment, and menu() long-presses the third cell and fires one item straight into the popup's
 * listener. Results are read from the phone and dock tables through ShortcutDao, and reopen()
 * follows the restart of MainActivity that several actions trigger. Native graphics mode gives
 * real bitmap pixels, so sameAs compares actual images.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.database.ShortcutDao;
import app.hidden.dialogs.IconGridFragment;
import app.hidden.dialogs.FourthPageFragment;
import app.hidden.dialogs.SecondPageFragment;
import app.hidden.dialogs.SixthPageFragment;
import app.hidden.dialogs.FifthPageFragment;
import app.hidden.dialogs.ThirdFragment;
import app.launcher.apps.AppGridAdapter;
import app.launcher.apps.AppItem;
import app.launcher.apps.PhoneAppRecord;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher.PickupGalleryImage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The long-press menu of the six home pages, each through its own menu listener. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageMenuTest {
    /**
     * Index n is the pager position n; page() matches fragments by exact class against this array.
     */
    private static final Class<?>[] PAGES = {IconGridFragment.class, SecondPageFragment.class, ThirdFragment.class,
            FourthPageFragment.class, FifthPageFragment.class, SixthPageFragment.class};
    /**
     * Replaced by start() and reopen(); tests always reach the current activity through
     * home.get().
     */
    private ActivityController<MainActivity> home;

    @Before
    public void apps() {
        // With the launcher's own entry, 96 apps: all six pages are filled (more than 96 shows none).
        for (int i = 0; i < 95; i++) {
            // Two-digit numbers give App00 to App94 and com.t.a00 to com.t.a94, which is what lets
            // pkg() rebuild a package from a label.
            Phone.installApp(String.format("com.t.a%02d", i), String.format("App%02d", i), ApplicationInfo.CATEGORY_UNDEFINED);
        }
    }

    /** 1 rename, on IconGridFragment (AppMenuListener): cancel closes; save stores the trimmed name; home shows it. */
    @Test
    public void renameStoresTrimmedNameAndHomeShowsIt() {
        start();
        // The first pass only opens the dialog to check that cancel closes it without storing
        // anything.
        String app = menu(page(0), R.id.rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        menu(page(0), R.id.rename);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_save)).setText("  Work  ");
        dialog.findViewById(R.id.bt_save).performClick();
        assertEquals("Work", row(app).label);
        // The page restarts home after saving; the rebuilt activity must show the stored label in
        // the same cell.
        reopen();
        assertEquals("Work", text(page(0), R.id.tthree));
    }

    /** 2 icon, on SixthPageFragment (SixthPageMenuListener): a tap on image five stores its resource URI; home shows it. */
    @Test
    public void iconStoresBundledImageAndHomeShowsIt() throws Exception {
        start();
        String app = menu(page(5), R.id.icon);
        // Index 4 is the fifth image, so the stored URI must end in /drawable/five.
        tapImage(4);
        assertEquals("android.resource://" + home.get().getPackageName() + "/drawable/five", row(app).iconUri);
        reopen();
        // Reads the bitmap after reopen, when the cell is drawn from the stored row.
        Bitmap shown = ((BitmapDrawable) ((ImageView) page(5).getView().findViewById(R.id.three)).getDrawable()).getBitmap();
        // Robolectric's MediaStore stand-in decodes the stored URI; the cell shows that bitmap, not the app's own icon.
        assertTrue(MediaStore.Images.Media.getBitmap(home.get().getContentResolver(), Uri.parse(row(app).iconUri)).sameAs(shown));
        // Rules out the cell simply showing the app's own icon, which would defeat the sameAs
        // check above.
        Bitmap own = ((BitmapDrawable) home.get().getPackageManager().getApplicationIcon(pkg(app))).getBitmap();
        assertFalse(own.sameAs(shown));
    }

    /** The pressed app's index reaches the page (selected_index, selectedIndex, selectedPosition): not index 0. */
    @Test
    public void iconGoesToThePressedAppOnEachPage() {
        start();
        // Pages 2, 3 and 4 each store their own pressed app's selection, here image index 0, the
        // first image.
        for (int n = 2; n <= 4; n++) {
            String app = menu(page(n), R.id.icon);
            tapImage(0);
            assertEquals("page " + n, "android.resource://" + home.get().getPackageName() + "/drawable/one", row(app).iconUri);
        }
        // Three rows, one per page: each press wrote one row, for a different app, and none fell
        // back to index 0 of a shared list.
        assertEquals(3, new ShortcutDao(home.get()).getPhoneItems().size());
    }

    /** 3 gallery, on FifthPageFragment (AppMenuItemListener): picker stores the URI; the page applies it on resume. */
    @Test
    public void galleryPickIsAppliedToPressedAppOnResume() {
        start();
        String app = menu(page(4), R.id.icon);
        // lv in the icon dialog leads to the gallery picker instead of a bundled image.
        ShadowDialog.getLatestDialog().findViewById(R.id.lv).performClick();
        Intent pick = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(PickupGalleryImage.class.getName(), pick.getComponent().getClassName());
        // Pausing and stopping home mirrors it being covered by the picker, so the later resume
        // runs the page's resume logic.
        home.pause().stop();
        // The picker is built from the exact intent home sent, and immediately asks the system for
        // a document.
        PickupGalleryImage picker = Robolectric.buildActivity(PickupGalleryImage.class, pick).setup().get();
        Intent open = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        // Feeds the picker a chosen image as if the system picker had returned it.
        shadowOf(picker).receiveResult(open, Activity.RESULT_OK, new Intent().setData(chosen));
        // The picker hands the URI over through the PREFS_NAME preferences and finishes.
        assertEquals(chosen.toString(), picker.getSharedPreferences("PREFS_NAME", 0).getString("imageURI", null));
        assertTrue(picker.isFinishing());
        // Bringing home back to the front is what makes the page read the stored URI and write it
        // to the pressed app's row.
        home.restart().start().resume();
        idle();
        assertEquals(chosen.toString(), row(app).iconUri);
    }

    /** An image picked for the home screen's request 1 becomes the first app's icon. */
    @Test
    public void pickedImageForRequestOneBecomesFirstAppsIcon() {
        start();
        // allApps is static; the label of its first entry names the row that request 1 writes.
        String first = MainActivity.allApps.get(0).getLabel();
        Uri chosen = Uri.parse("content://media/external/images/media/9");
        // Called directly, so no picker or started intent is involved, only the result handling.
        home.get().onActivityResult(1, Activity.RESULT_OK, new Intent().setData(chosen));
        assertEquals(chosen.toString(), row(first).iconUri);
    }

    /** 4 hide, on SecondPageFragment (ShortcutMenuListener): stored as hidden; home no longer shows it. */
    @Test
    public void hideStoresHiddenAndHomeDropsIt() {
        start();
        String app = menu(page(1), R.id.hide);
        // Hiding writes the state string "hide" on the app's phone row.
        assertEquals("hide", row(app).state);
        reopen();
        // After reopen the hidden label must be gone from the static list, and the cell it
        // occupied must now show a different app.
        for (AppItem item : home.get().allApps) {
            assertNotEquals(app, item.getLabel());
        }
        assertNotEquals(app, text(page(1), R.id.tthree));
    }

    /** 5 uninstall, on FourthPageFragment (GridMenuItemListener): request 97 for the package; RESULT_OK reopens home. */
    @Test
    public void uninstallAsksForPackageAndReopensHomeOnOk() {
        start();
        String app = menu(page(3), R.id.uninstal);
        // Uninstall goes through startActivityForResult, so the shadow's for-result queue holds
        // it.
        ShadowActivity.IntentForResult sent = shadowOf(home.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, sent.intent.getAction());
        assertEquals("package:" + pkg(app), sent.intent.getDataString());
        // Keeps the low 16 bits, so any index a fragment packs above them when it starts the
        // request does not affect the comparison.
        assertEquals(97, sent.requestCode & 0xffff);
        // RESULT_OK with no data is enough to make home start MainActivity again.
        shadowOf(home.get()).receiveResult(sent.intent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 6 info, on SixthPageFragment (SixthPageMenuListener): opens the app's details settings. */
    @Test
    public void infoOpensAppDetails() {
        start();
        String app = menu(page(5), R.id.info);
        Intent sent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent.getAction());
        assertEquals("package:" + pkg(app), sent.getDataString());
    }

    /** 7 duck, on IconGridFragment (AppMenuListener): added while the dock holds fewer than four; then refused. */
    @Test
    public void duckAddsToDockUpToFour() {
        Context context = RuntimeEnvironment.getApplication();
        // Stores the ENTER flag as true before the home screen starts.
        context.getSharedPreferences("ENTER", 0).edit().putBoolean("enter", true).commit();
        ShortcutDao dao = new ShortcutDao(context);
        // Three dock rows come first, so the menu's add is the fourth and the next one is the
        // fifth.
        for (int i = 0; i < 3; i++) {
            dao.insertDuck("Dock" + i, "", "com.dock" + i, "duck");
        }
        start();
        String app = menu(page(0), R.id.duck);
        reopen();
        RecyclerView dock = home.get().findViewById(R.id.duck_recycler_view);
        // The dock adapter now holds four apps, the pressed one last at index 3.
        assertEquals(4, dock.getAdapter().getItemCount());
        assertEquals(app, ((AppGridAdapter) dock.getAdapter()).apps.get(3).label);
        // With four in the dock the add must be refused with the "failed" toast and leave the
        // table at four rows.
        menu(page(0), R.id.duck);
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertEquals(4, DatabaseUtils.queryNumEntries(dao.helper.getReadableDatabase(), "duck"));
    }

    private static void idle() {
        // Runs only tasks already due; the clock is not advanced, unlike the one-second idle used
        // elsewhere.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() {
        // setup() runs create, start and resume; the HOME intent carries no component and the
        // class is given here.
        home = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        idle();
    }

    private Fragment page(int n) {
        ViewPager pager = home.get().findViewById(R.id.viewPager);
        // No smooth scroll, so the page switch is immediate and one idle is enough to attach the
        // fragment.
        pager.setCurrentItem(n, false);
        idle();
        // The pager keeps neighbouring pages attached too, so the fragment is found by class
        // rather than by taking the first one.
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f.getClass() == PAGES[n]) {
                return f;
            }
        }
        throw new AssertionError("page " + n + " not shown");
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** Long-presses the page's third cell, clicks the menu item, returns the label the cell showed. */
    private static String menu(Fragment page, int item) {
        // The label is read before the action, since rename and hide change what this cell shows.
        String app = text(page, R.id.tthree);
        // performLongClick returns true only when a long-click listener consumed the press.
        assertTrue(page.getView().findViewById(R.id.three).performLongClick());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the real menu item, so the menu never has to be
        // shown and tapped.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
        return app;
    }

    /** Follows the page's restart of the home screen. */
    private void reopen() {
        // Consumes the next started intent and requires it to be the home screen, so a missing
        // restart fails here.
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The new activity is built from the intent that was actually sent, extras included.
        home = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
    }

    private PhoneAppRecord row(String name) {
        // Reads every phone row fresh and returns the first whose name matches; none fails with
        // the name in the message.
        for (PhoneAppRecord r : new ShortcutDao(home.get()).getPhoneItems()) {
            if (r.name.equals(name)) {
                return r;
            }
        }
        throw new AssertionError("no phone row for " + name);
    }

    private static String pkg(String label) {
        // For example App07 keeps "07" after the three-letter prefix and becomes com.t.a07.
        return "com.t.a" + label.substring(3);
    }

    private static void tapImage(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.image_recycler);
        idle();
        // findViewByPosition returns null for a cell not yet laid out, hence the idle just before.
        View cell = grid.getLayoutManager().findViewByPosition(index);
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A real down/up pair through the grid's touch dispatch, 50 ms apart at the cell's centre,
        // so touch-based item handling sees it as a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets whatever the tap posted run before the caller checks the stored row.
        idle();
    }
}
