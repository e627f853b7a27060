/*
 * Tests the change-name, change-icon and hide-apps screens from end to end. Each one goes from the
 * landing screen to a list of installed apps, changes a row through a dialog or tap, and then
 * reads the phone-items database and the first home page. Every home check starts the MainActivity
 * intent the screen itself sent, so that intent must still be unconsumed when home() runs. Icons
 * are compared by the colour of their centre pixel, and the MediaStore shadow makes icon URIs
 * decode as they would on a device.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.database.ShortcutDao;
import app.hidden.dialogs.IconGridFragment;
import app.launcher.apps.PhoneAppRecord;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.activities.LandingActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.changeicon.ChangeIconActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.changename.ChangeNameActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.hideapps.HiddenApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The change-name, change-icon and hide-apps screens, each opened from the landing screen,
 * and what the home screen (MainActivity) shows afterwards. One launcher app, "Mail", is installed;
 * it is the first app on the first home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SettingsScreensTest.PhoneMediaStore.class)
public class SettingsScreensTest {
    /**
     * The only installed package; its name also sets its icon colour through mailColor.
     */
    private static final String MAIL = "com.example.mail";

    /**
     * Robolectric's MediaStore.Images.Media.getBitmap returns a blank 100x100 bitmap for every URI.
     * A phone reads the URI instead: a resource URI gives its image, text that is no URI at all
     * (a Bitmap's toString, as 'replace' stores) throws FileNotFoundException.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class PhoneMediaStore {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            // A string stored without a scheme is not a real URI, so this throws the same error a
            // device gives instead of returning a blank image.
            if (url.getScheme() == null) {
                throw new FileNotFoundException("No content provider: " + url);
            }
            try (InputStream in = cr.openInputStream(url)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Before
    public void installMail() {
        // Runs before every test; Robolectric resets package manager state between tests, so each
        // test starts with only Mail installed.
        Phone.installApp(MAIL, "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY);
    }

    /** A tap opens the dialog, cancel closes it, save stores the new name; the home page shows it. */
    @Test
    public void renamedAppShowsItsNewNameOnHome() {
        ChangeNameActivity names = fromLanding(R.id.changename);
        ListView list = names.findViewById(R.id.list_item);
        assertEquals("Mail", rowText(list, 0));
        // A centre pixel equal to mailColor shows that the row uses the app's own icon.
        assertEquals(mailColor(), center(((BitmapDrawable) ((ImageView) list.getChildAt(0).findViewById(R.id.appicon)).getDrawable()).getBitmap()));

        AlertDialog dialog = tapRow(list, 0);
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel writes nothing, so no phone-item row exists yet.
        assertTrue(new ShortcutDao(names).getPhoneItems().isEmpty());

        dialog = tapRow(list, 0);
        ((EditText) dialog.findViewById(R.id.edit_save)).setText(" Inbox ");
        dialog.findViewById(R.id.bt_save).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("update name", ShadowToast.getTextOfLatestToast());
        PhoneAppRecord row = new ShortcutDao(names).getPhoneItems().get(0);
        assertEquals("Mail|Inbox|", row.name + "|" + row.label + "|" + row.state);

        // Consumes the MainActivity start that save sent, then reads the first page.
        IconGridFragment page = home(names);
        assertEquals("Inbox", page.label1.getText().toString());
        assertEquals(mailColor(), center(iconOf(page)));
    }

    /** Rules of the rename: a second save updates the same row; an empty name is stored and shown empty; an unchanged one stays. */
    @Test
    public void secondSaveUpdatesTheRowEvenWhenEmptyOrUnchanged() {
        rename("Inbox");
        // The first save shows "update name"; later saves on the same row show "update" and never
        // add a second row.
        ChangeNameActivity names = rename("");
        assertEquals("update", ShadowToast.getTextOfLatestToast());
        List<PhoneAppRecord> rows = new ShortcutDao(names).getPhoneItems();
        assertEquals(1, rows.size());
        assertEquals("", rows.get(0).label);
        // The empty label is shown as is, with no fallback to the app's name.
        assertEquals("", home(names).label1.getText().toString());

        names = rename("Mail");
        assertEquals(1, new ShortcutDao(names).getPhoneItems().size());
        assertEquals("Mail", home(names).label1.getText().toString());
    }

    /** Edit shows the twelve images (gallery row hidden); a tap stores one as the icon; replace brings the app's own back. */
    @Test
    public void pickedIconShowsOnHomeAndReplaceRestoresOwnIcon() {
        ChangeIconActivity icons = fromLanding(R.id.icon);
        ListView list = icons.findViewById(R.id.list_item);
        assertEquals("Mail", rowText(list, 0));
        list.getChildAt(0).findViewById(R.id.edit).performClick();
        // The dialog is shown through posted work, so the looper must idle before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.lv).getVisibility());
        RecyclerView grid = dialog.findViewById(R.id.image_recycler);
        assertEquals(12, grid.getAdapter().getItemCount());

        // Child 4 is the fifth image; it is stored as a resource URI ending in drawable/five and
        // closes the dialog.
        tap(grid, grid.getChildAt(4));
        assertFalse(dialog.isShowing());
        assertEquals("android.resource://" + icons.getPackageName() + "/drawable/five",
                new ShortcutDao(icons).getPhoneItems().get(0).iconUri);
        // The reference pixel comes from decoding the same drawable directly.
        int five = center(BitmapFactory.decodeResource(icons.getResources(), R.drawable.five));
        assertEquals(five, center(iconOf(home(icons))));

        // A new list is built, so the row now shows the stored icon instead of Mail's own.
        icons = fromLanding(R.id.icon);
        list = icons.findViewById(R.id.list_item);
        assertEquals(five, center(((BitmapDrawable) ((ImageView) list.getChildAt(0).findViewById(R.id.appicon)).getDrawable()).getBitmap()));
        list.getChildAt(0).findViewById(R.id.replace).performClick();
        assertEquals("repalce", ShadowToast.getTextOfLatestToast());
        assertEquals(mailColor(), center(iconOf(home(icons))));

        // Replace for an app uninstalled since the list was built stores nothing.
        shadowOf(icons.getPackageManager()).removePackage(MAIL);
        // Removing the icon as well as the package makes the later lookup fail completely.
        shadowOf(icons.getPackageManager()).setApplicationIcon(MAIL, null); // drops the icon Phone set for it
        list.getChildAt(0).findViewById(R.id.replace).performClick();
        assertEquals("repalce failed", ShadowToast.getTextOfLatestToast());
    }

    /** A tap on a shown app hides it from home; a tap on it in the hidden list brings it back. */
    @Test
    public void hiddenAppLeavesHomeAndComesBack() {
        HiddenApps hide = fromLanding(R.id.hide);
        ListView shown = hide.findViewById(R.id.list_item);
        assertEquals("Mail", rowText(shown, 0));
        // Clicks by position through the shadow, with no touch events needed.
        shadowOf(shown).performItemClick(0);
        assertEquals("hide", new ShortcutDao(hide).getPhoneItems().get(0).state);
        // Home's first slot no longer shows Mail once the row's state is "hide".
        assertNotEquals("Mail", home(hide).label1.getText().toString());

        assertShownAgainFromHiddenList();
    }

    /** An app hidden from a home page's long-press menu is listed as hidden here and can be shown again. */
    @Test
    public void appHiddenFromPageMenuIsShownAgainHere() {
        // Starts MainActivity directly with a HOME intent, with no settings screen in between.
        IconGridFragment page = page(Phone.start(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClass(appContext(), MainActivity.class)));
        assertEquals("Mail", page.label1.getText().toString());
        page.icon1.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the hide item directly, since the popup's own view is
        // never touched.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.hide));
        assertNotEquals("Mail", home(page.getActivity()).label1.getText().toString());

        assertShownAgainFromHiddenList();
    }

    private void assertShownAgainFromHiddenList() {
        HiddenApps hide = fromLanding(R.id.hide);
        ListView hidden = hide.findViewById(R.id.list_hide);
        // Exactly one hidden row, Mail, whichever path hid it.
        assertEquals(1, hidden.getCount());
        assertEquals("Mail", rowText(hidden, 0));
        shadowOf(hidden).performItemClick(0);
        assertEquals("unhide", ShadowToast.getTextOfLatestToast());
        assertEquals("Mail", home(hide).label1.getText().toString());
    }

    private ChangeNameActivity rename(String name) {
        ChangeNameActivity names = fromLanding(R.id.changename);
        // The screen is returned so callers can still read its toast and database and consume the
        // MainActivity start that save sent.
        AlertDialog dialog = tapRow(names.findViewById(R.id.list_item), 0);
        ((EditText) dialog.findViewById(R.id.edit_save)).setText(name);
        dialog.findViewById(R.id.bt_save).performClick();
        return names;
    }

    /** Opens the landing screen, clicks its button and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T fromLanding(int button) {
        // Each call starts a new landing screen, so every test path repeats the route a user
        // takes.
        LandingActivity landing = Phone.start(LandingActivity.class, new Intent(appContext(), LandingActivity.class));
        landing.findViewById(button).performClick();
        Intent next = shadowOf(landing).getNextStartedActivity();
        try {
            return Phone.start((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an assertion failure; if the button starts nothing, next is
            // null and this throws a NullPointerException instead.
            throw new AssertionError(e);
        }
    }

    /** Starts the home screen that the screen asked for and returns its first page. */
    private static IconGridFragment home(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails when the screen's last start was not MainActivity, or when that start was already
        // consumed.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return page(Phone.start(MainActivity.class, next));
    }

    private static IconGridFragment page(MainActivity main) {
        // Idling first commits the fragment transactions that MainActivity queued during setup.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The class must match exactly, so subclasses are skipped, and the first match in
            // fragment-manager order is used.
            if (f.getClass() == IconGridFragment.class) {
                return (IconGridFragment) f;
            }
        }
        throw new AssertionError("no first home page");
    }

    private static AlertDialog tapRow(ListView list, int position) {
        shadowOf(list).performItemClick(position);
        // If the tap showed no dialog, this returns an earlier dialog or null.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String rowText(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.name)).getText().toString();
    }

    private static void tap(View parent, View child) {
        // Child coordinates are relative to the parent, giving the centre point in the parent's
        // coordinates.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart is read as a plain tap.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Bitmap iconOf(IconGridFragment page) {
        return ((BitmapDrawable) page.icon1.getDrawable()).getBitmap();
    }

    private static int center(Bitmap bitmap) {
        // For a 48x48 icon this reads pixel (24, 24); solid icons make any inner pixel enough.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The colour Phone.installApp gives Mail's own icon. */
    private static int mailColor() {
        // Uses the same formula as Phone.installApp, with full alpha over the package name's hash;
        // the two must stay identical.
        return 0xFF000000 | MAIL.hashCode();
    }

    private static android.content.Context appContext() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
