/*
 * Lists every launchable activity with a label, an icon bitmap and ordering data, and shows them
 * in a ListView through IconEditAdapter. onCreate first applies the saved language, then inflates
 * the layout and links the drawer to the toolbar. It then queries the PackageManager for
 * MAIN/LAUNCHER activities. Each app's icon is rendered into a bitmap, and its label and icon are
 * replaced from ShortcutDao records whose name matches. Sort, pin, hidden and use-count state is
 * read from d.c.b.c.AppPrefs, and the results are wrapped in AppItem objects. The banner ad is
 * loaded last.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.changeicon;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import d.c.b.b.a.f_2;

import app.database.ShortcutDao;

import app.launcher.apps.AppIconHolder;
import app.launcher.apps.AppItem;
import app.launcher.apps.PhoneAppRecord;
import i.a.a.a.a.iconpicker.IconEditAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class ChangeIconActivity extends AppCompatActivity  {
    /**
     * Given a value in the static block and used only when AppPrefs has no stored sort value.
     */
    public static final int PREFERRED_SORT_VALUE;
    public ListView appList;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public Uri iconUri;
    public AdView adView;
    /**
     * Reassigned for each app in the loop; it holds the last app's icon afterwards.
     */
    public Drawable appIcon = null;
    public ArrayList<AppItem> appItems;
    /**
     * Holds the current app's rendered icon, or the saved replacement image when a record matches
     * and can be read.
     */
    public Bitmap iconBitmap;

    static {
        // Evaluates to 36: the default sort value for packages in iconList, against 20 for all
        // others.
        PREFERRED_SORT_VALUE = (9 * 20) / 5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language comes from file "LANG", key "lang", defaulting to "en". It is applied before
        // the layout is inflated, so the screen's texts use it.
        SharedPreferences prefs = getSharedPreferences("LANG",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String language = prefs.getString("lang", "en");
        //setup locale
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Locale.setDefault changes the process-wide default, while this call changes only the
        // base context's resources used to inflate the layout.
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_change_icon);
        appList = findViewById(R.id.list_item);

        toolbar=findViewById(R.id.toolbar);
        drawerLayout=findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_open, R.string.nav_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        ShortcutDao shortcutDao = new ShortcutDao(this);
        // Matches activities that declare ACTION_MAIN with CATEGORY_LAUNCHER; flag 0 applies no
        // extra filtering.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> appInfos = packageManager.queryIntentActivities(mainIntent, 0);
        if (appItems != null) {
            appItems.clear();
        }
        int listSize = shortcutDao.countShortcuts();
        // Capacity allows for launcher activities plus shortcuts, but only launcher activities are
        // added below, so it is only a sizing hint.
        appItems = new ArrayList<>(appInfos.size() + listSize);
        List<String> iconList = d.c.b.c.AppPrefs.preferredPackages();
        List<String> launchApps = d.c.b.c.AppPrefs.autoPinnedPackages();
        // Loaded once, before the loop; every app is checked against all of these records.
        ArrayList<PhoneAppRecord> appRecords=shortcutDao.getPhoneItems();
        Log.d("hbhhy", "loadApps: "+appRecords.size());
        for (ResolveInfo appInfo : appInfos) {
        String pkgName = appInfo.activityInfo.packageName;
            // Key for per-activity state in the form "package/activityClass"; use counts below are
            // keyed by appName instead.
            String actName = pkgName + "/" + appInfo.activityInfo.name;
            d.c.b.c.AppPrefs.putLabel(actName,  appInfo.loadLabel(packageManager).toString());
            // appName is whatever getLabel returns for actName right after putLabel stores the
            // system label. loadLabel is evaluated twice, once for each call.
            String appName = d.c.b.c.AppPrefs.getLabel(actName,  appInfo.loadLabel(packageManager).toString());
            try {
                appIcon = getPackageManager().getApplicationIcon(pkgName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // A package that cannot be found falls back to the system's default activity icon.
                appIcon = packageManager.getDefaultActivityIcon();
            }

            // Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, so AppItem always
            // receives a Bitmap even when no saved image replaces it.
            iconBitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(iconBitmap);
            appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            appIcon.draw(canvas);

            // Apply the custom label and icon saved for this app, if any
            for (int i=0;i<appRecords.size();i++){
              PhoneAppRecord appRecord=appRecords.get(i);
              String newlabel= appRecord.label;
                // Records match on getLabel()'s label, not on actName. When several records match,
                // the last one wins. If the saved image cannot be read, the label is still
                // replaced and the rendered icon is kept.
                if (appRecord.name.equals(appName)){

                    Log.d("hhhfv", "loadApps: "+appRecord.label+","+appRecord.iconUri);
                    appName=appRecord.label;
                    iconUri=Uri.parse(appRecord.iconUri);
                    Log.d("nbnbnb", "loadApps: ");
                    try {
                        iconBitmap= MediaStore.Images.Media.getBitmap(getContentResolver(),iconUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            boolean isHidden = d.c.b.c.AppPrefs.isHidden( actName);
            int sortValue = d.c.b.c.AppPrefs.getSortValue(actName);
            // A value of -1 means nothing is stored. For example, a package in preferredPackages()
            // without a stored value gets 36; any other package gets 20.
            if (sortValue == -1) {
                if (iconList.contains(pkgName)) {
                    sortValue  = PREFERRED_SORT_VALUE;
                } else {
                    sortValue = 20;
                }
            }
            // markSeen() and pin() below take no argument and are only reached after
            // select(actName) for this app.
            d.c.b.c.AppPrefs.select( actName);
            int usedCount1 = d.c.b.c.AppPrefs.getUseCount(appName);
            // Auto-pinning happens only while isSeen() is false and the label has no use count
            // (-1), and only for packages in autoPinnedPackages().
            if ( ! d.c.b.c.AppPrefs.isSeen() && usedCount1 == -1) {
                d.c.b.c.AppPrefs.markSeen();
                if (launchApps.contains(pkgName)) {
                    d.c.b.c.AppPrefs.pin();

                }
            }
            // Read after the possible pin() call above.
            boolean isPinned = d.c.b.c.AppPrefs.isPinned(actName);
            boolean isFolder = false;
            // Read again here, after the possible markSeen() and pin() calls above.
            int usedCount = d.c.b.c.AppPrefs.getUseCount(appName);
            int index = d.c.b.c.AppPrefs.getIndex(actName);
            // Stays 0 when the package info lookup below fails.
            int updateDate = 0;
            try {
                // Dividing the milliseconds by 10000 before the int cast keeps values below about
                // 2.1e13 ms within int range, giving units of ten seconds.
                updateDate = (int) (packageManager.getPackageInfo(pkgName, 0).lastUpdateTime / 10000L);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            AppIconHolder holder = new AppIconHolder(this);
            // Each entry is built as a non-folder item with a fresh AppIconHolder.
            appItems.add(new AppItem(isFolder, actName, appName, holder, usedCount, sortValue, isHidden, isPinned, index, updateDate, iconBitmap, pkgName));
           appList = findViewById(R.id.list_item);
            IconEditAdapter adapter=new IconEditAdapter(this,appItems
            );
           appList.setAdapter(adapter);
            Log.d("nbhj", "loadApps: "+appItems.size());
        }

        c.t.a.p(this, new d.c.b.b.a.y.c_2() {
            @Override
            public void a(d.c.b.b.a.y.b_2 initializationStatus) {

            }
        });
        adView=findViewById(R.id.adView);
        f_2.a adBuilder = new f_2.a();
        f_2 adRequest = new f_2(adBuilder);
        adView.a(adRequest);
    }

    /**
     * Takes a View so it can serve as a click handler; it simply closes this screen.
     */
    public void finish(View view) {
        finish();

    }
}
