/*
 * Shows a two-column grid of ten bundled wallpapers, with a navigation drawer and a banner ad.
 * onCreate builds the WallpaperItem list from drawable ids and binds it through a
 * WallpaperAdapter. It then registers a second WallpaperAdapter, built with a
 * WallpaperClickListener, as the grid's item touch listener.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.WallpaperAdapter;
import app.wallpaper.WallpaperItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class WallpaperActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;

    public List<WallpaperItem> wallpapers;
    public WallpaperAdapter adapter;



    // Ad Mob
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        recyclerView = findViewById(R.id.recyclerView);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_open, R.string.nav_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();


        // Ad mob
        c.t.a.p(this, new d.c.b.b.a.y.c_2() {
            @Override
            public void a(d.c.b.b.a.y.b_2 initializationStatus) {

            }
        });
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);




        wallpapers = new ArrayList<>();
        wallpapers.add(new WallpaperItem(R.drawable.b1));
        wallpapers.add(new WallpaperItem(R.drawable.b2));
        wallpapers.add(new WallpaperItem(R.drawable.b3));
        wallpapers.add(new WallpaperItem(R.drawable.b4));
        wallpapers.add(new WallpaperItem(R.drawable.b5));
        wallpapers.add(new WallpaperItem(R.drawable.b6));
        wallpapers.add(new WallpaperItem(R.drawable.b7));
        wallpapers.add(new WallpaperItem(R.drawable.b8));
        wallpapers.add(new WallpaperItem(R.drawable.b9));
        wallpapers.add(new WallpaperItem(R.drawable.b10));



        recyclerView = findViewById(R.id.recyclerView);
        // A span count of 2 lays the items out two per row; the manager gets the application
        // context, not the activity.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        adapter = new WallpaperAdapter(this, wallpapers);
        recyclerView.setAdapter(adapter);



        // This second adapter gets no wallpaper list and is registered as an OnItemTouchListener,
        // so WallpaperAdapter must also implement that interface; it receives the grid's touch
        // events apart from the adapter that binds the items.
        WallpaperAdapter clickHandler = new WallpaperAdapter(this, new WallpaperClickListener());
        recyclerView.addOnItemTouchListener(clickHandler);

    }



    /**
     * Declares no methods of its own; its activity field holds the enclosing WallpaperActivity for
     * whoever receives the listener.
     */
    public class WallpaperClickListener implements WallpaperAdapter.ItemClickListener {
        public WallpaperActivity activity = WallpaperActivity.this;
    }

    /**
     * Lets a View click close the screen by calling finish().
     */
    public void finish(View view) {
        finish();
    }
}
