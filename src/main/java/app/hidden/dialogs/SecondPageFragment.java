/*
 * Shows the second page of a four-by-four app grid, filling its sixteen slots from entries 16 to
 * 31 of the apps list given to the constructor and revealing indicator circles up to pageCount.
 * onCreateView inflates the layout, binds the row, icon and label views, fills and reveals as many
 * slots as the list holds past index 15, then attaches tap and long-press listeners. The binds
 * must run before the listener setters, which dereference the icon fields. A tap launches the
 * slot's app, and a long press opens a popup menu whose handler gets this fragment and the slot's
 * list index. When pendingImageUpdate is set, onResume reads a stored image URI and passes it to
 * applyImageUpdate, which updates or inserts a database record for the app at currentIndex and
 * then starts MainActivity.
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

import app.launcher.apps.AppItem;
import app.database.ShortcutDao;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * Every view reference is a public field that stays null until onCreateView binds it. Any code
 * that calls setAppClickListeners or setAppLongClickListeners, or reads a slot field, before the
 * view exists gets a NullPointerException.
 */
public class SecondPageFragment extends Fragment {
    public static final int defaultIndex = 0;
    /**
     * applyImageUpdate uses this as the index into apps of the app whose icon record is written.
     * It starts at 0 and is public, so it must hold a valid position in apps before onResume
     * triggers the update, or apps.get throws.
     */
    public int currentIndex;
    /**
     * Read only in onCreateView to choose how many indicator circles to show. Changing it after
     * the view exists has no visible effect until the view is created again.
     */
    public int pageCount;
    /**
     * Holds the whole app list, not only this page. Slots 1 to 16 show positions 16 to 31, so
     * positions 0 to 15 are not used here and anything past 31 is never shown on this page.
     */
    public ArrayList<AppItem> apps = new ArrayList<>();
    /**
     * Replaced by a new ShortcutDao on every applyImageUpdate call. It is not read anywhere else
     * in this class.
     */
    public ShortcutDao hiddenAppsDb;

    public int dockCount;
    /**
     * Gates the image update in onResume. Nothing in this class sets it or clears it, so while it
     * stays true every resume rereads the stored URI and applies it again.
     */
    public boolean pendingImageUpdate = false;

    /**
     * Writes the chosen icon URI for apps.get(currentIndex), keyed by its packageName. It first
     * tries updateIconUri. Only when that reports no changed rows does it insert a new record.
     * Either success starts MainActivity. A failed insert shows a "failed" toast and returns
     * before the final log.
     */
    public final void applyImageUpdate(Uri uri) {
        Log.d("mnbvcx", "rename_img: " + apps.get(currentIndex).packageName + "," + uri);

        // getActivity() supplies the context, so this must run while the fragment is attached, as
        // it is when called from onResume.
        hiddenAppsDb = new ShortcutDao(getActivity());

        // Try updating existing record
        long rowsUpdated = hiddenAppsDb.updateIconUri(apps.get(currentIndex).packageName, uri);
        // Any positive count means at least one existing row matched the package name, so the
        // insert below is tried only when none matched.
        if (rowsUpdated > 0) {
            // Both success paths start MainActivity. Only the update path also shows the "update"
            // toast, and that toast is shown after the activity start has been requested.
            startActivity(new Intent(getActivity(), MainActivity.class));
            Toast.makeText(getActivity(), "update", Toast.LENGTH_SHORT).show();

        } else {
            // Otherwise insert a new record
            long isInserted = hiddenAppsDb.insertPhone(apps.get(currentIndex).getLabel(), apps.get(currentIndex).packageName, "" + uri, apps.get(currentIndex).getLabel(), "unhide");
            // The insert passes the label twice, the package name, "" + uri as the image, and the
            // fixed string unhide. String concatenation turns a null uri into the text null, which
            // onResume would then treat as no image. Any positive return counts as success.
            if (isInserted > 0) {
                startActivity(new Intent(getActivity(), MainActivity.class));
            } else {
                // Reached only when no row was updated and the insert returned zero or less.
                Log.d("mnbvcx", "onResume: failed");
                Toast.makeText(getActivity(), "failed", Toast.LENGTH_SHORT).show();
                // The return skips the uploaded log, so that log appears only after a successful
                // update or insert.
                return;
            }
        }
        Log.d("mnbvcx", "onResume: uploaded");

    }

    /**
     * Runs on every resume, including the first one after onCreateView. The URI path only runs
     * when pendingImageUpdate is true.
     */
    @Override
    public void onResume() {
        // The superclass call must come first; Fragment enforces this for lifecycle callbacks and
        // throws if it is skipped.
        super.onResume();
        // The log text starts as the "not" message and is replaced only when the flag is set. The
        // line after the if block therefore always logs exactly one of the two states.
        String string1 = "onResume:not ";
        if (pendingImageUpdate) {
            // Uses the private preferences file named PREFS_NAME under the key imageURI.
            // getActivity() is non-null here because onResume only runs while attached.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
            // The default is the literal text null rather than a Java null. This keeps the equals
            // call below safe, and it makes a missing key and a stored "null" string behave the
            // same way.
            String imageURISTR = sharedPreferences.getString("imageURI", "null");
            string1 = "onResume: yes" + imageURISTR;
            if (!imageURISTR.equals("null")) {
                Uri imageURI = Uri.parse(imageURISTR);
                // This runs synchronously inside onResume. On success it asks the system to start
                // MainActivity while this fragment is still resuming.
                applyImageUpdate(imageURI);
                Log.d("mnbvcx", "onResume: test" + imageURI);
            }
        }
        Log.d("mnbvcx", string1);

    }

    /**
     * The platform recreates fragments through this no-argument constructor. A recreated instance
     * therefore has an empty apps list, pageCount 0 and dockCount 0, so it fills no slots and
     * reveals no extra circles.
     */
    public SecondPageFragment() {
        super();
    }

    /**
     * Used to build the page with data. The other constructor leaves every field at its default.
     */
    public SecondPageFragment(ArrayList<AppItem> apps, int dockCount, int pageCount) {
        // Keeps the caller's list object rather than a copy, so later changes the caller makes to
        // it show through here. A null passed in makes onCreateView skip the slot filling.
        this.apps = apps;
        this.dockCount = dockCount;
        this.pageCount = pageCount;
    }


    /**
     * Attaches a tap listener to each of the 16 icon slots. Slot n launches apps.get(15 + n)
     * through the package manager. For example, slot 1 launches index 16 and slot 16 launches
     * index 31.
     */
    public final void setAppClickListeners() {
        iconSlot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this slot checks the list before reading it. With 16 or fewer entries, a
                // tap here does nothing. The size() > 0 test is already implied by size() > 16.
                if (apps != null && apps.size() > 16 && apps.size() > 0) {
                    // getLaunchIntentForPackage returns null for a package with no launchable
                    // activity, and the null check then skips the launch instead of throwing.
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(16).packageName);
                    if (intent != null) startActivity(intent);
                }
            }
        });
        // Slots 2 to 16 read their entry with no size check, so the entry must exist when the tap
        // arrives. With a list of 17 entries, a tap on slot 2 would throw
        // IndexOutOfBoundsException.
        iconSlot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 2 is index 17, one past slot 1's index 16. Each later slot adds one to
                // this.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(17).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(18).packageName);
                if (intent != null) startActivity(intent);


            }
        });
        iconSlot4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(19).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 5 maps to index 20, the first entry of the second grid row.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(20).packageName);
                if (intent != null) startActivity(intent);

            }
        });
        iconSlot6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(21).packageName);
                if (intent != null) startActivity(intent);

            }
        });
        iconSlot7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 7 maps to index 22, following 15 + n with n = 7.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(22).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(23).packageName);
                if (intent != null) startActivity(intent);

            }
        });
        iconSlot9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 9 maps to index 24, the first entry of the third grid row.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(24).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(25).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(26).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(27).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 13 launches index 28, the same entry whose label onCreateView writes
                // through labelSlot14.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(28).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 14 launches index 29, whose label goes through labelSlot13.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(29).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(30).packageName);
                if (intent != null) startActivity(intent);
            }
        });
        iconSlot16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 16 reads index 31, the last entry this page uses. A list needs at least 32
                // entries for this tap to work.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(apps.get(31).packageName);
                if (intent != null) startActivity(intent);
            }
        });
    }

    /**
     * Only circles three to six are kept as fields. Circles one and two are local to onCreateView,
     * and nothing there changes their visibility.
     */
    public CircleImageView circleImageThree, circleImageFour, circleImageFive, circleImageSix;
    /**
     * Icon slots 1 to 16 display, launch and open menus for apps.get(15 + n).
     */
    public ImageView iconSlot1, iconSlot2, iconSlot3, iconSlot4, iconSlot5, iconSlot6, iconSlot7, iconSlot8, iconSlot9, iconSlot10, iconSlot11, iconSlot12, iconSlot13, iconSlot14, iconSlot15, iconSlot16;
    /**
     * Label slots hold the app names for the icon slots. Slots 13 and 14 are bound crosswise; see
     * bindLabelViews.
     */
    public TextView labelSlot1, labelSlot2, labelSlot3, labelSlot4, labelSlot5, labelSlot6, labelSlot7, labelSlot8, labelSlot9, labelSlot10, labelSlot11, labelSlot12, labelSlot13, labelSlot14, labelSlot15, labelSlot16;
    /**
     * The two digits give grid row then column. onCreateView reveals the field for slot k as row
     * (k - 1) / 4 + 1, column (k - 1) % 4 + 1. For example, slot 10 is rowLv32 and slot 13 is
     * rowLv41.
     */
    public LinearLayout rowLv11, rowLv12, rowLv13, rowLv14, rowLv21, rowLv22, rowLv23, rowLv24, rowLv31, rowLv32, rowLv33, rowLv34, rowLv41, rowLv42, rowLv43, rowLv44;

    /**
     * Binds the sixteen row containers whose visibility onCreateView raises. It must run before
     * the filling code, which calls setVisibility on these fields.
     */
    public final void bindRowViews(View view) {
        rowLv11 = view.findViewById(R.id.lv11);
        rowLv12 = view.findViewById(R.id.lv12);
        rowLv13 = view.findViewById(R.id.lv13);
        rowLv14 = view.findViewById(R.id.lv14);

        rowLv21 = view.findViewById(R.id.lv21);
        rowLv22 = view.findViewById(R.id.lv22);
        rowLv23 = view.findViewById(R.id.lv23);
        rowLv24 = view.findViewById(R.id.lv24);

        rowLv31 = view.findViewById(R.id.lv31);
        rowLv32 = view.findViewById(R.id.lv32);
        rowLv33 = view.findViewById(R.id.lv33);
        rowLv34 = view.findViewById(R.id.lv34);

        rowLv41 = view.findViewById(R.id.lv41);
        rowLv42 = view.findViewById(R.id.lv42);
        rowLv43 = view.findViewById(R.id.lv43);
        rowLv44 = view.findViewById(R.id.lv44);
    }

    /**
     * Binds the sixteen icon views. The fill code and both listener setters dereference these
     * fields, so this must run before any of them.
     */
    public final void bindIconViews(View view) {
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
        iconSlot16 = view.findViewById(R.id.sixteen);


    }

    /**
     * Binds the sixteen label views in slot order, except for slots 13 and 14.
     */
    public final void bindLabelViews(View view) {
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
        // labelSlot13 takes the tfourteen view and labelSlot14 takes the tthirteen view.
        // onCreateView writes entry 28's label to labelSlot14 and entry 29's to labelSlot13. The
        // net effect is that entry 28's label appears on tthirteen and entry 29's on tfourteen.
        labelSlot13 = view.findViewById(R.id.tfourteen);
        labelSlot14 = view.findViewById(R.id.tthirteen);
        labelSlot15 = view.findViewById(R.id.tfifteen);
        labelSlot16 = view.findViewById(R.id.tsixteen);

    }

    /**
     * Attaches a long-press listener to each icon slot. Each one passes its list index, 16 for
     * slot 1 up to 31 for slot 16, to showAppMenu. Nothing here reads apps, so a long press works
     * even on an empty slot.
     */
    public final void setAppLongClickListeners() {
        iconSlot1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as handled, so Android does not also fire
                // the tap listener and launch the app when the finger lifts.
                showAppMenu((ImageView) view, 16);
                return true;
            }
        });

        iconSlot2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Slot 2 passes index 17. Every later slot adds one more, keeping the 15 + n
                // mapping used by the tap listeners.
                showAppMenu((ImageView) view, 17);
                return true;
            }
        });

        iconSlot3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 18);
                return true;
            }
        });
        iconSlot4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 19);
                return true;
            }
        });

        iconSlot5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Slot 5 passes index 20, matching the entry that onCreateView shows in this slot.
                showAppMenu((ImageView) view, 20);
                return true;
            }
        });

        iconSlot6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 21);
                return true;
            }
        });

        iconSlot7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 22);
                return true;
            }
        });

        iconSlot8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 23);
                return true;
            }
        });

        iconSlot9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Slot 9 passes index 24, the first entry of the third row.
                showAppMenu((ImageView) view, 24);
                return true;
            }
        });

        iconSlot10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 25);
                return true;
            }
        });

        iconSlot11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 26);
                return true;
            }
        });

        iconSlot12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 27);
                return true;
            }
        });

        iconSlot13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Slot 13 passes index 28, the entry whose label is shown through labelSlot14.
                showAppMenu((ImageView) view, 28);
                return true;
            }
        });

        iconSlot14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 29);
                return true;
            }
        });

        iconSlot15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showAppMenu((ImageView) view, 30);
                return true;
            }
        });

        iconSlot16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Slot 16 passes index 31, the last index used by this page.
                showAppMenu((ImageView) view, 31);
                return true;
            }
        });
    }

    /**
     * Builds a popup menu anchored to the pressed icon from R.menu.popup_menu. The parameter i is
     * the index into apps, not the slot number.
     */
    public void showAppMenu(ImageView v, int i) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), v);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        // Each menu gets its own ShortcutMenuListener holding this fragment and i, so the chosen
        // item is tied to the slot that was pressed.
        popupMenu.setOnMenuItemClickListener(new ShortcutMenuListener(this, i));
        popupMenu.show();
    }

    /**
     * Treats request code 97 with RESULT_OK as a finished uninstall and starts MainActivity with a
     * confirmation toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required. An OK result for any other request code, or any non-OK
        // result for 97, goes to the else branch.
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            Log.d("njnjnj", "uninstallApp successfully: ");

            // MainActivity is started before the toast is shown. getActivity() must be non-null
            // here, which holds while a result is being delivered to this fragment.
            startActivity(new Intent(getActivity(), MainActivity.class));
            Toast.makeText(getActivity(), "Successfully uninstall", Toast.LENGTH_SHORT).show();

        } else {
            // This also logs for results that belong to unrelated request codes, not only for
            // failed uninstalls.
            Log.d("njnjnj", "uninstallApp failed: ");
        }
    }

    /**
     * Inflates second_frag without attaching it to the container, because the fragment manager
     * does the attaching. It sets the indicator circles, binds views, fills slots from the apps
     * list, attaches listeners and returns the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.second_frag, container, false);
        // Circles one and two are looked up but never changed, so they keep the visibility set in
        // the layout.
        CircleImageView circleImageOne = view.findViewById(R.id.img_one);
        CircleImageView circleImageTwo = view.findViewById(R.id.img_two);
        circleImageThree = view.findViewById(R.id.img_three);
        circleImageFour = view.findViewById(R.id.img_four);
        circleImageFive = view.findViewById(R.id.img_five);
        circleImageSix = view.findViewById(R.id.img_six);
        // This only ever makes circles visible and never hides one. For a pageCount below 3 or
        // above 6, circles three to six keep whatever visibility the layout gives them. Each step
        // adds one more, so 5 shows three, four and five.
        if (pageCount == 6) {
            circleImageThree.setVisibility(View.VISIBLE);
            circleImageFour.setVisibility(View.VISIBLE);
            circleImageFive.setVisibility(View.VISIBLE);
            circleImageSix.setVisibility(View.VISIBLE);
        } else if (pageCount == 5) {
            circleImageThree.setVisibility(View.VISIBLE);
            circleImageFour.setVisibility(View.VISIBLE);
            circleImageFive.setVisibility(View.VISIBLE);
        } else if (pageCount == 4) {
            circleImageThree.setVisibility(View.VISIBLE);
            circleImageFour.setVisibility(View.VISIBLE);

        } else if (pageCount == 3) {
            circleImageThree.setVisibility(View.VISIBLE);
        }
        // Bind Views
        bindIconViews(view);
        // Label and row binds follow the icon bind. All three must finish before the filling block
        // below, which writes to fields from each group.
        bindLabelViews(view);
        bindRowViews(view);

        // Each branch fills slots 1 to size - 16 from entries 16 onward and reveals the matching
        // rows. Sizes of 16 or less match no branch and leave every slot and row as the layout
        // sets them. This block only ever makes rows visible and never hides one.
        if (apps != null) {
            if (apps.size() == 17) {
                // With 17 entries only entry 16 exists past the first page, so only slot 1 and its
                // row container rowLv11 are filled and shown.
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
            } else if (apps.size() == 18) {
                // Each size from 18 up repeats the previous case and adds one slot. For example,
                // 18 fills slots 1 and 2 from entries 16 and 17 and reveals rowLv11 and rowLv12.
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);

            } else if (apps.size() == 19) {
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);

            } else if (apps.size() == 20) {
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);

            } else if (apps.size() == 21) {
                // Size 21 gives five entries (16 to 20). The fifth wraps to the next grid row, so
                // rowLv21 is revealed along with the whole first row.
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);


            } else if (apps.size() == 22) {
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);

            } else if (apps.size() == 23) {
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);

            } else if (apps.size() == 24) {
                // Size 24 fills exactly two full rows: slots 1 to 8 from entries 16 to 23, and
                // rowLv11 through rowLv24.
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());

                iconSlot8.setImageBitmap(apps.get(23).getIcon());
                labelSlot8.setText(apps.get(23).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);
                rowLv24.setVisibility(View.VISIBLE);

            } else if (apps.size() == 25) {
                // Size 25 gives nine entries. Slot 9 starts the third row, so rowLv31 is revealed
                // here for the first time.
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());

                iconSlot8.setImageBitmap(apps.get(23).getIcon());
                labelSlot8.setText(apps.get(23).getLabel());

                iconSlot9.setImageBitmap(apps.get(24).getIcon());
                labelSlot9.setText(apps.get(24).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);
                rowLv24.setVisibility(View.VISIBLE);
                rowLv31.setVisibility(View.VISIBLE);

            } else if (apps.size() == 26) {
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());

                iconSlot8.setImageBitmap(apps.get(23).getIcon());
                labelSlot8.setText(apps.get(23).getLabel());

                iconSlot9.setImageBitmap(apps.get(24).getIcon());
                labelSlot9.setText(apps.get(24).getLabel());

                iconSlot10.setImageBitmap(apps.get(25).getIcon());
                labelSlot10.setText(apps.get(25).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);
                rowLv24.setVisibility(View.VISIBLE);
                rowLv31.setVisibility(View.VISIBLE);
                rowLv32.setVisibility(View.VISIBLE);

            } else if (apps.size() == 27) {
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());

                iconSlot8.setImageBitmap(apps.get(23).getIcon());
                labelSlot8.setText(apps.get(23).getLabel());

                iconSlot9.setImageBitmap(apps.get(24).getIcon());
                labelSlot9.setText(apps.get(24).getLabel());

                iconSlot10.setImageBitmap(apps.get(25).getIcon());
                labelSlot10.setText(apps.get(25).getLabel());

                iconSlot11.setImageBitmap(apps.get(26).getIcon());
                labelSlot11.setText(apps.get(26).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);
                rowLv24.setVisibility(View.VISIBLE);
                rowLv31.setVisibility(View.VISIBLE);
                rowLv32.setVisibility(View.VISIBLE);
                rowLv33.setVisibility(View.VISIBLE);

            } else if (apps.size() == 28) {
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());

                iconSlot8.setImageBitmap(apps.get(23).getIcon());
                labelSlot8.setText(apps.get(23).getLabel());

                iconSlot9.setImageBitmap(apps.get(24).getIcon());
                labelSlot9.setText(apps.get(24).getLabel());

                iconSlot10.setImageBitmap(apps.get(25).getIcon());
                labelSlot10.setText(apps.get(25).getLabel());

                iconSlot11.setImageBitmap(apps.get(26).getIcon());
                labelSlot11.setText(apps.get(26).getLabel());

                iconSlot12.setImageBitmap(apps.get(27).getIcon());
                labelSlot12.setText(apps.get(27).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);
                rowLv24.setVisibility(View.VISIBLE);
                rowLv31.setVisibility(View.VISIBLE);
                rowLv32.setVisibility(View.VISIBLE);
                rowLv33.setVisibility(View.VISIBLE);
                rowLv34.setVisibility(View.VISIBLE);

            } else if (apps.size() == 29) {
                // Size 29 gives thirteen entries. Slot 13 begins the fourth row, so rowLv41 is
                // revealed.
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());

                iconSlot8.setImageBitmap(apps.get(23).getIcon());
                labelSlot8.setText(apps.get(23).getLabel());

                iconSlot9.setImageBitmap(apps.get(24).getIcon());
                labelSlot9.setText(apps.get(24).getLabel());

                iconSlot10.setImageBitmap(apps.get(25).getIcon());
                labelSlot10.setText(apps.get(25).getLabel());

                iconSlot11.setImageBitmap(apps.get(26).getIcon());
                labelSlot11.setText(apps.get(26).getLabel());

                iconSlot12.setImageBitmap(apps.get(27).getIcon());
                labelSlot12.setText(apps.get(27).getLabel());

                // Entry 28's icon goes to iconSlot13, but its label goes to labelSlot14. Because
                // that field is bound to the tthirteen view, the text appears under the thirteenth
                // icon.
                iconSlot13.setImageBitmap(apps.get(28).getIcon());
                labelSlot14.setText(apps.get(28).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);
                rowLv24.setVisibility(View.VISIBLE);
                rowLv31.setVisibility(View.VISIBLE);
                rowLv32.setVisibility(View.VISIBLE);
                rowLv33.setVisibility(View.VISIBLE);
                rowLv34.setVisibility(View.VISIBLE);
                rowLv41.setVisibility(View.VISIBLE);

            } else if (apps.size() == 30) {
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());

                iconSlot8.setImageBitmap(apps.get(23).getIcon());
                labelSlot8.setText(apps.get(23).getLabel());

                iconSlot9.setImageBitmap(apps.get(24).getIcon());
                labelSlot9.setText(apps.get(24).getLabel());

                iconSlot10.setImageBitmap(apps.get(25).getIcon());
                labelSlot10.setText(apps.get(25).getLabel());

                iconSlot11.setImageBitmap(apps.get(26).getIcon());
                labelSlot11.setText(apps.get(26).getLabel());

                iconSlot12.setImageBitmap(apps.get(27).getIcon());
                labelSlot12.setText(apps.get(27).getLabel());

                iconSlot13.setImageBitmap(apps.get(28).getIcon());
                labelSlot14.setText(apps.get(28).getLabel());

                // Entry 29's icon goes to iconSlot14, and its label goes through labelSlot13,
                // which is bound to the tfourteen view.
                iconSlot14.setImageBitmap(apps.get(29).getIcon());
                labelSlot13.setText(apps.get(29).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);
                rowLv24.setVisibility(View.VISIBLE);
                rowLv31.setVisibility(View.VISIBLE);
                rowLv32.setVisibility(View.VISIBLE);
                rowLv33.setVisibility(View.VISIBLE);
                rowLv34.setVisibility(View.VISIBLE);
                rowLv41.setVisibility(View.VISIBLE);
                rowLv42.setVisibility(View.VISIBLE);

            } else if (apps.size() == 31) {
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());

                iconSlot8.setImageBitmap(apps.get(23).getIcon());
                labelSlot8.setText(apps.get(23).getLabel());

                iconSlot9.setImageBitmap(apps.get(24).getIcon());
                labelSlot9.setText(apps.get(24).getLabel());

                iconSlot10.setImageBitmap(apps.get(25).getIcon());
                labelSlot10.setText(apps.get(25).getLabel());

                iconSlot11.setImageBitmap(apps.get(26).getIcon());
                labelSlot11.setText(apps.get(26).getLabel());

                iconSlot12.setImageBitmap(apps.get(27).getIcon());
                labelSlot12.setText(apps.get(27).getLabel());

                iconSlot13.setImageBitmap(apps.get(28).getIcon());
                labelSlot14.setText(apps.get(28).getLabel());

                iconSlot14.setImageBitmap(apps.get(29).getIcon());
                labelSlot13.setText(apps.get(29).getLabel());

                // Size 31 fills fifteen slots and reveals every row except rowLv44.
                iconSlot15.setImageBitmap(apps.get(30).getIcon());
                labelSlot15.setText(apps.get(30).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);
                rowLv24.setVisibility(View.VISIBLE);
                rowLv31.setVisibility(View.VISIBLE);
                rowLv32.setVisibility(View.VISIBLE);
                rowLv33.setVisibility(View.VISIBLE);
                rowLv34.setVisibility(View.VISIBLE);
                rowLv41.setVisibility(View.VISIBLE);
                rowLv42.setVisibility(View.VISIBLE);
                rowLv43.setVisibility(View.VISIBLE);

            } else if (apps.size() == 32 || apps.size() > 32) {
                // Any size of 32 or more fills all sixteen slots from entries 16 to 31 and reveals
                // all sixteen rows. Entries past 31 are ignored by this page.
                iconSlot1.setImageBitmap(apps.get(16).getIcon());
                labelSlot1.setText(apps.get(16).getLabel());

                iconSlot2.setImageBitmap(apps.get(17).getIcon());
                labelSlot2.setText(apps.get(17).getLabel());

                iconSlot3.setImageBitmap(apps.get(18).getIcon());
                labelSlot3.setText(apps.get(18).getLabel());

                iconSlot4.setImageBitmap(apps.get(19).getIcon());
                labelSlot4.setText(apps.get(19).getLabel());

                iconSlot5.setImageBitmap(apps.get(20).getIcon());
                labelSlot5.setText(apps.get(20).getLabel());

                iconSlot6.setImageBitmap(apps.get(21).getIcon());
                labelSlot6.setText(apps.get(21).getLabel());

                iconSlot7.setImageBitmap(apps.get(22).getIcon());
                labelSlot7.setText(apps.get(22).getLabel());

                iconSlot8.setImageBitmap(apps.get(23).getIcon());
                labelSlot8.setText(apps.get(23).getLabel());

                iconSlot9.setImageBitmap(apps.get(24).getIcon());
                labelSlot9.setText(apps.get(24).getLabel());

                iconSlot10.setImageBitmap(apps.get(25).getIcon());
                labelSlot10.setText(apps.get(25).getLabel());

                iconSlot11.setImageBitmap(apps.get(26).getIcon());
                labelSlot11.setText(apps.get(26).getLabel());

                iconSlot12.setImageBitmap(apps.get(27).getIcon());
                labelSlot12.setText(apps.get(27).getLabel());

                iconSlot13.setImageBitmap(apps.get(28).getIcon());
                labelSlot14.setText(apps.get(28).getLabel());

                iconSlot14.setImageBitmap(apps.get(29).getIcon());
                labelSlot13.setText(apps.get(29).getLabel());

                iconSlot15.setImageBitmap(apps.get(30).getIcon());
                labelSlot15.setText(apps.get(30).getLabel());

                // Slot 16 takes entry 31, the highest index this page reads, which is why 32 is
                // the size threshold for a full page.
                iconSlot16.setImageBitmap(apps.get(31).getIcon());
                labelSlot16.setText(apps.get(31).getLabel());
                rowLv11.setVisibility(View.VISIBLE);
                rowLv12.setVisibility(View.VISIBLE);
                rowLv13.setVisibility(View.VISIBLE);
                rowLv14.setVisibility(View.VISIBLE);
                rowLv21.setVisibility(View.VISIBLE);
                rowLv22.setVisibility(View.VISIBLE);
                rowLv23.setVisibility(View.VISIBLE);
                rowLv24.setVisibility(View.VISIBLE);
                rowLv31.setVisibility(View.VISIBLE);
                rowLv32.setVisibility(View.VISIBLE);
                rowLv33.setVisibility(View.VISIBLE);
                rowLv34.setVisibility(View.VISIBLE);
                rowLv41.setVisibility(View.VISIBLE);
                rowLv42.setVisibility(View.VISIBLE);
                rowLv43.setVisibility(View.VISIBLE);
                rowLv44.setVisibility(View.VISIBLE);

            }
        }
        // Listeners are attached to all sixteen slots whatever the list size, including slots the
        // fill block left untouched. This works only because the bind calls above have already set
        // every icon field.
        setAppLongClickListeners();
        setAppClickListeners();
        // dockCount is used only in this log within this class.
        Log.d("nbnb", "onCreateView: " + dockCount);
        // The returned root is the view the fragment manager attaches. The slot, label, row and
        // circle fields keep pointing into it until the next onCreateView replaces them.
        return view;
    }
}
