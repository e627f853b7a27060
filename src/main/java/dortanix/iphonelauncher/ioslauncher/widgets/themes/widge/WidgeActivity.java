/*
 * Applies the language saved in shared preferences before showing the widget screen, then sets up
 * the toolbar's drawer toggle and a banner ad.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.widge;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class WidgeActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference file "LANG" keeps the code under the key "lang"; if nothing is saved,
        // "en" is used.
        SharedPreferences sharedPreferences = getSharedPreferences("LANG", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String lang = sharedPreferences.getString("lang", "en");

        Locale locale = new Locale(lang);
        // This also changes the process-wide default locale, which affects later Locale-dependent
        // formatting anywhere in the process.
        Locale.setDefault(locale);
        // A new Configuration carries only the chosen locale into updateConfiguration.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Runs before setContentView, so the screen's texts are resolved in the new locale.
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_widge);

        // Toolbar and Navigation Drawer

        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);

        // Calling syncState after setting the listener makes the toolbar's drawer icon match
        // whether the drawer is open or closed.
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







    }

    /**
     * Lets a layout click close this activity by calling finish().
     */
    public void finish(View view) {
        finish();
    }
}
