/*
 * Checks the home screen's three widgets under Robolectric with native graphics, so bitmaps really
 * render and pixels can be read. Tests seed SharedPreferences files, start MainActivity through
 * home(), then click through edit mode, the add dialogs and the minus buttons, and read views,
 * preferences and drawn pixels back. Images serves MediaStore rows for the gallery slider, and the
 * main looper is idled by hand to run posted work and the five second slide timer.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.widge.DonutProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's widgets (edit mode, add, remove, start state, battery ring, gallery slider). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /**
     * Parallel arrays indexed alike: entry i gives the preferences file, the panel and the minus
     * button of one widget, in the order SUGGATION, GALLERY, BATTERY.
     */
    private static final String[] FILES = {"SUGGATION", "GALLERY", "BATTERY"};
    private static final int[] PANELS = {R.id.widget_suggation, R.id.widget_gallery, R.id.widget_battery};
    private static final int[] MINUS = {R.id.suggationminus, R.id.galleryminus, R.id.batterynminus};

    @Test
    public void editModeShowsAndHidesTheEditBarAndMinusButtons() {
        MainActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.rvf).getVisibility());

        // A long press on rvm is one way into edit mode; the edit button is the other.
        home.findViewById(R.id.rvm).performLongClick();
        assertEditMode(home, View.VISIBLE, View.VISIBLE);
        home.findViewById(R.id.done).performClick();
        assertEditMode(home, View.GONE, View.GONE);

        home.findViewById(R.id.edit).performClick();
        assertEditMode(home, View.VISIBLE, View.VISIBLE);
        // Back is sent as a full down and up pair; it must leave edit mode without finishing the
        // home screen.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        // After Back the bar hides but the minus buttons stay visible, unlike Done, which hides
        // both.
        assertEditMode(home, View.GONE, View.VISIBLE);
        assertFalse(home.isFinishing());
    }

    @Test
    public void eachPickerOptionStoresItsWidgetAndAddShowsIt() {
        MainActivity home = home();
        int[] options = {R.id.lv_suggation, R.id.gallery, R.id.lv_progress};
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, home.findViewById(PANELS[i]).getVisibility());
            home.findViewById(R.id.edit).performClick();
            home.findViewById(R.id.add).performClick();
            idle();
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            picker.findViewById(options[i]).performClick();
            idle();
            assertFalse(picker.isShowing());
            // Picking an option already writes 1 under "key" in that widget's file, before the
            // preview's addd button is pressed.
            assertEquals(1, prefs(FILES[i]).getInt("key", 0));

            Dialog preview = ShadowDialog.getLatestDialog();
            assertNotSame(picker, preview);
            assertTrue(preview.isShowing());
            preview.findViewById(R.id.addd).performClick();
            idle();
            assertFalse(preview.isShowing());
            assertEquals(View.VISIBLE, home.findViewById(PANELS[i]).getVisibility());
        }
    }

    @Test
    public void minusHidesTheWidgetAndClearsItsFile() {
        for (String file : FILES) {
            // An extra entry is seeded beside "key", so the emptiness check below proves the whole
            // file is cleared, not just "key".
            prefs(file).edit().putInt("key", 1).putString("other", "x").commit();
        }
        MainActivity home = home();
        home.findViewById(R.id.edit).performClick();
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, home.findViewById(PANELS[i]).getVisibility());
            home.findViewById(MINUS[i]).performClick();
            assertEquals(View.GONE, home.findViewById(PANELS[i]).getVisibility());
            assertTrue(FILES[i], prefs(FILES[i]).getAll().isEmpty());
        }
    }

    @Test
    public void atStartEachStoredWidgetShowsAlone() {
        for (int stored = 0; stored < 3; stored++) {
            for (int i = 0; i < 3; i++) {
                // Exactly one file holds 1 and the others 0, with a new home screen per case, so
                // each panel is seen shown and hidden.
                prefs(FILES[i]).edit().putInt("key", i == stored ? 1 : 0).commit();
            }
            MainActivity home = home();
            for (int i = 0; i < 3; i++) {
                assertEquals(FILES[stored] + " stored, panel " + i, i == stored ? View.VISIBLE : View.GONE,
                        home.findViewById(PANELS[i]).getVisibility());
            }
        }
    }

    @Test
    public void batteryWidgetShowsTheChargeAsTextAndRing() {
        BatteryManager battery = (BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE);
        // The shadowed BatteryManager reports a capacity of 73, which the text and ring must both
        // show.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 73);
        prefs("BATTERY").edit().putInt("key", 1).commit();
        MainActivity home = home();

        assertEquals("73%", ((TextView) home.findViewById(R.id.tv_p)).getText().toString());
        DonutProgress ring = home.findViewById(R.id.progress_bar);
        assertEquals(73, ring.progress);
        assertEquals(100, ring.max);
        // The ring is filled clockwise from the top: at 73 of 100 the 3 o'clock point (25 %) is
        // filled, the 10:30 point (87.5 %) is not.
        Bitmap drawn = Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(drawn));
        // c is the centre, taking the view as square; r is the radius of the stroke's middle line.
        float c = ring.getWidth() / 2f;
        float r = c - ring.progressPaint.getStrokeWidth() / 2;
        // With a 100 px view and a 10 px stroke, c = 50 and r = 45, so the pixel read is (94, 50):
        // the 3 o'clock point at 25 %, inside the 73 % fill.
        assertEquals(Color.GREEN, drawn.getPixel((int) (c + r) - 1, (int) c));
        // 0.7071 is cos 45°, so d lands on the ring up and left of the centre, the 10:30 point;
        // with the numbers above d = (int)(50 - 31.8) = 18.
        int d = (int) (c - r * 0.7071f);
        // That point, at 87.5 %, lies past 73 %, so it shows the unfilled track, checked by its
        // alpha of 0x55.
        assertEquals(0x55, Color.alpha(drawn.getPixel(d, d)));
    }

    @Test
    public void gallerySliderShowsOnePagePerBucketAndCyclesEveryFiveSeconds() throws Exception {
        // Newest first, as the app asks: Camera's newest is red, its older one green; Screens is blue.
        Images.rows = new Object[][]{
                {image("a1", Color.RED), "Camera"},
                {image("b1", Color.BLUE), "Screens"},
                {image("a2", Color.GREEN), "Camera"}};
        // Registers Images under MediaStore's authority so image queries reach the rows set above;
        // rows must be set before home() starts.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        prefs("GALLERY").edit().putInt("key", 1).commit();
        MainActivity home = home();

        ImageView page = home.findViewById(R.id.slider).findViewById(R.id.myimage);
        // Two buckets give two pages; the first shows Camera's newest image, red, not its older
        // green one.
        assertEquals(Color.RED, shown(page));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(Color.RED, shown(page));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Color.BLUE, shown(page));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds after the Screens page it wraps from the last page back to the first.
        assertEquals(Color.RED, shown(page));
    }

    /** The images table of MediaStore, serving the rows a test sets (path, bucket name). */
    public static class Images extends ContentProvider {
        /**
         * Rows served by every query, as {path, bucket name}; nothing here resets them between
         * tests.
         */
        static Object[][] rows = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the external images table is served; any other URI gives null.
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                return null;
            }
            // Projection, selection and sort order are ignored, so rows come back in the order
            // given, which is why the test writes them newest first.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String image(String name, int color) throws Exception {
        // An 8 by 8 bitmap of one colour, saved as lossless PNG, so the colour read back matches
        // exactly.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static int shown(ImageView page) {
        // Reads the middle pixel (4, 4); the drawable must be a BitmapDrawable or the cast fails.
        return ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(4, 4);
    }

    private static void assertEditMode(MainActivity home, int bar, int minus) {
        assertEquals(bar, home.findViewById(R.id.rvf).getVisibility());
        for (int id : MINUS) {
            assertEquals(minus, home.findViewById(id).getVisibility());
        }
    }

    private static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the home screen from the manifest's HOME intent. */
    private static MainActivity home() {
        Phone.installApp("com.example.mail", "Mail", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // The HOME intent is resolved through the package manager, so the component comes from the
        // manifest rather than being named here.
        intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        return Phone.start(MainActivity.class, intent);
    }
}
