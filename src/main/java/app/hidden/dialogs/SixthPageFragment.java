/*
 * Shows one page of an app grid: sixteen slots, in four rows of four containers, display the
 * entries of a shared app list at indexes 80 to 95, and each slot can launch its entry, open a
 * per-entry menu, or receive a picked image as its icon. onCreateView inflates the layout and
 * looks up every view through the three find methods. It then fills as many slots as the list size
 * allows and only after that attaches the click and long-click handlers. Long presses hand an
 * absolute list index to a menu listener. A pending image pick is finished in onResume, which
 * reads a URI from shared preferences and passes it to applyImageUri; that method writes the URI
 * through ShortcutDao, keyed by package name. The list, selectedIndex and imagePickPending are
 * plain public fields read by several of these paths, so selectedIndex and imagePickPending must
 * both be set before the fragment resumes for a pick to land on the intended entry.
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

import java.util.ArrayList;

import app.database.ShortcutDao;
import app.launcher.apps.AppItem;
import androidx.fragment.app.Fragment;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * Shows the sixteen entries of apps at indexes 80 to 95, each with an icon, a label and an
 * enclosing container. Slot k (1 to 16) holds apps.get(79 + k). A shorter list fills fewer slots,
 * and entries past index 95 are never shown here.
 */
public class SixthPageFragment extends Fragment {
    /**
     * Held by reference as passed in, because the constructor makes no copy. The click handlers
     * read it at tap time, so they see the list as it is then.
     */
    public ArrayList<AppItem> apps = new ArrayList<>();
    /**
     * The number of apps in the dock: here it is only logged, and the menu adds to the dock only
     * while it is below 4. The slot range 80 to 95 does not depend on it.
     */
    public int dockCount;
    /**
     * Absolute index into apps used by applyImageUri. It must be within [0, apps.size()) whenever
     * onResume runs with imagePickPending true.
     */
    public int selectedIndex;
    /**
     * Slot icons 1 to 16, filled by findIconViews from the ids one to sixteen. An icon gets a
     * bitmap only when its slot is filled in onCreateView, but every icon gets both a click and a
     * long-click listener, so all sixteen must be non-null after the lookup or binding fails on
     * the first missing one.
     */
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public ImageView iconFive;
    public ImageView iconSix;
    public ImageView iconSeven;
    public ImageView iconEight;
    public ImageView iconNine;
    public ImageView iconTen;
    public ImageView iconEleven;
    public ImageView iconTwelve;
    public ImageView iconThirteen;
    public ImageView iconFourteen;
    public ImageView iconFifteen;
    public ImageView iconSixteen;
    /**
     * Slot labels 1 to 16. Label k is set to the getLabel value of the same entry that supplies
     * icon k, inside the same branch of onCreateView, so a slot that is not filled keeps whatever
     * text the layout itself declares.
     */
    public TextView labelOne;
    public TextView labelTwo;
    public TextView labelThree;
    public TextView labelFour;
    public TextView labelFive;
    public TextView labelSix;
    public TextView labelSeven;
    public TextView labelEight;
    public TextView labelNine;
    public TextView labelTen;
    public TextView labelEleven;
    public TextView labelTwelve;
    public TextView labelThirteen;
    public TextView labelFourteen;
    public TextView labelFifteen;
    public TextView labelSixteen;
    /**
     * Containers named lvRC. Slot k makes lv visible with R = (k - 1) / 4 + 1 and C = (k - 1) % 4
     * + 1. For example, slot 7 maps to lv23 and slot 13 maps to lv41.
     */
    public LinearLayout rowLayout11;
    public LinearLayout rowLayout12;
    public LinearLayout rowLayout13;
    public LinearLayout rowLayout14;
    /**
     * Row two begins with slot 5, so a list of 85 entries is the smallest that makes this
     * container visible.
     */
    public LinearLayout rowLayout21;
    public LinearLayout rowLayout22;
    public LinearLayout rowLayout23;
    public LinearLayout rowLayout24;
    public LinearLayout rowLayout31;
    public LinearLayout rowLayout32;
    public LinearLayout rowLayout33;
    public LinearLayout rowLayout34;
    /**
     * Row four begins with slot 13, so this container is first made visible once the list holds 93
     * entries.
     */
    public LinearLayout rowLayout41;
    public LinearLayout rowLayout42;
    public LinearLayout rowLayout43;
    public LinearLayout rowLayout44;
    /**
     * Replaced by a new ShortcutDao on every applyImageUri call.
     */
    public ShortcutDao db;
    /**
     * While this is true, every onResume call re-reads the stored URI and applies it again. onResume itself
     * never sets it back to false, so the same URI can be written more than once.
     */
    public boolean imagePickPending = false;



    /**
     * Used by the framework to recreate the page; it leaves apps empty.
     */
    public SixthPageFragment() {
    }

    /**
     * Keeps the caller's list and dock count as given. Views are not touched until onCreateView runs.
     */
    public SixthPageFragment(ArrayList<AppItem> apps, int dockCount) {
        // Only the reference is stored. Later edits to the caller's list change what the click
        // handlers and applyImageUri read, but not the icons and labels already drawn, because
        // those are set once per onCreateView call.
        this.apps = apps;
        // After the no-argument constructor this stays 0, since nothing else in this class assigns
        // it.
        this.dockCount = dockCount;
    }

    /**
     * When an image pick is pending, this reads imageURI from the private PREFS_NAME preferences
     * and applies it to the entry at selectedIndex. Otherwise it only logs.
     */
    @Override
    public void onResume() {
        // The Fragment base class must see this call before the subclass work; the framework
        // throws if an override of onResume skips it.
        super.onResume();
        if (imagePickPending) {
            // getActivity is non-null here because onResume only runs while the fragment is
            // attached. The file name and the imageURI key must match whatever writes the pick
            // result, or this branch always sees the default and does nothing.
            SharedPreferences prefs2 = getActivity().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);

            // "null" is both the default and the no-value marker. A missing key and a stored
            // literal "null" are both skipped.
            String str = prefs2.getString("imageURI", "null");
            // With a non-null default, a missing key returns that default, so equals is called on
            // a real string and cannot throw for an absent entry.
            if (!str.equals("null")) {


                // Uri.parse does not validate its input, so any string other than "null" becomes a
                // Uri and is written through.
                Uri imageUri = Uri.parse(str);
                // applyImageUri reads selectedIndex rather than taking an index argument, so that
                // field must already name the entry the user picked the image for; otherwise the
                // URI is stored against whatever entry the field last held.
                applyImageUri(imageUri);
                // This log is written after applyImageUri returns, so it appears whether the
                // database write succeeded or failed.
                Log.d("mnbvcx", "onResume: test" + imageUri);
            }

            // Logged on every pending resume, including when str is the default, so the log shows
            // whether a URI was found at all.
            Log.d("mnbvcx", "onResume: yes" + str);
        } else {
            // Nothing else happens when no pick is pending, so an ordinary resume never opens the
            // preferences file or the database.
            Log.d("mnbvcx", "onResume:not ");
        }

    }

    /**
     * All three find methods must run on the inflated view before any field is used. onCreateView calls them
     * before it fills slots or binds listeners.
     */
    public final void findIconViews(View view) {
        // The ids one to sixteen map to icons one to sixteen in order. findViewById searches the
        // inflated view's hierarchy and returns null for an absent id, so six_frag must contain
        // all sixteen ids for the later calls on these fields to work.
        iconOne = view.findViewById(R.id.one);
        iconTwo = view.findViewById(R.id.two);
        iconThree = view.findViewById(R.id.three);
        iconFour = view.findViewById(R.id.four);
        iconFive = view.findViewById(R.id.five);
        iconSix = view.findViewById(R.id.six);
        iconSeven = view.findViewById(R.id.seven);
        iconEight = view.findViewById(R.id.eight);
        iconNine = view.findViewById(R.id.nine);
        iconTen = view.findViewById(R.id.ten);
        iconEleven = view.findViewById(R.id.eleven);
        iconTwelve = view.findViewById(R.id.twelve);
        iconThirteen = view.findViewById(R.id.thirteen);
        iconFourteen = view.findViewById(R.id.fourteen);
        iconFifteen = view.findViewById(R.id.fifteen);
        iconSixteen = view.findViewById(R.id.sixteen);
    }

    /**
     * Fourteen is looked up before thirteen. Each lookup is independent, so the order has no
     * effect.
     */
    public final void findLabelViews(View view) {
        // The label ids repeat the icon ids with a t prefix, so slot 1 pairs one with tone and
        // slot 16 pairs sixteen with tsixteen; keeping the pairs aligned keeps each label under
        // its own icon.
        labelOne = view.findViewById(R.id.tone);
        labelTwo = view.findViewById(R.id.ttwo);
        labelThree = view.findViewById(R.id.tthree);
        labelFour = view.findViewById(R.id.tfour);
        labelFive = view.findViewById(R.id.tfive);
        labelSix = view.findViewById(R.id.tsix);
        labelSeven = view.findViewById(R.id.tseven);
        labelEight = view.findViewById(R.id.teight);
        labelNine = view.findViewById(R.id.tnine);
        labelTen = view.findViewById(R.id.tten);
        labelEleven = view.findViewById(R.id.televen);
        labelTwelve = view.findViewById(R.id.ttwelve);
        labelFourteen = view.findViewById(R.id.tfourteen);
        labelThirteen = view.findViewById(R.id.tthirteen);
        labelFifteen = view.findViewById(R.id.tfifteen);
        labelSixteen = view.findViewById(R.id.tsixteen);
    }

    /**
     * Fills only the container fields. Their visibility is set later in onCreateView, and only ever to
     * VISIBLE.
     */
    public final void findRowLayouts(View view) {
        // The ids run lv11 to lv44, row first and position in the row second, so the field order
        // here matches the slot order used in onCreateView.
        rowLayout11 = view.findViewById(R.id.lv11);
        rowLayout12 = view.findViewById(R.id.lv12);
        rowLayout13 = view.findViewById(R.id.lv13);
        rowLayout14 = view.findViewById(R.id.lv14);
        rowLayout21 = view.findViewById(R.id.lv21);
        rowLayout22 = view.findViewById(R.id.lv22);
        rowLayout23 = view.findViewById(R.id.lv23);
        rowLayout24 = view.findViewById(R.id.lv24);
        rowLayout31 = view.findViewById(R.id.lv31);
        rowLayout32 = view.findViewById(R.id.lv32);
        rowLayout33 = view.findViewById(R.id.lv33);
        rowLayout34 = view.findViewById(R.id.lv34);
        rowLayout41 = view.findViewById(R.id.lv41);
        rowLayout42 = view.findViewById(R.id.lv42);
        rowLayout43 = view.findViewById(R.id.lv43);
        rowLayout44 = view.findViewById(R.id.lv44);
    }

    /**
     * Every one of the sixteen icons gets a listener, whatever the list size. Icon k launches the
     * package of apps.get(79 + k), and that entry is read when tapped, not when bound.
     */
    public final void bindClickListeners() {
        // Each lambda captures this fragment and reads this.apps when the tap arrives. For icon
        // one the entry is apps.get(80); its packageName is handed to the package manager, and the
        // launch intent it returns, if any, is started through this fragment.
        iconOne.setOnClickListener(v -> {
            // getLaunchIntentForPackage returns null for a package without a launcher activity,
            // and then nothing is started.
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(80).packageName);
            // Fragment.startActivity needs the fragment to be attached when the tap arrives, just
            // as the getActivity call on the line above does.
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        // Icon two reads index 81; each later icon adds one, so icon k reads index 79 + k, up to
        // icon sixteen at index 95.
        iconTwo.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(81).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconThree.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(82).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconFour.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(83).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconFive.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(84).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconSix.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(85).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        // Icon seven, the third slot of row two, reads index 86.
        iconSeven.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(86).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconEight.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(87).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconNine.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(88).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconTen.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(89).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconEleven.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(90).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconTwelve.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(91).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        // Icon thirteen is the first slot of row four and reads index 92.
        iconThirteen.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(92).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconFourteen.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(93).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        iconFifteen.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(94).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
        // Icon sixteen reads index 95, the last entry this page ever shows or launches.
        iconSixteen.setOnClickListener(v -> {
            Intent launchIntentForPackage = getActivity().getPackageManager().getLaunchIntentForPackage(this.apps.get(95).packageName);
            if (launchIntentForPackage != null) startActivity(launchIntentForPackage);

        });
    }

    /**
     * Each listener passes the absolute list index (80 to 95), not the slot number. Returning true
     * consumes the long press, so the click listener does not also fire for it.
     */
    public final void bindLongClickListeners() {
        // The view passed to the lambda is the pressed icon itself, so the cast to ImageView holds
        // and the menu is anchored to that icon.
        iconOne.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 80);
            return true;
        });
        // Index 81 for icon two; the pattern continues as 79 plus the slot number, matching the
        // index the click listener of the same icon reads.
        iconTwo.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 81);
            return true;
        });
        iconThree.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 82);
            return true;
        });
        iconFour.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 83);
            return true;
        });
        iconFive.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 84);
            return true;
        });
        iconSix.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 85);
            return true;
        });
        iconSeven.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 86);
            return true;
        });
        iconEight.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 87);
            return true;
        });
        iconNine.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 88);
            return true;
        });
        iconTen.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 89);
            return true;
        });
        iconEleven.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 90);
            return true;
        });
        iconTwelve.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 91);
            return true;
        });
        iconThirteen.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 92);
            return true;
        });
        iconFourteen.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 93);
            return true;
        });
        iconFifteen.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 94);
            return true;
        });
        // Icon sixteen passes 95, the highest index any menu from this page can address.
        iconSixteen.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 95);
            return true;
        });
    }

    /**
     * The menu listener receives this fragment and the absolute index i. Anything it acts on is
     * therefore addressed by position in apps, not by slot.
     */
    public void showPopupMenu(ImageView imageView, final int i) {
        // The activity serves as the menu's context and the pressed icon as its anchor, so the
        // menu opens next to that icon.
        PopupMenu popupMenu = new PopupMenu(getActivity(), imageView);
        // The items come from the popup_menu resource; which item was chosen is seen only by the
        // listener set below.
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        // A new listener is created on every long press, so each one carries the index of the icon
        // that was pressed and no state is shared between menus.
        popupMenu.setOnMenuItemClickListener(new SixthPageMenuListener(this, i));
        // show returns at once; the user's choice arrives later on the listener, after this method
        // has finished.
        popupMenu.show();
    }

    /**
     * Only request code 97 with RESULT_OK counts as success. Any other code or result, including
     * results for unrelated requests, takes the failure branch and only logs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, and only then does this class look at the
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: the code selects this request, and RESULT_OK excludes a cancel.
        // For example, code 97 with RESULT_CANCELED, or any other code with RESULT_OK, goes to the
        // else branch.
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            Log.d("njnjnj", "uninstallApp successfully: ");
            // On success, startActivity is called with an explicit MainActivity intent before the toast is
            // shown.
            startActivity(new Intent(getActivity(), MainActivity.class));
            // The toast text is fixed. Neither branch reads data, so nothing returned by the
            // finished activity affects what happens here.
            Toast.makeText(getActivity(), "Successfully uninstall", Toast.LENGTH_SHORT).show();
        } else {
            // A failed or unrelated result leaves the list, the fields and the views unchanged.
            Log.d("njnjnj", "uninstallApp failed: ");
        }
    }

    /**
     * Inflates the grid, fills as many slots as the list allows, then binds listeners. A fresh
     * view is inflated on each call, so no visibility carries over from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the caller attaches the returned view rather than this method.
        View inflate = inflater.inflate(R.layout.six_frag, container, false);
        // The three lookups must run before the size branches and both bind methods, because all
        // of them dereference the fields these calls set.
        findIconViews(inflate);
        findLabelViews(inflate);
        // The containers are found last but before any setVisibility call, which is the only
        // ordering this step needs.
        findRowLayouts(inflate);
        // The branches differ only in how many slots they fill. A size n from 81 to 96 fills n -
        // 80 slots; for example, size 87 fills slots 1 to 7 (indexes 80 to 86) and shows lv11 to
        // lv14 and lv21 to lv23. A size of 80 or less matches no branch: no slot is filled and
        // every container keeps the layout's own visibility.
        if (this.apps.size() == 81) {
            // Size 81 means index 80 is the only entry for this page: slot 1 gets its icon and
            // label, and only lv11 is shown.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            // The label for a slot always comes from the same index as its icon, so icon and label
            // describe the same entry in every branch.
            labelOne.setText(this.apps.get(80).getLabel());
        } else if (this.apps.size() == 82) {
            // Size 82 adds slot 2 from index 81 and shows lv12 beside lv11.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
        } else if (this.apps.size() == 83) {
            // Size 83 fills slots 1 to 3 from indexes 80 to 82 and shows containers lv11 to lv13.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
        } else if (this.apps.size() == 84) {
            // Size 84 completes row one: four slots from indexes 80 to 83 and containers lv11 to
            // lv14.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
        } else if (this.apps.size() == 85) {
            // Size 85 is the first size to reach row two, showing lv21 for slot 5 at index 84.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
        } else if (this.apps.size() == 86) {
            // Size 86 fills six slots from indexes 80 to 85, with lv21 and lv22 shown in row two.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
        } else if (this.apps.size() == 87) {
            // In every branch the icons are set first, then the containers, then the labels; all
            // of it happens before the view is returned, so the order has no visible effect.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
        } else if (this.apps.size() == 88) {
            // Size 88 fills rows one and two completely: eight slots from indexes 80 to 87.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
        } else if (this.apps.size() == 89) {
            // Size 89 opens row three, showing lv31 for slot 9 at index 88.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            iconNine.setImageBitmap(this.apps.get(88).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            rowLayout31.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
            labelNine.setText(this.apps.get(88).getLabel());
        } else if (this.apps.size() == 90) {
            // Size 90 fills ten slots from indexes 80 to 89, with lv31 and lv32 in row three.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            iconNine.setImageBitmap(this.apps.get(88).getIcon());
            iconTen.setImageBitmap(this.apps.get(89).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            rowLayout31.setVisibility(View.VISIBLE);
            rowLayout32.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
            labelNine.setText(this.apps.get(88).getLabel());
            labelTen.setText(this.apps.get(89).getLabel());
        } else if (this.apps.size() == 91) {
            // Size 91 adds slot 11 from index 90 and shows lv33.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            iconNine.setImageBitmap(this.apps.get(88).getIcon());
            iconTen.setImageBitmap(this.apps.get(89).getIcon());
            iconEleven.setImageBitmap(this.apps.get(90).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            rowLayout31.setVisibility(View.VISIBLE);
            rowLayout32.setVisibility(View.VISIBLE);
            rowLayout33.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
            labelNine.setText(this.apps.get(88).getLabel());
            labelTen.setText(this.apps.get(89).getLabel());
            labelEleven.setText(this.apps.get(90).getLabel());
        } else if (this.apps.size() == 92) {
            // Size 92 fills three full rows: twelve slots from indexes 80 to 91.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            iconNine.setImageBitmap(this.apps.get(88).getIcon());
            iconTen.setImageBitmap(this.apps.get(89).getIcon());
            iconEleven.setImageBitmap(this.apps.get(90).getIcon());
            iconTwelve.setImageBitmap(this.apps.get(91).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            rowLayout31.setVisibility(View.VISIBLE);
            rowLayout32.setVisibility(View.VISIBLE);
            rowLayout33.setVisibility(View.VISIBLE);
            rowLayout34.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
            labelNine.setText(this.apps.get(88).getLabel());
            labelTen.setText(this.apps.get(89).getLabel());
            labelEleven.setText(this.apps.get(90).getLabel());
            labelTwelve.setText(this.apps.get(91).getLabel());
        } else if (this.apps.size() == 93) {
            // Size 93 reaches row four, showing lv41 for slot 13 at index 92.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            iconNine.setImageBitmap(this.apps.get(88).getIcon());
            iconTen.setImageBitmap(this.apps.get(89).getIcon());
            iconEleven.setImageBitmap(this.apps.get(90).getIcon());
            iconTwelve.setImageBitmap(this.apps.get(91).getIcon());
            iconThirteen.setImageBitmap(this.apps.get(92).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            rowLayout31.setVisibility(View.VISIBLE);
            rowLayout32.setVisibility(View.VISIBLE);
            rowLayout33.setVisibility(View.VISIBLE);
            rowLayout34.setVisibility(View.VISIBLE);
            rowLayout41.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
            labelNine.setText(this.apps.get(88).getLabel());
            labelTen.setText(this.apps.get(89).getLabel());
            labelEleven.setText(this.apps.get(90).getLabel());
            labelTwelve.setText(this.apps.get(91).getLabel());
            labelThirteen.setText(this.apps.get(92).getLabel());
        } else if (this.apps.size() == 94) {
            // Size 94 fills fourteen slots from indexes 80 to 93, with lv41 and lv42 shown.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            iconNine.setImageBitmap(this.apps.get(88).getIcon());
            iconTen.setImageBitmap(this.apps.get(89).getIcon());
            iconEleven.setImageBitmap(this.apps.get(90).getIcon());
            iconTwelve.setImageBitmap(this.apps.get(91).getIcon());
            iconThirteen.setImageBitmap(this.apps.get(92).getIcon());
            iconFourteen.setImageBitmap(this.apps.get(93).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            rowLayout31.setVisibility(View.VISIBLE);
            rowLayout32.setVisibility(View.VISIBLE);
            rowLayout33.setVisibility(View.VISIBLE);
            rowLayout34.setVisibility(View.VISIBLE);
            rowLayout41.setVisibility(View.VISIBLE);
            rowLayout42.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
            labelNine.setText(this.apps.get(88).getLabel());
            labelTen.setText(this.apps.get(89).getLabel());
            labelEleven.setText(this.apps.get(90).getLabel());
            labelTwelve.setText(this.apps.get(91).getLabel());
            labelThirteen.setText(this.apps.get(92).getLabel());
            labelFourteen.setText(this.apps.get(93).getLabel());
        } else if (this.apps.size() == 95) {
            // Size 95 leaves only slot 16 unfilled; index 94 goes to slot 15 and lv43 is shown.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            iconNine.setImageBitmap(this.apps.get(88).getIcon());
            iconTen.setImageBitmap(this.apps.get(89).getIcon());
            iconEleven.setImageBitmap(this.apps.get(90).getIcon());
            iconTwelve.setImageBitmap(this.apps.get(91).getIcon());
            iconThirteen.setImageBitmap(this.apps.get(92).getIcon());
            iconFourteen.setImageBitmap(this.apps.get(93).getIcon());
            iconFifteen.setImageBitmap(this.apps.get(94).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            rowLayout31.setVisibility(View.VISIBLE);
            rowLayout32.setVisibility(View.VISIBLE);
            rowLayout33.setVisibility(View.VISIBLE);
            rowLayout34.setVisibility(View.VISIBLE);
            rowLayout41.setVisibility(View.VISIBLE);
            rowLayout42.setVisibility(View.VISIBLE);
            rowLayout43.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
            labelNine.setText(this.apps.get(88).getLabel());
            labelTen.setText(this.apps.get(89).getLabel());
            labelEleven.setText(this.apps.get(90).getLabel());
            labelTwelve.setText(this.apps.get(91).getLabel());
            labelThirteen.setText(this.apps.get(92).getLabel());
            labelFourteen.setText(this.apps.get(93).getLabel());
            labelFifteen.setText(this.apps.get(94).getLabel());
        } else if (this.apps.size() == 96) {
            // Size 96 is the first size that fills every slot, from index 80 through index 95, and
            // shows all sixteen containers.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            iconNine.setImageBitmap(this.apps.get(88).getIcon());
            iconTen.setImageBitmap(this.apps.get(89).getIcon());
            iconEleven.setImageBitmap(this.apps.get(90).getIcon());
            iconTwelve.setImageBitmap(this.apps.get(91).getIcon());
            iconThirteen.setImageBitmap(this.apps.get(92).getIcon());
            iconFourteen.setImageBitmap(this.apps.get(93).getIcon());
            iconFifteen.setImageBitmap(this.apps.get(94).getIcon());
            iconSixteen.setImageBitmap(this.apps.get(95).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            rowLayout31.setVisibility(View.VISIBLE);
            rowLayout32.setVisibility(View.VISIBLE);
            rowLayout33.setVisibility(View.VISIBLE);
            rowLayout34.setVisibility(View.VISIBLE);
            rowLayout41.setVisibility(View.VISIBLE);
            rowLayout42.setVisibility(View.VISIBLE);
            rowLayout43.setVisibility(View.VISIBLE);
            rowLayout44.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
            labelNine.setText(this.apps.get(88).getLabel());
            labelTen.setText(this.apps.get(89).getLabel());
            labelEleven.setText(this.apps.get(90).getLabel());
            labelTwelve.setText(this.apps.get(91).getLabel());
            labelThirteen.setText(this.apps.get(92).getLabel());
            labelFourteen.setText(this.apps.get(93).getLabel());
            labelFifteen.setText(this.apps.get(94).getLabel());
            labelSixteen.setText(this.apps.get(95).getLabel());
        } else if (this.apps.size() > 96) {
            // A size above 96 does the same work as size 96: the sixteen entries from index 80 are
            // shown, and anything from index 96 onward never appears on this page. For example, a
            // size of 120 still shows only indexes 80 to 95.
            iconOne.setImageBitmap(this.apps.get(80).getIcon());
            iconTwo.setImageBitmap(this.apps.get(81).getIcon());
            iconThree.setImageBitmap(this.apps.get(82).getIcon());
            iconFour.setImageBitmap(this.apps.get(83).getIcon());
            iconFive.setImageBitmap(this.apps.get(84).getIcon());
            iconSix.setImageBitmap(this.apps.get(85).getIcon());
            iconSeven.setImageBitmap(this.apps.get(86).getIcon());
            iconEight.setImageBitmap(this.apps.get(87).getIcon());
            iconNine.setImageBitmap(this.apps.get(88).getIcon());
            iconTen.setImageBitmap(this.apps.get(89).getIcon());
            iconEleven.setImageBitmap(this.apps.get(90).getIcon());
            iconTwelve.setImageBitmap(this.apps.get(91).getIcon());
            iconThirteen.setImageBitmap(this.apps.get(92).getIcon());
            iconFourteen.setImageBitmap(this.apps.get(93).getIcon());
            iconFifteen.setImageBitmap(this.apps.get(94).getIcon());
            iconSixteen.setImageBitmap(this.apps.get(95).getIcon());
            rowLayout11.setVisibility(View.VISIBLE);
            rowLayout12.setVisibility(View.VISIBLE);
            rowLayout13.setVisibility(View.VISIBLE);
            rowLayout14.setVisibility(View.VISIBLE);
            rowLayout21.setVisibility(View.VISIBLE);
            rowLayout22.setVisibility(View.VISIBLE);
            rowLayout23.setVisibility(View.VISIBLE);
            rowLayout24.setVisibility(View.VISIBLE);
            rowLayout31.setVisibility(View.VISIBLE);
            rowLayout32.setVisibility(View.VISIBLE);
            rowLayout33.setVisibility(View.VISIBLE);
            rowLayout34.setVisibility(View.VISIBLE);
            rowLayout41.setVisibility(View.VISIBLE);
            rowLayout42.setVisibility(View.VISIBLE);
            rowLayout43.setVisibility(View.VISIBLE);
            rowLayout44.setVisibility(View.VISIBLE);
            labelOne.setText(this.apps.get(80).getLabel());
            labelTwo.setText(this.apps.get(81).getLabel());
            labelThree.setText(this.apps.get(82).getLabel());
            labelFour.setText(this.apps.get(83).getLabel());
            labelFive.setText(this.apps.get(84).getLabel());
            labelSix.setText(this.apps.get(85).getLabel());
            labelSeven.setText(this.apps.get(86).getLabel());
            labelEight.setText(this.apps.get(87).getLabel());
            labelNine.setText(this.apps.get(88).getLabel());
            labelTen.setText(this.apps.get(89).getLabel());
            labelEleven.setText(this.apps.get(90).getLabel());
            labelTwelve.setText(this.apps.get(91).getLabel());
            labelThirteen.setText(this.apps.get(92).getLabel());
            labelFourteen.setText(this.apps.get(93).getLabel());
            labelFifteen.setText(this.apps.get(94).getLabel());
            labelSixteen.setText(this.apps.get(95).getLabel());
        }
        // Listeners are bound only after the views are found. They go on all sixteen icons even
        // when fewer slots were filled.
        bindLongClickListeners();
        // The order of the two bind calls has no effect, because each sets a different listener
        // type on the same sixteen icons.
        bindClickListeners();
        // The logged value is the one given to the constructor, or 0 after the no-argument
        // constructor.
        Log.d("nbnb", "onCreateView: " + this.dockCount);
        // The fields now point into this view, so a later onCreateView call replaces them all with
        // views from a new inflation.
        return inflate;
    }

    /**
     * Stores imageUri as the icon for apps.get(selectedIndex). It first tries an update keyed by
     * package name and falls back to inserting a new row when the update reports nothing changed.
     */
    public final void applyImageUri(Uri imageUri) {
        // The package name and URI are logged before any database work, so the log names the
        // target even when the write later fails. selectedIndex must be a valid index here, or
        // this get throws before anything is stored.
        Log.d("mnbvcx", "rename_img: " + this.apps.get(this.selectedIndex).packageName + "," + imageUri);

        // The DAO takes the activity as its context, so getActivity must be non-null when this
        // runs, as it is when called from onResume.
        db = new ShortcutDao(getActivity());
        // A result of 0 or less counts as nothing updated and leads to the insert.
        long l = db.updateIconUri(this.apps.get(this.selectedIndex).packageName, imageUri);
        // For example, a result of 1 takes the update path, while 0 is read as nothing updated and
        // moves on to the insert with the same package name.
        if (l > 0) {

            // The intent sets only the target class, with no extras and no flags.
            Intent intent = new Intent(getActivity(), MainActivity.class);

            // Both success paths call startActivity with a MainActivity intent, but only the update path also
            // shows a toast.
            startActivity(intent);

            // After this toast, control falls through to the shared log line at the end of the
            // method.
            Toast.makeText(getActivity(), "update", Toast.LENGTH_SHORT).show();

        } else {

            // The Uri is stored in its string form through concatenation. appName is passed for
            // two of the arguments and the literal "unhide" for another.
            long id = db.insertPhone(this.apps.get(this.selectedIndex).getLabel(), this.apps.get(this.selectedIndex).packageName, imageUri + "", this.apps.get(this.selectedIndex).getLabel(), "unhide");


            // Only a positive id counts as success. Zero or a negative value shows the failure
            // toast instead.
            if (id > 0) {

                // This is the same explicit MainActivity intent as on the update path, built only
                // after the insert returned a positive id.
                Intent intent = new Intent(getActivity(), MainActivity.class);

                // Unlike the update path, no toast follows this call, so a successful insert is
                // silent apart from the log.
                startActivity(intent);

            } else {
                // The message names onResume because, within this class, applyImageUri is only
                // called from there.
                Log.d("mnbvcx", "onResume: failed");

                // Only this branch reports failure to the user. An update that changes nothing is
                // not treated as a failure, because it falls through to the insert instead.
                Toast.makeText(getActivity(), "failed", Toast.LENGTH_SHORT).show();
                // Returning here means the "uploaded" log is written only on the two success
                // paths.
                return;
            }
        }
        // Nothing in this method resets imagePickPending or selectedIndex, so both keep their
        // values after a successful write.
        Log.d("mnbvcx", "onResume: uploaded");
    }

}
