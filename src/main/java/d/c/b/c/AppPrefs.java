/*
 * Every stored value sits under the component string plus a suffix, for example
 * "pkg/.Main:pinned"; only getUseCount uses its key as given. isSeen, markSeen and pin share the
 * static current, so select() must run first, and a select() for another component in between
 * changes what they act on. labels is one static map for the whole process, and a later putLabel
 * for the same component replaces the earlier label.
 */
package d.c.b.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.database.PrefsManager;

/**
 * Per-app values for the app lists of the launcher screens. An app is named by its
 * "package/activity" component. Stored values live in PrefsManager's store, which the callers set
 * up before they call in here; an int with no stored value reads as -1.
 */
public class AppPrefs {
    /** The label of each component, as putLabel last received it. */
    public static final HashMap<String, String> labels = new HashMap<>();
    /** The component chosen by select(); isSeen(), markSeen() and pin() act on it. */
    public static String current;

    /**
     * Packages given the larger default sort value when getSortValue() has none stored. None are
     * listed.
     */
    public static List<String> preferredPackages() {
        // A fresh empty list on each call, so callers that add to it change nothing for later
        // calls.
        return new ArrayList<>();
    }

    /** Packages that pin() pins when they are first seen. None are listed. */
    public static List<String> autoPinnedPackages() {
        return new ArrayList<>();
    }

    /** Records the label the package manager gives the component. */
    public static void putLabel(String component, String label) {
        labels.put(component, label);
    }

    /** The label shown for the component: the one recorded by putLabel, else the given label. */
    public static String getLabel(String component, String label) {
        String recorded = labels.get(component);
        // A recorded null reads as no record, so the given label is returned.
        return recorded != null ? recorded : label;
    }

    /** Whether the component is stored as hidden. */
    public static boolean isHidden(String component) {
        // A component never stored reads as not hidden.
        return PrefsManager.getInstance().getBoolean(component + ":hidden", false);
    }

    /** The component's stored sort value, or -1. */
    public static int getSortValue(String component) {
        return PrefsManager.getInstance().getInt(component + ":sort", -1);
    }

    /** Chooses the component that isSeen(), markSeen() and pin() act on. */
    public static void select(String component) {
        // Before any select(), current is null and the keys built from it begin with "null".
        current = component;
    }

    /** The use count stored under the key (a label), or -1. */
    public static int getUseCount(String key) {
        return PrefsManager.getInstance().getInt(key, -1);
    }

    /** Whether the chosen component has had its first-seen set-up. */
    public static boolean isSeen() {
        return PrefsManager.getInstance().getBoolean(current + ":seen", false);
    }

    /** Marks the chosen component's first-seen set-up as done. */
    public static void markSeen() {
        // Only true is ever put under the seen key, so once written, isSeen() for this component
        // stays true on every later run.
        PrefsManager.getInstance().putBoolean(current + ":seen", true);
    }

    /** Pins the chosen component. */
    public static void pin() {
        PrefsManager.getInstance().putBoolean(current + ":pinned", true);
    }

    /** Whether the component is stored as pinned. */
    public static boolean isPinned(String component) {
        return PrefsManager.getInstance().getBoolean(component + ":pinned", false);
    }

    /** The component's stored index, or -1. */
    public static int getIndex(String component) {
        return PrefsManager.getInstance().getInt(component + ":index", -1);
    }
}
