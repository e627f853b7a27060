/*
 * Wraps one SharedPreferences object behind a lazily created singleton, reading booleans and ints
 * and writing booleans. Every accessor needs the prefs field to be assigned first and otherwise
 * throws a RuntimeException.
 */
package app.database;

import android.content.SharedPreferences;

public class PrefsManager {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    public volatile static PrefsManager instance;

    public SharedPreferences prefs;

    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager();
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (prefs == null) {
            throw new RuntimeException("First Initialize context");
        }
        return prefs.getBoolean(key, defaultValue);
    }
    public int getInt(String key, int defaultValue) {
        if (prefs == null) {
            throw new RuntimeException("First Initialize context");
        }
        return prefs.getInt(key, defaultValue);
    }


    public void putBoolean(String key, boolean value) {
        if (prefs == null) {
            throw new RuntimeException("First Initialize context");
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply writes to disk in the background, while later reads through prefs already see the
        // new value.
        editor.apply();
    }

}
