/*
 * Serves as the settings menu: onCreate applies the language saved in the "LANG" preferences, ties
 * the drawer toggle to the toolbar and passes a request to the banner AdView. It then starts an
 * interstitial load when a network is up, and loads the installed apps once storage permission is
 * granted. The menu handlers other than star open their screen at once when interstitialAd is
 * null. Otherwise they open it only from a k callback registered on the ad, which also clears the
 * field and loads the next ad. interstitialAd is the state they share: the load callback in
 * loadInterstitialAd sets it on success and nulls it on failure. loadApps turns each launcher
 * activity into an AppItem using AppPrefs, then fills the SQLite "library" table once, guarded by
 * a flag in the "LIBRARY" preferences.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;

import d.c.b.b.a.f_2;
import d.c.b.b.a.k;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.launcher.apps.AppIconHolder;
import app.launcher.apps.AppItem;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.blur.BlurActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.changeicon.ChangeIconActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.changename.ChangeNameActivity;
import app.database.PrefsManager;
import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.hideapps.HiddenApps;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.library.AppLibrabryActivity;
import i.a.a.a.a.startup.FullscreenAdListener;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.wallpaper.WallpaperActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.widge.WidgeActivity;

public class LandingActivity extends AppCompatActivity {


    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public AdView adView;
    /**
     * Non-null only from a successful load callback until a handler uses it and sets it back to
     * null; a failed load also sets it to null.
     */
    public d.c.b.b.a.a0.a interstitialAd;
    /**
     * Written on each pass of the library loop in loadApps, so after the loop it holds the
     * category of the last app processed.
     */
    public String category;
    /**
     * Written per app in loadApps and read back right after to draw appBitmap.
     */
    public Drawable appIcon = null;
    /**
     * Integer math evaluates left to right: 20 * 9 = 180, then 180 / 5 = 36. Autorun apps with no
     * stored sort value get this value; all other apps get 20.
     */
    public static final int PREFERRED_SORT_VALUE = 20 * 9 / 5;
    /**
     * A new bitmap is created for each app and handed to that app's AppItem, so the field ends up
     * holding the last app's bitmap.
     */
    public Bitmap appBitmap;
    public String errorMessage = "";
    /**
     * Backed by the "LIBRARY" preferences file, whose "library" boolean records that the library
     * table has been filled.
     */
    public SharedPreferences libraryPrefs;
    public SharedPreferences.Editor libraryPrefsEditor;
    /**
     * Read once per loadApps call; writes to the preference inside the fill loop do not change it,
     * so a single call inserts rows for all apps.
     */
    public boolean libraryLoaded = false;
    public Drawable currentIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PrefsManager is a process-wide singleton; its prefs field gets the default shared
        // preferences only if no earlier code has set it, so an existing value is kept.
        PrefsManager prefsManager = PrefsManager.getInstance();
        if (prefsManager.prefs == null) {
            prefsManager.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        }
        /////lang/////

        SharedPreferences prefs = getSharedPreferences("LANG", Context.MODE_PRIVATE);
        prefs.edit();
        // The language code is read from "lang" in the "LANG" file, defaulting to "en". It
        // replaces both the JVM default locale and the base context's resource configuration,
        // before the layout is inflated.
        String language = prefs.getString("lang", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_landing);


        toolbar = findViewById(R.id.toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        // nav_open and nav_close are the accessibility descriptions the toggle announces when the
        // drawer opens and closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_open, R.string.nav_close);

        drawerLayout.setDrawerListener(toggle);


        // syncState sets the toolbar icon to match whether the drawer is open right now, which
        // matters after a restore where the drawer may start open.
        toggle.syncState();


        c.t.a.p(this, initializationStatus -> {

        });
        adView = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new f_2.a());
        adView.a(adRequest);

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Stays false unless the active network reports connected or connecting; any exception
        // from the lookup, including a null active network, also leaves it false.
        boolean isConnected = false;
        try {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork.isConnectedOrConnecting();
        } catch (Exception ignored) {
        }


        // Without a connection no load is started here, so interstitialAd stays null and the menu
        // handlers open their screens directly.
        if (isConnected) {
            try {
                loadInterstitialAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Request code 99 must match the check in onRequestPermissionsResult; with the permission
        // already granted loadApps runs at once, otherwise it waits for the user's answer.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    99);
        } else {
            loadApps();
        }





    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant of the single requested permission triggers loadApps; a denial, or the
        // empty result array of an interrupted request, leaves the apps unloaded.
        if (requestCode == 99) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadApps();
            }

        }
    }




    /**
     * With an ad in interstitialAd, this calls d with the activity and registers a k whose a()
     * opens ChangeIconActivity, clears the field and starts the next load, so the screen opens
     * only when that callback fires. With no ad the screen opens straight away.
     */
    public void icon(View view) {
        if (interstitialAd!=null) {
            interstitialAd.d(this);
            interstitialAd.b(new k() {
                @Override
                public void a() {

                    Intent intent = new Intent(getApplicationContext(), ChangeIconActivity.class);
                    startActivity(intent);
                    // Clearing the field before loadInterstitialAd keeps this used ad from being
                    // offered again; it is set anew only when the next load delivers an ad.
                    interstitialAd = null;
                    loadInterstitialAd();                }
            });
        } else {
            Intent intent = new Intent(getApplicationContext(), ChangeIconActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same flow as icon, with BlurActivity as the target.
     */
    public void blur(View view) {
        if (interstitialAd!=null) {
            interstitialAd.d(this);
            interstitialAd.b(new k() {
                @Override
                public void a() {

                    Intent intent = new Intent(getApplicationContext(), BlurActivity.class);
                    startActivity(intent);
                    interstitialAd = null;
                    loadInterstitialAd();                }
            });
        } else {
            Intent intent = new Intent(getApplicationContext(), BlurActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same flow as icon, with WallpaperActivity as the target.
     */
    public void wallpaper(View view) {
        if (interstitialAd!=null) {
            interstitialAd.d(this);
            interstitialAd.b(new k() {
                @Override
                public void a() {

                    Intent intent = new Intent(getApplicationContext(), WallpaperActivity.class);
                    startActivity(intent);
                    interstitialAd = null;
                    loadInterstitialAd();                }
            });
        } else {
            Intent intent = new Intent(getApplicationContext(), WallpaperActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Opens this app's own store page through a market URI built from getPackageName; when no
     * installed app handles it, startActivity throws ActivityNotFoundException and a toast is
     * shown instead.
     */
    public void star(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        String website = "market://details?id=" + getPackageName();
        intent.setData(Uri.parse(website));

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "App didn't find!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as icon, with WidgeActivity as the target.
     */
    public void widge(View view) {
        if (interstitialAd!=null) {
            interstitialAd.d(this);
            interstitialAd.b(new k() {
                @Override
                public void a() {

                    Intent intent = new Intent(getApplicationContext(), WidgeActivity.class);
                    startActivity(intent);
                    interstitialAd = null;
                    loadInterstitialAd();                }
            });
        } else {
            Intent intent = new Intent(getApplicationContext(), WidgeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same flow as icon, with AppLibrabryActivity as the target.
     */
    public void  applibrary(View view) {



        if (interstitialAd!=null) {
            interstitialAd.d(this);
            interstitialAd.b(new k() {
                @Override
                public void a() {

                    Intent intent = new Intent(getApplicationContext(), AppLibrabryActivity.class);
                    startActivity(intent);
                    interstitialAd = null;
                    loadInterstitialAd();

                }
            });
        } else {
            Intent intent = new Intent(getApplicationContext(), AppLibrabryActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same flow as icon, with HiddenApps as the target.
     */
    public void hide(View view) {
        if (interstitialAd!=null) {
            interstitialAd.d(this);
            interstitialAd.b(new k() {
                @Override
                public void a() {

                    Intent intent = new Intent(getApplicationContext(), HiddenApps.class);
                    startActivity(intent);
                    interstitialAd = null;
                    loadInterstitialAd();
                }
            });
        } else {
            Intent intent = new Intent(getApplicationContext(), HiddenApps.class);
            startActivity(intent);
        }
    }
    /**
     * Same flow as icon, with ChangeNameActivity as the target.
     */
    public void changename(View view) {
        if (interstitialAd!=null) {
            interstitialAd.d(this);
            interstitialAd.b(new k() {
                @Override
                public void a() {

                    Intent intent = new Intent(getApplicationContext(), ChangeNameActivity.class);
                    startActivity(intent);
                    interstitialAd = null;
                    loadInterstitialAd();
                }
            });
        } else {
            Intent intent = new Intent(getApplicationContext(), ChangeNameActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Shows a confirm dialog; confirming opens the system default apps settings through the same
     * ad flow as the menu handlers, and cancel only closes the dialog.
     */
    public void homescreen(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The content view is passed as parent only for layout parameters; attach is false because
        // the dialog takes ownership of the view.
        final View dialogHome = LayoutInflater.from(view.getContext()).inflate(R.layout.diaglog_launcher, viewGroup, false);
        builder.setView(dialogHome);


        final TextView cancelButton = dialogHome.findViewById(R.id.bt_cancel);
        final TextView confirmButton = dialogHome.findViewById(R.id.bt_save);


        // The dialog is created before the listeners are set because both listeners capture it to
        // dismiss it.
        final AlertDialog dialog = builder.create();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd!=null) {
                    interstitialAd.d(LandingActivity.this);
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {

                            Intent intent = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // In the ad path the dialog stays open until the ad callback fires,
                            // then closes together with the settings launch.
                            dialog.dismiss();
                            interstitialAd = null;
                            loadInterstitialAd();
                        }
                    });
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });



        dialog.show();
    }
    /**
     * Each item goes into a local list that the library fill step then reads.
     */
    public final void loadApps () {

        List<AppItem> appItems = new ArrayList<>();
        Intent mainIn = new Intent(Intent.ACTION_MAIN, null);

        mainIn.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = getPackageManager();
        // Flags 0 adds no filtering; each ResolveInfo is one launchable activity, so a package
        // with two launcher activities yields two items.
        List<ResolveInfo> packages = pm.queryIntentActivities(mainIn, 0);

        appItems.clear();
        List<AppItem> tempAppItems = new ArrayList<>(packages.size());
        // Both lists are fetched once before the loop: autorunApps feeds the default sort value,
        // and specialFilterApps decides which packages get pinned on their first pass.
        List<String> autorunApps = d.c.b.c.AppPrefs.preferredPackages();
        List<String> specialFilterApps = d.c.b.c.AppPrefs.autoPinnedPackages();

        StringBuilder category_name;
        String title_name;
        new ShortcutDao(this);
        for (ResolveInfo ri : packages) {
            // The key joins package and activity class with a slash, for example
            // "com.example.app/com.example.app.MainActivity", and identifies the entry in every
            // AppPrefs call below.
            category_name = new StringBuilder(ri.activityInfo.packageName).append("/").append(ri.activityInfo.name);
            // The label just loaded is stored under the key first, and getLabel then reads it back
            // with the same label as fallback, so title_name is whatever AppPrefs returns for that
            // key.
            d.c.b.c.AppPrefs.putLabel(category_name.toString(), ri.loadLabel(getPackageManager()).toString());
            title_name = d.c.b.c.AppPrefs.getLabel(category_name.toString(), ri.loadLabel(getPackageManager()).toString());
            try {
                // getApplicationIcon takes the package name, so every activity of a package gets
                // the package icon rather than its own activity icon.
                appIcon = getPackageManager().getApplicationIcon(ri.activityInfo.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            Drawable drawable = appIcon;
            // The icon is drawn at its intrinsic size into an ARGB_8888 bitmap, and setBounds to
            // the full canvas makes it fill that bitmap. A 192×192 icon gives 192 * 192 * 4 =
            // 147,456 bytes.
            appBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(appBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            errorMessage = "";




            boolean hide = d.c.b.c.AppPrefs.isHidden(category_name.toString());
            int sortValue = d.c.b.c.AppPrefs.getSortValue(category_name.toString());
            // -1 means no sort value is stored. Apps in the autorun list then get
            // PREFERRED_SORT_VALUE (36), and all others get 20.
            if (sortValue == -1) {
                if (autorunApps.contains(ri.activityInfo.packageName))
                    sortValue = PREFERRED_SORT_VALUE;
                else
                    sortValue = 20;
            }

            // select is called with this app's key before isSeen, markSeen and pin, which take no
            // key.
            d.c.b.c.AppPrefs.select(category_name.toString());
            int app_name = d.c.b.c.AppPrefs.getUseCount("appName");
            // pin is reached only when isSeen reports false and the "appName" use count is -1, and
            // then only for packages in specialFilterApps; markSeen runs first in that branch.
            if (!d.c.b.c.AppPrefs.isSeen() && app_name == -1) {
                d.c.b.c.AppPrefs.markSeen();
                if (specialFilterApps.contains(ri.activityInfo.packageName)) {
                    d.c.b.c.AppPrefs.pin();
                }
            }
            boolean favorite = d.c.b.c.AppPrefs.isPinned(category_name.toString());
            // The use count is looked up by title_name rather than by the component key.
            int title_id = d.c.b.c.AppPrefs.getUseCount(title_name);
            int order = d.c.b.c.AppPrefs.getIndex(category_name.toString());
            int date_added = 0;

            try {
                // lastUpdateTime is in milliseconds; dividing by 10000 gives tens of seconds that
                // fit an int, for example 1,700,000,000,000 ms becomes 170,000,000. If the package
                // lookup fails, date_added stays 0.
                date_added = (int) (getPackageManager().getPackageInfo(ri.activityInfo.packageName, 0).lastUpdateTime / 10000);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }




            if (errorMessage.equals("")) {

                AppIconHolder appHolder = new AppIconHolder(this);

                tempAppItems.add(new AppItem(false, category_name.toString(), title_name, appHolder, title_id, sortValue, hide, favorite, order, date_added, appBitmap, ri.activityInfo.packageName));
            }

        }

        Log.d("hjhjb", "loadApps: " + tempAppItems.size());



        // The "library" boolean defaults to false, so the first call that reaches the fill below
        // inserts rows.
        libraryPrefs = this.getSharedPreferences("LIBRARY", MODE_PRIVATE);
        libraryLoaded = libraryPrefs.getBoolean("library",false);

        // Fill the library table once with every app and its category
        if (!libraryLoaded) {
            ShortcutDao libraryDao = new ShortcutDao(this);
            ApplicationInfo ai = null;
            for (int i = 0; i < tempAppItems.size(); i++) {
                String packageName = tempAppItems.get(i).packageName;
                try {
                    ai = pm.getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Category data needs API 26; on older devices no row is inserted, the flag is
                // never set, and this loop runs again on each call, doing only the ApplicationInfo
                // lookups.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // getCategoryTitle returns null for an app with no declared category; those
                    // apps are filed as "Other" below.
                    category = (String) ai.getCategoryTitle(this, ai.category);
                    Log.d("bhbh", "getAppsGategorry: " + category);
                    String packagename = tempAppItems.get(i).packageName;

                    try {
                        currentIcon = getPackageManager().getApplicationIcon(packagename);
                        Log.d("nbnbhg", "duckapps: " + currentIcon +  "," + tempAppItems.get(i).getLabel());
                        if (category == null) {
                            category = "Other";
                        }
                        SQLiteDatabase writableDatabase = libraryDao.helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("name", tempAppItems.get(i).getLabel());
                        // The icon column receives the string form of the Drawable object, not
                        // image data.
                        values.put("icon", ""+currentIcon);
                        values.put("path", tempAppItems.get(i).packageName);
                        values.put("category", category);

                        // insert returns the new row id, or -1 on failure; any one successful
                        // insert sets the flag, so later calls skip the fill even if other rows
                        // failed.
                        if (writableDatabase.insert("library", null, values) > 0) {
                            libraryPrefs = this.getSharedPreferences("LIBRARY", MODE_PRIVATE);
                            libraryPrefsEditor = libraryPrefs.edit();
                            libraryPrefsEditor.putBoolean("library",true);
                            libraryPrefsEditor.commit();
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
            for (int i = 0; i < tempAppItems.size(); i++) {
            }
        }
    }
    /**
     * Requests an interstitial for the R.string.inter unit; the result arrives later through
     * AdLoadCallback, whose a() gets the error, logs its b field and nulls the field, and whose
     * b() stores the ad.
     */
    public final void loadInterstitialAd() {
        f_2 adRequest = new f_2(new f_2.a());

        d.c.b.b.a.a0.a.a(this, getString(R.string.inter), adRequest, new AdLoadCallback() {
            @Override
            public void a(d.c.b.b.a.l loadAdError) {
                Log.i("TAG", loadAdError.b);

                interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                interstitialAd = (d.c.b.b.a.a0.a) ad;
                Log.i("TAG", "onAdLoaded");
                // Inside this anonymous subclass, this is the AdLoadCallback instance rather than
                // the activity; the activity is reachable through its outer field.
                interstitialAd.b(new FullscreenAdListener(this));
            }
        });
    }

    /** Load callback of the interstitial ad; outer is the activity that keeps the ad. */
    public class AdLoadCallback extends d.c.b.b.a.a0.b_2 {
        public final LandingActivity outer = LandingActivity.this;
    }

}
