package app.launcher.apps;

public class AppRecord {
    public String label;
    public String packageName;
    public int appId;
    public String category;

    /**
     * icon is accepted but not stored. The second constructor leaves appId at 0, the int
     * default.
     */
    public AppRecord(int appId, String label, String icon, String packageName ,String category) {
        this.appId = appId;
        this.label = label;
        this.packageName = packageName;
        this.category = category;
    }

    public AppRecord(String label, String icon, String packageName ,String category) {
        this.label = label;
        this.packageName = packageName;
        this.category = category;
    }
}
