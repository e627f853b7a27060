/*
 * Shows one page of up to sixteen apps as a four-by-four grid of icon and label cells, plus a
 * strip of avatars whose visibility depends on pageCount. The list of apps and both counts come in
 * through the three-argument constructor. onCreateView inflates the layout, binds every view to a
 * field, fills the first slots from apps, and then attaches the tap and long-press listeners,
 * which need those fields already bound. A tap launches the app in that slot, and a long press
 * opens a popup menu handled by AppMenuListener. On resume, and only when imageSelected is set, a
 * stored image URI is saved through ShortcutDao as the icon of apps[selectedIndex], and
 * MainActivity is started again.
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

import androidx.fragment.app.Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.database.ShortcutDao;
import app.launcher.apps.AppItem;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * Slot k, counted from 0, of apps is shown by icon(k+1) and label(k+1) inside one cell
 * LinearLayout. The cells are numbered row11 to row44 in reading order, so slot k sits in cell
 * row{k/4+1}{k%4+1}. For example, slot 5, the sixth app, uses icon6, label6 and row22.
 */
public class IconGridFragment extends Fragment {
    public static final int DEFAULT_POSITION=0;
    /**
     * These fields are null until bindIconViews runs, and both listener setters dereference every
     * one of them.
     */
    public ImageView icon1,icon2,icon3,icon4,icon5,icon6,icon7,icon8,
            icon9,icon10,icon11,icon12,icon13,icon14,icon15,icon16;
    /**
     * The declaration order is mixed, but labelN is always bound to the matching tN id in
     * bindLabelViews and shows the name of apps[N-1].
     */
    public TextView label1,label2,label3,label4,label5,label6,label7,label8,
            label16,label15,label13,label14,label12,label11,label10,label9;
    /**
     * Only these four avatars are fields, because onCreateView changes only these four.
     */
    public CircleImageView avatar3,avatar4,avatar5,avatar6;
    /**
     * Each rowRC is a single cell, not a whole row: R is the grid row (1 to 4) and C is the column
     * (1 to 4). onCreateView makes the first n cells VISIBLE in order row11, row12, row13, row14,
     * row21 and so on, where n is the number of apps, up to 16.
     */
    public LinearLayout row11, row12, row13, row14;
    public LinearLayout row21, row22, row23, row24;
    public LinearLayout row31, row32, row33, row34;
    public LinearLayout row41, row42, row43, row44;
    /**
     * onResume reads the stored icon URI only while this is true.
     */
    public boolean imageSelected=false;
    /**
     * The list starts empty, so a fragment made with the no-argument constructor fills no slot.
     * The other constructor replaces it with the caller's own list object rather than a copy, and
     * the click handlers read it at tap time, not at bind time.
     */
    public ArrayList<AppItem> apps=new ArrayList<>();
    /**
     * Read only in onCreateView, so it has to hold its final value before the view is created.
     * Values from 3 to 6 reveal avatars.
     */
    public int pageCount;
    /**
     * Stored by the constructor and read only by the log line at the end of onCreateView.
     */
    public int dockCount;
    /**
     * Reassigned to a fresh ShortcutDao on every applyCustomIcon call, so it holds the DAO from
     * the most recent save.
     */
    public ShortcutDao database;
    /**
     * The slot whose icon applyCustomIcon replaces. It has to be between 0 and apps.size()-1
     * before onResume runs with imageSelected set, or apps.get throws in the first log line of
     * applyCustomIcon.
     */
    public int selectedIndex;

    /**
     * The URI is read from the private preferences file "PREFS_NAME" under the key "imageURI". The
     * literal string "null" is both the default for a missing key and the value that counts as
     * nothing stored. Nothing in this method clears the preference or the flag, so while both stay
     * set, every resume saves the same URI again and starts MainActivity again.
     */
    @Override
    public void onResume() {
        super.onResume();
        String message;
        if(imageSelected){
            // getActivity() is non-null here because onResume only runs while the fragment is
            // attached.
            SharedPreferences preferences = getActivity()
                    .getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
            String isImageSelectedUri = preferences.getString("imageURI", "null");

            // This compares strings, not references. A stored value of exactly "null" is therefore
            // treated the same as a missing key.
            if (!isImageSelectedUri.equals("null")){
                // Uri.parse does no validation, so any stored text becomes a Uri and goes on to
                // the database unchanged.
                Uri imageUri=Uri.parse(isImageSelectedUri);

                applyCustomIcon(imageUri);
                Log.d("mnbvcx", "onResume: test"+imageUri);
            }
            // Both branches only build the message; the single Log.d call below writes whichever
            // one was chosen.
            message = "onResume: yes"+isImageSelectedUri;
        } else {
            message = "onResume:not ";
        }
        Log.d("mnbvcx", message);
    }

    /**
     * The framework re-creates fragments through this constructor after a configuration change or
     * process death. Such an instance starts with an empty apps list and both counts at 0, so
     * onCreateView then fills no slot.
     */
    public IconGridFragment() {
    }

    /**
     * All three values are stored as given; apps is kept by reference, so later changes the caller
     * makes to the list show up here.
     */
    public IconGridFragment(ArrayList<AppItem> apps, int dockCount, int pageCount) {
        this.apps = apps;
        this.dockCount = dockCount;
        this.pageCount = pageCount;
    }
    /**
     * Saves uri as the custom icon for apps[selectedIndex]. It first tries an update keyed by
     * package name. Only when that reports a result of 0 or less does it insert a new row, passing
     * the app's name in two argument positions and "unhide" last. Either success calls startActivity with a
     * MainActivity intent.
     */
    public final void applyCustomIcon(Uri uri) {
        // This reads apps.get(selectedIndex) before the DAO is created, so an out-of-range index
        // throws before any database work starts.
        Log.d("mnbvcx", "rename_img: "+apps.get(selectedIndex).packageName+","+uri);
        database = new ShortcutDao(getActivity());
        // Here the Uri object itself is passed along with the package name, while the insert path
        // below passes the Uri's string form.
        long id = database.updateIconUri(apps.get(selectedIndex).packageName, uri);
        if (id>0){
            // startActivity runs before the toast, and getActivity() still returns the same host
            // activity for the toast call.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            Toast.makeText(getActivity(), "update", Toast.LENGTH_SHORT).show();

        }else {
            // uri + "" gives the Uri's toString() form. The app's label from getLabel() fills the
            // first and fourth arguments, and its package name fills the second.
            long id2 = database.insertPhone(apps.get(selectedIndex).getLabel()
                    , apps.get(selectedIndex).packageName, uri + "", apps.get(selectedIndex).getLabel(),"unhide");
            if (id2 > 0) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            } else {
                // Only this path returns early, so the "uploaded" log below appears after an
                // update or an insert that returned above 0.
                Log.d("mnbvcx", "onResume: failed");
                Toast.makeText(getActivity(), "failed", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Reached after either successful path; the failed insert has already returned.
        Log.d("mnbvcx", "onResume: uploaded");

    }


    /**
     * Icon n launches apps[n-1]. It must run after bindIconViews, because it calls
     * setOnClickListener on each icon field. Calling it again replaces the earlier listeners,
     * since a View keeps one click listener.
     */
    public final void setAppLaunchListeners() {
        icon1.setOnClickListener(view -> launchApp(0));
        icon2.setOnClickListener(view -> launchApp(1));
        icon3.setOnClickListener(view -> launchApp(2));
        icon4.setOnClickListener(view -> launchApp(3));
        icon5.setOnClickListener(view -> launchApp(4));
        icon6.setOnClickListener(view -> launchApp(5));
        icon7.setOnClickListener(view -> launchApp(6));
        icon8.setOnClickListener(view -> launchApp(7));
        icon9.setOnClickListener(view -> launchApp(8));
        icon10.setOnClickListener(view -> launchApp(9));
        icon11.setOnClickListener(view -> launchApp(10));
        icon12.setOnClickListener(view -> launchApp(11));
        // Only icon13 checks the list size before launching, so with twelve or fewer apps a tap on
        // it does nothing. The other icons pass their index straight to launchApp.
        icon13.setOnClickListener(view -> {
            if (apps != null && apps.size() > 12 && apps.size() > 0) {
                launchApp(12);
            }
        });
        icon14.setOnClickListener(view -> launchApp(13));
        icon15.setOnClickListener(view -> launchApp(14));
        icon16.setOnClickListener(view -> launchApp(15));
    }
    /**
     * The ids follow the lvRC pattern of the cell fields, so lv23 is the third cell of the second
     * grid row.
     */
    public final void bindRowViews(View view) {
        row11 = view.findViewById(R.id.lv11);
        row12 = view.findViewById(R.id.lv12);
        row13 = view.findViewById(R.id.lv13);
        row14 = view.findViewById(R.id.lv14);

        row21 = view.findViewById(R.id.lv21);
        row22 = view.findViewById(R.id.lv22);
        row23 = view.findViewById(R.id.lv23);
        row24 = view.findViewById(R.id.lv24);

        row31 = view.findViewById(R.id.lv31);
        row32 = view.findViewById(R.id.lv32);
        row33 = view.findViewById(R.id.lv33);
        row34 = view.findViewById(R.id.lv34);

        row41 = view.findViewById(R.id.lv41);
        row42 = view.findViewById(R.id.lv42);
        row43 = view.findViewById(R.id.lv43);
        row44 = view.findViewById(R.id.lv44);
    }
    /**
     * The ids are spelled-out numbers, so R.id.one through R.id.sixteen map to icon1 through
     * icon16 in order.
     */
    public final void bindIconViews(View view) {
        icon1 = view.findViewById(R.id.one);
        icon2 = view.findViewById(R.id.two);
        icon3 = view.findViewById(R.id.three);
        icon4 = view.findViewById(R.id.four);
        icon5 = view.findViewById(R.id.five);
        icon6 = view.findViewById(R.id.six);
        icon7 = view.findViewById(R.id.seven);
        icon8 = view.findViewById(R.id.eight);
        icon9 = view.findViewById(R.id.nine);
        icon10 = view.findViewById(R.id.ten);
        icon11 = view.findViewById(R.id.eleven);
        icon12 = view.findViewById(R.id.twelve);
        icon13 = view.findViewById(R.id.thirteen);
        icon14 = view.findViewById(R.id.fourteen);
        icon15 = view.findViewById(R.id.fifteen);
        icon16 = view.findViewById(R.id.sixteen);
    }

    /**
     * The ids are the icon ids with a leading t. Each lookup stands alone, so the swapped order of
     * label14 and label13 has no effect.
     */
    public final void bindLabelViews(View view) {
        label1 = view.findViewById(R.id.tone);
        label2 = view.findViewById(R.id.ttwo);
        label3 = view.findViewById(R.id.tthree);
        label4 = view.findViewById(R.id.tfour);
        label5 = view.findViewById(R.id.tfive);
        label6 = view.findViewById(R.id.tsix);
        label7 = view.findViewById(R.id.tseven);
        label8 = view.findViewById(R.id.teight);
        label9 = view.findViewById(R.id.tnine);
        label10 = view.findViewById(R.id.tten);
        label11 = view.findViewById(R.id.televen);
        label12 = view.findViewById(R.id.ttwelve);
        label14 = view.findViewById(R.id.tfourteen);
        label13 = view.findViewById(R.id.tthirteen);
        label15 = view.findViewById(R.id.tfifteen);
        label16 = view.findViewById(R.id.tsixteen);
    }

    /**
     * Each icon opens the menu for the same index that its tap would launch. Returning true marks
     * the long press as consumed, so the click listener does not also fire and launch the app when
     * the finger lifts. Like the tap listeners, these need bindIconViews to have run first.
     */
    public final void setLongClickListeners() {
        icon1.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 0); return true; });
        icon2.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 1); return true; });
        icon3.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 2); return true; });
        icon4.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 3); return true; });
        icon5.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 4); return true; });
        icon6.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 5); return true; });
        icon7.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 6); return true; });
        icon8.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 7); return true; });
        icon9.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 8); return true; });
        icon10.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 9); return true; });
        icon11.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 10); return true; });
        icon12.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 11); return true; });
        icon13.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 12); return true; });
        icon14.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 13); return true; });
        icon15.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 14); return true; });
        icon16.setOnLongClickListener(v -> { showIconMenu((ImageView) v, 15); return true; });
    }

    /**
     * index must be below apps.size(). getLaunchIntentForPackage returns null for a package that
     * has no launchable activity, and then nothing is started.
     */
    private void launchApp(int index) {
        // getActivity() is called at tap time, when the fragment is attached. The package name is
        // read from the list as it is at that moment.
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(index).packageName);
        if (intent != null) startActivity(intent);
    }
    /**
     * A new PopupMenu, anchored to the pressed icon, is built on every long press. AppMenuListener
     * gets this fragment and the slot index, so its handlers can reach the fields above, including
     * apps.
     */
    public void showIconMenu(ImageView icon, int position) {
        PopupMenu popup = new PopupMenu(getActivity(), icon);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new AppMenuListener(this, position));
        popup.show();
    }

    /**
     * Only request code 97 combined with RESULT_OK leads to startActivity with a MainActivity intent and the
     * toast. Any other request code or result code, including a cancelled result, only logs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first so the base Fragment handling happens before this class checks
        // the request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            Log.d("njnjnj", "uninstallApp successfully: ");
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            Toast.makeText(getActivity(), "Successfully uninstall", Toast.LENGTH_SHORT).show();
        }else{
            Log.d("njnjnj", "uninstallApp failed: ");
        }
    }

    /**
     * The order matters here: the views are bound before they are filled, and the listeners are
     * attached last because they dereference the bound icon fields. Cells and icons that no branch
     * touches keep whatever state the first_frag layout gives them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view a second parent.
        View view = inflater.inflate(R.layout.first_frag, container, false);
        // avatar1 and avatar2 stay local and are never changed here. Only avatar3 to avatar6 are
        // kept as fields and toggled by pageCount.
        CircleImageView avatar1 = view.findViewById(R.id.img_one);
        CircleImageView avatar2 = view.findViewById(R.id.img_two);
        avatar3 = view.findViewById(R.id.img_three);
        avatar4 = view.findViewById(R.id.img_four);
        avatar5 = view.findViewById(R.id.img_five);
        avatar6 = view.findViewById(R.id.img_six);
        // Each higher pageCount reveals one more avatar: 3 shows avatar3, 4 adds avatar4, and so on
        // up to 6. Values below 3 or above 6 leave all four as the layout defines them. Only
        // VISIBLE is ever set, so nothing here hides an avatar.
        if (pageCount==6) {
            avatar3.setVisibility(View.VISIBLE);
            avatar4.setVisibility(View.VISIBLE);
            avatar5.setVisibility(View.VISIBLE);
            avatar6.setVisibility(View.VISIBLE);
        }else if(pageCount==5){
            avatar3.setVisibility(View.VISIBLE);
            avatar4.setVisibility(View.VISIBLE);
            avatar5.setVisibility(View.VISIBLE);
        }
        else if(pageCount==4){
            avatar3.setVisibility(View.VISIBLE);
            avatar4.setVisibility(View.VISIBLE);
        }
        else if(pageCount==3){
            avatar3.setVisibility(View.VISIBLE);
        }
        // These three lookups must come before the size branches below, which write to the icon,
        // label and cell fields.
        bindIconViews(view);
        bindLabelViews(view);
        bindRowViews(view);
        // An empty list matches none of the branches, so a page with no apps fills no slot and
        // makes no cell visible.
        if (apps != null) {
            // size is used only in the first test; the later tests call apps.size() again and get
            // the same value.
            int size = apps.size();

            // For every count n from 1 to 16, the matching branch sets icons and labels 1 to n
            // from slots 0 to n-1 and makes the first n cells VISIBLE. Nothing is ever set to
            // GONE, so nothing here hides a cell.
            if (size == 1) {
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                row11.setVisibility(View.VISIBLE);
            } else if (apps.size() == 2) {
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
            } else if (apps.size() == 3) {
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
            } else if (apps.size() == 4) {
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
            } else if(apps.size()==5){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==6){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==7){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==8){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==9){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());
                icon9.setImageBitmap(apps.get(8).getIcon());
                label9.setText(apps.get(8).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);
                row31.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==10){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());
                icon9.setImageBitmap(apps.get(8).getIcon());
                label9.setText(apps.get(8).getLabel());
                icon10.setImageBitmap(apps.get(9).getIcon());
                label10.setText(apps.get(9).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);
                row31.setVisibility(View.VISIBLE);
                row32.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==11){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());
                icon9.setImageBitmap(apps.get(8).getIcon());
                label9.setText(apps.get(8).getLabel());
                icon10.setImageBitmap(apps.get(9).getIcon());
                label10.setText(apps.get(9).getLabel());
                icon11.setImageBitmap(apps.get(10).getIcon());
                label11.setText(apps.get(10).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);
                row31.setVisibility(View.VISIBLE);
                row32.setVisibility(View.VISIBLE);
                row33.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==12){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());
                icon9.setImageBitmap(apps.get(8).getIcon());
                label9.setText(apps.get(8).getLabel());
                icon10.setImageBitmap(apps.get(9).getIcon());
                label10.setText(apps.get(9).getLabel());
                icon11.setImageBitmap(apps.get(10).getIcon());
                label11.setText(apps.get(10).getLabel());
                icon12.setImageBitmap(apps.get(11).getIcon());
                label12.setText(apps.get(11).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);
                row31.setVisibility(View.VISIBLE);
                row32.setVisibility(View.VISIBLE);
                row33.setVisibility(View.VISIBLE);
                row34.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==13){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());
                icon9.setImageBitmap(apps.get(8).getIcon());
                label9.setText(apps.get(8).getLabel());
                icon10.setImageBitmap(apps.get(9).getIcon());
                label10.setText(apps.get(9).getLabel());
                icon11.setImageBitmap(apps.get(10).getIcon());
                label11.setText(apps.get(10).getLabel());
                icon12.setImageBitmap(apps.get(11).getIcon());
                label12.setText(apps.get(11).getLabel());
                icon13.setImageBitmap(apps.get(12).getIcon());
                label13.setText(apps.get(12).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);
                row31.setVisibility(View.VISIBLE);
                row32.setVisibility(View.VISIBLE);
                row33.setVisibility(View.VISIBLE);
                row34.setVisibility(View.VISIBLE);
                row41.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==14){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());
                icon9.setImageBitmap(apps.get(8).getIcon());
                label9.setText(apps.get(8).getLabel());
                icon10.setImageBitmap(apps.get(9).getIcon());
                label10.setText(apps.get(9).getLabel());
                icon11.setImageBitmap(apps.get(10).getIcon());
                label11.setText(apps.get(10).getLabel());
                icon12.setImageBitmap(apps.get(11).getIcon());
                label12.setText(apps.get(11).getLabel());
                icon13.setImageBitmap(apps.get(12).getIcon());
                label13.setText(apps.get(12).getLabel());
                icon14.setImageBitmap(apps.get(13).getIcon());
                label14.setText(apps.get(13).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);
                row31.setVisibility(View.VISIBLE);
                row32.setVisibility(View.VISIBLE);
                row33.setVisibility(View.VISIBLE);
                row34.setVisibility(View.VISIBLE);
                row41.setVisibility(View.VISIBLE);
                row42.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==15){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());
                icon9.setImageBitmap(apps.get(8).getIcon());
                label9.setText(apps.get(8).getLabel());
                icon10.setImageBitmap(apps.get(9).getIcon());
                label10.setText(apps.get(9).getLabel());
                icon11.setImageBitmap(apps.get(10).getIcon());
                label11.setText(apps.get(10).getLabel());
                icon12.setImageBitmap(apps.get(11).getIcon());
                label12.setText(apps.get(11).getLabel());
                icon13.setImageBitmap(apps.get(12).getIcon());
                label13.setText(apps.get(12).getLabel());
                icon14.setImageBitmap(apps.get(13).getIcon());
                label14.setText(apps.get(13).getLabel());
                icon15.setImageBitmap(apps.get(14).getIcon());
                label15.setText(apps.get(14).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);
                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);
                row31.setVisibility(View.VISIBLE);
                row32.setVisibility(View.VISIBLE);
                row33.setVisibility(View.VISIBLE);
                row34.setVisibility(View.VISIBLE);
                row41.setVisibility(View.VISIBLE);
                row42.setVisibility(View.VISIBLE);
                row43.setVisibility(View.VISIBLE);
            }
            else if(apps.size()==16){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());
                icon9.setImageBitmap(apps.get(8).getIcon());
                label9.setText(apps.get(8).getLabel());
                icon10.setImageBitmap(apps.get(9).getIcon());
                label10.setText(apps.get(9).getLabel());
                icon11.setImageBitmap(apps.get(10).getIcon());
                label11.setText(apps.get(10).getLabel());
                icon12.setImageBitmap(apps.get(11).getIcon());
                label12.setText(apps.get(11).getLabel());
                icon13.setImageBitmap(apps.get(12).getIcon());
                label13.setText(apps.get(12).getLabel());
                icon14.setImageBitmap(apps.get(13).getIcon());
                label14.setText(apps.get(13).getLabel());
                icon15.setImageBitmap(apps.get(14).getIcon());
                label15.setText(apps.get(14).getLabel());
                icon16.setImageBitmap(apps.get(15).getIcon());
                label16.setText(apps.get(15).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);

                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);

                row31.setVisibility(View.VISIBLE);
                row32.setVisibility(View.VISIBLE);
                row33.setVisibility(View.VISIBLE);
                row34.setVisibility(View.VISIBLE);

                row41.setVisibility(View.VISIBLE);
                row42.setVisibility(View.VISIBLE);
                row43.setVisibility(View.VISIBLE);
                row44.setVisibility(View.VISIBLE);
            }
            else if(apps.size()>16){
                icon1.setImageBitmap(apps.get(0).getIcon());
                label1.setText(apps.get(0).getLabel());
                icon2.setImageBitmap(apps.get(1).getIcon());
                label2.setText(apps.get(1).getLabel());
                icon3.setImageBitmap(apps.get(2).getIcon());
                label3.setText(apps.get(2).getLabel());
                icon4.setImageBitmap(apps.get(3).getIcon());
                label4.setText(apps.get(3).getLabel());
                icon5.setImageBitmap(apps.get(4).getIcon());
                label5.setText(apps.get(4).getLabel());
                icon6.setImageBitmap(apps.get(5).getIcon());
                label6.setText(apps.get(5).getLabel());
                icon7.setImageBitmap(apps.get(6).getIcon());
                label7.setText(apps.get(6).getLabel());
                icon8.setImageBitmap(apps.get(7).getIcon());
                label8.setText(apps.get(7).getLabel());
                icon9.setImageBitmap(apps.get(8).getIcon());
                label9.setText(apps.get(8).getLabel());
                icon10.setImageBitmap(apps.get(9).getIcon());
                label10.setText(apps.get(9).getLabel());
                icon11.setImageBitmap(apps.get(10).getIcon());
                label11.setText(apps.get(10).getLabel());
                icon12.setImageBitmap(apps.get(11).getIcon());
                label12.setText(apps.get(11).getLabel());
                icon13.setImageBitmap(apps.get(12).getIcon());
                label13.setText(apps.get(12).getLabel());
                icon14.setImageBitmap(apps.get(13).getIcon());
                label14.setText(apps.get(13).getLabel());
                icon15.setImageBitmap(apps.get(14).getIcon());
                label15.setText(apps.get(14).getLabel());
                icon16.setImageBitmap(apps.get(15).getIcon());
                label16.setText(apps.get(15).getLabel());

                row11.setVisibility(View.VISIBLE);
                row12.setVisibility(View.VISIBLE);
                row13.setVisibility(View.VISIBLE);
                row14.setVisibility(View.VISIBLE);

                row21.setVisibility(View.VISIBLE);
                row22.setVisibility(View.VISIBLE);
                row23.setVisibility(View.VISIBLE);
                row24.setVisibility(View.VISIBLE);

                row31.setVisibility(View.VISIBLE);
                row32.setVisibility(View.VISIBLE);
                row33.setVisibility(View.VISIBLE);
                row34.setVisibility(View.VISIBLE);

                row41.setVisibility(View.VISIBLE);
                row42.setVisibility(View.VISIBLE);
                row43.setVisibility(View.VISIBLE);
                row44.setVisibility(View.VISIBLE);
            }
        }
        // Both listener setters cover all sixteen icons whatever the list size, including slots
        // that no app filled.
        setLongClickListeners();
        setAppLaunchListeners();
        // This is the only place dockCount is read.
        Log.d("nbnb", "onCreateView: "+dockCount);
        // The returned view is the one inflated with attachToRoot false, which the fragment
        // manager then adds to container.
        return view;
    }
}
