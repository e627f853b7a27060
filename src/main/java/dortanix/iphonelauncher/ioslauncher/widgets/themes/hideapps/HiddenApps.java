/*
 * Splits the device's launcher activities into a visible and a hidden list by a state kept in
 * stored phone records, and moves an app between the lists on tap. loadApps builds each entry from
 * the package label and icon, label and icon overrides from a matching record, AppPrefs values and
 * the update time. The matching record's state, held in hideState, decides which list the entry
 * joins. The two lists back an AppAdapter and a HiddenAppAdapter. Tapping a visible app stores
 * "hide", tapping a hidden one stores "unhide", and each success starts MainActivity.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.hideapps;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import d.c.b.b.a.f_2;

import app.launcher.apps.AppIconHolder;
import app.launcher.apps.AppItem;
import app.launcher.apps.PhoneAppRecord;
import app.database.ShortcutDao;
import app.hidden.adapters.AppAdapter;
import app.hidden.adapters.HiddenAppAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class HiddenApps extends AppCompatActivity {
    /**
     * Created in onCreate and used by both click listeners; loadApps uses its own local instance.
     */
    public ShortcutDao appStore;
    public Drawable appIcon = null;
    public Uri imageUri;
    public Bitmap iconBitmap;
    public ListView visibleListView;
    public ListView hiddenListView;
    /**
     * Sort value for apps from preferredPackages(): (9 * 20) / 5 = 36, against 20 for every other app.
     */
    public static final int PREFERRED_SORT_VALUE = (9 * 20) / 5;
    /**
     * Backs the AppAdapter; the position of a click on the visible list indexes straight into it.
     */
    public ArrayList<AppItem> visibleApps;
    /**
     * Backs the HiddenAppAdapter; the position of a click on the hidden list indexes straight into
     * it.
     */
    public ArrayList<AppItem> hiddenApps;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public AdView adView;

    /**
     * State taken from the record matched for the app now being processed; "" means no record
     * matched.
     */
    public String hideState = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_apps);
        visibleListView = findViewById(R.id.list_item);
        hiddenListView = findViewById(R.id.list_hide);

        // Set here because both list click listeners call through this field.
        appStore = new ShortcutDao(this);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.nav_open, R.string.nav_close);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        loadApps();
        c.t.a.p(this, new d.c.b.b.a.y.c_2() {
            @Override
            public void a(d.c.b.b.a.y.b_2 initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);
        f_2.a builder = new f_2.a();
        f_2 adRequest = new f_2(builder);
        adView.a(adRequest);
    }


    void loadApps() {
        ShortcutDao appStore = new ShortcutDao(this);
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        final PackageManager manager = getPackageManager();
        // ACTION_MAIN with CATEGORY_LAUNCHER returns one entry per launcher activity, so a package
        // with two such activities appears twice.
        List<ResolveInfo> apps2 = manager.queryIntentActivities(mainIntent, 0);
        if (visibleApps != null) {
            visibleApps.clear();
        }
        if (hiddenApps != null) {
            hiddenApps.clear();
        }
        int shortcutCount = appStore.countShortcuts();
        // Only an initial capacity; entries come solely from launcher activities, never from
        // stored records alone.
        visibleApps = new ArrayList<AppItem>(apps2.size() + shortcutCount);
        hiddenApps = new ArrayList<>();

        final List<String> mAppWhiteList = d.c.b.c.AppPrefs.preferredPackages();
        final List<String> mNoMarginAppWhiteList = d.c.b.c.AppPrefs.autoPinnedPackages();

        ArrayList<PhoneAppRecord> shortcuts = appStore.getPhoneItems();
        Log.d("hbhhy", "loadApps: " + shortcuts.size());
        for (ResolveInfo resolveInfo : apps2) {
            String pkgName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            // Package and activity class joined by "/", e.g.
            // "com.example.notes/com.example.notes.Main", giving one key per launcher activity.
            String component = pkgName + "/" + className;
            d.c.b.c.AppPrefs.putLabel(component, resolveInfo.loadLabel(manager).toString());
            // The label just stored is the fallback, so key starts as the stored label for this
            // component.
            String key = d.c.b.c.AppPrefs.getLabel(component, resolveInfo.loadLabel(manager).toString());
            try {
                appIcon = getPackageManager().getApplicationIcon(pkgName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Draws the icon into a bitmap of its intrinsic size. Without setBounds the drawable
            // would paint nothing into it.
            Bitmap bitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            appIcon.draw(canvas);
            iconBitmap = bitmap;
            // Reset for each app so the previous app's record state is not carried over.
            hideState = "";
            // A record whose name equals the current key supplies the label, an image from its
            // icon URI and the hide state. After a match, key holds the record's label, so later
            // records are compared against that. A failed image load keeps the rendered package
            // icon.
            for (int i = 0; i < shortcuts.size(); i++) {
                PhoneAppRecord app = shortcuts.get(i);
                String title = app.label;
                Log.d("hbhhy", "loadApps: ");
                if (app.name.equals(key)) {
                    Log.d("hhhfv", "loadApps: " + app.label + "," + app.iconUri);
                    key = app.label;
                    imageUri = Uri.parse(app.iconUri);
                    hideState = app.state;
                    try {
                        iconBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }
            boolean showLabel = d.c.b.c.AppPrefs.isHidden(component);
            int sortValue = d.c.b.c.AppPrefs.getSortValue(component);
            if (sortValue == -1) {
                if (mAppWhiteList.contains(pkgName)) {
                    sortValue = PREFERRED_SORT_VALUE;
                } else {
                    sortValue = 20;
                }
            }
            // isSeen, markSeen and pin take no component; they run after select(component) for
            // this app in the same iteration.
            d.c.b.c.AppPrefs.select(component);
            int labelPosition = d.c.b.c.AppPrefs.getUseCount("appName");
            // Acts only when isSeen is false and the use count under "appName" is -1. It then
            // marks seen and pins the app if its package is in the auto-pinned list.
            if (!d.c.b.c.AppPrefs.isSeen() && labelPosition == -1) {
                d.c.b.c.AppPrefs.markSeen();
                if (mNoMarginAppWhiteList.contains(pkgName)) {
                    d.c.b.c.AppPrefs.pin();
                }
            }
            boolean showOnDrawer = d.c.b.c.AppPrefs.isPinned(component);

            int position = d.c.b.c.AppPrefs.getUseCount(key);
            int displayNumber = d.c.b.c.AppPrefs.getIndex(component);
            int lastUpdate = 0;
            try {
                // Milliseconds divided by 10000 gives ten-second units that fit an int:
                // 1,000,000,000,000 ms becomes 100,000,000. The value stays 0 when the package
                // lookup throws.
                lastUpdate = (int) (manager.getPackageInfo(pkgName, 0).lastUpdateTime / 10000);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Apps without a stored state or marked "unhide" are listed as visible
            if (hideState.equals("unhide")||hideState.equals("")) {
                AppIconHolder iconHolder = new AppIconHolder(this);

                visibleApps.add(new AppItem(false, component, key, iconHolder, position, sortValue,
                        showLabel, showOnDrawer, displayNumber, lastUpdate, iconBitmap, pkgName));

            } else if (hideState.equals("hide")) {
                Log.d("fjfjkja", "loadApps:mApps: " + appIcon);
                AppIconHolder iconHolder = new AppIconHolder(this);
                hiddenApps.add(new AppItem(false, component, key, iconHolder, position, sortValue,
                        showLabel, showOnDrawer, displayNumber, lastUpdate, iconBitmap, pkgName));
                Log.d("bvgbg", "loadApps: " + hideState);
            }
        }

        Log.d("fjfkja", "loadApps:mApps: " + hiddenApps.size() + "," + visibleApps.size());
        // Both adapters are built once, after the loop, over the finished lists.
        visibleListView = findViewById(R.id.list_item);
        hiddenListView = findViewById(R.id.list_hide);
        AppAdapter adapter = new AppAdapter(this, visibleApps);
        visibleListView.setAdapter(adapter);
        HiddenAppAdapter adapter2 = new HiddenAppAdapter(this, hiddenApps);
        hiddenListView.setAdapter(adapter2);

        // First tries to set an existing record for this package to "hide", treating a positive
        // return as success. If nothing is updated, it inserts a new record with the label,
        // package name, the icon's string form and state "hide".
        visibleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.d("vggf", "hide: " + visibleApps.get(position).packageName);
                if (HiddenApps.this.appStore.updateHidden(visibleApps.get(position).packageName, "hide") > 0) {
                    // A successful change starts MainActivity; the lists on this screen are not
                    // rebuilt here.
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    Toast.makeText(HiddenApps.this, "hide", Toast.LENGTH_SHORT).show();


                } else if (HiddenApps.this.appStore.insertPhone(visibleApps.get(position).getLabel(), visibleApps.get(position).packageName,
                        visibleApps.get(position).getIcon() + "", visibleApps.get(position).getLabel(), "hide") >
                        0) {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    Toast.makeText(HiddenApps.this, "update name", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(HiddenApps.this, "failed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A hidden entry exists only when a matching record holds "hide". So only an update to
        // "unhide" is tried here, with no insert fallback.
        hiddenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.d("vggf", "hide: " + hiddenApps.get(position).packageName);
                if (HiddenApps.this.appStore.updateHidden(hiddenApps.get(position).packageName, "unhide") > 0) {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    Toast.makeText(HiddenApps.this, "unhide", Toast.LENGTH_SHORT).show();


                }
                else {
                    Toast.makeText(HiddenApps.this, "failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Public and taking a View so a layout's onClick attribute can reach it; it only ends the
     * activity.
     */
    public void finish(View view) {
        finish();
    }
}
