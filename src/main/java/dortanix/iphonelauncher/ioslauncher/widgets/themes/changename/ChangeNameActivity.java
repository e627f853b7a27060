/*
 * Lists every launchable activity on the device with its label and icon, and lets the user rename
 * one through a dialog. loadApps asks the package manager for launcher activities and renders each
 * app icon to a bitmap. A stored phone record replaces the label and icon when the record's name
 * matches the current label. Each entry also collects sort, visibility, pin, usage, index and
 * update-time values read through AppPrefs, and joins the apps list behind a RenameAdapter.
 * onCreate wires the toolbar drawer toggle, calls loadApps and then requests the banner ad.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.changename;

import android.app.AlertDialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import i.a.a.a.a.rename.RenameAdapter;
import i.a.a.a.a.rename.RenameClickListener;
import i.a.a.a.a.rename.RenameDismissListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class ChangeNameActivity extends AppCompatActivity {
    public ListView appListView;
    public ShortcutDao appStore;
    /**
     * Overwritten for each app in loadApps just before it is drawn into a bitmap.
     */
    public Drawable appIcon = null;
    public Uri imageUri;
    /**
     * Icon for the app being built in loadApps. Each iteration starts it as the rendered package
     * icon, and a matching stored record swaps in its own image. If that image fails to load, the
     * rendered icon stays.
     */
    public Bitmap iconBitmap;
    /**
     * Sort value for apps from preferredPackages(): (9 * 20) / 5 = 36, against 20 for every other app.
     */
    public static final int PREFERRED_SORT_VALUE = (9 * 20) / 5;
    /**
     * Backs the RenameAdapter in package-manager query order, so the position of a clicked row
     * indexes straight into this list.
     */
    public ArrayList<AppItem> apps;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        appListView = findViewById(R.id.list_item);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Links the toolbar's navigation button to the drawer, with the two strings as open and
        // close descriptions. syncState then sets the indicator to match the drawer's current
        // state.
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
        // ACTION_MAIN with CATEGORY_LAUNCHER matches the activities a home screen lists, so one
        // package can give several entries, one per launcher activity.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        final PackageManager manager = getPackageManager();

        List<ResolveInfo> apps2 = manager.queryIntentActivities(mainIntent, 0);
        // Empties any list an earlier call built before the field is pointed at a new list.
        if (apps != null) {
            apps.clear();
        }

        int shortcutCount = appStore.countShortcuts();
        // The sum is only an initial capacity. Entries are added only for launcher activities, so
        // stored shortcuts never become entries of their own.
        apps = new ArrayList<AppItem>(apps2.size() + shortcutCount);
        final List<String> mAppWhiteList = d.c.b.c.AppPrefs.preferredPackages();
        final List<String> mNoMarginAppWhiteList = d.c.b.c.AppPrefs.autoPinnedPackages();

        ArrayList<PhoneAppRecord> shortcuts = appStore.getPhoneItems();
        Log.d("hbhhy", "loadApps: " + shortcuts.size());
        for (ResolveInfo resolveInfo : apps2) {
            String pkgName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            // Joins package and activity class, e.g. "com.example.notes" and
            // "com.example.notes.Main" give "com.example.notes/com.example.notes.Main". Two
            // launcher activities of one package therefore stay distinct.
            String component = pkgName + "/" + className;
            d.c.b.c.AppPrefs.putLabel(component, resolveInfo.loadLabel(manager).toString());
            // The label just stored is also the fallback here, so key starts as the stored label
            // for this component.
            String key = d.c.b.c.AppPrefs.getLabel(component, resolveInfo.loadLabel(manager).toString());
            try {
                appIcon = getPackageManager().getApplicationIcon(pkgName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Renders the drawable into an ARGB_8888 bitmap of its intrinsic size. setBounds is
            // needed because a drawable paints only inside its bounds; without it the bitmap would
            // stay blank.
            Bitmap bitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            appIcon.draw(canvas);
            iconBitmap = bitmap;
            // A record whose name equals the current key supplies the displayed label and an image
            // loaded from its icon URI. Because key is replaced on a match, later records in the
            // same scan are compared against the new label.
            for (int i = 0; i < shortcuts.size(); i++) {
                PhoneAppRecord app = shortcuts.get(i);
                String title = app.label;

                if (app.name.equals(key)) {
                    Log.d("hhhfv", "loadApps: " + app.label + "," + app.iconUri);
                    key = app.label;
                    imageUri = Uri.parse(app.iconUri);
                    Log.d("nbnbnb", "loadApps: ");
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
                // No stored sort value, so the default is used.
                if (mAppWhiteList.contains(pkgName)) {
                    sortValue = PREFERRED_SORT_VALUE;
                } else {
                    sortValue = 20;
                }
            }

            // isSeen, markSeen and pin below take no component argument; they run after
            // select(component) for this app in the same iteration.
            d.c.b.c.AppPrefs.select(component);

            int labelPosition = d.c.b.c.AppPrefs.getUseCount("appName");
            // Only when isSeen is false and the use count stored under "appName" is -1 does this
            // mark seen, then pin the app if its package is in the auto-pinned list.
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
                // lastUpdateTime is in milliseconds, and dividing by 10000 gives ten-second units
                // that fit an int: 1,000,000,000,000 ms becomes 100,000,000. The value stays 0 if
                // the package is not found.
                lastUpdate = (int) (manager.getPackageInfo(pkgName, 0).lastUpdateTime / 10000);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }


            AppIconHolder iconHolder = new AppIconHolder(this);

            apps.add(new AppItem(false, component, key, iconHolder, position, sortValue,
                    showLabel, showOnDrawer, displayNumber, lastUpdate, iconBitmap, pkgName));
            appListView = findViewById(R.id.list_item);

            // The adapter is rebuilt and attached on every iteration, so the last one holds the
            // full list.
            RenameAdapter adapter = new RenameAdapter(this, apps);
            appListView.setAdapter(adapter);
            Log.d("nbhj", "loadApps: " + apps.size());
        }

        // Attached once, after the loop. The row position goes to the save listener together with
        // the name field and the dialog.
        appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assigns the field; loadApps leaves it unset because it works with a local
                // ShortcutDao.
                ChangeNameActivity.this.appStore = new ShortcutDao(ChangeNameActivity.this);
                AlertDialog.Builder builder = new AlertDialog.Builder(ChangeNameActivity.this);
                ViewGroup viewGroup = findViewById(android.R.id.content);


                // then we will inflate the custom alert dialog xml that we created
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.diaglog_save_video, viewGroup, false);
                builder.setView(dialogView);
                TextView btnCancel = dialogView.findViewById(R.id.bt_cancel);
                TextView btnSave = dialogView.findViewById(R.id.bt_save);
                EditText name = dialogView.findViewById(R.id.edit_save);
                // The dialog is created before the buttons are wired so both listeners receive it
                // and can close it.
                final AlertDialog alertDialog = builder.create();
                btnSave.setOnClickListener(new RenameClickListener(ChangeNameActivity.this, name, position, alertDialog));
                btnCancel.setOnClickListener(new RenameDismissListener(ChangeNameActivity.this, alertDialog));
                alertDialog.show();
            }
        });
    }

    /**
     * Public and taking a View so a layout's onClick attribute can call it; it only ends the
     * activity.
     */
    public void finish(View view) {
        finish();
    }
}
