/*
 * Shows a screen built from the activity_apslist layout and adds no behaviour beyond inflating it
 * when created.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class Apslist extends AppCompatActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apslist);

    }


}
