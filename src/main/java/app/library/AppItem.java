/*
 * Plain mutable row holder: the constructor copies its five values into the public fields in
 * order, and icon is kept as a string rather than an image.
 */
package app.library;

/**
 * One row of the library table: an app, the package that launches it and its category.
 */
public class AppItem {
    public int id;
    public String name;
    public String packageName;
    public String icon;
    public String category;

    public AppItem(int id, String name, String packageName, String icon, String category) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.category = category;
    }
}
