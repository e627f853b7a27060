/*
 * Shows the activity_widget_list layout and nothing more, inflating it after the base class has
 * restored any saved state.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.widge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class WidgetListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_list);



    }
}
