/*
 * Runs a launcher home screen. loadApps asks the package manager for every launcher activity,
 * turns each icon into a bitmap, and applies a label, image and hide state from the shortcut
 * database when a stored record matches. The result fills the app grid, the inline search list and
 * the eight top icons, and also fills the category panels from the database's library items.
 * Several parts of the home screen live in named preference files: three widgets, a dock that is
 * seeded on first launch, and background themes. The static lists allApps and the per-category
 * lists are shared with listeners, dialogs and pager fragments, which read them by index at click
 * time. onCreate must bind every view field before it calls loadApps, because loadApps writes into
 * those fields and attaches listeners to them.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.launcher.apps.ActivityGestureListener;
import app.launcher.apps.AppCardAdapter;
import app.launcher.apps.GalleryFolder;
import app.launcher.apps.AppGridAdapter;
import app.launcher.apps.AppIconHolder;
import app.launcher.apps.AppItem;
import app.launcher.apps.AppListAdapter;
import app.launcher.apps.AudioAppSecondLaunchListener;
import app.launcher.apps.AppRecord;
import app.launcher.apps.PhoneAppRecord;
import app.launcher.ios.theme.apps.AppRecyclerAdapter;
import app.launcher.ios.theme.apps.AudioAppFirstLaunchListener;
import app.launcher.ios.theme.apps.AudioAppThirdLaunchListener;
import app.launcher.apps.AudioCategoryListener;
import app.launcher.apps.ClearSearchDismissListener;
import app.launcher.ios.theme.apps.LaunchEighthListedApp;
import app.launcher.apps.LaunchFifthListedApp;
import app.launcher.apps.LaunchFirstListedApp;
import app.launcher.apps.LaunchFirstOtherApp;
import app.launcher.apps.LaunchFirstProductivityApp;
import app.launcher.apps.LaunchFirstGameApp;
import app.launcher.apps.LaunchFourthListedApp;
import app.launcher.apps.LaunchSecondListedApp;
import app.launcher.apps.LaunchSecondOtherApp;
import app.launcher.apps.LaunchSecondProductivityApp;
import app.launcher.apps.LaunchSecondGameApp;
import app.launcher.ios.theme.apps.LaunchSeventhListedApp;
import app.launcher.ios.theme.apps.LaunchSixthListedApp;
import app.launcher.apps.LaunchThirdListedApp;
import app.launcher.apps.LaunchThirdOtherApp;
import app.launcher.apps.LaunchThirdProductivityApp;
import app.launcher.apps.LaunchThirdGameApp;
import app.launcher.apps.ProductivityAppFirstLaunchListener;
import app.launcher.ios.theme.apps.ProductivityAppFourthLaunchListener;
import app.launcher.apps.ProductivityAppSecondLaunchListener;
import app.launcher.apps.ProductivityAppThirdLaunchDuplicateListener;
import app.launcher.apps.ProductivityAppThirdLaunchListener;
import app.launcher.ios.theme.apps.MapAppFirstLaunchListener;
import app.launcher.apps.MapAppSecondLaunchListener;
import app.launcher.apps.MapAppThirdLaunchListener;
import app.launcher.apps.MapCategoryListener;
import app.launcher.ios.theme.apps.NewsAppFirstLaunchListener;
import app.launcher.ios.theme.apps.NewsAppSecondLaunchListener;
import app.launcher.ios.theme.apps.NewsAppThirdLaunchListener;
import app.launcher.ios.theme.apps.NewsCategoryListener;
import app.launcher.apps.OpenGameCategoryListener;
import app.launcher.apps.OpenProductivityCategoryListener;
import app.launcher.apps.SearchTextWatcher;
import app.launcher.apps.ShowPanelByIndexDismissListener;
import app.launcher.apps.ShowPanelOneDismissListener;
import app.launcher.apps.ShowPanelThreeDismissListener;
import app.launcher.apps.ShowPanelTwoDismissListener;
import app.launcher.apps.SocialAppFirstLaunchListener;
import app.launcher.apps.SocialAppSecondLaunchListener;
import app.launcher.apps.SocialAppThirdLaunchListener;
import app.launcher.apps.SocialCategoryListener;
import app.launcher.apps.SwipeTouchListener;
import app.launcher.apps.VideoAppFirstLaunchListener;
import app.launcher.apps.VideoAppSecondLaunchListener;
import app.launcher.apps.VideoAppThirdLaunchListener;
import app.launcher.apps.VideoCategoryListener;
import app.database.PrefsManager;
import app.database.ShortcutDao;
import app.database.SwipeCallback;
import i.a.a.a.a.gallery.GalleryAdapter;
import app.hidden.dialogs.IconGridFragment;
import app.hidden.dialogs.FourthPageFragment;
import app.hidden.dialogs.SecondPageFragment;
import app.hidden.dialogs.SixthPageFragment;
import app.hidden.dialogs.FifthPageFragment;
import app.hidden.dialogs.ThirdFragment;

import com.smarteist.autoimageslider.SliderView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.widge.DonutProgress;

/**
 * Besides serving as the activity, the instance is passed to ActivityGestureListener in onCreate
 * as both the context and the GestureNavigator. It is also the MainActivity argument that almost
 * every listener class in the launcher packages receives.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener, ActivityGestureListener.GestureNavigator {

    /**
     * Scratch values for the app currently handled in loadApps. pickedUriString is reset to "" for
     * each app. appLabelKey is overwritten on every pass of the record scan, so when no record
     * matches it keeps the label of the last record scanned, or an earlier value when there are no
     * records. Both values then go into that app's PhoneAppRecord.
     */
    public String pickedUriString, appLabelKey;
    /**
     * pickedUri is parsed from a matching record's stored icon string in loadApps. iconUri holds
     * the image returned to onActivityResult under request code 1, which is then saved for the
     * first visible app.
     */
    public Uri pickedUri, iconUri;
    /**
     * Created in onCreate before any view work. loadApps uses it for the capacity hint and the
     * library items, onActivityResult for icon updates and inserts, and the dock branch of
     * onCreate reads its helper directly.
     */
    public ShortcutDao appDatabase;
    /**
     * Number of ViewPager pages, returned by PagesAdapter.getCount. onCreate sets it from the
     * visible app count in blocks of 16. When the count is 0 or above 96 it keeps its previous
     * value, which is 0 the first time.
     */
    public int pageCount = 0;
    /**
     * Bitmap of the app being processed in loadApps. It starts as the drawn system icon and is
     * replaced by the decoded custom image when a stored record matches and decoding succeeds.
     */
    public Bitmap currentBitmap;
    public Toolbar toolbar;
    /**
     * ListView that shows search results. The home text watcher swaps its adapter on every
     * keystroke, and the back text hides it again.
     */
    public ListView appListView;
    /**
     * Row count of the dock table. It is set only on launches after the first, because the
     * first-launch branch seeds the table but never reads it. Every pager fragment receives it.
     */
    public int duckCount = 0;

    /**
     * Adapter and layout manager of the main app grid. loadApps replaces both on every call, so
     * nothing else should keep a reference expecting them to stay current.
     */
    public RecyclerView.Adapter gridAdapter;
    public RecyclerView.LayoutManager gridLayoutManager;
    public EditText searchInput;
    public RecyclerView recyclerView;
    public RecyclerView duckRecyclerView;
    /**
     * One record per launcher activity, hidden ones included, so it can be longer than allApps.
     * The grid adapter receives both lists together.
     */
    public ArrayList<PhoneAppRecord> appRecords;
    /**
     * Filtered subset of allApps built by the home search watcher. The list item click listener
     * checks whether it is empty to decide which list a tapped position indexes into.
     */
    public ArrayList<AppItem> searchResults = new ArrayList<>();
    public TextView batteryText, appLabel;
    public DrawerLayout drawerLayout;
    /**
     * Integer arithmetic evaluated left to right: 20*9 = 180, then 180/5 = 36. It is a
     * compile-time constant, so changing the expression changes the sort value of every preferred
     * package.
     */
    public static final int PREFERRED_SORT_VALUE = 20*9/5;
    public LinearLayout dockLayout;
    public AppCardAdapter appAdapter;
    /**
     * State string of the stored record matched for the current app. Only "" (no match) or
     * "unhide" lets the app into allApps; any other stored state keeps it out of the grid and
     * search while it still gets a PhoneAppRecord.
     */
    public String hiddenState = "";
    public TextView backText, searchLabel;
    /**
     * The eight top-row icon views show the first eight entries of allApps in order. addButton
     * opens the widget picker and doneButton leaves widget edit mode.
     */
    public ImageView imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight, addButton, doneButton;
    /**
     * Minus buttons shown only in edit mode. Each one hides its widget and clears that widget's
     * whole preference file, so the widget stays hidden on the next launch.
     */
    public ImageView galleryMinus, suggationMinus, batteryMinus;
    public LinearLayout editLayout, suggationLayout, galleryLayout, batteryLayout;
    public LinearLayout widgetLayout;
    /**
     * Tapping a category container opens a bottom sheet listing that category's apps. The
     * listeners are wired in onCreate and setupListeners.
     */
    public LinearLayout mapLayout, videoLayout, audioLayout, imagesLayout, gameLayout, productivityLayout, socialLayout, newsLayout, otherLayout;
    /**
     * Five icon slots per category panel, filled from the matching static list by the panel code
     * in loadApps and the setup methods. The quick panel has only four slots.
     */
    public ImageView socialIcon1, socialIcon2, socialIcon3, socialIcon4, socialIcon5, audioIcon1, audioIcon2, audioIcon3
            , audioIcon4, audioIcon5, videoIcon1, videoIcon2, videoIcon3, videoIcon4, videoIcon5, imageIcon1, imageIcon2
            , imageIcon3, imageIcon4, imageIcon5, gameIcon1, gameIcon2, gameIcon3, gameIcon4, gameIcon5, productivityIcon1
            , productivityIcon2, productivityIcon3, productivityIcon4, productivityIcon5, otherIcon1, otherIcon2, otherIcon3, otherIcon4, otherIcon5
            , newsIcon1, newsIcon2, newsIcon3, newsIcon4, newsIcon5, mapIcon1, mapIcon2, mapIcon3, mapIcon4, mapIcon5, quickIcon1, quickIcon2
            , quickIcon3, quickIcon4;
    /**
     * Rebuilt as fresh lists on each loadApps call from the database's library items. Launch
     * listeners and category dialogs read them at click time, so after a reload they see the new
     * contents.
     */
    public static ArrayList<app.library.AppItem> productivityApps, socialApps, otherApps, videoApps, imageApps, audioApps, gameApps, newsApps, mapApps;
    /**
     * Both are static and rebuilt by loadApps with equal but separate AppItem objects that share
     * the same bitmap and icon holder. allApps is read by search, the top icons, onActivityResult
     * (index 0) and the pager fragments.
     */
    public static ArrayList<AppItem> allApps, allAppsCopy;
    /**
     * Swipe helper for the dock list, created only on launches after the first, when the dock is
     * built.
     */
    public ItemTouchHelper touchHelper;
    /**
     * The "ENTER" preference file holds the boolean "enter". It becomes true once at least one
     * dock row has been inserted, and it decides between seeding the dock and loading it.
     */
    public SharedPreferences enterPrefs;
    public SharedPreferences.Editor enterEditor;
    public boolean entered = false;
    /**
     * Files "SUGGATION", "GALLERY" and "BATTERY" each hold an int under "key": 1 means the widget
     * is shown. The minus buttons clear the file, so the key reads back as the default 0 and the
     * widget is hidden.
     */
    public SharedPreferences suggationPrefs, galleryPrefs, batteryPrefs;
    public SharedPreferences.Editor suggationEditor, galleryEditor, batteryEditor;
    /**
     * Drawable of the app being processed in loadApps. It falls back to the default activity icon
     * when the package cannot be found.
     */
    public Drawable currentIcon = null;
    public Drawable duckIcon;
    /**
     * Image folders from the last loadGalleryFolders call, grouped by bucket name. onCreate passes
     * them to the slider adapter.
     */
    public ArrayList<GalleryFolder> galleryFolders;

    public MainActivity() {
        new Handler();
    }

    /**
     * Opens a full-screen search dialog whose list starts with all visible apps and is filtered by
     * SearchTextWatcher. It hides the home search label first; this method never shows it again,
     * while onBackPressed and the back text's listener set it VISIBLE. The "SEARCH_BAR" flag
     * "search" defaults to false, and false selects the transparent style with white text.
     */
    public static void showSearchDialog(MainActivity activity) {
        activity.searchLabel.setVisibility(View.INVISIBLE);
        SharedPreferences themePrefs = activity.getSharedPreferences("SEARCH_BAR", Context.MODE_PRIVATE);
        boolean searchBackground = themePrefs.getBoolean("search", false);
        Dialog searchDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
        searchDialog.setContentView(R.layout.dialg_app_search);
        ListView searchListView = searchDialog.findViewById(R.id.listview_search);

        // Overwrites the activity's appAdapter field with the dialog's own adapter. Code that
        // reads the field refers to this adapter until loadApps or the home text watcher assigns a
        // new one.
        activity.appAdapter = new AppCardAdapter(activity, allApps);
        EditText searchInputField = searchDialog.findViewById(R.id.ed_app);

        LinearLayout llDialog = searchDialog.findViewById(R.id.lv_s);

        Log.d("hgvhhv", "loadApps: " + allApps.size());
        searchListView.setAdapter(activity.appAdapter);
        TextView crossButton = searchDialog.findViewById(R.id.tv_cance);
        // The default false means the transparent look also applies when the preference has never
        // been written.
        if (!searchBackground) {

            searchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            searchInputField.setBackgroundResource(R.drawable.custom_layout4);
            crossButton.setTextColor(activity.getResources().getColor(R.color.white));
            searchInputField.setTextColor(activity.getResources().getColor(R.color.white));
        }


        // The watcher is given the dialog's list view, so filtering only changes the dialog and
        // leaves the home list as it was.
        searchInputField.addTextChangedListener(new SearchTextWatcher(activity, searchListView));


        crossButton.setOnClickListener(new ClearSearchDismissListener(activity, searchInputField, searchDialog));

        searchDialog.show();


    }

    /**
     * Marks widget 1 (suggestion), 2 (gallery) or 3 (battery) as added and shows that widget's
     * preview in a bottom sheet. Any other index writes nothing and shows no preview, though the
     * add text still receives a dismiss listener with that index. The editors are the activity's
     * own fields created in onCreate, so onCreate must have run.
     */
    public static void showWidgetDialog(MainActivity activity, int index) {


        BottomSheetDialog widgetDialog = new BottomSheetDialog(activity);
        widgetDialog.setContentView(R.layout.dialg_wheater);
        TextView addTextView = widgetDialog.findViewById(R.id.addd);
        LinearLayout llSuggation = widgetDialog.findViewById(R.id.lv_suggation);
        ImageView llGallery = widgetDialog.findViewById(R.id.slider);
        LinearLayout llBattery = widgetDialog.findViewById(R.id.lv_battery);

        if (index == 1) {
            // commit writes synchronously, so the next onCreate reads key 1 and shows the widget
            // even if the process ends right after this call. For example, index 2 sets
            // GALLERY/key to 1 and reveals the slider preview.
            activity.suggationEditor.putInt("key", 1);
            activity.suggationEditor.commit();
            llSuggation.setVisibility(View.VISIBLE);


        } else if (index == 2) {
            activity.galleryEditor.putInt("key", 1);
            activity.galleryEditor.commit();
            llGallery.setVisibility(View.VISIBLE);


        } else if (index == 3) {
            activity.batteryEditor.putInt("key", 1);
            activity.batteryEditor.commit();
            llBattery.setVisibility(View.VISIBLE);


        }
        // The listener gets the same index, so the panel it shows matches the preference written
        // above.
        addTextView.setOnClickListener(new ShowPanelByIndexDismissListener(activity, index, widgetDialog));
        widgetDialog.show();

    }

    /**
     * Shows the given category's apps in a bottom sheet as a vertical grid of four columns under
     * the given title. The list is passed by reference, so it shows the contents from the last
     * loadApps call.
     */
    public static void showCategoryDialog(MainActivity activity, ArrayList<app.library.AppItem> appItems, String categoryName) {


        BottomSheetDialog categoryDialog = new BottomSheetDialog(activity);
        categoryDialog.setContentView(R.layout.dialg_category);
        TextView categoryNameTextView = categoryDialog.findViewById(R.id.name);
        RecyclerView categoryRecyclerView = categoryDialog.findViewById(R.id.caegory_recycler);

        categoryNameTextView.setText(categoryName);
        AppListAdapter appAdapter = new AppListAdapter(activity, appItems);

        // With four columns, nine apps fill rows of 4, 4 and 1.
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false));
        categoryRecyclerView.setAdapter(appAdapter);
        categoryDialog.show();


    }

    /**
     * Groups the device's images into folders by bucket name, newest first. Folders appear in the
     * order their first (newest) image is met, and paths stay in date order inside each folder.
     * For example, rows (a.jpg, Camera), (b.jpg, Shots), (c.jpg, Camera) give Camera [a.jpg,
     * c.jpg] and Shots [b.jpg]. Any exception is printed, and whatever was grouped so far is kept
     * and returned.
     */
    public ArrayList<GalleryFolder> loadGalleryFolders(Context context){
        galleryFolders = new ArrayList<GalleryFolder>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        try {
            // Sorting on DATE_TAKEN descending puts the newest images first. A null cursor skips
            // the loop and leaves the folder list empty.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            if (cursor != null) {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
                // The catch below handles it, so the method then returns an empty list.
                int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                int columnIndexFolderName = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                // index of the last folder an image was matched to
                int position = 0;
                while (cursor.moveToNext()) {

                    String column = cursor.getString(columnIndexData);
                    Log.e("Column", column);
                    Log.e("Folder", "" + cursor.getString(columnIndexFolderName));

                    // Linear search over the folders found so far, so the work grows with images ×
                    // folders. Objects.equals also matches two null bucket names, which puts such
                    // images into a single folder whose name is null.
                    int flag = 0;
                    for (int i = 0; i < this.galleryFolders.size(); i++) {
                        if (Objects.equals(galleryFolders.get(i).name, cursor.getString(columnIndexFolderName))) {
                            flag = 1;
                            position = i;
                            break;
                        }
                    }
                    if (flag == 1) {

                        // Builds a new list of the existing paths plus this one and stores it
                        // back. The folder's items reference therefore changes on every added
                        // image, and earlier holders of that reference do not see later additions.
                        ArrayList<String> files = new ArrayList<String>(galleryFolders.get(position).items);
                        files.add(column);
                        galleryFolders.get(position).items = files;
                    } else {
                        ArrayList<String> files = new ArrayList<String>();
                        files.add(column);
                        GalleryFolder albumFolder = new GalleryFolder();
                        albumFolder.name = cursor.getString(columnIndexFolderName);
                        albumFolder.items = files;
                        galleryFolders.add(albumFolder);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Logs every folder and every path in it, which on a large library means one log line per
        // image.
        for(int i = 0;i<galleryFolders.size();i++){

            Log.e("FOLDER", "" + galleryFolders.get(i).name);
            for(int j = 0;j<galleryFolders.get(i).items.size();j++){
                Log.e("FILE",galleryFolders.get(i).items.get(j));
            }

        }

        Log.d("njmjkm", "fn_imagespath: " + galleryFolders.size());
        // The size toast appears on every call, which includes the one in onCreate and the one on
        // each right swipe of the grid.
        Toast.makeText(context,"size:"+galleryFolders.size(),Toast.LENGTH_SHORT).show();


        return galleryFolders;


    }



    /**
     * Reads the charge as a percentage and shows it both as text and as progress out of 100. For
     * example, 73 gives "73%" and a ring filled to 73 of 100. It writes into the home screen's
     * battery text.
     */
    public final void updateBatteryLevel() {
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as an integer percentage. It is read
        // fresh on every call and never cached.
        int batteryLevel = ((BatteryManager) getSystemService(BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // Looked up in the activity's layout on every call, so the battery widget must be part of
        // activity_main for this to find it.
        DonutProgress progressBar = findViewById(R.id.progress_bar);
        batteryText.setText(String.valueOf(batteryLevel) + "%");
        progressBar.setMax(100);
        progressBar.setProgress(batteryLevel);
    }


    /**
     * Rebuilds every app list and the views that show them. For each launcher activity it builds a
     * bitmap icon, applies any matching stored record, reads sort, pin, use and index data keyed
     * by component, and adds the app to allApps unless its stored state hides it. It then binds
     * the grid, the inline search list and their listeners, sorts library items into the category
     * lists, and fills the panels. onCreate and successful icon picks call it, and it needs
     * searchInput, drawerLayout, appDatabase and all panel icon fields already bound.
     */
    public final void loadApps() {


        // MAIN plus LAUNCHER matches the entry points that app drawers list. Each launchable
        // activity gives its own ResolveInfo, so a package with two such activities appears twice.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(mainIntent, 0);

        // The lists are static and may still be held by adapters or fragments from an earlier
        // call. Clearing them first also empties those old references before the new lists replace
        // the fields.
        if (allApps != null) {

            allApps.clear();
        }
        if (appRecords != null) {

            appRecords.clear();
        }

        // A capacity hint only, since the lists grow past it if needed. For example, 40 launcher
        // activities and 3 stored shortcuts give an initial capacity of 43.
        int size = resolveInfos.size() + appDatabase.countShortcuts();

        allApps = new ArrayList<>(size);
        appRecords = new ArrayList<>(size);
        allAppsCopy = new ArrayList<>(size);
        // The first package list decides the default sort value (36 instead of 20). The second
        // decides which packages get pinned the first time they are seen.
        List<String> specialPackages = d.c.b.c.AppPrefs.preferredPackages();
        List<String> SpecialDates = d.c.b.c.AppPrefs.autoPinnedPackages();
        // Stored records are read once per call, through a separate ShortcutDao instance rather
        // than appDatabase, and then scanned again for every launcher activity.
        ArrayList<PhoneAppRecord> tempRecords = new ShortcutDao(this).getPhoneItems();

        for (ResolveInfo resolve : resolveInfos) {

            // The component key has the form "package/activity", for example
            // "com.example.mail/com.example.mail.Inbox". Every AppPrefs lookup except the use
            // count goes through this key.
            String componentName = resolve.activityInfo.packageName + "/" + resolve.activityInfo.name;
            // The label is written under the component key before it is read back, and the value
            // read back is what the record matching below and the display use.
            d.c.b.c.AppPrefs.putLabel(componentName, resolve.loadLabel(pm).toString());
            String defaultName = d.c.b.c.AppPrefs.getLabel(componentName, String.valueOf(resolve.loadLabel(pm)));

            try {
                // currentIcon is a field. When this lookup throws, the system's default activity
                // icon is rendered for this app.
                currentIcon = getPackageManager().getApplicationIcon(resolve.activityInfo.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                currentIcon = pm.getDefaultActivityIcon();
            }

            // Draws the icon into an ARGB_8888 bitmap of the drawable's own size so AppItem can
            // hold a plain Bitmap. A 192×192 icon becomes a 192×192 bitmap of 192·192·4 = 147,456
            // bytes.
            Bitmap icon = Bitmap.createBitmap(currentIcon.getIntrinsicWidth(), currentIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);
            currentIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            currentIcon.draw(canvas);
            currentBitmap = icon;



            // Reset for each app so that a custom icon URI or hide state matched for the previous
            // app is not carried over to this one.
            pickedUriString = "";


            hiddenState = "";
            // Every stored record is compared with the current display name. When several match,
            // the last one sets the label, URI, state and bitmap. A match also replaces
            // defaultName with the record's label, so later records are compared with that new
            // name: a record named "Mail" with label "Post" turns the name into "Post" for the
            // rest of the scan.
            for (int i = 0; i < tempRecords.size(); i++) {

                PhoneAppRecord temp = tempRecords.get(i);
                appLabelKey = tempRecords.get(i).label;

                if (temp.name.equals(defaultName)) {

                    Log.d("hhhfv", "loadApps: " + tempRecords.get(i).label + "," + tempRecords.get(i).iconUri);
                    appLabelKey = tempRecords.get(i).label;
                    defaultName = appLabelKey;
                    pickedUriString = tempRecords.get(i).iconUri;
                    pickedUri = Uri.parse(pickedUriString);
                    hiddenState = tempRecords.get(i).state;
                    try {
                        // Decodes the stored custom image. On an IOException the drawn system icon
                        // stays in currentBitmap, so a broken URI falls back to the normal icon.
                        currentBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), pickedUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
            // A per-component hide flag stored in AppPrefs and carried into AppItem. It is
            // separate from hiddenState, which comes from the shortcut database and decides
            // whether the app is added at all.
            boolean hideList = d.c.b.c.AppPrefs.isHidden(componentName);

            int sortID = d.c.b.c.AppPrefs.getSortValue(componentName);
            // -1 means no stored sort value. Packages in the special list then get PREFERRED_SORT_VALUE
            // (36), and all others get 20.
            if (sortID == -1) {
                if (specialPackages.contains(resolve.activityInfo.packageName)) {
                    sortID = PREFERRED_SORT_VALUE;
                } else {
                    sortID = 20;
                }
            }
            // select runs for this component before the argument-free isSeen, markSeen and pin
            // calls below.
            d.c.b.c.AppPrefs.select(componentName);
            // The use count is keyed by the display name, which may already be a custom label,
            // while every other lookup here uses the component key. -1 together with not seen
            // means first sight, and only then can a listed package be pinned.
            int appTimeUsed = d.c.b.c.AppPrefs.getUseCount(defaultName);
            if (!d.c.b.c.AppPrefs.isSeen() && appTimeUsed == -1) {
                d.c.b.c.AppPrefs.markSeen();
                if (SpecialDates.contains(resolve.activityInfo.packageName)) {
                    d.c.b.c.AppPrefs.pin();
                }
            }
            boolean hideList2 = d.c.b.c.AppPrefs.isPinned(componentName);
            // Read again after the possible markSeen above, and this second value is the one
            // stored in AppItem.
            int usagePeriod = d.c.b.c.AppPrefs.getUseCount(defaultName);
            int heightMeasure = d.c.b.c.AppPrefs.getIndex(componentName);
            int dateModified = 0;
            try {
                // lastUpdateTime is in milliseconds. Dividing by 10000 gives ten-second units that
                // fit an int: 1,700,000,000,000 ms becomes 170,000,000, below the int maximum of
                // 2,147,483,647. Without the division the cast would wrap. A missing package
                // leaves 0.
                dateModified = (int) (pm.getPackageInfo(resolve.activityInfo.packageName, 0).lastUpdateTime / 10000);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Only apps with no matching record or with state "unhide" enter the visible lists.
            // For example, a stored state "hide" keeps the app out of the grid, search and top
            // icons, while the record below still lists it.
            if (hiddenState.equals("unhide") || hiddenState.equals("")) {
                // Both AppItems below share this one holder and the same bitmap object, even
                // though they are separate AppItem instances.
                AppIconHolder iconHolder = new AppIconHolder(this);

                allApps.add(new AppItem(false, componentName, defaultName, iconHolder, usagePeriod, sortID, hideList, hideList2, heightMeasure, dateModified, currentBitmap,resolve.activityInfo.packageName));
                allAppsCopy.add(new AppItem(false, componentName, defaultName, iconHolder, usagePeriod, sortID, hideList, hideList2, heightMeasure, dateModified, currentBitmap,resolve.activityInfo.packageName));

            }
            // Added for every activity, hidden or not, so appRecords and allApps can differ in
            // length and order. Index positions must not be assumed to line up between the two.
            appRecords.add(new PhoneAppRecord(defaultName, resolve.activityInfo.packageName, pickedUriString, appLabelKey, hiddenState));
            Log.d("fjfjkja", "loadApps:mApps: " + currentIcon);
        }


        // recycler_view2 is a ListView rather than a RecyclerView, despite the id. Both are looked
        // up again on every call.
        recyclerView = findViewById(R.id.recycler_view);
        appListView = findViewById(R.id.recycler_view2);

        recyclerView.setHasFixedSize(true);
        // Four columns, vertical scroll; 17 apps make rows of 4, 4, 4, 4 and 1.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4, RecyclerView.VERTICAL, false);


        recyclerView.setLayoutManager(gridLayoutManager);

        Log.d("njhgv", "loadApps: " + allApps.size());
        // The grid adapter receives both allApps and the full record list, so it can reach records
        // of hidden apps too.
        gridAdapter = new AppRecyclerAdapter(this, allApps, appRecords);
        recyclerView.setAdapter(gridAdapter);

        // Replaces the appAdapter field, including any adapter that showSearchDialog stored there
        // earlier.
        appAdapter = new AppCardAdapter(this, allApps);
        Log.d("hgvhhv", "loadApps: " + allApps.size());
        appListView.setAdapter(appAdapter);


        // A second AppRecyclerAdapter, built with the recycler view and an empty click callback,
        // is registered to receive the grid's raw item touches.
        AppRecyclerAdapter itemTouchListener =
                new AppRecyclerAdapter(this, recyclerView, new AppRecyclerAdapter.ItemClickListener() {

                });
        recyclerView.addOnItemTouchListener(itemTouchListener);

        // setOnTouchListener replaces any earlier listener. A right swipe opens the start drawer,
        // rescans the gallery (which shows a size toast) and refreshes the battery reading. An
        // exception from the rescan shows a "Not supported" toast instead of closing the app.
        recyclerView.setOnTouchListener(new HomeSwipeTouchListener(MainActivity.this) {
            @Override
            public void onSwipeRight() {
                drawerLayout.openDrawer(GravityCompat.START);
                try {
                    loadGalleryFolders(MainActivity.this);
                } catch (Exception e) {

                    Log.d("LauncherActivity", "onSwipeRight: " + e.getMessage());

                    Toast.makeText(MainActivity.this, "Not supported", Toast.LENGTH_SHORT).show();
                }
                updateBatteryLevel();


                Toast.makeText(MainActivity.this, "left", Toast.LENGTH_SHORT).show();

            }
        });


        // On every change, filters allApps by case-insensitive substring into a new searchResults
        // list, rebinds the list and switches from the grid to the list. Typing "ma" keeps "Maps"
        // and "Gmail". An empty query matches every label, because every string contains "".
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String s = charSequence.toString().toLowerCase();
                searchResults = new ArrayList<>();
                for (int j = 0; j < allApps.size(); j++) {
                    if (allApps.get(j).getLabel().toLowerCase().contains(s)) {
                        searchResults.add(allApps.get(j));
                    }
                }
                appAdapter = new AppCardAdapter(MainActivity.this, searchResults);
                appListView.setAdapter(appAdapter);
                recyclerView.setVisibility(View.GONE);
                appListView.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // While no search has produced results, searchResults is empty and a tapped
                // position indexes allApps. This is the case before any typing, when the list view
                // starts with the full allApps adapter. Once a query has matches, positions index
                // searchResults, which the list then shows.
                Intent intent = (searchResults.size() == 0) ? getPackageManager().getLaunchIntentForPackage(allApps.get(i).packageName) :
                        getPackageManager().getLaunchIntentForPackage(searchResults.get(i).packageName);
                startActivity(intent);

            }
        });
        // Returning true consumes the long press, so no item click follows it.
        appListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                return true;
            }
        });





        //categorry
        ArrayList<String> productivityAppsArea = new ArrayList<>();

        ArrayList<String> socialAppsArea = new ArrayList<>();
        // New list objects replace the static category lists. Listeners and dialogs that read the
        // static fields at click time pick up the new lists, but code holding the old ones does
        // not.
        productivityApps = new ArrayList<>();
        socialApps = new ArrayList<>();
        otherApps = new ArrayList<>();
        videoApps = new ArrayList<>();
        imageApps = new ArrayList<>();
        audioApps = new ArrayList<>();
        gameApps = new ArrayList<>();
        newsApps = new ArrayList<>();
        mapApps = new ArrayList<>();
        ArrayList<app.library.AppItem> libraryDataList = appDatabase.getLibraryItems();
        // Each library item goes to the first branch whose test passes, by substring. "Maps &
        // Navigation" contains "Map" and goes to mapApps, and a category containing both "Social"
        // and "Game" lands only in socialApps. Items matching none of the nine branches appear in
        // no panel.
        for (int i = 0; i < libraryDataList.size(); i++) {
            if (libraryDataList.get(i).category.contains("Productivity")) {
                productivityApps.add(libraryDataList.get(i));
            } else if (libraryDataList.get(i).category != null && libraryDataList.get(i).category.contains("Social")) {
                socialApps.add(libraryDataList.get(i));
            } else if (libraryDataList.get(i).category.contains("Other")) {
                otherApps.add(libraryDataList.get(i));
            }else if (libraryDataList.get(i).category!=null && libraryDataList.get(i).category.contains("Movies & Video")) {
                videoApps.add(libraryDataList.get(i));
            }else if (libraryDataList.get(i).category!=null && libraryDataList.get(i).category.contains("Photos & Images")) {
                imageApps.add(libraryDataList.get(i));
            }else if (libraryDataList.get(i).category!=null && libraryDataList.get(i).category.contains("Music & Audio")) {
                audioApps.add(libraryDataList.get(i));
            }else if (libraryDataList.get(i).category!=null && libraryDataList.get(i).category.contains("Map")) {
                mapApps.add(libraryDataList.get(i));
            }else if (libraryDataList.get(i).category!=null && libraryDataList.get(i).category.contains("News")) {
                newsApps.add(libraryDataList.get(i));
            }else if (libraryDataList.get(i).category!=null && libraryDataList.get(i).category.contains("Game")) {
                gameApps.add(libraryDataList.get(i));
            }

        }

        Log.d("njnhm", "getAppsGategorry: " + libraryDataList.size());


        // Reused below as an alias for whichever category list is being drawn. It only points at
        // the static lists and never copies them.
        ArrayList<app.library.AppItem> category = new ArrayList<>();


        // Slots follow the list size: for sizes 0 to 4 the first n slots get icons and the rest
        // are hidden, and beyond 4 all five are filled from items 0 to 4. All lookups in a branch
        // share one try, so if one throws, the later icons stay null and setImageDrawable(null)
        // leaves those slots blank.
        if (socialApps.size() == 0) {

            socialIcon1.setVisibility(View.INVISIBLE);
            socialIcon2.setVisibility(View.INVISIBLE);
            socialIcon3.setVisibility(View.INVISIBLE);
            socialIcon4.setVisibility(View.INVISIBLE);
            socialIcon5.setVisibility(View.INVISIBLE);

        } else if (socialApps.size() == 1) {

            // One social app: slot one shows its icon and slots two to five are hidden. For
            // example, a single item gives exactly one visible icon.
            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(socialApps.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            socialIcon1.setImageDrawable(categoryIcon);
            socialIcon2.setVisibility(View.INVISIBLE);
            socialIcon3.setVisibility(View.INVISIBLE);
            socialIcon4.setVisibility(View.INVISIBLE);
            socialIcon5.setVisibility(View.INVISIBLE);

        }  else if (socialApps.size() == 2) {


            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(socialApps.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(socialApps.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            socialIcon1.setImageDrawable(icon1);
            socialIcon2.setImageDrawable(icon2);
            socialIcon3.setVisibility(View.INVISIBLE);
            socialIcon4.setVisibility(View.INVISIBLE);
            socialIcon5.setVisibility(View.INVISIBLE);

        } else if (socialApps.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(socialApps.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(socialApps.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(socialApps.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            socialIcon1.setImageDrawable(icon1);
            socialIcon2.setImageDrawable(icon2);
            socialIcon3.setImageDrawable(icon3);
            socialIcon4.setVisibility(View.INVISIBLE);
            socialIcon5.setVisibility(View.INVISIBLE);

        } else if (socialApps.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(socialApps.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(socialApps.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(socialApps.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(socialApps.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            socialIcon1.setImageDrawable(icon1);
            socialIcon2.setImageDrawable(icon2);
            socialIcon3.setImageDrawable(icon3);
            socialIcon4.setImageDrawable(icon4);
            socialIcon5.setVisibility(View.INVISIBLE);

        } else if (socialApps.size() > 4) {
            Drawable icon1 = null;

            Drawable icon2 = null;

            Drawable icon3 = null;
            Drawable icon4 = null;
            Drawable icon5 = null;

            try {
                icon1 = getPackageManager().getApplicationIcon(socialApps.get(0).packageName);

                icon2 = getPackageManager().getApplicationIcon(socialApps.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(socialApps.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(socialApps.get(3).packageName);
                icon5 = getPackageManager().getApplicationIcon(socialApps.get(4).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            socialIcon1.setImageDrawable(icon1);
            socialIcon2.setImageDrawable(icon2);
            socialIcon3.setImageDrawable(icon3);
            socialIcon4.setImageDrawable(icon4);
            socialIcon5.setImageDrawable(icon5);

        }




        // The image panel uses the same size-to-slot scheme through the alias. Its click listeners
        // in setupListeners read imageApps by index when clicked.
        category = imageApps;

        if (category.size() == 0) {

            imageIcon1.setVisibility(View.INVISIBLE);
            imageIcon2.setVisibility(View.INVISIBLE);
            imageIcon3.setVisibility(View.INVISIBLE);
            imageIcon4.setVisibility(View.INVISIBLE);
            imageIcon5.setVisibility(View.INVISIBLE);

        } else if (category.size() == 1) {

            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(category.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            imageIcon1.setImageDrawable(categoryIcon);
            imageIcon2.setVisibility(View.INVISIBLE);
            imageIcon3.setVisibility(View.INVISIBLE);
            imageIcon4.setVisibility(View.INVISIBLE);
            imageIcon5.setVisibility(View.INVISIBLE);

        }  else if (category.size() == 2) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            imageIcon1.setImageDrawable(icon1);
            imageIcon2.setImageDrawable(icon2);
            imageIcon3.setVisibility(View.INVISIBLE);
            imageIcon4.setVisibility(View.INVISIBLE);
            imageIcon5.setVisibility(View.INVISIBLE);

        } else if (category.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            imageIcon1.setImageDrawable(icon1);
            imageIcon2.setImageDrawable(icon2);
            imageIcon3.setImageDrawable(icon3);
            imageIcon4.setVisibility(View.INVISIBLE);
            imageIcon5.setVisibility(View.INVISIBLE);

        } else if (category.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            imageIcon1.setImageDrawable(icon1);
            imageIcon2.setImageDrawable(icon2);
            imageIcon3.setImageDrawable(icon3);
            imageIcon4.setImageDrawable(icon4);
            imageIcon5.setVisibility(View.INVISIBLE);

        } else if (category.size() > 4) {
            Drawable icon1 = null;

            Drawable icon2 = null;

            Drawable icon3 = null;
            Drawable icon4 = null;
            Drawable icon5 = null;

            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);

                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
                icon5 = getPackageManager().getApplicationIcon(category.get(4).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            imageIcon1.setImageDrawable(icon1);
            imageIcon2.setImageDrawable(icon2);
            imageIcon3.setImageDrawable(icon3);
            imageIcon4.setImageDrawable(icon4);
            imageIcon5.setImageDrawable(icon5);

        }




        // The audio panel follows the same scheme; audio slots one to three get launch listeners
        // in onCreate.
        category = audioApps;

        if (category.size() == 0) {

            audioIcon1.setVisibility(View.INVISIBLE);
            audioIcon2.setVisibility(View.INVISIBLE);
            audioIcon3.setVisibility(View.INVISIBLE);
            audioIcon4.setVisibility(View.INVISIBLE);
            audioIcon5.setVisibility(View.INVISIBLE);

        } else if (category.size() == 1) {

            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(category.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            audioIcon1.setImageDrawable(categoryIcon);
            audioIcon2.setVisibility(View.INVISIBLE);
            audioIcon3.setVisibility(View.INVISIBLE);
            audioIcon4.setVisibility(View.INVISIBLE);
            audioIcon5.setVisibility(View.INVISIBLE);

        }  else if (category.size() == 2) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            audioIcon1.setImageDrawable(icon1);
            audioIcon2.setImageDrawable(icon2);
            audioIcon3.setVisibility(View.INVISIBLE);
            audioIcon4.setVisibility(View.INVISIBLE);
            audioIcon5.setVisibility(View.INVISIBLE);

        } else if (category.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            audioIcon1.setImageDrawable(icon1);
            audioIcon2.setImageDrawable(icon2);
            audioIcon3.setImageDrawable(icon3);
            audioIcon4.setVisibility(View.INVISIBLE);
            audioIcon5.setVisibility(View.INVISIBLE);

        } else if (category.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            audioIcon1.setImageDrawable(icon1);
            audioIcon2.setImageDrawable(icon2);
            audioIcon3.setImageDrawable(icon3);
            audioIcon4.setImageDrawable(icon4);
            audioIcon5.setVisibility(View.INVISIBLE);

        } else if (category.size() > 4) {
            Drawable icon1 = null;

            Drawable icon2 = null;

            Drawable icon3 = null;
            Drawable icon4 = null;
            Drawable icon5 = null;

            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);

                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
                icon5 = getPackageManager().getApplicationIcon(category.get(4).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            audioIcon1.setImageDrawable(icon1);
            audioIcon2.setImageDrawable(icon2);
            audioIcon3.setImageDrawable(icon3);
            audioIcon4.setImageDrawable(icon4);
            audioIcon5.setImageDrawable(icon5);

        }


        // The remaining panels use helper methods with the same scheme, except that slot five is
        // hidden after the if-chain instead of inside each branch.
        setupVideoIcons(videoApps);


        setupProductivityIcons(productivityApps);

        setupOtherIcons(otherApps);


        setupNewsIcons(newsApps);



        setupMapIcons(mapApps);


        setupGameIcons(gameApps);



        ///quick start
        setupQuickIcons(productivityApps);


    }

    /**
     * Fills the five game slots from the list. Every size except "more than four" falls through to
     * the final statement that hides slot five; the more-than-four branch fills slot five and
     * returns before it. For example, size 2 hides slots three and four in its branch and then
     * slot five at the end.
     */
    public final void setupGameIcons(ArrayList<app.library.AppItem> category) {
        if (category.size() == 0) {

            gameIcon1.setVisibility(View.INVISIBLE);
            gameIcon2.setVisibility(View.INVISIBLE);
            gameIcon3.setVisibility(View.INVISIBLE);
            gameIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 1) {

            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(category.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            gameIcon1.setImageDrawable(categoryIcon);
            gameIcon2.setVisibility(View.INVISIBLE);
            gameIcon3.setVisibility(View.INVISIBLE);
            gameIcon4.setVisibility(View.INVISIBLE);

        }  else if (category.size() == 2) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            gameIcon1.setImageDrawable(icon1);
            gameIcon2.setImageDrawable(icon2);
            gameIcon3.setVisibility(View.INVISIBLE);
            gameIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            gameIcon1.setImageDrawable(icon1);
            gameIcon2.setImageDrawable(icon2);
            gameIcon3.setImageDrawable(icon3);
            gameIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            gameIcon1.setImageDrawable(icon1);
            gameIcon2.setImageDrawable(icon2);
            gameIcon3.setImageDrawable(icon3);
            gameIcon4.setImageDrawable(icon4);

        } else if (category.size() > 4) {
            Drawable icon1 = null;

            Drawable icon2 = null;

            Drawable icon3 = null;
            Drawable icon4 = null;
            Drawable icon5 = null;

            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);

                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
                icon5 = getPackageManager().getApplicationIcon(category.get(4).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            gameIcon1.setImageDrawable(icon1);
            gameIcon2.setImageDrawable(icon2);
            gameIcon3.setImageDrawable(icon3);
            gameIcon4.setImageDrawable(icon4);
            gameIcon5.setImageDrawable(icon5);
            // Returning here keeps slot five visible, because the statement after the if-chain
            // would hide it.
            return;

        }
        // Reached for sizes 0 to 4, so slot five is hidden whenever there are not more than four
        // games.
        gameIcon5.setVisibility(View.INVISIBLE);
    }

    /**
     * Same scheme as the game panel, applied to the map slots. Slot five is hidden after the
     * if-chain unless more than four map apps exist, in which case it is filled and the method
     * returns early.
     */
    public final void setupMapIcons(ArrayList<app.library.AppItem> category) {
        if (category.size() == 0) {

            mapIcon1.setVisibility(View.INVISIBLE);
            mapIcon2.setVisibility(View.INVISIBLE);
            mapIcon3.setVisibility(View.INVISIBLE);
            mapIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 1) {

            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(category.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            mapIcon1.setImageDrawable(categoryIcon);
            mapIcon2.setVisibility(View.INVISIBLE);
            mapIcon3.setVisibility(View.INVISIBLE);
            mapIcon4.setVisibility(View.INVISIBLE);

        }  else if (category.size() == 2) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            mapIcon1.setImageDrawable(icon1);
            mapIcon2.setImageDrawable(icon2);
            mapIcon3.setVisibility(View.INVISIBLE);
            mapIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            mapIcon1.setImageDrawable(icon1);
            mapIcon2.setImageDrawable(icon2);
            mapIcon3.setImageDrawable(icon3);
            mapIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            mapIcon1.setImageDrawable(icon1);
            mapIcon2.setImageDrawable(icon2);
            mapIcon3.setImageDrawable(icon3);
            mapIcon4.setImageDrawable(icon4);

        } else if (category.size() > 4) {
            Drawable icon1 = null;

            Drawable icon2 = null;

            Drawable icon3 = null;
            Drawable icon4 = null;
            Drawable icon5 = null;

            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);

                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
                icon5 = getPackageManager().getApplicationIcon(category.get(4).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            mapIcon1.setImageDrawable(icon1);
            mapIcon2.setImageDrawable(icon2);
            mapIcon3.setImageDrawable(icon3);
            mapIcon4.setImageDrawable(icon4);
            mapIcon5.setImageDrawable(icon5);
            // Skips the final hide so that the fifth map icon stays visible.
            return;

        }
        mapIcon5.setVisibility(View.INVISIBLE);
    }

    /**
     * Same scheme for the news slots. With three news apps, slots one to three show icons, slot
     * four is hidden in the branch, and slot five is hidden by the final statement.
     */
    public final void setupNewsIcons(ArrayList<app.library.AppItem> category) {
        if (category.size() == 0) {

            newsIcon1.setVisibility(View.INVISIBLE);
            newsIcon2.setVisibility(View.INVISIBLE);
            newsIcon3.setVisibility(View.INVISIBLE);
            newsIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 1) {

            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(category.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            newsIcon1.setImageDrawable(categoryIcon);
            newsIcon2.setVisibility(View.INVISIBLE);
            newsIcon3.setVisibility(View.INVISIBLE);
            newsIcon4.setVisibility(View.INVISIBLE);

        }  else if (category.size() == 2) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            newsIcon1.setImageDrawable(icon1);
            newsIcon2.setImageDrawable(icon2);
            newsIcon3.setVisibility(View.INVISIBLE);
            newsIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            newsIcon1.setImageDrawable(icon1);
            newsIcon2.setImageDrawable(icon2);
            newsIcon3.setImageDrawable(icon3);
            newsIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            newsIcon1.setImageDrawable(icon1);
            newsIcon2.setImageDrawable(icon2);
            newsIcon3.setImageDrawable(icon3);
            newsIcon4.setImageDrawable(icon4);

        } else if (category.size() > 4) {
            Drawable icon1 = null;

            Drawable icon2 = null;

            Drawable icon3 = null;
            Drawable icon4 = null;
            Drawable icon5 = null;

            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);

                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
                icon5 = getPackageManager().getApplicationIcon(category.get(4).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            newsIcon1.setImageDrawable(icon1);
            newsIcon2.setImageDrawable(icon2);
            newsIcon3.setImageDrawable(icon3);
            newsIcon4.setImageDrawable(icon4);
            newsIcon5.setImageDrawable(icon5);
            // Early return for more than four news apps, so the icon just set in slot five stays
            // visible.
            return;

        }
        newsIcon5.setVisibility(View.INVISIBLE);
    }

    /**
     * Same scheme for the "Other" slots. Size 0 hides slots one to four in its branch and slot
     * five at the end, leaving the panel empty.
     */
    public final void setupOtherIcons(ArrayList<app.library.AppItem> category) {
        if (category.size() == 0) {

            otherIcon1.setVisibility(View.INVISIBLE);
            otherIcon2.setVisibility(View.INVISIBLE);
            otherIcon3.setVisibility(View.INVISIBLE);
            otherIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 1) {

            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(category.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            otherIcon1.setImageDrawable(categoryIcon);
            otherIcon2.setVisibility(View.INVISIBLE);
            otherIcon3.setVisibility(View.INVISIBLE);
            otherIcon4.setVisibility(View.INVISIBLE);

        }  else if (category.size() == 2) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            otherIcon1.setImageDrawable(icon1);
            otherIcon2.setImageDrawable(icon2);
            otherIcon3.setVisibility(View.INVISIBLE);
            otherIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            otherIcon1.setImageDrawable(icon1);
            otherIcon2.setImageDrawable(icon2);
            otherIcon3.setImageDrawable(icon3);
            otherIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            otherIcon1.setImageDrawable(icon1);
            otherIcon2.setImageDrawable(icon2);
            otherIcon3.setImageDrawable(icon3);
            otherIcon4.setImageDrawable(icon4);

        } else if (category.size() > 4) {
            Drawable icon1 = null;

            Drawable icon2 = null;

            Drawable icon3 = null;
            Drawable icon4 = null;
            Drawable icon5 = null;

            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);

                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
                icon5 = getPackageManager().getApplicationIcon(category.get(4).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            otherIcon1.setImageDrawable(icon1);
            otherIcon2.setImageDrawable(icon2);
            otherIcon3.setImageDrawable(icon3);
            otherIcon4.setImageDrawable(icon4);
            otherIcon5.setImageDrawable(icon5);
            // Early return after filling all five "Other" slots.
            return;

        }
        otherIcon5.setVisibility(View.INVISIBLE);
    }

    /**
     * Same scheme for the productivity slots. The list is the same one setupQuickIcons later
     * receives.
     */
    public final void setupProductivityIcons(ArrayList<app.library.AppItem> category) {
        if (category.size() == 0) {

            productivityIcon1.setVisibility(View.INVISIBLE);
            productivityIcon2.setVisibility(View.INVISIBLE);
            productivityIcon3.setVisibility(View.INVISIBLE);
            productivityIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 1) {

            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(category.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            productivityIcon1.setImageDrawable(categoryIcon);
            productivityIcon2.setVisibility(View.INVISIBLE);
            productivityIcon3.setVisibility(View.INVISIBLE);
            productivityIcon4.setVisibility(View.INVISIBLE);

        }  else if (category.size() == 2) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            productivityIcon1.setImageDrawable(icon1);
            productivityIcon2.setImageDrawable(icon2);
            productivityIcon3.setVisibility(View.INVISIBLE);
            productivityIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            productivityIcon1.setImageDrawable(icon1);
            productivityIcon2.setImageDrawable(icon2);
            productivityIcon3.setImageDrawable(icon3);
            productivityIcon4.setVisibility(View.INVISIBLE);


        } else if (category.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            productivityIcon1.setImageDrawable(icon1);
            productivityIcon2.setImageDrawable(icon2);
            productivityIcon3.setImageDrawable(icon3);
            productivityIcon4.setImageDrawable(icon4);


        } else if (category.size() > 4) {
            Drawable icon1 = null;

            Drawable icon2 = null;

            Drawable icon3 = null;
            Drawable icon4 = null;
            Drawable icon5 = null;

            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);

                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
                icon5 = getPackageManager().getApplicationIcon(category.get(4).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            productivityIcon1.setImageDrawable(icon1);
            productivityIcon2.setImageDrawable(icon2);
            productivityIcon3.setImageDrawable(icon3);
            productivityIcon4.setImageDrawable(icon4);
            productivityIcon5.setImageDrawable(icon5);
            // Early return after filling all five productivity slots.
            return;


        }
        productivityIcon5.setVisibility(View.INVISIBLE);
    }

    /**
     * Same scheme for the video slots. Video slots one to three get launch listeners in onCreate.
     */
    public final void setupVideoIcons(ArrayList<app.library.AppItem> category) {
        if (category.size() == 0) {

            videoIcon1.setVisibility(View.INVISIBLE);
            videoIcon2.setVisibility(View.INVISIBLE);
            videoIcon3.setVisibility(View.INVISIBLE);
            videoIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 1) {

            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(category.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            videoIcon1.setImageDrawable(categoryIcon);
            videoIcon2.setVisibility(View.INVISIBLE);
            videoIcon3.setVisibility(View.INVISIBLE);
            videoIcon4.setVisibility(View.INVISIBLE);

        }  else if (category.size() == 2) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            videoIcon1.setImageDrawable(icon1);
            videoIcon2.setImageDrawable(icon2);
            videoIcon3.setVisibility(View.INVISIBLE);
            videoIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            videoIcon1.setImageDrawable(icon1);
            videoIcon2.setImageDrawable(icon2);
            videoIcon3.setImageDrawable(icon3);
            videoIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            videoIcon1.setImageDrawable(icon1);
            videoIcon2.setImageDrawable(icon2);
            videoIcon3.setImageDrawable(icon3);
            videoIcon4.setImageDrawable(icon4);

        } else if (category.size() > 4) {
            Drawable icon1 = null;

            Drawable icon2 = null;

            Drawable icon3 = null;
            Drawable icon4 = null;
            Drawable icon5 = null;

            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);

                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
                icon5 = getPackageManager().getApplicationIcon(category.get(4).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            videoIcon1.setImageDrawable(icon1);
            videoIcon2.setImageDrawable(icon2);
            videoIcon3.setImageDrawable(icon3);
            videoIcon4.setImageDrawable(icon4);
            videoIcon5.setImageDrawable(icon5);
            // Early return after filling all five video slots.
            return;

        }
        videoIcon5.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills the four quick slots from the list. With more than four items only the first four are
     * shown. There is no fifth slot, so this method has no trailing hide.
     */
    public final void setupQuickIcons(ArrayList<app.library.AppItem> category) {
        if (category.size() == 0) {

            quickIcon1.setVisibility(View.INVISIBLE);
            quickIcon2.setVisibility(View.INVISIBLE);
            quickIcon3.setVisibility(View.INVISIBLE);
            quickIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 1) {

            Drawable categoryIcon = null;
            try {
                categoryIcon = getPackageManager().getApplicationIcon(category.get(0).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            quickIcon1.setImageDrawable(categoryIcon);
            quickIcon2.setVisibility(View.INVISIBLE);
            quickIcon3.setVisibility(View.INVISIBLE);
            quickIcon4.setVisibility(View.INVISIBLE);

        }  else if (category.size() == 2) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            try {
                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }

            quickIcon1.setImageDrawable(icon1);
            quickIcon2.setImageDrawable(icon2);
            quickIcon3.setVisibility(View.INVISIBLE);
            quickIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 3) {

            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);

                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            quickIcon1.setImageDrawable(icon1);
            quickIcon2.setImageDrawable(icon2);
            quickIcon3.setImageDrawable(icon3);
            quickIcon4.setVisibility(View.INVISIBLE);

        } else if (category.size() == 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            quickIcon1.setImageDrawable(icon1);
            quickIcon2.setImageDrawable(icon2);
            quickIcon3.setImageDrawable(icon3);
            quickIcon4.setImageDrawable(icon4);

        } else if (category.size() > 4) {
            Drawable icon1 = null;
            Drawable icon2 = null;
            Drawable icon3 = null;
            Drawable icon4 = null;

            try {

                icon1 = getPackageManager().getApplicationIcon(category.get(0).packageName);
                icon2 = getPackageManager().getApplicationIcon(category.get(1).packageName);
                icon3 = getPackageManager().getApplicationIcon(category.get(2).packageName);
                icon4 = getPackageManager().getApplicationIcon(category.get(3).packageName);
                // The result of the fifth lookup is not stored. Because it comes last in the try,
                // a NameNotFoundException from it leaves the four assigned icons intact.
                getPackageManager().getApplicationIcon(category.get(4).packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();

            }
            quickIcon1.setImageDrawable(icon1);
            quickIcon2.setImageDrawable(icon2);
            quickIcon3.setImageDrawable(icon3);
            quickIcon4.setImageDrawable(icon4);

        }
    }





    /**
     * Handles results of activities started elsewhere; anything other than RESULT_OK is ignored.
     * Request 1 brings back a picked image, which is saved as the custom icon of allApps entry 0,
     * the first visible app. The code first tries updating that app's stored icon URI, and if no
     * row changed it inserts a new visible record. Request 97 only shows a toast.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return;
        } else if (resultCode == RESULT_OK && requestCode == 1) {

            iconUri = intent.getData();
            int takeFlags = intent.getFlags();
            // Keeps only the read and write grant bits. Incoming flags 0x1|0x2|0x40 mask down to
            // 0x3, which is the form takePersistableUriPermission accepts.
            takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            Uri uri = iconUri;
            Log.d("bhbh", "main rename_img: "+allApps.get(0).packageName +","+uri);
            String rows ;
            // A positive count means an existing record now points at the new URI. loadApps then
            // rebuilds everything so the new image replaces the icon in all lists.
            if(  appDatabase.updateIconUri(allApps.get(0).packageName,uri) >0) {
                loadApps();
                rows = "update";
            }
            else if(appDatabase.insertPhone(allApps.get(0).getLabel(), allApps.get(0).packageName, "" + uri,allApps.get(0).getLabel(),"unhide")>0) {
                loadApps();
                rows = "update icon";
            }
            else {
                rows ="failed";
            }
            Toast.makeText(this, rows, Toast.LENGTH_SHORT).show();
            Log.d("hjjb", "onActivityResult: " + iconUri);
            // Asks for read access that survives restarts, so loadApps can still decode the image
            // on later launches. A SecurityException (for example when the grant is not
            // persistable) is printed and the icon stays saved.
            try {
                getContentResolver().takePersistableUriPermission(iconUri, takeFlags);
            } catch (SecurityException e) {
                e.printStackTrace();
            }


        } else if(requestCode==97&&resultCode==RESULT_OK){
            Toast.makeText(this,"Successfully uninstall",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Builds the home screen in a fixed order. It prepares preferences and the database, binds the
     * layout and view fields, applies widget visibility, wires the widget and category listeners,
     * and calls loadApps. After that it seeds or loads the dock, shows the battery and top icons,
     * starts the gallery slider, computes the page count, applies the themes and attaches the
     * pager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        PrefsManager _prefsManager = PrefsManager.getInstance();
        // Fills the shared PrefsManager singleton with the default preferences only when it is
        // still empty, so a later activity creation reuses the instance already stored.
        if (_prefsManager.prefs == null) {
            _prefsManager.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        }
        // Must exist before loadApps, which calls countShortcuts and getLibraryItems on it.
        appDatabase = new ShortcutDao(this);
        setContentView(R.layout.activity_main);




        toolbar = findViewById(R.id.toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation button to the drawer. syncState makes the
        // button match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_open, R.string.nav_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        galleryMinus = findViewById(R.id.galleryminus);
        suggationMinus = findViewById(R.id.suggationminus);
        batteryMinus = findViewById(R.id.batterynminus);
        widgetLayout = findViewById(R.id.main_lv_widget);
        addButton = findViewById(R.id.add);
        doneButton = findViewById(R.id.done);
        searchLabel = findViewById(R.id.tv_search);
        searchInput = findViewById(R.id.ed_search);
        appLabel = findViewById(R.id.tv_app);
        EditText etApp = findViewById(R.id.ed_app);
        backText = findViewById(R.id.tv_back);
        duckRecyclerView = findViewById(R.id.duck_recycler_view);
        batteryText = findViewById(R.id.tv_p);


        editLayout = findViewById(R.id.rvf);
        dockLayout = findViewById(R.id.lv_dockk);
        LinearLayout editLl = findViewById(R.id.rvm);

        suggationLayout = findViewById(R.id.widget_suggation);
        galleryLayout = findViewById(R.id.widget_gallery);
        batteryLayout = findViewById(R.id.widget_battery);

        //     remove widget permantly
        suggationPrefs = getSharedPreferences("SUGGATION", MODE_PRIVATE);
        // The gallery and battery widgets each have their own file, so clearing one widget leaves
        // the other two as they are.
        galleryPrefs = getSharedPreferences("GALLERY", MODE_PRIVATE);
        batteryPrefs = getSharedPreferences("BATTERY", MODE_PRIVATE);

        // The editors are created once and kept as fields. showWidgetDialog and the minus buttons
        // write through them, and clear plus commit empties the whole file.
        suggationEditor = suggationPrefs.edit();
        galleryEditor =   galleryPrefs.edit();
        batteryEditor =   batteryPrefs.edit();
        // If the key does not exist in the shared preferences, return a default value (0).
        int suggationWidget =  suggationPrefs.getInt("key", 0);
        int galleryWidget =  galleryPrefs.getInt("key", 0);
        int batteryWidget =  batteryPrefs.getInt("key", 0);


        // Check if the widget should be removed
        if (suggationWidget == 0) {
            suggationLayout.setVisibility(View.GONE);
            // The widget was removed, update the user interface accordingly
        } else if(suggationWidget == 1){
            // The widget was not removed, continue showing it
            suggationLayout.setVisibility(View.VISIBLE);

        }
        // Values other than 0 and 1 change nothing here, leaving the layout's own visibility.
        // showWidgetDialog only writes 1, and the minus buttons clear the file back to the default
        // 0.
        if (galleryWidget == 0) {
            galleryLayout.setVisibility(View.GONE);
            // The widget was removed, update the user interface accordingly
        } else if(galleryWidget == 1){
            // The widget was not removed, continue showing it
            galleryLayout.setVisibility(View.VISIBLE);

        }
        if (batteryWidget == 0) {
            batteryLayout.setVisibility(View.GONE);
            // The widget was removed, update the user interface accordingly
        } else if(batteryWidget == 1){
            // The widget was not removed, continue showing it
            batteryLayout.setVisibility(View.VISIBLE);

        }



        // A long press on the widget area enters edit mode, as the edit text does below: the edit
        // bar and all three minus buttons appear. Done hides them again, and back hides only the
        // edit bar.
        editLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                editLayout.setVisibility(View.VISIBLE);
                batteryMinus.setVisibility(View.VISIBLE);
                galleryMinus.setVisibility(View.VISIBLE);
                suggationMinus.setVisibility(View.VISIBLE);

                return true;
            }
        });
        TextView edit = findViewById(R.id.edit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editLayout.setVisibility(View.VISIBLE);
                batteryMinus.setVisibility(View.VISIBLE);
                galleryMinus.setVisibility(View.VISIBLE);
                suggationMinus.setVisibility(View.VISIBLE);


            }
        });

        // Opens the widget picker sheet with a live battery reading. The progress ring is found
        // through the activity, not the sheet, so it is the home screen's ring that gets updated
        // here.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialog widgetPicker = new BottomSheetDialog(MainActivity.this);
                widgetPicker.setContentView(R.layout.dialg_widgee);
                DonutProgress progressBar = findViewById(R.id.progress_bar);
                // The dialog's own text view; the batteryText field keeps the home screen one, which
                // later updateBatteryLevel calls, such as the one on a right swipe, write into.
                TextView pickerBatteryText = widgetPicker.findViewById(R.id.tv_p);
                int batteryLevel = ((BatteryManager) getSystemService(BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                pickerBatteryText.setText(String.valueOf(batteryLevel) + "%");
                progressBar.setProgress(batteryLevel);
                progressBar.setMax(100);
                LinearLayout suggationOption = widgetPicker.findViewById(R.id.lv_suggation);
                LinearLayout galleryOption = widgetPicker.findViewById(R.id.gallery);
                LinearLayout batteryOption = widgetPicker.findViewById(R.id.lv_progress);
                // Each option row dismisses the sheet through its own listener class. The rows
                // are, in order, the suggestion, gallery and battery panels.
                suggationOption.setOnClickListener(new ShowPanelOneDismissListener(MainActivity.this, widgetPicker));
                galleryOption.setOnClickListener(new ShowPanelTwoDismissListener(MainActivity.this, widgetPicker));
                batteryOption.setOnClickListener(new ShowPanelThreeDismissListener(MainActivity.this, widgetPicker));
                widgetPicker.show();


            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editLayout.setVisibility(View.GONE);
                batteryMinus.setVisibility(View.GONE);
                galleryMinus.setVisibility(View.GONE);
                suggationMinus.setVisibility(View.GONE);


            }
        });
        // Hiding alone would last only until the next launch. Clearing the file removes "key", so
        // onCreate reads 0 and keeps the suggestion widget hidden.
        suggationMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                suggationLayout.setVisibility(View.GONE);
                suggationEditor.clear();
                suggationEditor.commit();


            }
        });

        // Same as the suggestion minus, for the gallery widget and its "GALLERY" file.
        galleryMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galleryLayout.setVisibility(View.GONE);
                galleryEditor.clear();
                galleryEditor.commit();



            }
        });

        // Same again for the battery widget and its "BATTERY" file.
        batteryMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                batteryLayout.setVisibility(View.GONE);
                batteryEditor.clear();
                batteryEditor.commit();


            }
        });


        // Category containers, bound before loadApps. Each gets a listener below that opens its
        // category sheet.
        socialLayout = findViewById(R.id.lv_social);
        videoLayout = findViewById(R.id.lv_video);
        audioLayout = findViewById(R.id.lv_audio);
        imagesLayout = findViewById(R.id.lv_images);
        gameLayout = findViewById(R.id.lv_game);
        productivityLayout = findViewById(R.id.lv_productivity);
        otherLayout = findViewById(R.id.other);
        newsLayout = findViewById(R.id.lv_news);
        mapLayout = findViewById(R.id.lv_map);

        // Bound before loadApps, which hides or fills these views; if any one were unbound, the
        // panel code would fail.
        socialIcon1 = findViewById(R.id.s1);
        socialIcon2 = findViewById(R.id.s2);
        socialIcon3 = findViewById(R.id.s3);
        socialIcon4 = findViewById(R.id.s4);
        socialIcon5 = findViewById(R.id.s5);


        audioIcon1 = findViewById(R.id.a1);
        audioIcon2 = findViewById(R.id.a2);
        audioIcon3 = findViewById(R.id.a3);
        audioIcon4 = findViewById(R.id.a4);
        audioIcon5 = findViewById(R.id.a5);

        videoIcon1 = findViewById(R.id.v1);
        videoIcon2 = findViewById(R.id.v2);
        videoIcon3 = findViewById(R.id.v3);
        videoIcon4 = findViewById(R.id.v4);
        videoIcon5 = findViewById(R.id.v5);


        // The quick panel has four slots, which matches setupQuickIcons and its four launch
        // listeners.
        quickIcon1 = findViewById(R.id.r1);
        quickIcon2 = findViewById(R.id.r2);
        quickIcon3 = findViewById(R.id.r3);
        quickIcon4 = findViewById(R.id.r4);


        imageIcon1 = findViewById(R.id.p1);
        imageIcon2 = findViewById(R.id.p2);
        imageIcon3 = findViewById(R.id.p3);
        imageIcon4 = findViewById(R.id.p4);
        imageIcon5 = findViewById(R.id.p5);

        gameIcon1 = findViewById(R.id.g1);
        gameIcon2 = findViewById(R.id.g2);
        gameIcon3 = findViewById(R.id.g3);
        gameIcon4 = findViewById(R.id.g4);
        gameIcon5 = findViewById(R.id.g5);

        productivityIcon1 = findViewById(R.id.pr1);
        productivityIcon2 = findViewById(R.id.pr2);
        productivityIcon3 = findViewById(R.id.pr3);
        productivityIcon4 = findViewById(R.id.pr4);
        productivityIcon5  = findViewById(R.id.pr5);

        otherIcon1 = findViewById(R.id.o1);
        otherIcon2 = findViewById(R.id.o2);
        otherIcon3 = findViewById(R.id.o3);
        otherIcon4 = findViewById(R.id.o4);
        otherIcon5 = findViewById(R.id.o5);

        newsIcon1 = findViewById(R.id.n1);
        newsIcon2 = findViewById(R.id.n2);
        newsIcon3 = findViewById(R.id.n3);
        newsIcon4 = findViewById(R.id.n4);
        newsIcon5 = findViewById(R.id.n5);

        mapIcon1 = findViewById(R.id.m1);
        mapIcon2 = findViewById(R.id.m2);
        mapIcon3 = findViewById(R.id.m3);
        mapIcon4 = findViewById(R.id.m4);
        mapIcon5 = findViewById(R.id.m5);


        // Only slots one to three of the video, social, audio, game, productivity, other, news and
        // map panels get launch listeners here. The quick panel's four slots get theirs further
        // down.
        videoIcon1.setOnClickListener(new VideoAppFirstLaunchListener(this));

        videoIcon2.setOnClickListener(new VideoAppSecondLaunchListener(this));

        videoIcon3.setOnClickListener(new VideoAppThirdLaunchListener(this));

        videoLayout.setOnClickListener(new VideoCategoryListener(this));

        socialIcon1.setOnClickListener(new SocialAppFirstLaunchListener(this));

        socialIcon2.setOnClickListener(new SocialAppSecondLaunchListener(this));

        socialIcon3.setOnClickListener(new SocialAppThirdLaunchListener(this));

        socialLayout.setOnClickListener(new SocialCategoryListener(this));

        audioIcon1.setOnClickListener(new AudioAppFirstLaunchListener(this));

        audioIcon2.setOnClickListener(new AudioAppSecondLaunchListener(this));

        audioIcon3.setOnClickListener(new AudioAppThirdLaunchListener(this));

        audioLayout.setOnClickListener(new AudioCategoryListener(this));

        // Each setOnClickListener replaces the previous listener, so the second call leaves the
        // same set of image-panel listeners as the first.
        setupListeners();

        setupListeners();

        gameIcon1.setOnClickListener(new LaunchFirstGameApp(this));
        gameIcon2.setOnClickListener(new LaunchSecondGameApp(this));
        gameIcon3.setOnClickListener(new LaunchThirdGameApp(this));
        gameLayout.setOnClickListener(new OpenGameCategoryListener(this));
        productivityIcon1.setOnClickListener(new LaunchFirstProductivityApp(this));
        productivityIcon2.setOnClickListener(new LaunchSecondProductivityApp(this));
        productivityIcon3.setOnClickListener(new LaunchThirdProductivityApp(this));

        productivityLayout.setOnClickListener(new OpenProductivityCategoryListener(this));

        otherIcon1.setOnClickListener(new LaunchFirstOtherApp(this));

        otherIcon2.setOnClickListener(new LaunchSecondOtherApp(this));

        otherIcon3.setOnClickListener(new LaunchThirdOtherApp(this));

        // The lambda reads the static otherApps when tapped, so the sheet shows the list from the
        // latest loadApps rather than the one that existed when the listener was set.
        otherLayout.setOnClickListener(view -> showCategoryDialog(MainActivity.this, otherApps, "Other"));

        newsIcon1.setOnClickListener(new NewsAppFirstLaunchListener(this));

        newsIcon2.setOnClickListener(new NewsAppSecondLaunchListener(this));

        newsIcon3.setOnClickListener(new NewsAppThirdLaunchListener(this));

        newsLayout.setOnClickListener(new NewsCategoryListener(this));

        mapIcon1.setOnClickListener(new MapAppFirstLaunchListener(this));

        mapIcon2.setOnClickListener(new MapAppSecondLaunchListener(this));

        mapIcon3.setOnClickListener(new MapAppThirdLaunchListener(this));

        mapLayout.setOnClickListener(new MapCategoryListener(this));

        quickIcon1.setOnClickListener(new ProductivityAppFirstLaunchListener(this));

        quickIcon2.setOnClickListener(new ProductivityAppSecondLaunchListener(this));

        quickIcon3.setOnClickListener(new ProductivityAppThirdLaunchListener(this));

        quickIcon4.setOnClickListener(new ProductivityAppFourthLaunchListener(this));
        // Tapping the search label opens the full-screen search dialog, which hides the label
        // until back or the back text restores it.
        searchLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showSearchDialog(MainActivity.this);
            }
        });
        // Leaves inline search: hides the input and the results list and shows the label and the
        // app grid again.
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backText.setVisibility(View.INVISIBLE);
                searchInput.setVisibility(View.GONE);
                searchLabel.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                appListView.setVisibility(View.GONE);

            }
        });

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);



        ActivityGestureListener mDetector = new ActivityGestureListener(this,this);

        final PackageManager pm = getPackageManager();
        ApplicationInfo applicationInfo = null;

        // Looks up a fixed package. A NameNotFoundException leaves applicationInfo null, which the
        // check below handles.
        try {

            applicationInfo = pm.getApplicationInfo("com.android.chrome", 0);

        }catch (PackageManager.NameNotFoundException e){

            e.printStackTrace();


        }
        // ApplicationInfo.category and getCategoryTitle exist from API 26 onward, hence the
        // version check. The result is only logged.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && applicationInfo != null){

            Log.d("jhbbnj", "duckapps: "+  ApplicationInfo.getCategoryTitle(this, applicationInfo.category));

        }
        // Runs after every view field is bound and before the top icons and the page count, which
        // both read the allApps it builds.
        loadApps();


        // false (or a missing key) means the dock has never been seeded. This launch then writes
        // the default dock entries and does not build the dock view.
        enterPrefs = getSharedPreferences("ENTER", MODE_PRIVATE);
        entered = enterPrefs.getBoolean("enter", false);
        if (!entered) {

            ShortcutDao dbHelper = new ShortcutDao(this);
            ArrayList<AppRecord> duckAppsTemp = new ArrayList<>();
            // Three fixed default dock entries, all in category "duck". The first field is the
            // display label and the third is the package name.
            duckAppsTemp.add(new AppRecord("Chrome", "", "com.android.chrome", "duck"));
            duckAppsTemp.add(new AppRecord("Play store", "", "com.android.vending", "duck"));
            duckAppsTemp.add(new AppRecord("Youtube", "", "com.google.android.youtube", "duck"));


            for (int i = 0; i < duckAppsTemp.size(); i++) {

                {
                    String packageNameDuck = duckAppsTemp.get(i).packageName;

                    try {
                        // An entry whose package is not installed throws here and is skipped
                        // without an insert. The icon column receives the Drawable's toString
                        // text, not image data.
                        duckIcon = getPackageManager().getApplicationIcon(packageNameDuck);
                        Log.d("nbnbhg", "duckapps: " + duckIcon+","+ duckAppsTemp.get(i).label);
                        String rows;
                        long users =  dbHelper.insertDuck(duckAppsTemp.get(i).label, duckIcon+"", duckAppsTemp.get(i).packageName, duckAppsTemp.get(i).category);
                        // The flag is set as soon as any single insert succeeds. If all three
                        // fail, "enter" stays false and seeding runs again on the next launch.
                        if (users > 0) {
                            enterPrefs = getSharedPreferences("ENTER", MODE_PRIVATE);
                            enterEditor = enterPrefs.edit();
                            enterEditor.putBoolean("enter", true);
                            enterEditor.commit();

                            rows = "Added";
                        } else {
                            rows = "Failed to load duck";
                        }
                        Toast.makeText(this, rows, Toast.LENGTH_SHORT).show();



                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }


                }


            }

        } else {
            // The "DOCK" flag "dock" defaults to false, which selects the translucent background;
            // true selects the solid one.
            SharedPreferences themePrefs = getSharedPreferences ("DOCK", MODE_PRIVATE);
            boolean dockBackground = themePrefs.getBoolean("dock", false);
            if (dockBackground) {
                dockLayout.setBackgroundResource(R.drawable.custom_layout);

            } else if (!dockBackground) {
                dockLayout.setBackgroundResource(R.drawable.custom_layout4);

            }

            SQLiteOpenHelper openHelper = appDatabase.helper;
            ArrayList<AppRecord> duckApps = new ArrayList<AppRecord>();
            // Reads every dock row. Columns are taken by position: an int id, then four strings
            // passed in order to the AppRecord constructor, so the table's column order must
            // match.
            Cursor cursor = openHelper.getReadableDatabase().rawQuery("SELECT  * FROM duck", null);
            // moveToFirst returns false for an empty table, which leaves the list empty and
            // duckCount 0.
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(0);
                    String first = cursor.getString(1);
                    String second = cursor.getString(2);
                    String third = cursor.getString(3);
                    String fourth = cursor.getString(4);
                    duckApps.add(new AppRecord(id, first, second, third, fourth));
                } while (cursor.moveToNext());
            }
            cursor.close();

            // Passed to every pager fragment, so it must be set before the pager adapter is
            // created further down.
            duckCount = duckApps.size();

            Log.d("gff", "duckapps: "+duckApps.size());

            duckRecyclerView = findViewById(R.id.duck_recycler_view);
            AppGridAdapter duckAppsAdapter = new AppGridAdapter(this, duckApps);
            // One row in a horizontal grid gives a single scrollable strip of dock icons.
            GridLayoutManager duckLayoutManager = new GridLayoutManager(getApplicationContext(), 1, RecyclerView.HORIZONTAL, false);


            duckRecyclerView.setLayoutManager(duckLayoutManager);


            // The callback wraps the dock adapter, so swipe and drag events reach that adapter.
            SwipeCallback callback = new SwipeCallback(duckAppsAdapter);
            touchHelper = new ItemTouchHelper(callback);

            // attach the swipe helper to the dock list, detaching it from any previous list first
            touchHelper.attachToRecyclerView(duckRecyclerView);


            duckRecyclerView.setAdapter(duckAppsAdapter);


        }
        updateBatteryLevel();

        imageOne = findViewById(R.id.imgone);
        imageTwo = findViewById(R.id.imgtwo);
        imageThree = findViewById(R.id.imgthree);
        imageFour = findViewById(R.id.imgfour);
        imageFive = findViewById(R.id.imgfive);
        imageSix = findViewById(R.id.imgsix);
        imageSeven = findViewById(R.id.imgseven);
        imageEight = findViewById(R.id.imgeight);


        // Fills the first min(n, 8) top icons from allApps in order, so five apps fill slots one
        // to five. With no visible apps nothing is set and the layout's images remain.
        if (allApps.size() == 1) {
            imageOne.setImageBitmap(allApps.get(0).getIcon());
        } else if (allApps.size() == 2) {
            imageOne.setImageBitmap(allApps.get(0).getIcon());
            imageTwo.setImageBitmap(allApps.get(1).getIcon());

        } else if (allApps.size() == 3) {
            imageOne.setImageBitmap(allApps.get(0).getIcon());
            imageTwo.setImageBitmap(allApps.get(1).getIcon());
            imageThree.setImageBitmap(allApps.get(2).getIcon());

        } else if (allApps.size() == 4) {
            imageOne.setImageBitmap(allApps.get(0).getIcon());
            imageTwo.setImageBitmap(allApps.get(1).getIcon());
            imageThree.setImageBitmap(allApps.get(2).getIcon());
            imageFour.setImageBitmap(allApps.get(3).getIcon());

        } else if (allApps.size() == 5) {
            imageOne.setImageBitmap(allApps.get(0).getIcon());
            imageTwo.setImageBitmap(allApps.get(1).getIcon());
            imageThree.setImageBitmap(allApps.get(2).getIcon());
            imageFour.setImageBitmap(allApps.get(3).getIcon());
            imageFive.setImageBitmap(allApps.get(4).getIcon());

        } else if (allApps.size() == 6) {
            imageOne.setImageBitmap(allApps.get(0).getIcon());
            imageTwo.setImageBitmap(allApps.get(1).getIcon());
            imageThree.setImageBitmap(allApps.get(2).getIcon());
            imageFour.setImageBitmap(allApps.get(3).getIcon());
            imageFive.setImageBitmap(allApps.get(4).getIcon());
            imageSix.setImageBitmap(allApps.get(5).getIcon());

        } else if (allApps.size() == 7) {
            imageOne.setImageBitmap(allApps.get(0).getIcon());
            imageTwo.setImageBitmap(allApps.get(1).getIcon());
            imageThree.setImageBitmap(allApps.get(2).getIcon());
            imageFour.setImageBitmap(allApps.get(3).getIcon());
            imageFive.setImageBitmap(allApps.get(4).getIcon());
            imageSix.setImageBitmap(allApps.get(5).getIcon());
            imageSeven.setImageBitmap(allApps.get(6).getIcon());

        } else if (allApps.size() > 8 || allApps.size() == 8) {

            imageOne.setImageBitmap(allApps.get(0).getIcon());
            imageTwo.setImageBitmap(allApps.get(1).getIcon());
            imageThree.setImageBitmap(allApps.get(2).getIcon());
            imageFour.setImageBitmap(allApps.get(3).getIcon());
            imageFive.setImageBitmap(allApps.get(4).getIcon());
            imageSix.setImageBitmap(allApps.get(5).getIcon());
            imageSeven.setImageBitmap(allApps.get(6).getIcon());
            imageEight.setImageBitmap(allApps.get(7).getIcon());

        }

        // Listeners are attached to all eight slots whatever the app count. Each one launches the
        // entry at its position.
        imageOne.setOnClickListener(new LaunchFirstListedApp(this));

        imageTwo.setOnClickListener(new LaunchSecondListedApp(this));
        imageThree.setOnClickListener(new LaunchThirdListedApp(this));
        imageFour.setOnClickListener(new LaunchFourthListedApp(this));
        imageFive.setOnClickListener(new LaunchFifthListedApp(this));
        imageSix.setOnClickListener(new LaunchSixthListedApp(this));
        imageSeven.setOnClickListener(new LaunchSeventhListedApp(this));
        imageEight.setOnClickListener(new LaunchEighthListedApp(this));

        // A second scan after the one loadApps may trigger on a swipe. It refreshes the field the
        // slider reads and shows another size toast.
        loadGalleryFolders(this);
        if (galleryFolders.size() > 0) {
            ArrayList<GalleryFolder> gallery = galleryFolders;
            SliderView sliderView = findViewById(R.id.slider);

            // The slider adapter receives the same list as the galleryFolders field. The slider
            // then cycles automatically, moving every 5 seconds.
            GalleryAdapter sliderAdapter = new GalleryAdapter(gallery);


            sliderView.setAutoCycleDirection(0);

            sliderView.setSliderAdapter(sliderAdapter);

            sliderView.setScrollTimeInSec(5);


            sliderView.setAutoCycle(true);


            sliderView.b.removeCallbacks(sliderView);
            sliderView.b.postDelayed(sliderView, sliderView.r);

        }

        int packageSize = allApps.size();
        appLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchDialog(MainActivity.this);
            }
        });
        // Sixteen icons per page: 1 to 16 apps give 1 page, 17 to 32 give 2, and so on up to 81 to
        // 96, which give 6. For example, 40 apps give 3 pages. With 0 or more than 96 apps
        // pageCount keeps its old value.
        if (packageSize > 0 && packageSize < 17) {
            pageCount = 1;
        } else if (packageSize > 16 && packageSize < 33) {
            pageCount = 2;

        }
        if (packageSize > 32 && packageSize < 49) {
            pageCount = 3;

        } else if (packageSize > 48 && packageSize < 65) {
            pageCount = 4;

        } else if (packageSize > 64 && packageSize < 81) {
            pageCount = 5;
        }
        if (packageSize > 80 && packageSize < 97) {
            pageCount = 6;
        }


        SharedPreferences prefs = getSharedPreferences("WIDGET", MODE_PRIVATE);

        // The "WIDGET" flag "widget" defaults to false. true gives the widget container a solid
        // color, and false gives the widgets a translucent background with white text.
        boolean widgetBackground = prefs.getBoolean("widget", false);
        Log.d("widget", "widgetBackground: "+widgetBackground);


        TextView wSearch = findViewById(R.id.tv_widget_search);
        LinearLayout wLl = findViewById(R.id.lv_widget_search);
        TextView wTv = findViewById(R.id.tv_su);
        TextView wGg = findViewById(R.id.tv_gg);
        TextView wB = findViewById(R.id.tv_b);


        if (widgetBackground) {
            widgetLayout.setBackgroundColor(getResources().getColor(R.color.appcolor_one));


        } else if (!widgetBackground) {

            wSearch.setTextColor(getResources().getColor(R.color.white));
            wTv.setTextColor(getResources().getColor(R.color.white));
            wGg.setTextColor(getResources().getColor(R.color.white));
            wB.setTextColor(getResources().getColor(R.color.white));


            widgetLayout.setBackgroundResource(R.drawable.custom_layout4);
            suggationLayout.setBackgroundResource(R.drawable.custom_layout4);
            galleryLayout.setBackgroundResource(R.drawable.custom_layout4);
            wLl.setBackgroundResource(R.drawable.custom_layout4);
            suggationLayout.setBackgroundResource(R.drawable.custom_layout4);
            galleryLayout.setBackgroundResource(R.drawable.custom_layout4);
            batteryLayout.setBackgroundResource(R.drawable.custom_layout4);


        }
        // Applies the category panel theme after the panels were filled in loadApps. It only
        // changes backgrounds and text colors.
        applyCategoryTheme();
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Created after pageCount and duckCount are final for this launch, since the adapter reads
        // both fields when the pager asks for its count and its pages.
        PagesAdapter adapter = new PagesAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);


    }

    /**
     * The home grid's swipe listener; SwipeTouchListener reads its activity on a left swipe.
     */
    public static class HomeSwipeTouchListener extends SwipeTouchListener {
        /**
         * Holds the activity this listener was created with, so code that receives only the
         * listener can still reach it.
         */
        public final MainActivity activity;

        public HomeSwipeTouchListener(MainActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }


    /**
     * An inner class, so getItem reads the current allApps, duckCount and pageCount whenever the
     * pager asks for a page. FragmentPagerAdapter calls getItem only for a position that has no
     * fragment yet and reuses the existing fragment after that.
     */
    public class PagesAdapter extends FragmentPagerAdapter {
        public PagesAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position)  {
            // Positions map to page fragments in order: with pageCount 3, positions 0, 1 and 2
            // give IconGridFragment, SecondPageFragment and ThirdFragment. The default branch is
            // reached only for position 6 or higher, which a pageCount of at most 6 never
            // requests.
            switch (position) {
                case 0:
                    return new IconGridFragment(allApps, duckCount,pageCount);
                case 1:
                    return new SecondPageFragment(allApps,duckCount,pageCount);
                case 2:
                    return new ThirdFragment(allApps,duckCount,pageCount) ;
                case 3:
                    return new FourthPageFragment(allApps,duckCount,pageCount);
                case 4:
                    return new FifthPageFragment(allApps,duckCount,pageCount);
                case 5:
                    // The sixth page is the only one built without the page count.
                    return new SixthPageFragment(allApps,duckCount);
                default:
                    return new IconGridFragment(allApps, duckCount,pageCount);
            }
        }

        @Override
        public int getCount() {
            // The pager shows exactly pageCount pages; with 0 it shows none.
            return pageCount;
        }
    }


    /**
     * Styles the category panels from the "CATEGORY" flag "category", which defaults to false.
     * true gives the outer container a solid color, and false gives every panel a translucent
     * background with white titles.
     */
    public final void applyCategoryTheme() {
        LinearLayout categoryContainer = findViewById(R.id.main_iv_category);

        RelativeLayout categoryOne = findViewById(R.id.rv_one);
        RelativeLayout categoryAudio = findViewById(R.id.rv_adio);
        RelativeLayout llS = findViewById(R.id.lv_s_one);
        RelativeLayout categoryVideo = findViewById(R.id.rv_v);

        TextView onecategory = findViewById(R.id.tv_r_one);
        TextView sCategory = findViewById(R.id.tv_s_);
        TextView audioCategory = findViewById(R.id.tv_adio);
        TextView videoCategory = findViewById(R.id.tv_v);
        RelativeLayout categoryImages = findViewById(R.id.rv_i);
        TextView imagesCategory = findViewById(R.id.tv_i);

        RelativeLayout categoryGame = findViewById(R.id.rv_g);
        TextView gameCategory = findViewById(R.id.tv_gb);

        RelativeLayout categoryProductivity = findViewById(R.id.rv_p);
        TextView productivityCategory = findViewById(R.id.tv_pb);

        RelativeLayout categoryOther = findViewById(R.id.rv_ob);
        TextView anotherCategory = findViewById(R.id.tv_ob);

        RelativeLayout categoryNews = findViewById(R.id.rv_nb);
        TextView newsCategory = findViewById(R.id.tv_nb);

        RelativeLayout categoryMap = findViewById(R.id.rv_mb);
        TextView mapCategory = findViewById(R.id.tv_mb);


        SharedPreferences prefs = getSharedPreferences("CATEGORY", MODE_PRIVATE);

        boolean categoryBackground = prefs.getBoolean("category", false);

        if (categoryBackground) {
            categoryContainer.setBackgroundColor(getResources().getColor(R.color.appcolor_one));


        } else if (!categoryBackground) {

            categoryOne.setBackgroundResource(R.drawable.custom_layout4);
            llS.setBackgroundResource(R.drawable.custom_layout4);
            categoryVideo.setBackgroundResource(R.drawable.custom_layout4);
            categoryAudio.setBackgroundResource(R.drawable.custom_layout4);
            onecategory.setTextColor(getResources().getColor(R.color.white));
            sCategory.setTextColor(getResources().getColor(R.color.white));
            audioCategory.setTextColor(getResources().getColor(R.color.white));
            videoCategory.setTextColor(getResources().getColor(R.color.white));

            categoryImages.setBackgroundResource(R.drawable.custom_layout4);
            imagesCategory.setTextColor(getResources().getColor(R.color.white));

            categoryGame.setBackgroundResource(R.drawable.custom_layout4);
            gameCategory.setTextColor(getResources().getColor(R.color.white));

            categoryProductivity.setBackgroundResource(R.drawable.custom_layout4);
            productivityCategory.setTextColor(getResources().getColor(R.color.white));

            categoryOther.setBackgroundResource(R.drawable.custom_layout4);
            anotherCategory.setTextColor(getResources().getColor(R.color.white));

            categoryNews.setBackgroundResource(R.drawable.custom_layout4);
            newsCategory.setTextColor(getResources().getColor(R.color.white));

            categoryMap.setBackgroundResource(R.drawable.custom_layout4);
            mapCategory.setTextColor(getResources().getColor(R.color.white));


        }
    }



    @Override
    public void onDestroy() {

        super.onDestroy();



    }

    /**
     * Wires the first three image slots to launch imageApps entries 0, 1 and 2, and the images
     * container to open the Images sheet. The static list is read when clicked, so the listeners
     * follow reloads.
     */
    public final void setupListeners() {
        imageIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entry 0 is read at click time; a slot is only visible when the list had at least
                // that many entries during the last panel fill.
                Intent intent = getPackageManager()
                        .getLaunchIntentForPackage(imageApps.get(0).packageName);
                startActivity(intent);
            }
        });
        imageIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getPackageManager()
                        .getLaunchIntentForPackage(imageApps.get(1).packageName);
                startActivity(intent);
            }
        });
        imageIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getPackageManager()
                        .getLaunchIntentForPackage(imageApps.get(2).packageName);
                startActivity(intent);
            }
        });
        imagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategoryDialog(MainActivity.this, imageApps, "Images");
            }
        });
    }

    /**
     * super is not called, so back never finishes this home activity. It only closes the edit bar
     * and shows the search label again.
     */
    @Override
    public void onBackPressed() {

        editLayout.setVisibility(View.GONE);
        searchLabel.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {

    }



    /**
     * Returning false leaves the long press unconsumed, so other handling of the event can still
     * run.
     */
    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    /**
     * Opens a fixed package through its launch intent. A null intent, meaning the package is not
     * installed or has no launcher entry, shows the same toast as an exception thrown by
     * startActivity.
     */
    public void web(View view) {



            Intent i = getPackageManager()
                    .getLaunchIntentForPackage("com.google.android.googlequicksearchbox");
            try {
                if (i != null)
                {
                    startActivity(i);
                } else {
                    Toast.makeText(this, "App didn't find!", Toast.LENGTH_SHORT)
                            .show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "App didn't find!", Toast.LENGTH_SHORT)
                        .show();
            }


    }
}
