/*
 * Holds one phone-table row in public mutable fields. Both constructors drop the id and the uri
 * (the package), so a record carries no package of its own.
 */
package app.launcher.apps;

/**
 * One row of the phone table: the app's own label (name), its package (uri column), the chosen
 * icon URI, the label it was renamed to and its hidden state ("hide" or "unhide").
 */
public class PhoneAppRecord {
    public String name;
    public String iconUri;
    public String label;
    public String state;

    public PhoneAppRecord(int id, String name, String uri, String iconUri, String label, String state) {
        // Forwards everything but the id, in the same order.
        this(name, uri, iconUri, label, state);
    }

    public PhoneAppRecord(String name, String uri, String iconUri, String label, String state) {
        this.name = name;
        this.iconUri = iconUri;
        this.label = label;
        this.state = state;
    }
}
