package app.launcher.apps;

import java.util.ArrayList;

/**
 * Plain holder of a category name and its item strings. Both fields start null.
 */
public class AppCategory {

    public ArrayList<String> items;
    public String name;

}
