/*
 * Shows up to sixteen app entries, taken from appItems positions 48 to 63, in a four-by-four grid,
 * and lets the user act on each one. onCreateView inflates four_frag and reveals some page circles
 * according to pageCount. It then binds the icon, label and cell views, fills as many cells as the
 * list has entries past position 47, and attaches a tap and a long-press handler to every icon. A
 * tap launches the package stored at that cell's position, and a long press hands the position to
 * GridMenuItemListener through a popup menu. updateAppImage writes an icon URI through ShortcutDao
 * and restarts MainActivity; onResume drives it from a saved preference, and onActivityResult
 * restarts MainActivity after an accepted result. All view fields are null until onCreateView
 * binds them, so every method that touches them depends on that call having run first.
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
import app.database.ShortcutDao;
import app.launcher.apps.AppItem;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * Grid of up to sixteen cells inflated from four_frag, each made of an icon, a label and a
 * wrapping LinearLayout. The cells show appItems positions 48 through 63. A tap on an icon
 * resolves its package's launch intent, and a long press opens a popup menu for it.
 */
public class FourthPageFragment  extends Fragment {

    /**
     * Added to every position in this class. At 0, cell k simply maps to position 48 + k, for
     * example 0 + 15 + 48 = 63 for the sixteenth cell. Changing it shifts icons, labels and both
     * listener sets together.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Starts as an empty list, so the no-argument constructor still leaves a non-null list and
     * every size check reads 0. The three-argument constructor replaces it with the caller's list.
     * Every size test in onCreateView and every tap handler reads this field, so reassigning it
     * after the view is built changes what taps launch but not what the cells show.
     */
    public ArrayList<AppItem> appItems = new ArrayList<>();
    /**
     * appItems position used by updateAppImage. Nothing in this class assigns it.
     */
    public int selectedIndex;
    /**
     * Read only in onResume. Nothing in this class sets it, so it stays false unless it is set from
     * outside.
     */
    public boolean imagePicked = false;
    /**
     * Each rowXCellY field is bound to the layout id lvXY, meaning row X and column Y of the
     * four-by-four grid.
     */
    public LinearLayout rowOneCellOne , rowOneCellTwo, rowOneCellThree, rowOneCellFour;
    /**
     * These row fields stay null until bindRowLayouts runs inside onCreateView, so touching them
     * earlier throws a NullPointerException. This class only ever calls
     * setVisibility(View.VISIBLE) on them.
     */
    public LinearLayout rowTwoCellOne , rowTwoCellTwo, rowTwoCellThree, rowTwoCellFour;
    /**
     * Row three is first used when appItems has 57 entries, because the ninth cell maps to
     * position 56.
     */
    public LinearLayout rowThreeCellOne, rowThreeCellTwo, rowThreeCellThree, rowThreeCellFour;
    /**
     * Row four is reached from 61 entries upward, because the thirteenth cell maps to position 60,
     * the last index of a 61-element list.
     */
    public LinearLayout rowFourCellOne, rowFourCellTwo, rowFourCellThree, rowFourCellFour;

    /**
     * The number word in each name is the cell's 1-based order, and its appItems position is 47
     * plus that number; for example, iconTen shows position 57.
     */
    public ImageView iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, iconEight, iconNine,
            iconTen, iconEleven, iconTwelve, iconThirteen, iconFourteen, iconFifteen, iconSixteen;

    /**
     * Each label uses the same position as the icon with the same number word.
     */
    public TextView labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine,
            labelTen, labelEleven, labelTwelve, labelThirteen, labelFourteen, labelFifteen, labelSixteen;

    /**
     * Only circles three to six are fields, because only they are changed after binding. Circles
     * one and two are looked up into locals and left as the layout sets them.
     */
    public CircleImageView circleThree, circleFour, circleFive, circleSix;

    /**
     * Stays null until the first updateAppImage call, which is the only place in this class that
     * assigns or reads it.
     */
    public ShortcutDao database;

    /**
     * Writes imageUri as the icon for appItems.get(selectedIndex), so selectedIndex must already
     * hold the target position; left at its default it is 0. The update is tried first, and a
     * result above zero counts as done; only otherwise is a row inserted. Both success paths pass
     * a new MainActivity intent to startActivity, but only the update path shows the "update" toast. If both
     * calls return zero or less, a "failed" toast is shown and the return skips the final
     * "uploaded" log.
     */
    public final void updateAppImage(Uri imageUri) {
        // appItems.get(selectedIndex) is the first thing evaluated, so a selectedIndex at or
        // beyond appItems.size() throws IndexOutOfBoundsException here before anything is written.
        // With the empty list of the no-argument constructor, even the default 0 throws. A null
        // imageUri is logged as the text null.
        Log.d("mnbvcx", "rename_img: " + appItems.get(selectedIndex).packageName + "," + imageUri);
        // A new ShortcutDao is created on every call and replaces the previous one in the database
        // field.
        database = new ShortcutDao(getActivity());
        // updateIconUri is keyed by the package name alone, and only the sign of its int result
        // matters. Any value of zero or below, such as 0, falls through to the insert attempt in
        // the else branch.
        if( database.updateIconUri( appItems.get(selectedIndex).packageName, imageUri)>0){
            // The intent has no extras and no flags. Fragment.startActivity throws
            // IllegalStateException when the fragment is not attached to an activity, so this
            // method must only run while the fragment is attached.
            startActivity(new Intent(getActivity(), MainActivity.class));

            // startActivity only requests the launch and returns at once, so this toast is still
            // created and shown after the request.
            Toast.makeText(getActivity(),"update",Toast.LENGTH_SHORT).show();
        }
        else{
            // imageUri is turned into text by string concatenation, so a null Uri is stored as the
            // four characters "null" rather than as null. appName is passed as both the first and
            // the fourth argument.
            if( database.insertPhone(appItems.get(selectedIndex).getLabel(),appItems.get(selectedIndex).packageName,imageUri+"",appItems.get(selectedIndex).getLabel(),"unhide") > 0){
                // This is the same launch as the update path, but no toast follows, and control
                // falls through to the uploaded log after the outer if.
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
            else{
                // Reached only when updateIconUri and insertPhone both returned zero or less;
                // MainActivity is not restarted on this path.
                Log.d("mnbvcx", "onResume: failed");
                Toast.makeText(getActivity(),"failed",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Written after either success path. The log text names onResume even when updateAppImage
        // is called from somewhere else.
        Log.d("mnbvcx", "onResume: uploaded");
    }

    /**
     * pageCount is read only by the circle chain in onCreateView. Both fields are read only when
     * the view is created, so a later change shows up only after the view is rebuilt.
     */
    public int  pageCount, dockCount;

    /**
     * This constructor leaves appItems empty and pageCount and dockCount at 0, so the view shows
     * no cell.
     */
    public FourthPageFragment(){

    }

    /**
     * The list is stored as passed, not copied. Cells are filled from it once, when the view is
     * built, but the tap handlers read it again on every tap. If the list changes in between, a
     * tap can resolve a different package than the one the cell shows.
     */
    public FourthPageFragment(ArrayList<AppItem> appItems, int dockCount, int pageCount) {
        // A null list is accepted here, but the first appItems.size() call in onCreateView then
        // throws a NullPointerException.
        this.appItems = appItems;
        // dockCount is used only in a log call in this class.
        this.dockCount = dockCount;
        // Values 3 to 6 reveal one to four extra circles in onCreateView. Any other value,
        // including negatives, leaves those circles as the layout defines them.
        this.pageCount = pageCount;
    }

    /**
     * The steps run in a fixed order: inflate, look up the circles and apply pageCount, bind the
     * sixteen icons, labels and cells, fill cells by list size, then attach listeners. The list
     * size is read fresh each time this runs, so a recreated view reflects the list as it is then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and container only supplies
        // layout parameters.
        View rootView = inflater.inflate(R.layout.four_frag, container, false);

        // Each cast assumes the matching id in four_frag is a CircleImageView; a different view
        // type there gives a ClassCastException at that lookup.
        CircleImageView circleOne = (CircleImageView) rootView.findViewById(R.id.img_one);
        CircleImageView circleTwo = (CircleImageView) rootView.findViewById(R.id.img_two);
        // circleThree is the first circle the pageCount chain can change, and every matching
        // pageCount from 3 to 6 makes it visible.
        circleThree = (CircleImageView) rootView.findViewById(R.id.img_three);
        circleFour = (CircleImageView) rootView.findViewById(R.id.img_four);
        circleFive = (CircleImageView) rootView.findViewById(R.id.img_five);
        // circleSix becomes visible only when pageCount is exactly 6.
        circleSix = (CircleImageView) rootView.findViewById(R.id.img_six);

        // pageCount decides how many of circles three to six are shown. 6 shows all four, 5 shows
        // three to five, 4 shows three and four, and 3 shows only three. Any other value,
        // including 0 after the no-argument constructor, changes nothing. The chain only turns
        // circles on, and circleOne and circleTwo are never touched here.
        if (pageCount == 6) {
            // With pageCount 6, all four optional circles, three through six, are set visible.
            circleThree.setVisibility(View.VISIBLE);
            circleFour.setVisibility(View.VISIBLE);
            circleFive.setVisibility(View.VISIBLE);
            circleSix.setVisibility(View.VISIBLE);
        } else if (pageCount == 5) {
            // pageCount 5 stops at circleFive, so circleSix keeps its layout visibility.
            circleThree.setVisibility(View.VISIBLE);
            circleFour.setVisibility(View.VISIBLE);
            circleFive.setVisibility(View.VISIBLE);
        } else if (pageCount == 4) {
            // pageCount 4 reveals exactly two circles, three and four.
            circleThree.setVisibility(View.VISIBLE);
            circleFour.setVisibility(View.VISIBLE);
        } else if (pageCount == 3) {

            // pageCount 3 reveals only circleThree. A value of 2 or less matches no branch and
            // leaves circles three to six untouched.
            circleThree.setVisibility(View.VISIBLE);
        }
        // The three bind calls must run before the size branches and before the listener setup,
        // because both read the icon, label and row fields. Those fields stay null until bound, so
        // moving these calls later gives a NullPointerException.
        bindIconViews(rootView);
        // Labels are bound in the same cell order as the icons, and the size branches pair each
        // label with the icon of the same number on the same position.
        bindLabelViews(rootView);
        // A whole cell is shown only through these layouts. The icon and label views themselves
        // are never shown or hidden in this class.
        bindRowLayouts(rootView);
        // The number of filled cells is appItems.size() minus 48, capped at sixteen. Size 49 fills
        // one cell, size 57 fills nine, and any size of 64 or more fills all sixteen. A size of 48
        // or less matches no branch, so no cell gets an icon, a label or a visibility change here.
        // Branches only ever set VISIBLE, never GONE or INVISIBLE, so a cell a branch does not
        // name keeps the visibility the layout gives it.
        if (appItems.size() == 49) {
            // With size 49, position 48 is the last entry, so exactly one cell is filled. getIcon
            // goes straight to setImageBitmap and getLabel straight to setText, with no
            // conversion.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
        } else if (appItems.size() == 50) {
            // Size 50: positions 48 and 49 fill the first two cells of row one.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
        } else if (appItems.size() == 51) {
            // Size 51 fills three cells with positions 48 to 50, leaving rowOneCellFour at its
            // layout visibility.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
        } else if (appItems.size() == 52) {
            // Size 52 fills exactly row one with positions 48 to 51; row two and below are not
            // touched.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
        } else if (appItems.size() == 53) {
            // Size 53 is the first count that spills into row two, because the fifth cell,
            // iconFive at position 52, sits in rowTwoCellOne.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            // Cell k, counted from 1, lives in row (k - 1) / 4 + 1 and column (k - 1) % 4 + 1 with
            // integer division. For k = 5 that gives row 2, column 1.
            rowTwoCellOne.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
        } else if (appItems.size() == 54) {
            // Size 54: six cells with positions 48 to 53, leaving row two half filled.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
        }else if (appItems.size() == 55) {
            // Size 55: seven cells with positions 48 to 54. Only rowTwoCellFour of row two is left
            // alone.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
        } else if (appItems.size() == 56) {
            // Size 56 fills rows one and two completely with positions 48 to 55, so rows three and
            // four keep their layout visibility.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            iconEight.setImageBitmap(appItems.get(INITIAL_INDEX + 7 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            rowTwoCellFour.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
            labelEight.setText(appItems.get(INITIAL_INDEX + 7 + 48).getLabel());
        } else if (appItems.size() == 57) {
            // Size 57: nine cells, and the ninth, at position 56, starts row three.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            iconEight.setImageBitmap(appItems.get(INITIAL_INDEX + 7 + 48).getIcon());
            iconNine.setImageBitmap(appItems.get(INITIAL_INDEX + 8 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            rowTwoCellFour.setVisibility(View.VISIBLE);
            // rowThreeCellOne is the ninth cell. For k = 9, (9 - 1) / 4 + 1 = 3 and (9 - 1) % 4 +
            // 1 = 1, which gives row three, column one.
            rowThreeCellOne.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
            labelEight.setText(appItems.get(INITIAL_INDEX + 7 + 48).getLabel());
            labelNine.setText(appItems.get(INITIAL_INDEX + 8 + 48).getLabel());
        } else if (appItems.size() == 58) {
            // Size 58: ten cells with positions 48 to 57.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            iconEight.setImageBitmap(appItems.get(INITIAL_INDEX + 7 + 48).getIcon());
            iconNine.setImageBitmap(appItems.get(INITIAL_INDEX + 8 + 48).getIcon());
            iconTen.setImageBitmap(appItems.get(INITIAL_INDEX + 9 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            rowTwoCellFour.setVisibility(View.VISIBLE);
            rowThreeCellOne.setVisibility(View.VISIBLE);
            rowThreeCellTwo.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
            labelEight.setText(appItems.get(INITIAL_INDEX + 7 + 48).getLabel());
            labelNine.setText(appItems.get(INITIAL_INDEX + 8 + 48).getLabel());
            labelTen.setText(appItems.get(INITIAL_INDEX + 9 + 48).getLabel());
        } else if (appItems.size() == 59) {
            // Size 59: eleven cells with positions 48 to 58, leaving rowThreeCellFour alone.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            iconEight.setImageBitmap(appItems.get(INITIAL_INDEX + 7 + 48).getIcon());
            iconNine.setImageBitmap(appItems.get(INITIAL_INDEX + 8 + 48).getIcon());
            iconTen.setImageBitmap(appItems.get(INITIAL_INDEX + 9 + 48).getIcon());
            iconEleven.setImageBitmap(appItems.get(INITIAL_INDEX + 10 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            rowTwoCellFour.setVisibility(View.VISIBLE);
            rowThreeCellOne.setVisibility(View.VISIBLE);
            rowThreeCellTwo.setVisibility(View.VISIBLE);
            rowThreeCellThree.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
            labelEight.setText(appItems.get(INITIAL_INDEX + 7 + 48).getLabel());
            labelNine.setText(appItems.get(INITIAL_INDEX + 8 + 48).getLabel());
            labelTen.setText(appItems.get(INITIAL_INDEX + 9 + 48).getLabel());
            labelEleven.setText(appItems.get(INITIAL_INDEX + 10 + 48).getLabel());
        } else if (appItems.size() == 60) {
            // Size 60 fills rows one to three, twelve cells covering positions 48 to 59.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            iconEight.setImageBitmap(appItems.get(INITIAL_INDEX + 7 + 48).getIcon());
            iconNine.setImageBitmap(appItems.get(INITIAL_INDEX + 8 + 48).getIcon());
            iconTen.setImageBitmap(appItems.get(INITIAL_INDEX + 9 + 48).getIcon());
            iconEleven.setImageBitmap(appItems.get(INITIAL_INDEX + 10 + 48).getIcon());
            iconTwelve.setImageBitmap(appItems.get(INITIAL_INDEX + 11 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            rowTwoCellFour.setVisibility(View.VISIBLE);
            rowThreeCellOne.setVisibility(View.VISIBLE);
            rowThreeCellTwo.setVisibility(View.VISIBLE);
            rowThreeCellThree.setVisibility(View.VISIBLE);
            rowThreeCellFour.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
            labelEight.setText(appItems.get(INITIAL_INDEX + 7 + 48).getLabel());
            labelNine.setText(appItems.get(INITIAL_INDEX + 8 + 48).getLabel());
            labelTen.setText(appItems.get(INITIAL_INDEX + 9 + 48).getLabel());
            labelEleven.setText(appItems.get(INITIAL_INDEX + 10 + 48).getLabel());
            labelTwelve.setText(appItems.get(INITIAL_INDEX + 11 + 48).getLabel());
        } else if (appItems.size() == 61) {

            // four row case started----------------------------------------

            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            iconEight.setImageBitmap(appItems.get(INITIAL_INDEX + 7 + 48).getIcon());
            iconNine.setImageBitmap(appItems.get(INITIAL_INDEX + 8 + 48).getIcon());
            iconTen.setImageBitmap(appItems.get(INITIAL_INDEX + 9 + 48).getIcon());
            iconEleven.setImageBitmap(appItems.get(INITIAL_INDEX + 10 + 48).getIcon());
            iconTwelve.setImageBitmap(appItems.get(INITIAL_INDEX + 11 + 48).getIcon());
            // iconThirteen takes position 60, the last entry of a 61-element list, and is shown in
            // rowFourCellOne.
            iconThirteen.setImageBitmap(appItems.get(INITIAL_INDEX + 12 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            rowTwoCellFour.setVisibility(View.VISIBLE);
            rowThreeCellOne.setVisibility(View.VISIBLE);
            rowThreeCellTwo.setVisibility(View.VISIBLE);
            rowThreeCellThree.setVisibility(View.VISIBLE);
            rowThreeCellFour.setVisibility(View.VISIBLE);
            // rowFourCellOne, the thirteenth cell, is the first cell of row four to be made
            // visible.
            rowFourCellOne.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
            labelEight.setText(appItems.get(INITIAL_INDEX + 7 + 48).getLabel());
            labelNine.setText(appItems.get(INITIAL_INDEX + 8 + 48).getLabel());
            labelTen.setText(appItems.get(INITIAL_INDEX + 9 + 48).getLabel());
            labelEleven.setText(appItems.get(INITIAL_INDEX + 10 + 48).getLabel());
            labelTwelve.setText(appItems.get(INITIAL_INDEX + 11 + 48).getLabel());
            labelThirteen.setText(appItems.get(INITIAL_INDEX + 12 + 48).getLabel());
        } else if (appItems.size() == 62) {
            // Size 62: fourteen cells with positions 48 to 61.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            iconEight.setImageBitmap(appItems.get(INITIAL_INDEX + 7 + 48).getIcon());
            iconNine.setImageBitmap(appItems.get(INITIAL_INDEX + 8 + 48).getIcon());
            iconTen.setImageBitmap(appItems.get(INITIAL_INDEX + 9 + 48).getIcon());
            iconEleven.setImageBitmap(appItems.get(INITIAL_INDEX + 10 + 48).getIcon());
            iconTwelve.setImageBitmap(appItems.get(INITIAL_INDEX + 11 + 48).getIcon());
            iconThirteen.setImageBitmap(appItems.get(INITIAL_INDEX + 12 + 48).getIcon());
            iconFourteen.setImageBitmap(appItems.get(INITIAL_INDEX + 13 + 48).getIcon());
            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            rowTwoCellFour.setVisibility(View.VISIBLE);
            rowThreeCellOne.setVisibility(View.VISIBLE);
            rowThreeCellTwo.setVisibility(View.VISIBLE);
            rowThreeCellThree.setVisibility(View.VISIBLE);
            rowThreeCellFour.setVisibility(View.VISIBLE);
            rowFourCellOne.setVisibility(View.VISIBLE);
            rowFourCellTwo.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
            labelEight.setText(appItems.get(INITIAL_INDEX + 7 + 48).getLabel());
            labelNine.setText(appItems.get(INITIAL_INDEX + 8 + 48).getLabel());
            labelTen.setText(appItems.get(INITIAL_INDEX + 9 + 48).getLabel());
            labelEleven.setText(appItems.get(INITIAL_INDEX + 10 + 48).getLabel());
            labelTwelve.setText(appItems.get(INITIAL_INDEX + 11 + 48).getLabel());
            labelThirteen.setText(appItems.get(INITIAL_INDEX + 12 + 48).getLabel());
            labelFourteen.setText(appItems.get(INITIAL_INDEX + 13 + 48).getLabel());
        } else if (appItems.size() == 63) {
            // Size 63: fifteen cells with positions 48 to 62. Only rowFourCellFour is left as the
            // layout has it.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            iconEight.setImageBitmap(appItems.get(INITIAL_INDEX + 7 + 48).getIcon());
            iconNine.setImageBitmap(appItems.get(INITIAL_INDEX + 8 + 48).getIcon());
            iconTen.setImageBitmap(appItems.get(INITIAL_INDEX + 9 + 48).getIcon());
            iconEleven.setImageBitmap(appItems.get(INITIAL_INDEX + 10 + 48).getIcon());
            iconTwelve.setImageBitmap(appItems.get(INITIAL_INDEX + 11 + 48).getIcon());
            iconThirteen.setImageBitmap(appItems.get(INITIAL_INDEX + 12 + 48).getIcon());
            iconFourteen.setImageBitmap(appItems.get(INITIAL_INDEX + 13 + 48).getIcon());
            // iconFifteen takes position 62, the last entry of a 63-element list.
            iconFifteen.setImageBitmap(appItems.get(INITIAL_INDEX + 14 + 48).getIcon());

            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            rowTwoCellFour.setVisibility(View.VISIBLE);
            rowThreeCellOne.setVisibility(View.VISIBLE);
            rowThreeCellTwo.setVisibility(View.VISIBLE);
            rowThreeCellThree.setVisibility(View.VISIBLE);
            rowThreeCellFour.setVisibility(View.VISIBLE);
            rowFourCellOne.setVisibility(View.VISIBLE);
            rowFourCellTwo.setVisibility(View.VISIBLE);
            // rowFourCellThree is the last cell made visible at size 63; rowFourCellFour is
            // reached only in the branch below.
            rowFourCellThree.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
            labelEight.setText(appItems.get(INITIAL_INDEX + 7 + 48).getLabel());
            labelNine.setText(appItems.get(INITIAL_INDEX + 8 + 48).getLabel());
            labelTen.setText(appItems.get(INITIAL_INDEX + 9 + 48).getLabel());
            labelEleven.setText(appItems.get(INITIAL_INDEX + 10 + 48).getLabel());
            labelTwelve.setText(appItems.get(INITIAL_INDEX + 11 + 48).getLabel());
            labelThirteen.setText(appItems.get(INITIAL_INDEX + 12 + 48).getLabel());
            labelFourteen.setText(appItems.get(INITIAL_INDEX + 13 + 48).getLabel());
            labelFifteen.setText(appItems.get(INITIAL_INDEX + 14 + 48).getLabel());
        } else if (appItems.size() == 64 || appItems.size() > 64) {

            // The condition is the same as size >= 64. All sixteen cells show positions 48 to 63,
            // and entries from position 64 onward appear in no cell.
            iconOne.setImageBitmap(appItems.get(INITIAL_INDEX + 48).getIcon());
            iconTwo.setImageBitmap(appItems.get(INITIAL_INDEX + 1 + 48).getIcon());
            iconThree.setImageBitmap(appItems.get(INITIAL_INDEX + 2 + 48).getIcon());
            iconFour.setImageBitmap(appItems.get(INITIAL_INDEX + 3 + 48).getIcon());
            iconFive.setImageBitmap(appItems.get(INITIAL_INDEX + 4 + 48).getIcon());
            iconSix.setImageBitmap(appItems.get(INITIAL_INDEX + 5 + 48).getIcon());
            iconSeven.setImageBitmap(appItems.get(INITIAL_INDEX + 6 + 48).getIcon());
            iconEight.setImageBitmap(appItems.get(INITIAL_INDEX + 7 + 48).getIcon());
            iconNine.setImageBitmap(appItems.get(INITIAL_INDEX + 8 + 48).getIcon());
            iconTen.setImageBitmap(appItems.get(INITIAL_INDEX + 9 + 48).getIcon());
            iconEleven.setImageBitmap(appItems.get(INITIAL_INDEX + 10 + 48).getIcon());
            iconTwelve.setImageBitmap(appItems.get(INITIAL_INDEX + 11 + 48).getIcon());
            iconThirteen.setImageBitmap(appItems.get(INITIAL_INDEX + 12 + 48).getIcon());
            iconFourteen.setImageBitmap(appItems.get(INITIAL_INDEX + 13 + 48).getIcon());
            iconFifteen.setImageBitmap(appItems.get(INITIAL_INDEX + 14 + 48).getIcon());
            // Position 63 is the highest this class ever reads, for display, taps and long presses
            // alike.
            iconSixteen.setImageBitmap(appItems.get(INITIAL_INDEX + 15 + 48).getIcon());

            rowOneCellOne.setVisibility(View.VISIBLE);
            rowOneCellTwo.setVisibility(View.VISIBLE);
            rowOneCellThree.setVisibility(View.VISIBLE);
            rowOneCellFour.setVisibility(View.VISIBLE);
            rowTwoCellOne.setVisibility(View.VISIBLE);
            rowTwoCellTwo.setVisibility(View.VISIBLE);
            rowTwoCellThree.setVisibility(View.VISIBLE);
            rowTwoCellFour.setVisibility(View.VISIBLE);
            rowThreeCellOne.setVisibility(View.VISIBLE);
            rowThreeCellTwo.setVisibility(View.VISIBLE);
            rowThreeCellThree.setVisibility(View.VISIBLE);
            rowThreeCellFour.setVisibility(View.VISIBLE);
            rowFourCellOne.setVisibility(View.VISIBLE);
            rowFourCellTwo.setVisibility(View.VISIBLE);
            rowFourCellThree.setVisibility(View.VISIBLE);
            // Only this branch reaches rowFourCellFour, the sixteenth cell.
            rowFourCellFour.setVisibility(View.VISIBLE);
            labelOne.setText(appItems.get(INITIAL_INDEX + 48).getLabel());
            labelTwo.setText(appItems.get(INITIAL_INDEX + 1 + 48).getLabel());
            labelThree.setText(appItems.get(INITIAL_INDEX + 2 + 48).getLabel());
            labelFour.setText(appItems.get(INITIAL_INDEX + 3 + 48).getLabel());
            labelFive.setText(appItems.get(INITIAL_INDEX + 4 + 48).getLabel());
            labelSix.setText(appItems.get(INITIAL_INDEX + 5 + 48).getLabel());
            labelSeven.setText(appItems.get(INITIAL_INDEX + 6 + 48).getLabel());
            labelEight.setText(appItems.get(INITIAL_INDEX + 7 + 48).getLabel());
            labelNine.setText(appItems.get(INITIAL_INDEX + 8 + 48).getLabel());
            labelTen.setText(appItems.get(INITIAL_INDEX + 9 + 48).getLabel());
            labelEleven.setText(appItems.get(INITIAL_INDEX + 10 + 48).getLabel());
            labelTwelve.setText(appItems.get(INITIAL_INDEX + 11 + 48).getLabel());
            labelThirteen.setText(appItems.get(INITIAL_INDEX + 12 + 48).getLabel());
            labelFourteen.setText(appItems.get(INITIAL_INDEX + 13 + 48).getLabel());
            labelFifteen.setText(appItems.get(INITIAL_INDEX + 14 + 48).getLabel());
            labelSixteen.setText(appItems.get(INITIAL_INDEX + 15 + 48).getLabel());

        }

        // Listeners are attached to all sixteen icons whatever the list size, and each one uses a
        // fixed position from 48 to 63. For the tap handlers, that position must be below
        // appItems.size() at tap time or get throws IndexOutOfBoundsException. The long-press
        // handlers only pass the number on to showPopupMenu.
        setLongClickListeners();
        // The click listeners are added after the long-press ones. The order has no effect,
        // because each ImageView keeps the two kinds of listener separately.
        setLaunchClickListeners();

        Log.d("nbnb", "onCreateView: " + dockCount);
        // The returned view is unattached. The fragment manager adds it to container, and the
        // fields bound above point at its children until the next onCreateView binds them again.
        return rootView;
    }

    /**
     * Each assignment overwrites its field. Calling this with a new root view therefore moves all
     * later icon work, including the listeners attached afterwards, to that view's children.
     */
    public final void bindIconViews(View rootView) {
        // findViewById returns null for an id that rootView does not contain, and the cast lets
        // null through. A missing id therefore fails only later, at the first setImageBitmap,
        // setOnClickListener or setOnLongClickListener call on that field.
        iconOne = (ImageView) rootView.findViewById(R.id.one);
        iconTwo = (ImageView) rootView.findViewById(R.id.two);
        iconThree = (ImageView) rootView.findViewById(R.id.three);
        iconFour = (ImageView) rootView.findViewById(R.id.four);
        iconFive = (ImageView) rootView.findViewById(R.id.five);
        iconSix = (ImageView) rootView.findViewById(R.id.six);
        iconSeven = (ImageView) rootView.findViewById(R.id.seven);
        iconEight = (ImageView) rootView.findViewById(R.id.eight);
        iconNine = (ImageView) rootView.findViewById(R.id.nine);
        iconTen = (ImageView) rootView.findViewById(R.id.ten);
        iconEleven = (ImageView) rootView.findViewById(R.id.eleven);
        iconTwelve = (ImageView) rootView.findViewById(R.id.twelve);
        iconThirteen = (ImageView) rootView.findViewById(R.id.thirteen);
        iconFourteen = (ImageView) rootView.findViewById(R.id.fourteen);
        iconFifteen = (ImageView) rootView.findViewById(R.id.fifteen);
        iconSixteen = (ImageView) rootView.findViewById(R.id.sixteen);
    }

    /**
     * A label whose id is missing stays null and throws only when a size branch calls setText on
     * it, so a short list can hide that problem.
     */
    public final void bindLabelViews(View rootView) {
        labelOne = (TextView) rootView.findViewById(R.id.tone);
        labelTwo = (TextView) rootView.findViewById(R.id.ttwo);
        labelThree = (TextView) rootView.findViewById(R.id.tthree);
        labelFour = (TextView) rootView.findViewById(R.id.tfour);
        labelFive = (TextView) rootView.findViewById(R.id.tfive);
        labelSix = (TextView) rootView.findViewById(R.id.tsix);
        labelSeven = (TextView) rootView.findViewById(R.id.tseven);
        labelEight = (TextView) rootView.findViewById(R.id.teight);
        labelNine = (TextView) rootView.findViewById(R.id.tnine);
        labelTen = (TextView) rootView.findViewById(R.id.tten);
        labelEleven = (TextView) rootView.findViewById(R.id.televen);
        labelTwelve = (TextView) rootView.findViewById(R.id.ttwelve);
        // labelFourteen is looked up before labelThirteen. Each lookup is independent, so the
        // order has no effect.
        labelFourteen = (TextView) rootView.findViewById(R.id.tfourteen);
        labelThirteen = (TextView) rootView.findViewById(R.id.tthirteen);
        labelFifteen = (TextView) rootView.findViewById(R.id.tfifteen);
        labelSixteen = (TextView) rootView.findViewById(R.id.tsixteen);
    }

    /**
     * This must run before the size branches in onCreateView, because every branch from size 49
     * upward calls setVisibility on at least rowOneCellOne.
     */
    public final void bindRowLayouts(View rootView) {
        rowOneCellOne = (LinearLayout) rootView.findViewById(R.id.lv11);
        rowOneCellTwo = (LinearLayout) rootView.findViewById(R.id.lv12);
        rowOneCellThree = (LinearLayout) rootView.findViewById(R.id.lv13);
        rowOneCellFour = (LinearLayout) rootView.findViewById(R.id.lv14);

        rowTwoCellOne = (LinearLayout) rootView.findViewById(R.id.lv21);
        rowTwoCellTwo = (LinearLayout) rootView.findViewById(R.id.lv22);
        rowTwoCellThree = (LinearLayout) rootView.findViewById(R.id.lv23);
        rowTwoCellFour = (LinearLayout) rootView.findViewById(R.id.lv24);

        rowThreeCellOne = (LinearLayout) rootView.findViewById(R.id.lv31);
        rowThreeCellTwo = (LinearLayout) rootView.findViewById(R.id.lv32);
        rowThreeCellThree = (LinearLayout) rootView.findViewById(R.id.lv33);
        rowThreeCellFour = (LinearLayout) rootView.findViewById(R.id.lv34);

        // Row four's cells hold positions 60 to 63, the last four this class displays.
        rowFourCellOne = (LinearLayout) rootView.findViewById(R.id.lv41);
        rowFourCellTwo = (LinearLayout) rootView.findViewById(R.id.lv42);
        rowFourCellThree = (LinearLayout) rootView.findViewById(R.id.lv43);
        rowFourCellFour = (LinearLayout) rootView.findViewById(R.id.lv44);
    }

    /**
     * Each long-press handler passes its own fixed position, from 48 for iconOne up to 63 for
     * iconSixteen, to showPopupMenu. v is the icon the listener is attached to, so the cast to
     * ImageView always succeeds.
     */
    public final void setLongClickListeners() {
        // Unlike the tap handlers, this handler never reads appItems, so a long press on a cell
        // beyond the list still opens the menu with its position.
        iconOne.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 48);
                // Returning true consumes the long press, so the click listener set in
                // setLaunchClickListeners does not also fire when the finger lifts.
                return true;
            }
        });

        // iconTwo maps to position 49, and each later handler adds one in the same way.
        iconTwo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 1 + 48);
                return true;
            }
        });

        iconThree.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 2 + 48);

                return true;
            }
        });

        iconFour.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 3 + 48);

                return true;
            }
        });

        iconFive.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 4 + 48);

                return true;
            }
        });

        iconSix.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 5 + 48);

                return true;
            }
        });

        iconSeven.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 6 + 48);

                return true;
            }
        });

        iconEight.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 7 + 48);

                return true;
            }
        });

        // iconNine, the first cell of row three, passes position 56.
        iconNine.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 8 + 48);

                return true;
            }
        });

        iconTen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 9 + 48);

                return true;
            }
        });

        iconEleven.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 10 + 48);

                return true;
            }
        });

        iconTwelve.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 11 + 48);

                return true;
            }
        });

        // iconThirteen, the first cell of row four, passes position 60.
        iconThirteen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 12 + 48);

                return true;
            }
        });


        iconFourteen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 13 + 48);

                return true;
            }
        });

        iconFifteen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 14 + 48);

                return true;
            }
        });

        // iconSixteen passes 63, the highest position any long press reports.
        iconSixteen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu((ImageView) v, INITIAL_INDEX + 15 + 48);

                return true;
            }
        });
    }

    /**
     * Each tap looks up the package at its fixed position in appItems at that moment, then gets
     * that package's launch intent from the package manager. getLaunchIntentForPackage returns
     * null for a package without a launcher entry, and then nothing is started.
     */
    public final void setLaunchClickListeners() {
        // The handlers are created once per onCreateView and keep only a reference to the
        // fragment, so each tap reads appItems and getActivity() again at that moment.
        iconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // packageName is read as a field of AppItem, not through a getter, and a null
                // value is passed on to getLaunchIntentForPackage as it is.
                String packageName = appItems.get(INITIAL_INDEX + 48).packageName;
                // getActivity() returns null once the fragment is detached, and this chained call
                // would then throw a NullPointerException before the package manager is reached.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 1 + 48).packageName;
                // Same pattern as iconOne, with position 49; only the offset differs across the
                // sixteen handlers.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 2 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 3 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 4 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 5 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 6 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 7 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // iconNine launches position 56, the first cell of row three.
                String packageName = appItems.get(INITIAL_INDEX + 8 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 9 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 10 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 11 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconThirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 12 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconFourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 13 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });


        iconFifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = appItems.get(INITIAL_INDEX + 14 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });

        iconSixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // iconSixteen launches position 63, so it needs a list of at least 64 entries at
                // tap time.
                String packageName = appItems.get(INITIAL_INDEX + 15 + 48).packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // Launch the app
                if (intent != null) startActivity(intent);
            }
        });
    }

    /**
     * index is the appItems position of the pressed icon, from 48 to 63, not the cell number.
     * GridMenuItemListener receives this fragment and that position. A new PopupMenu, anchored on
     * the pressed icon, is built on every long press.
     */
    public void showPopupMenu(ImageView imageView, int index) {
        // Create a PopupMenu instance
        PopupMenu popupMenu = new PopupMenu(getActivity(), imageView);
        // Inflate the menu resource file
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
        // Set a listener for menu item clicks
        popupMenu.setOnMenuItemClickListener(new GridMenuItemListener(this, index));
        // Show the popup menu
        popupMenu.show();
    }

    /**
     * super.onActivityResult runs first for every result. Only request code 97 together with RESULT_OK is acted
     * on: it passes a new MainActivity intent to startActivity and shows a toast. Any other request code, and
     * 97 with any other result code, only writes the "failed" log line.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first, so the base Fragment handling runs for every result before
        // the request code is checked.
        super.onActivityResult(requestCode, resultCode, data);


        // 97 is the uninstall request
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            // Handle the case where the user successfully uninstalls the app
            Log.d("njnjnj", "uninstallApp successfully: ");
            // The restart uses a fresh MainActivity intent with no flags, the same as in
            // updateAppImage. data is not read in either branch.
            startActivity(new Intent(getActivity(), MainActivity.class));
            // The toast is shown after the launch request, in the same order as the update path of
            // updateAppImage.
            Toast.makeText(getActivity(),"Successfully uninstall",Toast.LENGTH_SHORT).show();

        } else {
            // No activity is started and no toast is shown on this path; only this log line is
            // written.
            Log.d("njnjnj", "uninstallApp failed: ");

        }
    }

    /**
     * Only while imagePicked is true, this reads the URI saved under "imageURI" in the
     * "PREFS_NAME" preferences and applies it through updateAppImage. A missing key and a stored
     * literal "null" are treated the same, because "null" is also the default passed to getString.
     * Neither the flag nor the stored value is cleared here, so each later call with the flag
     * still true applies the same URI again.
     */
    @Override
    public void onResume() {
        // mark the lifecycle callback as called
        super.onResume();
        // The flag is checked on every resume, including the first one after onCreateView. Setting
        // it before the fragment is shown therefore applies the stored URI at once.
        if (imagePicked) {
            // The preferences file is opened by the literal name PREFS_NAME, so the code that
            // stores the URI must use exactly that name and the key imageURI for this read to find
            // it.
            SharedPreferences prefs = getActivity().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
            String stringUri = prefs.getString("imageURI", "null");
            if (!stringUri.equals("null")) {
                // Uri.parse does not validate its input, so any stored text, well formed or not,
                // reaches updateAppImage as a Uri.
                Uri uri = Uri.parse(stringUri);
                // This uses whatever selectedIndex holds at resume time, so selectedIndex must be
                // set before this resume for the URI to reach the intended app.
                updateAppImage(uri);
                // This test log is written even when updateAppImage took its failure path, because
                // that path only returns from updateAppImage itself.
                Log.d("mnbvcx", "onResume: test" + uri);

            }
            // Written whenever the flag is true, with the raw stored text, including the literal
            // null when nothing was saved.
            Log.d("mnbvcx", "onResume: yes" + stringUri);
        } else {
            // Reached on every resume while imagePicked is false; nothing is read from the
            // preferences.
            Log.d("mnbvcx", "onResume:not ");
        }
    }

}
