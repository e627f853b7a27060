/*
 * Shows four switches, each mirroring one boolean preference: file "DOCK" key "dock",
 * "WIDGET"/"widget", "SEARCH_BAR"/"search" and "CATEGORY"/"category". Every value defaults to
 * false when it is absent. onCreate inflates the layout, links the drawer to the toolbar and loads
 * the banner. It then sets each switch from its stored value before attaching that switch's
 * listener. On any toggle the listener writes the new state with commit() and starts MainActivity.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.blur;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import d.c.b.b.a.f_2;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class BlurActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the inflated layout, so they are null before setContentView has
     * run.
     */
    public Switch widgetSwitch,dockSwitch,searchSwitch,categorySwitch;
    public SharedPreferences dockPrefs,widgetPrefs,searchPrefs,categoryPrefs;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    /**
     * Each editor is replaced on every toggle of its switch, so it only ever holds that toggle's
     * single write.
     */
    public SharedPreferences.Editor dockEditor,searchEditor,categoryEditor,widgetEditor;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, because those lookups search the layout inflated
        // here.
        setContentView(R.layout.activity_blur);
        toolbar= findViewById(R.id.toolbar);
        dockSwitch=findViewById(R.id.switch_dock);
        widgetSwitch=findViewById(R.id.switch_widget);
        searchSwitch=findViewById(R.id.switch_search);
        categorySwitch=findViewById(R.id.switch_category);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's navigation button. syncState() runs after the listener
        // is set, so the button matches the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_open, R.string.nav_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        // The callback given here ignores its status argument, so nothing in this screen waits on
        // it.
        c.t.a.p(this, new d.c.b.b.a.y.c_2() {
            @Override
            public void a(d.c.b.b.a.y.b_2 initializationStatus) {

            }
        });
        adView = findViewById(R.id.adView);
        f_2.a adBuilder = new f_2.a();
        f_2 adRequest = new f_2(adBuilder);
        adView.a(adRequest);
        // A missing key reads as false, so on first run the dock switch starts off.
        dockPrefs=getSharedPreferences("DOCK",MODE_PRIVATE);
        boolean dock=dockPrefs.getBoolean("dock",false);
        if (dock){
            // The switch is set before its listener is attached, so this initial sync neither
            // writes the preference nor starts MainActivity.
            dockSwitch.setChecked(true);
        }else if (!dock){
            dockSwitch.setChecked(false);
        }
        // Both branches store isChecked and start MainActivity. commit() writes synchronously, so
        // the value is on disk before the new activity is started.
        dockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    dockPrefs=getSharedPreferences("DOCK",MODE_PRIVATE);
                    dockEditor=dockPrefs.edit();
                    dockEditor.putBoolean("dock",true);
                    dockEditor.commit();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }else {
                    dockPrefs=getSharedPreferences("DOCK",MODE_PRIVATE);
                    dockEditor=dockPrefs.edit();
                    dockEditor.putBoolean("dock",false);
                    dockEditor.commit();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            }
        });
        // Same pattern as the dock switch, using file "WIDGET" and key "widget" with a default of
        // false.
        widgetPrefs=getSharedPreferences("WIDGET",MODE_PRIVATE);
        boolean widget=widgetPrefs.getBoolean("widget",false);
        if (widget){
            // Runs before the listener is attached, so restoring the saved state has no side
            // effects.
            widgetSwitch.setChecked(true);
        }else if (!widget){
            widgetSwitch.setChecked(false);
        }
        // Stores the widget flag synchronously, then starts MainActivity, for both on and off.
        widgetSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){
                    widgetPrefs=getSharedPreferences("WIDGET",MODE_PRIVATE);
                    widgetEditor=widgetPrefs.edit();
                    widgetEditor.putBoolean("widget",true);
                    widgetEditor.commit();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }else {
                    widgetPrefs=getSharedPreferences("WIDGET",MODE_PRIVATE);
                    widgetEditor=widgetPrefs.edit();
                    widgetEditor.putBoolean("widget",false);
                    widgetEditor.commit();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            }
        });
        // The file name "SEARCH_BAR" differs from the key "search"; both must match the ones the
        // listener writes below.
        searchPrefs = getSharedPreferences("SEARCH_BAR", MODE_PRIVATE);
        boolean search = searchPrefs.getBoolean("search", false);
        if (search){
            searchSwitch.setChecked(true);
        }else if (!search){
            searchSwitch.setChecked(false);
        }
        // Writes "search" in "SEARCH_BAR" with the new state before MainActivity is started.
        searchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    searchPrefs = getSharedPreferences("SEARCH_BAR", MODE_PRIVATE);
                    searchEditor = searchPrefs.edit();
                    searchEditor.putBoolean("search", true);
                    searchEditor.commit();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }else {
                    searchPrefs = getSharedPreferences("SEARCH_BAR", MODE_PRIVATE);
                    searchEditor = searchPrefs.edit();
                    searchEditor.putBoolean("search", false);
                    searchEditor.commit();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            }
        });
        // Same pattern with file "CATEGORY" and key "category", defaulting to false.
        categoryPrefs=getSharedPreferences("CATEGORY",MODE_PRIVATE);
        boolean category1=categoryPrefs.getBoolean("category",false);
        if (category1){
            categorySwitch.setChecked(true);
        }else if (!category1){
            categorySwitch.setChecked(false);
        }
        // Stores the category flag synchronously, then starts MainActivity whichever way it was
        // switched.
        categorySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    categoryPrefs=getSharedPreferences("CATEGORY",MODE_PRIVATE);
                    categoryEditor=categoryPrefs.edit();
                    categoryEditor.putBoolean("category",true);
                    categoryEditor.commit();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }else {
                    categoryPrefs=getSharedPreferences("CATEGORY",MODE_PRIVATE);
                    categoryEditor=categoryPrefs.edit();
                    categoryEditor.putBoolean("category",false);
                    categoryEditor.commit();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler; it simply closes this screen.
     */
    public void finish(View view) {
        finish();

    }
}
