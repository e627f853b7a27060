/*
 * Stands in for the device in Robolectric tests. It registers fake launcher apps with solid-colour
 * icons in the shadowed package manager, drives an activity through its lifecycle, and draws a
 * window into a PNG file. Apps must be installed before the code under test queries the package
 * manager, because installApp only fills the shadow's tables. Each icon's colour comes from the
 * package name, so a test can recognise an app's own icon from one pixel.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Plays the phone's part for the start command and the tests: installed apps, starts, pictures. */
public final class Phone {

    private Phone() {
    }

    /** Installs a launcher app (one MAIN/LAUNCHER activity) in Robolectric's package manager. */
    public static void installApp(String packageName, String label, int category) {
        // Every later getPackageManager() call in the same test sees what is registered through
        // this shadow, which is how the app under test finds these apps.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.name = label;
        app.nonLocalizedLabel = label;
        app.category = category;
        app.flags = ApplicationInfo.FLAG_INSTALLED;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        pm.installPackage(info);
        // The activity class is the package plus ".MainActivity", so com.example.mail gives
        // com.example.mail.MainActivity; it is only registered, never loaded.
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        ActivityInfo activity = pm.addActivityIfNotPresent(main);
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = app;
        // MAIN with LAUNCHER and DEFAULT lets both launcher-app queries and intent resolution
        // match this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(main, filter);
        // OR-ing with 0xFF000000 forces full alpha, so a hash of 0x12345678 gives the opaque
        // colour 0xFF345678; SettingsScreensTest.mailColor repeats this formula and must stay in
        // step with it.
        pm.setApplicationIcon(packageName, icon(0xFF000000 | packageName.hashCode()));
        // Each call also sets the app under test's own icon to the same fixed colour, so
        // installing several apps just rewrites it.
        pm.setApplicationIcon(RuntimeEnvironment.getApplication().getPackageName(), icon(0xFF007AFF));
    }

    /** A plain square icon of one colour, sized as a launcher icon is. */
    private static Drawable icon(int color) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
    }

    /** Starts the activity that the intent names, as the system would, through create, start, resume. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Draws the activity's window as a person would see it and saves it as a PNG. */
    public static File picture(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // A decor view that has not been laid out reports a width of 0, so 1080x1920 pixels are
        // used instead.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        if (decor.getWidth() == 0) {
            // Exact specs force the view tree to the chosen size before drawing; without measure
            // and layout the views would still be zero-sized.
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the test's working directory, and a second
        // picture with the same name overwrites the first.
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
