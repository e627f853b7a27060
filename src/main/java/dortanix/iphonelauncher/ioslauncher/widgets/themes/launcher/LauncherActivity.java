/*
 * Shows the launcher screen: onCreate inflates the activity_launcher layout and does nothing else,
 * holding no state of its own.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class LauncherActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
    }

}
