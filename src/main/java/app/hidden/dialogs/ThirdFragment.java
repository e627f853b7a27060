/*
 * Shows one page of up to sixteen app icons with their labels, filled from positions 32 to 47 of a
 * shared app list; a tap launches the app and a long press opens a popup menu. onCreateView
 * inflates the layout, makes some round images visible based on pageCount, binds the icon, label
 * and cell fields by id, fills as many cells as the list holds entries past index 31, and then
 * attaches the tap and long-press listeners. The binding must come before the filling and the
 * listeners, because both use the bound fields. On resume, when imageSelected is set, a URI saved
 * in shared preferences is stored through ShortcutDao for the app at selectedIndex, and
 * MainActivity is started again.
 */
package app.hidden.dialogs;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.launcher.apps.AppItem;
import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * Fragment for one fixed page of a four by four app grid. Slot n (1 to 16) always stands for apps
 * index 31 + n, and the same index is used for the launch, for the long-press menu and for filling
 * the icon and label. State lives in public fields, so other code that holds the fragment can read
 * or change it.
 */
public class ThirdFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Grid cells named by row and column: lv11 to lv14 form the first row and lv41 to lv44 the
     * last. Slot n sits in row (n - 1) / 4 + 1 and column (n - 1) % 4 + 1. For example, the fifth
     * app goes into lv21, which is why a list of size 37 shows lv11 to lv14 and lv21.
     */
    public LinearLayout lv11, lv12, lv13, lv14;
    public LinearLayout lv21, lv22, lv23, lv24;
    public LinearLayout lv31, lv32, lv33, lv34;
    public LinearLayout lv41, lv42, lv43, lv44;
    /**
     * Label views that pair one to one with the icon views: tone goes with one, and so on up to
     * tsixteen with sixteen. They are null until initTextViews runs.
     */
    public TextView tone, ttwo, tthree, tfour, tfive, tsix, tseven, teight,
            tnine, tten, televen, ttwelve, tthirteen, tfourteen, tfifteen, tsixteen;
    /**
     * Icon views for slots one to eight, the first two rows of the grid. They are bound by
     * initImageViews and must be non-null before either listener method runs.
     */
    public ImageView one, two, three, four, five, six, seven, eight;
    public ImageView nine, ten, eleven, twelve, thirteen, fourteen, fifteen, sixteen;
    /**
     * Defaults to an empty list for the no-argument constructor. The other constructor replaces it
     * with the caller's own list object, so later changes made through either reference show up
     * here. Because the listeners read this field at click time, they see whatever the list holds
     * then.
     */
    public ArrayList<AppItem> apps = new ArrayList<>();
    /**
     * selectedIndex is the list position that applyCustomIcon writes for. This class only reads
     * it, but the field is public, and the popup listener receives the fragment, so it can be set
     * from outside before onResume runs.
     */
    public int dockCount, pageCount, selectedIndex;
    /**
     * Round images whose visibility onCreateView sets from pageCount. The first two round images
     * are looked up into locals and never stored.
     */
    public CircleImageView third, fourth, fifth, sixth;
    /**
     * Replaced by a new ShortcutDao each time applyCustomIcon runs, using the current activity as
     * its context.
     */
    public ShortcutDao iconDatabase;


    /**
     * The caller passes the whole list, not a slice. dockCount is only written to the log here.
     * pageCount decides how many of the small round images (third to sixth) are made visible.
     */
    public ThirdFragment(ArrayList<AppItem> apps, int dockCount, int pageCount) {
        // Stores a reference, not a copy, so the fragment and the caller share one list.
        this.apps = apps;
        this.dockCount = dockCount;
        // Only onCreateView reads pageCount, once per view creation. Changing it afterwards has no
        // effect until the view is created again.
        this.pageCount = pageCount;
    }

    /**
     * Leaves apps empty and dockCount, pageCount and selectedIndex at 0.
     */
    public ThirdFragment() {

    }


    /**
     * Gives each of the sixteen icons a tap handler that asks the package manager for the launch
     * intent of the app at index 31 + slot and starts it. Call this only after initImageViews,
     * otherwise the icon fields are still null. Each handler looks up apps and the package name
     * when the tap happens, so an app moved within the list after binding launches whatever sits
     * at that index at click time.
     */
    public final void setAppLaunchListeners() {
        one.setOnClickListener(view -> {
            // getLaunchIntentForPackage returns null for a package that has no launchable main
            // activity, so the check below makes such a tap do nothing instead of failing.
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(32).packageName);
            if (intent != null) startActivity(intent);

        });

        // The second slot maps to index 33; each following slot adds one, so it stays in step with
        // the long-press indices and with the filling in onCreateView.
        two.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(33).packageName);
            if (intent != null) startActivity(intent);
        });
        three.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(34).packageName);
            if (intent != null) startActivity(intent);
        });
        four.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(35).packageName);
            if (intent != null) startActivity(intent);
        });
        five.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(36).packageName);
            if (intent != null) startActivity(intent);
        });
        six.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(37).packageName);
            if (intent != null) startActivity(intent);
        });
        seven.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(38).packageName);
            if (intent != null) startActivity(intent);
        });
        eight.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(39).packageName);
            if (intent != null) startActivity(intent);
        });

        // Slots nine to sixteen fill rows three and four and map to indices 40 to 47.
        nine.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(40).packageName);
            if (intent != null) startActivity(intent);
        });

        ten.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(41).packageName);
            if (intent != null) startActivity(intent);
        });
        eleven.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(42).packageName);
            if (intent != null) startActivity(intent);
        });
        twelve.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(43).packageName);
            if (intent != null) startActivity(intent);
        });
        thirteen.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(44).packageName);
            if (intent != null) startActivity(intent);
        });
        fourteen.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(45).packageName);
            if (intent != null) startActivity(intent);
        });
        fifteen.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(46).packageName);
            if (intent != null) startActivity(intent);
        });
        // The last slot, index 47, is the highest position this page ever reads. Entries from 48
        // up are never shown or launched here.
        sixteen.setOnClickListener(view -> {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(47).packageName);
            if (intent != null) startActivity(intent);
        });
    }

    /**
     * Binds the sixteen grid cells from the inflated page view by ids that match the field names.
     * onCreateView calls it before the size branches, which set these cells to VISIBLE.
     */
    public final void initLinearLayoutView(View view) {
        lv11 = view.findViewById(R.id.lv11);
        lv12 = view.findViewById(R.id.lv12);
        lv13 = view.findViewById(R.id.lv13);
        lv14 = view.findViewById(R.id.lv14);

        lv21 = view.findViewById(R.id.lv21);
        lv22 = view.findViewById(R.id.lv22);
        lv23 = view.findViewById(R.id.lv23);
        lv24 = view.findViewById(R.id.lv24);

        lv31 = view.findViewById(R.id.lv31);
        lv32 = view.findViewById(R.id.lv32);
        lv33 = view.findViewById(R.id.lv33);
        lv34 = view.findViewById(R.id.lv34);

        lv41 = view.findViewById(R.id.lv41);
        lv42 = view.findViewById(R.id.lv42);
        lv43 = view.findViewById(R.id.lv43);
        lv44 = view.findViewById(R.id.lv44);
    }


    /**
     * Binds the sixteen icon views. It must run before setAppLaunchListeners,
     * setLongClickListeners and the fill branches in onCreateView, all of which dereference these
     * fields.
     */
    public final void initImageViews(View view) {
        one = view.findViewById(R.id.one);
        two = view.findViewById(R.id.two);
        three = view.findViewById(R.id.three);
        four = view.findViewById(R.id.four);
        five = view.findViewById(R.id.five);
        six = view.findViewById(R.id.six);
        seven = view.findViewById(R.id.seven);
        eight = view.findViewById(R.id.eight);
        nine = view.findViewById(R.id.nine);
        ten = view.findViewById(R.id.ten);
        eleven = view.findViewById(R.id.eleven);
        twelve = view.findViewById(R.id.twelve);
        thirteen = view.findViewById(R.id.thirteen);
        fourteen = view.findViewById(R.id.fourteen);
        fifteen = view.findViewById(R.id.fifteen);
        sixteen = view.findViewById(R.id.sixteen);

    }

    /**
     * Binds the sixteen label views that the fill branches write app labels into.
     */
    public final void initTextViews(View view) {
        tone = view.findViewById(R.id.tone);
        ttwo = view.findViewById(R.id.ttwo);
        tthree = view.findViewById(R.id.tthree);
        tfour = view.findViewById(R.id.tfour);
        tfive = view.findViewById(R.id.tfive);
        tsix = view.findViewById(R.id.tsix);
        tseven = view.findViewById(R.id.tseven);
        teight = view.findViewById(R.id.teight);
        tnine = view.findViewById(R.id.tnine);
        tten = view.findViewById(R.id.tten);
        televen = view.findViewById(R.id.televen);
        ttwelve = view.findViewById(R.id.ttwelve);
        // The order of the thirteenth and fourteenth lookups does not matter, because each lookup
        // writes only its own field.
        tfourteen = view.findViewById(R.id.tfourteen);
        tthirteen = view.findViewById(R.id.tthirteen);
        tfifteen = view.findViewById(R.id.tfifteen);
        tsixteen = view.findViewById(R.id.tsixteen);
    }


    /**
     * Gives each icon a long-press handler that opens the popup menu for the same list index its
     * tap launches. Returning true marks the long press as handled, so releasing the finger does
     * not also fire the tap handler and launch the app.
     */
    public final void setLongClickListeners() {
        one.setOnLongClickListener(view -> {
            // The cast holds because the handler is attached to an ImageView, and the popup is
            // anchored to the view that was pressed.
            showPopupMenu((ImageView) view, 32);
            return true;
        });

        // From here each handler passes the slot's index, 33 up to 47, matching the launch mapping
        // above.
        two.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 33);
            return true;
        });
        three.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 34);
            return true;
        });
        four.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 35);
            return true;
        });
        five.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 36);
            return true;
        });
        six.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 37);
            return true;
        });
        seven.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 38);
            return true;
        });
        eight.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 39);
            return true;
        });
        nine.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 40);
            return true;
        });
        ten.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 41);
            return true;
        });
        eleven.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 42);
            return true;
        });
        twelve.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 43);
            return true;
        });
        thirteen.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 44);
            return true;
        });
        fourteen.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 45);
            return true;
        });

        fifteen.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 46);
            return true;
        });

        // Like the launch handlers, these are attached to all sixteen icons whatever the list size
        // is.
        sixteen.setOnLongClickListener(v -> {
            showPopupMenu((ImageView) v, 47);
            return true;
        });

    }

    /**
     * Builds a new popup each time, anchored under the pressed icon, with items from the
     * popup_menu resource. Handling of the chosen item is handed to SecondaryAppMenuListener,
     * which receives this fragment and the list index. No listener object is reused between
     * presses.
     */
    public void showPopupMenu(ImageView view, int index) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        // Passing the fragment lets the listener reach this fragment's public fields and methods,
        // for example selectedIndex, imageSelected and applyCustomIcon.
        SecondaryAppMenuListener secondaryAppMenuListener = new SecondaryAppMenuListener(ThirdFragment.this, index);
        popupMenu.setOnMenuItemClickListener(secondaryAppMenuListener);
        popupMenu.show();
    }

    /**
     * Handles a result delivered to this fragment. Only request code 97 together with RESULT_OK
     * counts as success. Every other pairing, including results from other request codes, only
     * writes the failure log line.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            Log.d("njnjnj", "uninstallApp successfully: ");
            // On success MainActivity is started again before the toast is shown. The toast uses
            // the activity context that is still attached at this point.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            Toast.makeText(getActivity(), "Successfully uninstall", Toast.LENGTH_SHORT).show();
        } else {
            Log.d("njnjnj", "uninstallApp failed: ");
        }
    }

    /**
     * Builds the page in a fixed order: inflate without attaching to the container, set the round
     * images, bind the fields, fill the cells for the list size, then attach listeners. Listener
     * setup comes last because it needs the bound icon fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false argument leaves attaching to the container to the fragment system, which adds
        // the returned view itself.
        View v = inflater.inflate(R.layout.third_frag, container, false);
        CircleImageView first = v.findViewById(R.id.img_one);
        CircleImageView second = v.findViewById(R.id.img_two);
        third = v.findViewById(R.id.img_three);
        fourth = v.findViewById(R.id.img_four);
        fifth = v.findViewById(R.id.img_five);
        sixth = v.findViewById(R.id.img_six);
        // The branches add up. pageCount 5 shows third, fourth and fifth, and pageCount 3 shows only
        // third. first and second are never changed here. A pageCount below 3 or above 6 leaves all
        // four images as the layout sets them.
        if (pageCount == 6) {
            third.setVisibility(View.VISIBLE);
            fourth.setVisibility(View.VISIBLE);
            fifth.setVisibility(View.VISIBLE);
            sixth.setVisibility(View.VISIBLE);
        } else if (pageCount == 5) {
            third.setVisibility(View.VISIBLE);
            fourth.setVisibility(View.VISIBLE);
            fifth.setVisibility(View.VISIBLE);
        } else if (pageCount == 4) {
            third.setVisibility(View.VISIBLE);
            fourth.setVisibility(View.VISIBLE);
        } else if (pageCount == 3) {
            third.setVisibility(View.VISIBLE);
        }
        // The three bind calls must come before the size checks below, which write into the bound
        // icon, label and cell fields.
        initImageViews(v);
        initTextViews(v);
        initLinearLayoutView(v);

        // this page shows the apps from index 32 up to 47
        if (apps.size() == 33) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            lv11.setVisibility(View.VISIBLE);
        } else if (apps.size() == 34) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
        } else if (apps.size() == 35) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
        } else if (apps.size() == 36) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
        } else if (apps.size() == 37) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            // The fifth app starts the second row, so lv21 appears while the first row stays fully
            // shown.
            lv21.setVisibility(View.VISIBLE);
        } else if (apps.size() == 38) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
        } else if (apps.size() == 39) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);

        } else if (apps.size() == 40) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            eight.setImageBitmap(apps.get(39).getIcon());
            teight.setText(apps.get(39).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);
            lv24.setVisibility(View.VISIBLE);
        } else if (apps.size() == 41) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            eight.setImageBitmap(apps.get(39).getIcon());
            teight.setText(apps.get(39).getLabel());
            nine.setImageBitmap(apps.get(40).getIcon());
            tnine.setText(apps.get(40).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);
            lv24.setVisibility(View.VISIBLE);
            // At size 41 the ninth app opens row three in lv31, after both upper rows are full.
            lv31.setVisibility(View.VISIBLE);

        } else if (apps.size() == 42) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            eight.setImageBitmap(apps.get(39).getIcon());
            teight.setText(apps.get(39).getLabel());
            nine.setImageBitmap(apps.get(40).getIcon());
            tnine.setText(apps.get(40).getLabel());
            ten.setImageBitmap(apps.get(41).getIcon());
            tten.setText(apps.get(41).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);
            lv24.setVisibility(View.VISIBLE);
            lv31.setVisibility(View.VISIBLE);
            lv32.setVisibility(View.VISIBLE);

        } else if (apps.size() == 43) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            eight.setImageBitmap(apps.get(39).getIcon());
            teight.setText(apps.get(39).getLabel());
            nine.setImageBitmap(apps.get(40).getIcon());
            tnine.setText(apps.get(40).getLabel());
            ten.setImageBitmap(apps.get(41).getIcon());
            tten.setText(apps.get(41).getLabel());
            eleven.setImageBitmap(apps.get(42).getIcon());
            televen.setText(apps.get(42).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);
            lv24.setVisibility(View.VISIBLE);
            lv31.setVisibility(View.VISIBLE);
            lv32.setVisibility(View.VISIBLE);
            lv33.setVisibility(View.VISIBLE);

        } else if (apps.size() == 44) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            eight.setImageBitmap(apps.get(39).getIcon());
            teight.setText(apps.get(39).getLabel());
            nine.setImageBitmap(apps.get(40).getIcon());
            tnine.setText(apps.get(40).getLabel());
            ten.setImageBitmap(apps.get(41).getIcon());
            tten.setText(apps.get(41).getLabel());
            eleven.setImageBitmap(apps.get(42).getIcon());
            televen.setText(apps.get(42).getLabel());
            twelve.setImageBitmap(apps.get(43).getIcon());
            ttwelve.setText(apps.get(43).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);
            lv24.setVisibility(View.VISIBLE);
            lv31.setVisibility(View.VISIBLE);
            lv32.setVisibility(View.VISIBLE);
            lv33.setVisibility(View.VISIBLE);
            lv34.setVisibility(View.VISIBLE);


        } else if (apps.size() == 45) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            eight.setImageBitmap(apps.get(39).getIcon());
            teight.setText(apps.get(39).getLabel());
            nine.setImageBitmap(apps.get(40).getIcon());
            tnine.setText(apps.get(40).getLabel());
            ten.setImageBitmap(apps.get(41).getIcon());
            tten.setText(apps.get(41).getLabel());
            eleven.setImageBitmap(apps.get(42).getIcon());
            televen.setText(apps.get(42).getLabel());
            twelve.setImageBitmap(apps.get(43).getIcon());
            ttwelve.setText(apps.get(43).getLabel());
            thirteen.setImageBitmap(apps.get(44).getIcon());
            tthirteen.setText(apps.get(44).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);
            lv24.setVisibility(View.VISIBLE);
            lv31.setVisibility(View.VISIBLE);
            lv32.setVisibility(View.VISIBLE);
            lv33.setVisibility(View.VISIBLE);
            lv34.setVisibility(View.VISIBLE);
            // At size 45 the thirteenth app, index 44, is the first to use row four, through lv41.
            lv41.setVisibility(View.VISIBLE);

        } else if (apps.size() == 46) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            eight.setImageBitmap(apps.get(39).getIcon());
            teight.setText(apps.get(39).getLabel());
            nine.setImageBitmap(apps.get(40).getIcon());
            tnine.setText(apps.get(40).getLabel());
            ten.setImageBitmap(apps.get(41).getIcon());
            tten.setText(apps.get(41).getLabel());
            eleven.setImageBitmap(apps.get(42).getIcon());
            televen.setText(apps.get(42).getLabel());
            twelve.setImageBitmap(apps.get(43).getIcon());
            ttwelve.setText(apps.get(43).getLabel());
            thirteen.setImageBitmap(apps.get(44).getIcon());
            tthirteen.setText(apps.get(44).getLabel());
            fourteen.setImageBitmap(apps.get(45).getIcon());
            tfourteen.setText(apps.get(45).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);
            lv24.setVisibility(View.VISIBLE);
            lv31.setVisibility(View.VISIBLE);
            lv32.setVisibility(View.VISIBLE);
            lv33.setVisibility(View.VISIBLE);
            lv34.setVisibility(View.VISIBLE);
            lv41.setVisibility(View.VISIBLE);
            lv42.setVisibility(View.VISIBLE);

        } else if (apps.size() == 47) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            eight.setImageBitmap(apps.get(39).getIcon());
            teight.setText(apps.get(39).getLabel());
            nine.setImageBitmap(apps.get(40).getIcon());
            tnine.setText(apps.get(40).getLabel());
            ten.setImageBitmap(apps.get(41).getIcon());
            tten.setText(apps.get(41).getLabel());
            eleven.setImageBitmap(apps.get(42).getIcon());
            televen.setText(apps.get(42).getLabel());
            twelve.setImageBitmap(apps.get(43).getIcon());
            ttwelve.setText(apps.get(43).getLabel());
            thirteen.setImageBitmap(apps.get(44).getIcon());
            tthirteen.setText(apps.get(44).getLabel());
            fourteen.setImageBitmap(apps.get(45).getIcon());
            tfourteen.setText(apps.get(45).getLabel());
            fifteen.setImageBitmap(apps.get(46).getIcon());
            tfifteen.setText(apps.get(46).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);
            lv24.setVisibility(View.VISIBLE);
            lv31.setVisibility(View.VISIBLE);
            lv32.setVisibility(View.VISIBLE);
            lv33.setVisibility(View.VISIBLE);
            lv34.setVisibility(View.VISIBLE);
            lv41.setVisibility(View.VISIBLE);
            lv42.setVisibility(View.VISIBLE);
            lv43.setVisibility(View.VISIBLE);

        } else if (apps.size() == 48 || apps.size() > 48) {
            one.setImageBitmap(apps.get(32).getIcon());
            tone.setText(apps.get(32).getLabel());
            two.setImageBitmap(apps.get(33).getIcon());
            ttwo.setText(apps.get(33).getLabel());
            three.setImageBitmap(apps.get(34).getIcon());
            tthree.setText(apps.get(34).getLabel());
            four.setImageBitmap(apps.get(35).getIcon());
            tfour.setText(apps.get(35).getLabel());
            five.setImageBitmap(apps.get(36).getIcon());
            tfive.setText(apps.get(36).getLabel());
            six.setImageBitmap(apps.get(37).getIcon());
            tsix.setText(apps.get(37).getLabel());
            seven.setImageBitmap(apps.get(38).getIcon());
            tseven.setText(apps.get(38).getLabel());
            eight.setImageBitmap(apps.get(39).getIcon());
            teight.setText(apps.get(39).getLabel());
            nine.setImageBitmap(apps.get(40).getIcon());
            tnine.setText(apps.get(40).getLabel());
            ten.setImageBitmap(apps.get(41).getIcon());
            tten.setText(apps.get(41).getLabel());
            eleven.setImageBitmap(apps.get(42).getIcon());
            televen.setText(apps.get(42).getLabel());
            twelve.setImageBitmap(apps.get(43).getIcon());
            ttwelve.setText(apps.get(43).getLabel());
            thirteen.setImageBitmap(apps.get(44).getIcon());
            tthirteen.setText(apps.get(44).getLabel());
            fourteen.setImageBitmap(apps.get(45).getIcon());
            tfourteen.setText(apps.get(45).getLabel());
            fifteen.setImageBitmap(apps.get(46).getIcon());
            tfifteen.setText(apps.get(46).getLabel());
            sixteen.setImageBitmap(apps.get(47).getIcon());
            tsixteen.setText(apps.get(47).getLabel());
            lv11.setVisibility(View.VISIBLE);
            lv12.setVisibility(View.VISIBLE);
            lv13.setVisibility(View.VISIBLE);
            lv14.setVisibility(View.VISIBLE);
            lv21.setVisibility(View.VISIBLE);
            lv22.setVisibility(View.VISIBLE);
            lv23.setVisibility(View.VISIBLE);
            lv24.setVisibility(View.VISIBLE);
            lv31.setVisibility(View.VISIBLE);
            lv32.setVisibility(View.VISIBLE);
            lv33.setVisibility(View.VISIBLE);
            lv34.setVisibility(View.VISIBLE);
            lv41.setVisibility(View.VISIBLE);
            lv42.setVisibility(View.VISIBLE);
            lv43.setVisibility(View.VISIBLE);
            lv44.setVisibility(View.VISIBLE);

        }

        // Runs whatever the list size is, including sizes that filled no cell.
        setLongClickListeners();
        setAppLaunchListeners();
        // dockCount is read nowhere in this class except this log line.
        Log.d("nbnb", "onCreateView: " + dockCount);

        return v;
    }


    /**
     * Each time the fragment resumes, a stored icon URI is applied only while imageSelected is
     * true. The flag is not reset here, so every later resume repeats the lookup and
     * applyCustomIcon as long as it stays true.
     */
    @Override
    public void onResume() {
        super.onResume();
        // apply an icon image picked from the popup menu, if one was chosen
        if (imageSelected) {
            // Mode 0 is Context.MODE_PRIVATE, so the file is one the app reads and writes itself.
            // The file and key names must match those used by whatever code saves the URI.
            SharedPreferences unit = getActivity().getSharedPreferences("PREFS_NAME", 0);
            // The literal string "null" stands for no saved URI. It is the default when the key is
            // missing, and a value stored as that same text is treated the same way.
            String checkURI = unit.getString("imageURI", "null");
            String n;
            if (!checkURI.equals("null")) {
                // Uri.parse does not check the string, so whatever text was saved is passed on as
                // is to applyCustomIcon.
                Uri imageURI = Uri.parse(checkURI);
                applyCustomIcon(imageURI);
                Log.d("mnbvcx", "onResume: test" + imageURI);
            }

            // Logged whether or not a URI was found, so the log shows the raw stored value in both
            // cases.
            n = "onResume: yes" + checkURI;
            Log.d("mnbvcx", n);
        } else {
            Log.d("mnbvcx", "onResume:not ");
        }

    }

    /**
     * Gates the work in onResume. It starts false, and this class only reads it, so another holder
     * of the fragment has to set it for onResume to do anything.
     */
    public boolean imageSelected = false;

    /**
     * Stores uri as the custom icon for the app at selectedIndex. selectedIndex must point into
     * apps when this runs, and it is 0 unless set elsewhere.
     */
    public final void applyCustomIcon(Uri uri) {
        // apps.get(selectedIndex) is called three more times below, so selectedIndex has to stay
        // inside the list for the whole method.
        Log.d("mnbvcx", "rename_img: " + apps.get(selectedIndex).packageName + "," + uri);
        iconDatabase = new ShortcutDao(getActivity());

        // Tries an update first and treats a positive return as success: MainActivity starts again
        // and an update toast appears. Only when the update returns zero or less does the code try
        // an insert.
        if (iconDatabase.updateIconUri(apps.get(selectedIndex).packageName, uri) > 0) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            Toast.makeText(getActivity(), "update", Toast.LENGTH_SHORT).show();

        } else {
            // The insert passes the label twice, the package name, the URI as text and the status
            // string "unhide". The empty-string concatenation turns the Uri into its string form.
            // A positive return restarts MainActivity without a toast.
            if (iconDatabase.insertPhone(apps.get(selectedIndex).getLabel(), apps.get(selectedIndex).packageName, "" + uri, apps.get(selectedIndex).getLabel(), "unhide") > 0) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);

            } else {
                // When both the update and the insert report zero or less, the method shows the
                // failure toast and returns early, so the final log line below is skipped.
                Log.d("mnbvcx", "onResume: failed");
                Toast.makeText(getActivity(), "failed", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Reached only after either the update or the insert returned a positive count.
        Log.d("mnbvcx", "onResume: uploaded");
    }
}
