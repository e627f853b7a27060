/*
 * Opens the private LANG preferences once and keeps a single editor on them; edits made through it
 * persist only after commit or apply.
 */
package app.launcher.apps;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public LanguagePrefs(Context context) {
        preferences = context.getSharedPreferences("LANG",Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
