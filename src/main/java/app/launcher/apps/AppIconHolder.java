/*
 * The constructor ignores its Context, so building one changes nothing.
 */
package app.launcher.apps;

import android.content.Context;

/**
 * Handed to every AppItem when it is built; it holds nothing that is read back.
 */
public class AppIconHolder {

    public AppIconHolder(Context context) {
    }
}
