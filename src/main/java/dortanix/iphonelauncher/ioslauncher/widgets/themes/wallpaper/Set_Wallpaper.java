/*
 * Previews one wallpaper as a full-screen background and offers a dialog for choosing where to
 * apply it. The drawable id arrives in the launching intent's "url" extra and is kept in
 * backgroundRes; set_wallpaper inflates the chooser and passes this activity and the dialog to a
 * listener on each of its three options. The screen also has a navigation drawer tied to the
 * toolbar and a banner ad view.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.wallpaper;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.wallpaper.HomeWallpaperListener;
import app.wallpaper.LockWallpaperListener;
import app.wallpaper.BothWallpaperListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class Set_Wallpaper extends AppCompatActivity {
    public int backgroundRes;

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;



    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set__wallpaper);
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





        Intent intent = getIntent();

         // Read as an int resource id; if the extra is missing, b1 is used.
         backgroundRes = intent.getIntExtra("url", R.drawable.b1);

        ConstraintLayout constraintLayout = findViewById(R.id.constraint);

        constraintLayout.setBackgroundResource(backgroundRes);








    }


    public void set_wallpaper(View view) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflating against the content view with attachToRoot false lets the layout params
        // resolve without adding the view to the screen.
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.custom_dialogg,viewGroup, false);
        alertDialog.setView(dialogView);
       alertDialog.setView(dialogView);

       TextView home = dialogView.findViewById(R.id.home);
        TextView lock = dialogView.findViewById(R.id.lock);
        TextView both = dialogView.findViewById(R.id.both);

        // The dialog is created before the listeners are attached, so each listener can be given
        // it.
        AlertDialog dialog = alertDialog.create();

home.setOnClickListener(new HomeWallpaperListener(this, dialog));
lock.setOnClickListener(new LockWallpaperListener(this, dialog));
        both.setOnClickListener(new BothWallpaperListener(this, dialog));

        dialog.show();

    }



    /**
     * Takes a View so it can act as a click handler, and just calls finish().
     */
    public void finish(View view) {
        finish();
    }
}
