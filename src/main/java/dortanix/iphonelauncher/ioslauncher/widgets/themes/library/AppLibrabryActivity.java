/*
 * Lists library shortcuts and lets the user file each one under a category. onCreate wires the
 * drawer toggle to the toolbar, starts the ad view, loads the items from ShortcutDao into the
 * static apps list and binds them to the ListView. Tapping a row builds a dialog of nine
 * icon-and-label pairs; tapping an icon marks it and stores its label in selectedCategory. Save
 * writes that label into the "category" column of the "library" row whose id matches the tapped
 * item. A successful write opens MainActivity, and a failed one leaves the dialog open.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.library;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.database.ShortcutDao;
import app.library.AppItem;
import app.library.LibraryAdapter;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import d.c.b.b.a.f_2;

import java.util.ArrayList;
import java.util.Objects;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class AppLibrabryActivity extends AppCompatActivity {

    /**
     * Nine category labels filled in onCreate; the dialog takes its labels from the
     * category_layout TextViews, not from this list.
     */
    public ArrayList<String> categories;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public ListView listView;
    /**
     * Static, so it is shared by every instance of this activity; ListView positions index into
     * it, so it must stay in the order the adapter shows.
     */
    public static ArrayList<AppItem> apps;

    public AdView adView;
    /**
     * Emptied when a dialog opens. Save writes the category picked in that dialog; with none
     * picked it writes nothing and reports failure.
     */
    public String selectedCategory = "";

    static {
        int rowCount = 20 * 9 / 5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_librabry);

        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle drives the open/close indicator on the toolbar's navigation button, with the
        // two strings as accessibility descriptions; registering it as the drawer listener lets it
        // follow drags.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_open, R.string.nav_close);
        drawerLayout.setDrawerListener(toggle);

        // syncState sets the indicator to match whether the drawer is currently open; it is called
        // once, after the toggle is attached.
        toggle.syncState();
        // The completion callback passed here has an empty body, so nothing in this screen waits
        // on this call.
        c.t.a.p(this, new d.c.b.b.a.y.c_2() {
            @Override
            public void a(d.c.b.b.a.y.b_2 initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new f_2.a());
        adView.a(adRequest);
        listView = findViewById(R.id.list_item);
        categories = new ArrayList<>();
        categories.add("Social  &amp; Communication");
        categories.add("Movies &amp; Video");
        categories.add("Music  &amp; Audio");
        categories.add("Productivity");
        categories.add("Game");
        categories.add("Photos &amp; Images");
        categories.add("Maps");
        categories.add("News");
        categories.add("Other");


        ShortcutDao shortcutDao=new ShortcutDao(this);
        // The fresh list and the clear are replaced at once by the list getLibraryItems returns,
        // so apps ends up as exactly that returned list.
        apps = new ArrayList<>();
        apps.clear();
        apps = shortcutDao.getLibraryItems();
        // The adapter gets the same list object as apps, which is what lets Save look up the row
        // id from the clicked position.
        LibraryAdapter adapter=new LibraryAdapter(this, apps);
        listView.setAdapter(adapter);
        Log.d("nmii", "getApps: " +apps.size());
        // Tapping an app opens a dialog to pick and save its category
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Because selectedCategory is a field shared by every dialog, this reset keeps a
                // label picked for an earlier row from being saved for this one.
                selectedCategory = "";
                AlertDialog.Builder builder = new AlertDialog.Builder(AppLibrabryActivity.this);
                // The content view serves only as the parent for layout parameters; with
                // attachToRoot false the inflated dialog view is not added to it.
                ViewGroup viewGroup = findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.category_layout, viewGroup, false);
                builder.setView(dialogView);
                // Icons and labels are paired by suffix (img_s with tv_s, img_maps with tv_maps,
                // img_oth with tv_othe), and each icon's listener reads the text of its own pair.
                ImageView img_s = dialogView.findViewById(R.id.img_s);
                ImageView img_m = dialogView.findViewById(R.id.img_m);
                ImageView img_a = dialogView.findViewById(R.id.img_a);
                ImageView img_p = dialogView.findViewById(R.id.img_p);
                ImageView img_g = dialogView.findViewById(R.id.img_g);
                ImageView img_i = dialogView.findViewById(R.id.img_i);
                ImageView img_maps = dialogView.findViewById(R.id.img_maps);
                ImageView img_news = dialogView.findViewById(R.id.img_news);
                ImageView img_oth = dialogView.findViewById(R.id.img_oth);

                TextView tv_s = dialogView.findViewById(R.id.tv_s);
                TextView tv_m = dialogView.findViewById(R.id.tv_m);
                TextView tv_a = dialogView.findViewById(R.id.tv_a);
                TextView tv_p = dialogView.findViewById(R.id.tv_p);
                TextView tv_g = dialogView.findViewById(R.id.tv_g);
                TextView tv_i = dialogView.findViewById(R.id.tv_i);
                TextView tv_maps = dialogView.findViewById(R.id.tv_maps);
                TextView tv_news = dialogView.findViewById(R.id.tv_news);
                TextView tv_othe = dialogView.findViewById(R.id.tv_othe);
                // save and cancel are TextViews that act as buttons through their click listeners.
                TextView save = dialogView.findViewById(R.id.save);
                TextView cancel = dialogView.findViewById(R.id.cancel);
                // The dialog is created before the listeners are set so that Save and Cancel can
                // capture it and dismiss it.
                final AlertDialog alertDialog = builder.create();
                // All nine icon listeners follow one pattern: the tapped icon gets the tickk
                // drawable, the other eight get tickkk, so after any tap exactly one icon is
                // marked, and selectedCategory takes the text of the paired label. A change to one
                // listener must be made in all nine.
                img_s.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_s.setImageResource(R.drawable.tickk);
                        img_m.setImageResource(R.drawable.tickkk);
                        img_a.setImageResource(R.drawable.tickkk);
                        img_p.setImageResource(R.drawable.tickkk);
                        img_i.setImageResource(R.drawable.tickkk);
                        img_maps.setImageResource(R.drawable.tickkk);
                        img_news.setImageResource(R.drawable.tickkk);
                        img_g.setImageResource(R.drawable.tickkk);
                        img_oth.setImageResource(R.drawable.tickkk);
                        // The label's text, not a fixed string, is what gets stored, so editing a
                        // label in category_layout changes the value written to the database.
                        selectedCategory = tv_s.getText().toString();
                    }
                });
                img_m.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_s.setImageResource(R.drawable.tickkk);
                        img_m.setImageResource(R.drawable.tickk);
                        img_a.setImageResource(R.drawable.tickkk);
                        img_p.setImageResource(R.drawable.tickkk);
                        img_i.setImageResource(R.drawable.tickkk);
                        img_maps.setImageResource(R.drawable.tickkk);
                        img_news.setImageResource(R.drawable.tickkk);
                        img_g.setImageResource(R.drawable.tickkk);
                        img_oth.setImageResource(R.drawable.tickkk);
                        selectedCategory = tv_m.getText().toString();
                    }
                });
                img_a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_s.setImageResource(R.drawable.tickkk);
                        img_m.setImageResource(R.drawable.tickkk);
                        img_a.setImageResource(R.drawable.tickk);
                        img_p.setImageResource(R.drawable.tickkk);
                        img_i.setImageResource(R.drawable.tickkk);
                        img_maps.setImageResource(R.drawable.tickkk);
                        img_news.setImageResource(R.drawable.tickkk);
                        img_g.setImageResource(R.drawable.tickkk);
                        img_oth.setImageResource(R.drawable.tickkk);
                        selectedCategory = tv_a.getText().toString();
                    }
                });
                img_p.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_s.setImageResource(R.drawable.tickkk);
                        img_m.setImageResource(R.drawable.tickkk);
                        img_a.setImageResource(R.drawable.tickkk);
                        img_p.setImageResource(R.drawable.tickk);
                        img_i.setImageResource(R.drawable.tickkk);
                        img_maps.setImageResource(R.drawable.tickkk);
                        img_news.setImageResource(R.drawable.tickkk);
                        img_g.setImageResource(R.drawable.tickkk);
                        img_oth.setImageResource(R.drawable.tickkk);
                        selectedCategory = tv_p.getText().toString();
                    }
                });
                img_i.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_s.setImageResource(R.drawable.tickkk);
                        img_m.setImageResource(R.drawable.tickkk);
                        img_a.setImageResource(R.drawable.tickkk);
                        img_p.setImageResource(R.drawable.tickkk);
                        img_i.setImageResource(R.drawable.tickk);
                        img_maps.setImageResource(R.drawable.tickkk);
                        img_news.setImageResource(R.drawable.tickkk);
                        img_g.setImageResource(R.drawable.tickkk);
                        img_oth.setImageResource(R.drawable.tickkk);
                        selectedCategory = tv_i.getText().toString();
                    }
                });
                img_maps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_s.setImageResource(R.drawable.tickkk);
                        img_m.setImageResource(R.drawable.tickkk);
                        img_a.setImageResource(R.drawable.tickkk);
                        img_p.setImageResource(R.drawable.tickkk);
                        img_i.setImageResource(R.drawable.tickkk);
                        img_maps.setImageResource(R.drawable.tickk);
                        img_news.setImageResource(R.drawable.tickkk);
                        img_g.setImageResource(R.drawable.tickkk);
                        img_oth.setImageResource(R.drawable.tickkk);
                        selectedCategory = tv_maps.getText().toString();
                    }
                });
                img_news.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_s.setImageResource(R.drawable.tickkk);
                        img_m.setImageResource(R.drawable.tickkk);
                        img_a.setImageResource(R.drawable.tickkk);
                        img_p.setImageResource(R.drawable.tickkk);
                        img_i.setImageResource(R.drawable.tickkk);
                        img_maps.setImageResource(R.drawable.tickkk);
                        img_news.setImageResource(R.drawable.tickk);
                        img_g.setImageResource(R.drawable.tickkk);
                        img_oth.setImageResource(R.drawable.tickkk);
                        selectedCategory = tv_news.getText().toString();
                    }
                });
                img_g.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_s.setImageResource(R.drawable.tickkk);
                        img_m.setImageResource(R.drawable.tickkk);
                        img_a.setImageResource(R.drawable.tickkk);
                        img_p.setImageResource(R.drawable.tickkk);
                        img_i.setImageResource(R.drawable.tickkk);
                        img_maps.setImageResource(R.drawable.tickkk);
                        img_news.setImageResource(R.drawable.tickkk);
                        img_g.setImageResource(R.drawable.tickk);
                        img_oth.setImageResource(R.drawable.tickkk);
                        selectedCategory = tv_g.getText().toString();
                    }
                });
                img_oth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_s.setImageResource(R.drawable.tickkk);
                        img_m.setImageResource(R.drawable.tickkk);
                        img_a.setImageResource(R.drawable.tickkk);
                        img_p.setImageResource(R.drawable.tickkk);
                        img_i.setImageResource(R.drawable.tickkk);
                        img_maps.setImageResource(R.drawable.tickkk);
                        img_news.setImageResource(R.drawable.tickkk);
                        img_g.setImageResource(R.drawable.tickkk);
                        img_oth.setImageResource(R.drawable.tickk);
                        // Reads tv_othe, the one label whose name does not repeat its icon's
                        // suffix.
                        selectedCategory = tv_othe.getText().toString();
                    }
                });

                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new ShortcutDao is made for each save; only its helper is used here,
                        // to open a writable database directly.
                        ShortcutDao shortcutDao=new ShortcutDao(AppLibrabryActivity.this);
                        // position is captured from the row tap that opened this dialog; apps must
                        // still hold the same items, or the id belongs to another row or get
                        // throws IndexOutOfBoundsException.
                        int id = apps.get(position).id;
                        String clicked = selectedCategory;
                        Log.d("bbnhh", "updatename: "+id+","+clicked);
                        SQLiteOpenHelper helper = shortcutDao.helper;
                        // Fails with NullPointerException if the DAO has no helper, before any
                        // database call is made.
                        Objects.requireNonNull(helper);
                        SQLiteDatabase db = helper.getWritableDatabase();
                        ContentValues values=new ContentValues();
                        // Example: the row with id 7 and the tv_maps label give an update of
                        // library setting category to that label where id is "7", so only rows
                        // with id 7 change.
                        values.put("category",clicked);
                        // update returns the number of rows changed. Because the match is on id, 0
                        // means no row has that id; with no category picked nothing is updated.
                        int update = clicked.isEmpty() ? 0 : db.update("library", values, "id=?", new String[]{String.valueOf(id)});
                        Log.d("njhb", "onClick: "+apps.get(position).id);
                        // On success MainActivity is started over this screen, then the toast is
                        // shown and the dialog closed.
                        if (update>0){
                            Intent intent=new Intent(getApplicationContext(),MainActivity.class);
                            startActivity(intent);
                            Toast.makeText(AppLibrabryActivity.this, "updated", Toast.LENGTH_SHORT).show();
                            alertDialog.dismiss();
                        }
                        else {
                            Toast.makeText(AppLibrabryActivity.this, "failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Cancel closes the dialog without touching the database; selectedCategory keeps
                // its value until the next row tap resets it.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();

                    }
                });

                // Each row tap builds and shows a new dialog; apart from selectedCategory nothing
                // carries over from an earlier one.
                alertDialog.show();
            }
        });
    }

    /**
     * The View parameter gives this method the signature a layout's android:onClick attribute
     * requires; it simply closes this activity.
     */
    public void finish(View view) {
        finish();
    }
}
