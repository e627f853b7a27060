/*
 * Filters MainActivity's shared allApps list as the search text changes and shows the matches in
 * the given ListView. Each change replaces the activity's searchResults list and appAdapter with
 * new objects, so anything still holding the old references sees the previous results.
 */
package app.launcher.apps;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;

import java.util.ArrayList;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;
    public final ListView listView;

    public SearchTextWatcher(MainActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    /**
     * Rebuilds the results on every change by matching the lowercased text against each app's
     * lowercased label. Empty text matches every app.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String searchText = s.toString().toLowerCase();
        activity.searchResults = new ArrayList<>();
        for (int i = 0; i < MainActivity.allApps.size(); i++) {
            AppItem app = MainActivity.allApps.get(i);
            // This is a substring match, so typing "ma" keeps labels such as "Maps" and "Gmail".
            String appName = app.getLabel().toLowerCase();
            if (appName.contains(searchText)) {
                activity.searchResults.add(MainActivity.allApps.get(i));
            }
        }
        // A new adapter is built and set on each keystroke instead of updating the old one.
        activity.appAdapter = new AppCardAdapter(activity, activity.searchResults);
        listView.setAdapter(activity.appAdapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
