/*
 * Draws the page of the app grid that covers list positions 64 to 79 and handles the actions on
 * those icons. onCreateView inflates the layout, reveals round photo views according to pageCount,
 * binds the sixteen icon, label and cell views, then fills and reveals as many cells as the list
 * size reaches. Only after that does it attach the tap and long-press handlers. A tap resolves a
 * launch intent at tap time, and a long press hands the absolute list position to
 * AppMenuItemListener through a popup menu. updateImageFromUri saves an icon URI for
 * items[selectedPosition] through ShortcutDao. onResume can feed it a URI stored in
 * SharedPreferences, and onActivityResult reacts to request code 97 by restarting MainActivity.
 */
package app.hidden.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.launcher.apps.AppItem;
import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * Shows one fixed page of the app list as a 4x4 grid: slots 1 to 16 draw items 64 to 79. Each
 * slot's cell is only made visible when the list actually holds that item. Tapping a slot launches
 * the app, and long-pressing opens a popup menu for it.
 */
public class FifthPageFragment extends Fragment {



    /**
     * Slot n of the grid always maps to items index 63 + n. For example, slot 1 is index 64 and
     * slot 16 is index 79.
     */
    public ImageView iconSlot1, iconSlot2, iconSlot3, iconSlot4, iconSlot5, iconSlot6, iconSlot7, iconSlot8;
    /**
     * Slots 9 to 16 fill rows 3 and 4, so they only appear once the list has more than 72 items;
     * for example, size 73 reaches slot 9 and nothing further. All sixteen fields stay null until
     * bindIconViews runs in onCreateView, and both listener setters touch every one of them, so
     * those setters may only run after binding.
     */
    public ImageView iconSlot9, iconSlot10, iconSlot11, iconSlot12, iconSlot13, iconSlot14, iconSlot15, iconSlot16;
    /**
     * labelSlotN shows the getLabel text of items index 63 + N. Labels are written only in
     * onCreateView, so a label past the list size keeps whatever text the layout gives it; for
     * example, with size 66 only labelSlot1 and labelSlot2 are set.
     */
    public TextView labelSlot1, labelSlot2, labelSlot3, labelSlot4, labelSlot5, labelSlot6, labelSlot7, labelSlot8;
    public TextView labelSlot9, labelSlot10, labelSlot11, labelSlot12, labelSlot13, labelSlot14, labelSlot15, labelSlot16;

    /**
     * rowRColCLayout wraps the icon and label of the slot at row R, column C. Slot n sits in row
     * (n - 1) / 4 + 1 and column (n - 1) % 4 + 1, so slot 6 is row 2, column 2.
     */
    public LinearLayout row1Col1Layout, row1Col2Layout, row1Col3Layout, row1Col4Layout;
    /**
     * Rows 2 to 4 follow the same naming. onCreateView reveals cells in row-major order, so a cell
     * becomes visible only when every cell before it is visible too; row2Col3Layout, slot 7, needs
     * a list of at least 71 items.
     */
    public LinearLayout row2Col1Layout, row2Col2Layout, row2Col3Layout, row2Col4Layout;
    public LinearLayout row3Col1Layout, row3Col2Layout, row3Col3Layout, row3Col4Layout;
    /**
     * Row 4 is the last row of the page, and row4Col4Layout, slot 16, is made visible only on the
     * branch for 80 or more items.
     */
    public LinearLayout row4Col1Layout, row4Col2Layout, row4Col3Layout, row4Col4Layout;

    /**
     * Holds the whole app list, not just this page. Every lookup in this class uses absolute
     * indices 64 to 79, so the list order decides which apps land here.
     */
    public ArrayList<AppItem> items = new ArrayList<>();

    /**
     * Only these four photo views are fields, because only they change visibility with pageCount.
     */
    public CircleImageView photoSlot3, photoSlot4, photoSlot5, photoSlot6;

    /**
     * Absolute index into items used by updateImageFromUri. It defaults to 0, which is the list's
     * first item, not this page's first slot.
     */
    public int selectedPosition;
    /**
     * updateImageFromUri assigns a new ShortcutDao here before each save, so the field holds the
     * helper from the most recent save and stays null until the first one.
     */
    public ShortcutDao dbHelper;

    public static final int DEFAULT_FLAGS = 0;

    public int dockCount;
    /**
     * Decides how many of the round photo views 3 to 6 are made visible in onCreateView. Values 3
     * to 6 each add one more view.
     */
    public int pageCount;

    /**
     * When false, onResume skips the stored image URI entirely.
     */
    public boolean hasSavedImage = false;

    /**
     * Required by the framework for re-instantiation. It leaves items empty and every other field
     * at its default.
     */
    public FifthPageFragment() {
    }

    /**
     * The framework recreates fragments through the no-argument constructor. A recreated instance
     * therefore has items empty and dockCount and pageCount at 0, so it shows no slot.
     */
    public FifthPageFragment(ArrayList<AppItem> items, int dockCount, int pageCount) {
        // Only the reference is stored, so the fragment and the caller share one list. The tap
        // handlers read it at tap time and see later changes, while the icons and labels drawn in
        // onCreateView do not change until the view is built again.
        this.items = items;
        this.dockCount = dockCount;
        // pageCount is read only in onCreateView, so changing it afterwards has no visible effect
        // until the view is created again.
        this.pageCount = pageCount;
    }

    /**
     * Attaches a tap handler to all 16 slots, whatever the list size. Each handler reads items and
     * resolves the launch intent at tap time. The list must therefore hold the slot's index when
     * the tap happens, not just when the view is built.
     */
    public final void setAppLaunchListeners() {
        // Slot 1 launches items[64]. Every following slot adds one, up to slot 16 and items[79].
        iconSlot1.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(64).packageName); if (intent != null) startActivity(intent); });
        // getLaunchIntentForPackage returns null when the package has no launchable entry, for
        // example after it has been removed, and the null check makes such a tap do nothing
        // instead of starting an empty intent.
        iconSlot2.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(65).packageName); if (intent != null) startActivity(intent); });
        // startActivity here is the fragment's own method, so the launch goes through the hosting
        // activity, the same one whose package manager resolved the intent.
        iconSlot3.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(66).packageName); if (intent != null) startActivity(intent); });
        iconSlot4.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(67).packageName); if (intent != null) startActivity(intent); });
        // Slot 5 reads items[68] and is the first tap handler for row 2.
        iconSlot5.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(68).packageName); if (intent != null) startActivity(intent); });
        iconSlot6.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(69).packageName); if (intent != null) startActivity(intent); });
        iconSlot7.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(70).packageName); if (intent != null) startActivity(intent); });
        iconSlot8.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(71).packageName); if (intent != null) startActivity(intent); });
        // Slot 9 opens row 3 and reads items[72], the same index its long-press handler passes to
        // showIconMenu.
        iconSlot9.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(72).packageName); if (intent != null) startActivity(intent); });
        iconSlot10.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(73).packageName); if (intent != null) startActivity(intent); });
        iconSlot11.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(74).packageName); if (intent != null) startActivity(intent); });
        iconSlot12.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(75).packageName); if (intent != null) startActivity(intent); });
        // Slot 13 reads items[76] and is the first tap handler for row 4.
        iconSlot13.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(76).packageName); if (intent != null) startActivity(intent); });
        iconSlot14.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(77).packageName); if (intent != null) startActivity(intent); });
        iconSlot15.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(78).packageName); if (intent != null) startActivity(intent); });
        // Slot 16 is the only slot that needs a list of 80 or more items, the same threshold at
        // which onCreateView fills the whole grid.
        iconSlot16.setOnClickListener(v -> { Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(items.get(79).packageName); if (intent != null) startActivity(intent); });
    }

    /**
     * The IDs follow the pattern lvRC, row then column, and match the row and column numbers in
     * the field names.
     */
    public final void bindRowLayouts(View view) {
        // The view passed in is the one onCreateView has just inflated from five_frag. Each lookup
        // searches that hierarchy, so the fields point at this inflation's cells and are replaced
        // whenever the view is created again.
        row1Col1Layout = view.findViewById(R.id.lv11);
        row1Col2Layout = view.findViewById(R.id.lv12);
        row1Col3Layout = view.findViewById(R.id.lv13);
        row1Col4Layout = view.findViewById(R.id.lv14);

        // Row 2 holds slots 5 to 8, that is items 68 to 71.
        row2Col1Layout = view.findViewById(R.id.lv21);
        row2Col2Layout = view.findViewById(R.id.lv22);
        row2Col3Layout = view.findViewById(R.id.lv23);
        row2Col4Layout = view.findViewById(R.id.lv24);

        // Row 3 holds slots 9 to 12, that is items 72 to 75.
        row3Col1Layout = view.findViewById(R.id.lv31);
        row3Col2Layout = view.findViewById(R.id.lv32);
        row3Col3Layout = view.findViewById(R.id.lv33);
        row3Col4Layout = view.findViewById(R.id.lv34);

        // Row 4 holds slots 13 to 16, that is items 76 to 79.
        row4Col1Layout = view.findViewById(R.id.lv41);
        row4Col2Layout = view.findViewById(R.id.lv42);
        row4Col3Layout = view.findViewById(R.id.lv43);
    row4Col4Layout = view.findViewById(R.id.lv44);
    }

    /**
     * The IDs spell out the slot number, and each one is assigned to the field with the same
     * number.
     */
    public final void bindIconViews(View view) {
        // This class never changes the icons' own visibility. Only their cells and the round photo
        // views are shown, so an icon appears when the cell that wraps it is made visible.
        iconSlot1 = view.findViewById(R.id.one);
        iconSlot2 = view.findViewById(R.id.two);
        iconSlot3 = view.findViewById(R.id.three);
        iconSlot4 = view.findViewById(R.id.four);
        iconSlot5 = view.findViewById(R.id.five);
        iconSlot6 = view.findViewById(R.id.six);
        iconSlot7 = view.findViewById(R.id.seven);
        iconSlot8 = view.findViewById(R.id.eight);
        iconSlot9 = view.findViewById(R.id.nine);
        iconSlot10 = view.findViewById(R.id.ten);
        iconSlot11 = view.findViewById(R.id.eleven);
        iconSlot12 = view.findViewById(R.id.twelve);
        iconSlot13 = view.findViewById(R.id.thirteen);
        iconSlot14 = view.findViewById(R.id.fourteen);
        iconSlot15 = view.findViewById(R.id.fifteen);
        // Slot 16 is bound even for a short list, because both listener setters use all sixteen
        // icon fields without checking the list size.
        iconSlot16 = view.findViewById(R.id.sixteen);
    }

    /**
     * Each label's ID is its slot's icon ID with a leading "t".
     */
    public final void bindLabelViews(View view) {
        // onCreateView calls the three binders in the order icons, labels, cells. They read only
        // the view passed in and write separate fields, so their order among themselves does not
        // matter; they only have to finish before any field is used.
        labelSlot1 = view.findViewById(R.id.tone);
        labelSlot2 = view.findViewById(R.id.ttwo);
        labelSlot3 = view.findViewById(R.id.tthree);
        labelSlot4 = view.findViewById(R.id.tfour);
        labelSlot5 = view.findViewById(R.id.tfive);
        labelSlot6 = view.findViewById(R.id.tsix);
        labelSlot7 = view.findViewById(R.id.tseven);
        labelSlot8 = view.findViewById(R.id.teight);
        labelSlot9 = view.findViewById(R.id.tnine);
        labelSlot10 = view.findViewById(R.id.tten);
        labelSlot11 = view.findViewById(R.id.televen);
        labelSlot12 = view.findViewById(R.id.ttwelve);
        // Every lookup is independent, so binding slot 14 before slot 13 changes nothing.
        labelSlot14 = view.findViewById(R.id.tfourteen);
        labelSlot13 = view.findViewById(R.id.tthirteen);
        labelSlot15 = view.findViewById(R.id.tfifteen);
        labelSlot16 = view.findViewById(R.id.tsixteen);
    }

    /**
     * Returning true marks the long press as consumed, so Android does not also deliver a normal
     * click. Without it, a long press would open the menu and launch the app as well.
     */
    public final void setIconLongClickListeners() {
        // For any slot, the index passed here must equal the one its tap handler reads in
        // setAppLaunchListeners, or a long press would act on a different app than a tap launches.
        iconSlot1.setOnLongClickListener(v -> {
            // The value passed on is the absolute index into items (64 to 79), not the slot number
            // 1 to 16.
            showIconMenu((ImageView) v, 64);
            return true;
        });
        iconSlot2.setOnLongClickListener(v -> {
            // The cast to ImageView holds because each listener is registered on an ImageView
            // field, and Android passes the listener the view it was set on.
            showIconMenu((ImageView) v, 65);
            return true;
        });
        iconSlot3.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 66);
            return true;
        });
        iconSlot4.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 67);
            return true;
        });
        iconSlot5.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 68);
            return true;
        });
        // Slot 6 passes 69. For slot n the value is always 63 + n, matching the mapping given for
        // the icon fields.
        iconSlot6.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 69);
            return true;
        });
        iconSlot7.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 70);
            return true;
        });
        iconSlot8.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 71);
            return true;
        });
        // Slot 9 starts row 3 and passes 72; slots 10 to 12 continue with 73 to 75.
        iconSlot9.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 72);
            return true;
        });
        iconSlot10.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 73);
            return true;
        });
        iconSlot11.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 74);
            return true;
        });
        iconSlot12.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 75);
            return true;
        });
        // Slot 13 starts row 4 and passes 76.
        iconSlot13.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 76);
            return true;
        });
        iconSlot14.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 77);
            return true;
        });
        iconSlot15.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 78);
            return true;
        });
        // The last handler passes 79, the highest index any code in this class reads.
        iconSlot16.setOnLongClickListener(v -> {
            showIconMenu((ImageView) v, 79);
            return true;
        });
    }

    /**
     * Anchors the popup to the pressed icon. The menu actions go to AppMenuItemListener together
     * with this fragment and the absolute list position.
     */
    public void showIconMenu(ImageView button, int position) {
        // getActivity() supplies the context the popup needs, and the pressed icon is its anchor,
        // so the menu opens next to that icon.
        PopupMenu popupMenu = new PopupMenu(getActivity(), button);
        // The entries come from the popup_menu resource, so every slot offers the same choices;
        // only the position handed to the listener differs.
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());

        // A new listener is built on each long press, so it always carries the position of the
        // icon that was pressed.
        popupMenu.setOnMenuItemClickListener(new AppMenuItemListener(this, position));

        // show() returns at once. The chosen entry is handled later by AppMenuItemListener, after
        // this method has finished.
        popupMenu.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 97 combined with RESULT_OK takes the success path. A different code, a
        // cancel, or any other result code only logs.
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            // The success and failure branches log under the same tag, so both outcomes can be
            // followed under one tag.
            Log.d("njnjnj", "uninstallApp successfully: ");
            // MainActivity is started before the toast is shown. The toast uses the fragment's
            // activity as its context.
            startActivity(new Intent(getActivity(), MainActivity.class));
            // The toast text is fixed and names no app, since this method never reads data or any
            // list entry.
            Toast.makeText(getActivity(), "Successfully uninstall", Toast.LENGTH_SHORT).show();

        } else {
            // Any other request code, and any result other than RESULT_OK for code 97, ends here:
            // only the log line is written, nothing is started and no toast is shown.
            Log.d("njnjnj", "uninstallApp failed: ");
        }
    }
    /**
     * Stores uri as the custom icon for items[selectedPosition]. It first tries to update an
     * existing row and inserts a new row only when no row matched. After either success it
     * restarts MainActivity.
     */
    public final void updateImageFromUri(Uri uri) {
        // selectedPosition must index an existing item before this method is called. This log is
        // the first read of it, made before the database is touched, and the same item is read
        // again for every later call below.
        Log.d("mnbvcx", "rename_img: " + items.get(selectedPosition).packageName + "," + uri);
        // A fresh ShortcutDao is created on every call and replaces whatever dbHelper held before.
        dbHelper = new ShortcutDao(getActivity());

        // A count of 0 means no row exists yet for this package name. Any positive count counts as
        // success, even if it is greater than 1.
        long updatedRows = dbHelper.updateIconUri(items.get(selectedPosition).packageName, uri);

        // For example, if one row for the package is changed, the return is 1 and this branch
        // runs; a return of 0 sends the same URI through the insert path.
        if (updatedRows > 0) {
            // MainActivity is started first and the toast shown after, the same order
            // onActivityResult uses.
            startActivity(new Intent(getActivity(), MainActivity.class));
            Toast.makeText(getActivity(), "update", Toast.LENGTH_SHORT).show();
        } else {
            // String concatenation turns a null uri into the text "null". That is the same text
            // onResume treats as "no image stored".
            String imageUriStr = uri + "";
            // The app name is passed in two argument positions. The package name and the URI text
            // go between them, and the literal "unhide" goes last.
            long rowInserted = dbHelper.insertPhone(items.get(selectedPosition).getLabel(), items.get(selectedPosition).packageName, imageUriStr, items.get(selectedPosition).getLabel(), "unhide");
            // Only a positive return counts as a successful insert. Unlike the update path, this
            // path shows no toast.
            if (rowInserted > 0) {

                // A successful insert restarts MainActivity as the update path does, so both
                // outcomes end on the same screen.
                startActivity(new Intent(getActivity(), MainActivity.class));
            } else {
                // The failure log shares its tag with the success log below, so one save can be
                // traced under a single tag.
                Log.d("mnbvcx", "onResume: failed");
                // This toast is the only sign the user gets that neither the update nor the insert
                // stored the URI.
                Toast.makeText(getActivity(), "failed", Toast.LENGTH_SHORT).show();
                // Only a failed insert leaves early and skips the final log. A successful update
                // or insert both reach it.
                return;
            }
        }

        // Reached only after a successful update or insert, and both write this same line.
        Log.d("mnbvcx", "onResume: uploaded");
    }


    @Override
    public void onResume() {
        // Fragment requires the superclass onResume to be called, and calling it first keeps the
        // base behaviour in place before the work below.
        super.onResume();

        // Each branch sets logMessage exactly once, so the single log call at the end covers both
        // paths.
        String logMessage;


        // The stored URI is read only when hasSavedImage is true. Otherwise onResume just logs.
        if (hasSavedImage) {
            // The fragment is attached during onResume, so getActivity() returns the hosting
            // activity here.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
            // The default is the four-letter text "null", not a Java null. A missing key and a
            // stored literal "null" therefore look the same and are both skipped.
            String imageUriString = sharedPreferences.getString("imageURI", "null");


            // Any stored text other than that literal is parsed and saved, whether or not it names
            // a real image.
            if (!imageUriString.equals("null")) {

                // Uri.parse does not validate its input, so whatever text was stored becomes the
                // URI passed to updateImageFromUri.
                Uri imageUrii = Uri.parse(imageUriString);
                // Neither hasSavedImage nor the stored URI is reset here. While the flag stays
                // true, every resume writes the same URI again and starts MainActivity again.
                updateImageFromUri(imageUrii);

                // This log runs after updateImageFromUri returns, and by then that method has
                // already asked for MainActivity to start.
                Log.d("mnbvcx", "onResume: test" + imageUrii);

            }
            // The value read is logged even when it was the "null" default.
            logMessage = "onResume: yes" + imageUriString;
        } else {
            logMessage = "onResume:not ";

        }
        // Written on every resume, whichever branch ran.
        Log.d("mnbvcx", logMessage);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only to supply layout parameters. It is false because the
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.five_frag, container, false);

        // Photo views 1 and 2 stay local and are never changed. Whatever visibility the layout
        // gives them stays as it is.
        CircleImageView photoSlot1 = view.findViewById(R.id.img_one);
        CircleImageView photoSlot2 = view.findViewById(R.id.img_two);
        // Photo slots 3 to 6 are kept in fields
        photoSlot3 = view.findViewById(R.id.img_three);
        photoSlot4 = view.findViewById(R.id.img_four);
        // The photo views have their own img_ IDs and are separate from the sixteen grid slots;
        // pageCount affects only them and never the grid cells.
        photoSlot5 = view.findViewById(R.id.img_five);
        photoSlot6 = view.findViewById(R.id.img_six);





        // Only sets VISIBLE and never hides anything. A pageCount below 3 or above 6 leaves views
        // 3 to 6 exactly as inflated. For example, pageCount 4 shows views 3 and 4.
        if (pageCount == 6) {
            // pageCount 6 reveals all four fields; each lower value, down to 3, drops the
            // highest-numbered view.
            photoSlot3.setVisibility(View.VISIBLE);
            photoSlot4.setVisibility(View.VISIBLE);
            photoSlot5.setVisibility(View.VISIBLE);
            photoSlot6.setVisibility(View.VISIBLE);
        } else if (pageCount == 5) {
            photoSlot3.setVisibility(View.VISIBLE);
            photoSlot4.setVisibility(View.VISIBLE);
            photoSlot5.setVisibility(View.VISIBLE);
        } else if (pageCount == 4) {
            photoSlot3.setVisibility(View.VISIBLE);
            photoSlot4.setVisibility(View.VISIBLE);
        } else if (pageCount == 3) {
            // pageCount 3 reveals only photoSlot3.
            photoSlot3.setVisibility(View.VISIBLE);
        }

        // These lookups fill the slot, label and row fields. They must run before the size checks
        // and the listener setup below, which use those fields directly.
        bindIconViews(view);
        bindLabelViews(view);
        bindRowLayouts(view);
        // The number of filled slots is min(items.size(), 80) - 64. A list of 64 or fewer matches
        // no branch, so this page shows nothing. For example, size 70 fills slots 1 to 6 and makes
        // visible rows 1 columns 1 to 4 and row 2 columns 1 and 2.
        if (items.size() == 65) {
            // Size 65 is the smallest that reaches this page: items[64] goes to slot 1 and only
            // row 1, column 1 is made visible. No branch ever hides a cell, so cells beyond the
            // list size keep the visibility the layout gives them.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
        } else if (items.size() == 66) {
            // Only one branch runs per call, so each branch writes every slot from 1 up to its own
            // count rather than only the newest one; size 66 writes slots 1 and 2.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
        } else if (items.size() == 67) {
            // Size 67 adds slot 3, items[66], and row 1, column 3.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
        } else if (items.size() == 68) {
            // Size 68 fills row 1 exactly, slots 1 to 4 with items 64 to 67.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
        } else if (items.size() == 69) {
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            // At size 69 the fifth item is the first to wrap into row 2. Each further item adds
            // the next cell in row-major order.
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());

        } else if (items.size() == 70) {
            // Size 70 fills slots 1 to 6, so row 2 gains column 2.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());

        } else if (items.size() == 71) {
            // Size 71 adds slot 7, items[70], at row 2, column 3.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());

        } else if (items.size() == 72) {
            // Size 72 fills rows 1 and 2, eight slots with items 64 to 71.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            iconSlot8.setImageBitmap(items.get(71).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            row2Col4Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());
            labelSlot8.setText(items.get(71).getLabel());

        } else if (items.size() == 73) {
            // Size 73 opens row 3 with slot 9, items[72].
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            iconSlot8.setImageBitmap(items.get(71).getIcon());
            iconSlot9.setImageBitmap(items.get(72).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            row2Col4Layout.setVisibility(View.VISIBLE);
            row3Col1Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());
            labelSlot8.setText(items.get(71).getLabel());
            labelSlot9.setText(items.get(72).getLabel());
        } else if (items.size() == 74) {
            // Size 74 adds slot 10, items[73], at row 3, column 2.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            iconSlot8.setImageBitmap(items.get(71).getIcon());
            iconSlot9.setImageBitmap(items.get(72).getIcon());
            iconSlot10.setImageBitmap(items.get(73).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            row2Col4Layout.setVisibility(View.VISIBLE);
            row3Col1Layout.setVisibility(View.VISIBLE);
            row3Col2Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());
            labelSlot8.setText(items.get(71).getLabel());
            labelSlot9.setText(items.get(72).getLabel());
            labelSlot10.setText(items.get(73).getLabel());

        } else if (items.size() == 75) {
            // Size 75 adds slot 11, items[74], at row 3, column 3.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            iconSlot8.setImageBitmap(items.get(71).getIcon());
            iconSlot9.setImageBitmap(items.get(72).getIcon());
            iconSlot10.setImageBitmap(items.get(73).getIcon());
            iconSlot11.setImageBitmap(items.get(74).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            row2Col4Layout.setVisibility(View.VISIBLE);
            row3Col1Layout.setVisibility(View.VISIBLE);
            row3Col2Layout.setVisibility(View.VISIBLE);
            row3Col3Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());
            labelSlot8.setText(items.get(71).getLabel());
            labelSlot9.setText(items.get(72).getLabel());
            labelSlot10.setText(items.get(73).getLabel());
            labelSlot11.setText(items.get(74).getLabel());
        } else if (items.size() == 76) {
            // Size 76 fills three full rows, twelve slots with items 64 to 75.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            iconSlot8.setImageBitmap(items.get(71).getIcon());
            iconSlot9.setImageBitmap(items.get(72).getIcon());
            iconSlot10.setImageBitmap(items.get(73).getIcon());
            iconSlot11.setImageBitmap(items.get(74).getIcon());
            iconSlot12.setImageBitmap(items.get(75).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            row2Col4Layout.setVisibility(View.VISIBLE);
            row3Col1Layout.setVisibility(View.VISIBLE);
            row3Col2Layout.setVisibility(View.VISIBLE);
            row3Col3Layout.setVisibility(View.VISIBLE);
            row3Col4Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());
            labelSlot8.setText(items.get(71).getLabel());
            labelSlot9.setText(items.get(72).getLabel());
            labelSlot10.setText(items.get(73).getLabel());
            labelSlot11.setText(items.get(74).getLabel());
            labelSlot12.setText(items.get(75).getLabel());
        } else if (items.size() == 77) {
            // Size 77 opens row 4 with slot 13, items[76].
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            iconSlot8.setImageBitmap(items.get(71).getIcon());
            iconSlot9.setImageBitmap(items.get(72).getIcon());
            iconSlot10.setImageBitmap(items.get(73).getIcon());
            iconSlot11.setImageBitmap(items.get(74).getIcon());
            iconSlot12.setImageBitmap(items.get(75).getIcon());
            iconSlot13.setImageBitmap(items.get(76).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            row2Col4Layout.setVisibility(View.VISIBLE);
            row3Col1Layout.setVisibility(View.VISIBLE);
            row3Col2Layout.setVisibility(View.VISIBLE);
            row3Col3Layout.setVisibility(View.VISIBLE);
            row3Col4Layout.setVisibility(View.VISIBLE);
            row4Col1Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());
            labelSlot8.setText(items.get(71).getLabel());
            labelSlot9.setText(items.get(72).getLabel());
            labelSlot10.setText(items.get(73).getLabel());
            labelSlot11.setText(items.get(74).getLabel());
            labelSlot12.setText(items.get(75).getLabel());
            labelSlot13.setText(items.get(76).getLabel());
        } else if (items.size() == 78) {
            // Size 78 adds slot 14, items[77], at row 4, column 2.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            iconSlot8.setImageBitmap(items.get(71).getIcon());
            iconSlot9.setImageBitmap(items.get(72).getIcon());
            iconSlot10.setImageBitmap(items.get(73).getIcon());
            iconSlot11.setImageBitmap(items.get(74).getIcon());
            iconSlot12.setImageBitmap(items.get(75).getIcon());
            iconSlot13.setImageBitmap(items.get(76).getIcon());
            iconSlot14.setImageBitmap(items.get(77).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            row2Col4Layout.setVisibility(View.VISIBLE);
            row3Col1Layout.setVisibility(View.VISIBLE);
            row3Col2Layout.setVisibility(View.VISIBLE);
            row3Col3Layout.setVisibility(View.VISIBLE);
            row3Col4Layout.setVisibility(View.VISIBLE);
            row4Col1Layout.setVisibility(View.VISIBLE);
            row4Col2Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());
            labelSlot8.setText(items.get(71).getLabel());
            labelSlot9.setText(items.get(72).getLabel());
            labelSlot10.setText(items.get(73).getLabel());
            labelSlot11.setText(items.get(74).getLabel());
            labelSlot12.setText(items.get(75).getLabel());
            labelSlot13.setText(items.get(76).getLabel());
            labelSlot14.setText(items.get(77).getLabel());
        } else if (items.size() == 79) {
            // Size 79 fills every slot but the last, so row 4, column 4 keeps its layout
            // visibility and slot 16 keeps its layout image.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            iconSlot8.setImageBitmap(items.get(71).getIcon());
            iconSlot9.setImageBitmap(items.get(72).getIcon());
            iconSlot10.setImageBitmap(items.get(73).getIcon());
            iconSlot11.setImageBitmap(items.get(74).getIcon());
            iconSlot12.setImageBitmap(items.get(75).getIcon());
            iconSlot13.setImageBitmap(items.get(76).getIcon());
            iconSlot14.setImageBitmap(items.get(77).getIcon());
            iconSlot15.setImageBitmap(items.get(78).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            row2Col4Layout.setVisibility(View.VISIBLE);
            row3Col1Layout.setVisibility(View.VISIBLE);
            row3Col2Layout.setVisibility(View.VISIBLE);
            row3Col3Layout.setVisibility(View.VISIBLE);
            row3Col4Layout.setVisibility(View.VISIBLE);
            row4Col1Layout.setVisibility(View.VISIBLE);
            row4Col2Layout.setVisibility(View.VISIBLE);
            row4Col3Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());
            labelSlot8.setText(items.get(71).getLabel());
            labelSlot9.setText(items.get(72).getLabel());
            labelSlot10.setText(items.get(73).getLabel());
            labelSlot11.setText(items.get(74).getLabel());
            labelSlot12.setText(items.get(75).getLabel());
            labelSlot13.setText(items.get(76).getLabel());
            labelSlot14.setText(items.get(77).getLabel());
            labelSlot15.setText(items.get(78).getLabel());
        } else if (items.size() == 80 || items.size() > 80) {
            // Every size of 80 or more lands here. Items past index 79 are never drawn by this
            // page, so a list of 100 shows the same grid as a list of 80.
            iconSlot1.setImageBitmap(items.get(64).getIcon());
            iconSlot2.setImageBitmap(items.get(65).getIcon());
            iconSlot3.setImageBitmap(items.get(66).getIcon());
            iconSlot4.setImageBitmap(items.get(67).getIcon());
            iconSlot5.setImageBitmap(items.get(68).getIcon());
            iconSlot6.setImageBitmap(items.get(69).getIcon());
            iconSlot7.setImageBitmap(items.get(70).getIcon());
            iconSlot8.setImageBitmap(items.get(71).getIcon());
            iconSlot9.setImageBitmap(items.get(72).getIcon());
            iconSlot10.setImageBitmap(items.get(73).getIcon());
            iconSlot11.setImageBitmap(items.get(74).getIcon());
            iconSlot12.setImageBitmap(items.get(75).getIcon());
            iconSlot13.setImageBitmap(items.get(76).getIcon());
            iconSlot14.setImageBitmap(items.get(77).getIcon());
            iconSlot15.setImageBitmap(items.get(78).getIcon());
            iconSlot16.setImageBitmap(items.get(79).getIcon());
            row1Col1Layout.setVisibility(View.VISIBLE);
            row1Col2Layout.setVisibility(View.VISIBLE);
            row1Col3Layout.setVisibility(View.VISIBLE);
            row1Col4Layout.setVisibility(View.VISIBLE);
            row2Col1Layout.setVisibility(View.VISIBLE);
            row2Col2Layout.setVisibility(View.VISIBLE);
            row2Col3Layout.setVisibility(View.VISIBLE);
            row2Col4Layout.setVisibility(View.VISIBLE);
            row3Col1Layout.setVisibility(View.VISIBLE);
            row3Col2Layout.setVisibility(View.VISIBLE);
            row3Col3Layout.setVisibility(View.VISIBLE);
            row3Col4Layout.setVisibility(View.VISIBLE);
            row4Col1Layout.setVisibility(View.VISIBLE);
            row4Col2Layout.setVisibility(View.VISIBLE);
            row4Col3Layout.setVisibility(View.VISIBLE);
            row4Col4Layout.setVisibility(View.VISIBLE);
            labelSlot1.setText(items.get(64).getLabel());
            labelSlot2.setText(items.get(65).getLabel());
            labelSlot3.setText(items.get(66).getLabel());
            labelSlot4.setText(items.get(67).getLabel());
            labelSlot5.setText(items.get(68).getLabel());
            labelSlot6.setText(items.get(69).getLabel());
            labelSlot7.setText(items.get(70).getLabel());
            labelSlot8.setText(items.get(71).getLabel());
            labelSlot9.setText(items.get(72).getLabel());
            labelSlot10.setText(items.get(73).getLabel());
            labelSlot11.setText(items.get(74).getLabel());
            labelSlot12.setText(items.get(75).getLabel());
            labelSlot13.setText(items.get(76).getLabel());
            labelSlot14.setText(items.get(77).getLabel());
            labelSlot15.setText(items.get(78).getLabel());
            // labelSlot16 is written only on this branch.
            labelSlot16.setText(items.get(79).getLabel());
        }

        // Listeners are attached only after the views are bound and filled. They go on all 16
        // slots even when fewer are visible.
        setIconLongClickListeners();
        // Long-press and tap handlers are separate listener types on each icon, so the order of
        // these two calls does not change behaviour.
        setAppLaunchListeners();

        // The returned view becomes the fragment's view. If the framework builds a new view for
        // this same instance, onCreateView runs again and every bound field is pointed at the new
        // hierarchy.
        return view;
    }
}
