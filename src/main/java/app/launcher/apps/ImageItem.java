/*
 * Holds a drawable resource id; the location argument is not stored.
 */
package app.launcher.apps;

public class ImageItem {
    public int resourceId;

    public ImageItem() {
    }

    public ImageItem(String location, int resourceId) {
        this.resourceId = resourceId;
    }
}
