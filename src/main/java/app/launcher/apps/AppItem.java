/*
 * Keeps only the label, icon and package out of the twelve constructor values. The getters hand
 * back the stored label and bitmap as given, null included.
 */
package app.launcher.apps;

import android.graphics.Bitmap;

/**
 * One launcher app as the pages, search and settings screens show it: its label, its icon and the
 * package that launches it. The other constructor values are accepted but not kept.
 */
public class AppItem {
    public String packageName;
    private final String label;
    private final Bitmap icon;

    /**
     * Of the twelve arguments, only label (third), icon (eleventh) and packageName (last) are
     * read.
     */
    public AppItem(boolean isFolder, String componentName, String label, AppIconHolder iconHolder, int usage, int sortId,
                   boolean hidden, boolean pinned, int index, int dateModified, Bitmap icon, String packageName) {
        this.label = label;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
