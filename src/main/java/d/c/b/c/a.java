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
public class a {
    /** The label of each component, as d0 last received it. */
    public static final HashMap<String, String> labels = new HashMap<>();
    /** The component chosen by s(); W(), v() and x() act on it. */
    public static String current;

    /** Packages given the larger default sort value when u() has none stored. None are listed. */
    public static List<String> H() {
        return new ArrayList<>();
    }

    /** Packages that x() pins when they are first seen. None are listed. */
    public static List<String> C() {
        return new ArrayList<>();
    }

    /** Records the label the package manager gives the component. */
    public static void d0(String component, String label) {
        labels.put(component, label);
    }

    /** The label shown for the component: the one recorded by d0, else the given label. */
    public static String t(String component, String label) {
        String recorded = labels.get(component);
        return recorded != null ? recorded : label;
    }

    /** Whether the component is stored as hidden. */
    public static boolean Q(String component) {
        return PrefsManager.getInstance().getBoolean(component + ":hidden", false);
    }

    /** The component's stored sort value, or -1. */
    public static int u(String component) {
        return PrefsManager.getInstance().getInt(component + ":sort", -1);
    }

    /** Chooses the component that W(), v() and x() act on. */
    public static void s(String component) {
        current = component;
    }

    /** The use count stored under the key (a label), or -1. */
    public static int r(String key) {
        return PrefsManager.getInstance().getInt(key, -1);
    }

    /** Whether the chosen component has had its first-seen set-up. */
    public static boolean W() {
        return PrefsManager.getInstance().getBoolean(current + ":seen", false);
    }

    /** Marks the chosen component's first-seen set-up as done. */
    public static void v() {
        PrefsManager.getInstance().putBoolean(current + ":seen", true);
    }

    /** Pins the chosen component. */
    public static void x() {
        PrefsManager.getInstance().putBoolean(current + ":pinned", true);
    }

    /** Whether the component is stored as pinned. */
    public static boolean P(String component) {
        return PrefsManager.getInstance().getBoolean(component + ":pinned", false);
    }

    /** The component's stored index, or -1. */
    public static int I(String component) {
        return PrefsManager.getInstance().getInt(component + ":index", -1);
    }
}
