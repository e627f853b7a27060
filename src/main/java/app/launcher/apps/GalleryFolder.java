/*
 * Nothing here fills the fields; callers assign both before reading them.
 */
package app.launcher.apps;

import java.util.ArrayList;

/**
 * Plain holder of a gallery folder's name and its image paths. Both fields start null.
 */
public class GalleryFolder {

    public ArrayList<String> items;
    public String name;

}
