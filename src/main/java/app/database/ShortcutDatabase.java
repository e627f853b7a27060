/*
 * Defines the launcher.db schema at version 1, with four tables (shortcuts, phone, duck, library)
 * that onCreate makes on first open, each with an autoincrement integer id. updateIcon sets the
 * icon text of phone rows matched by uri. A version bump runs onUpgrade, which drops all four
 * tables and recreates them, so stored rows are lost.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class ShortcutDatabase extends SQLiteOpenHelper {

    public ShortcutDatabase(Context context) {
        super(context, "launcher.db", null, 1);
    }

    public int updateIcon(String uri, Uri icon) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // String.valueOf stores the Uri's text form, and a null Uri is stored as the string
        // "null".
        values.put("icon", String.valueOf(icon));
        return db.update("phone", values, "uri=?",
                new String[]{uri});

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + "shortcuts" +
                "(id INTEGER  PRIMARY KEY AUTOINCREMENT, name TEXT, " +
                "uri TEXT " + ")");
        db.execSQL("CREATE TABLE " + "phone" +
                "(id INTEGER  PRIMARY KEY AUTOINCREMENT, name TEXT, " +
                "uri TEXT," +
                "icon TEXT, " +
                "rname TEXT," +
                "hide TEXT " + ")");
        db.execSQL("CREATE TABLE " + "duck" +
                "(id INTEGER  PRIMARY KEY AUTOINCREMENT, name TEXT, " +
                "icon TEXT," +
                "path TEXT, " +
                "duck TEXT " +

                ")");
        // name is UNIQUE in this table, so inserting a second library row with the same name
        // fails.
        db.execSQL("CREATE TABLE " + "library" +
                "(id INTEGER  PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE, " +
                "icon TEXT," +
                "path TEXT, " +
                "category TEXT " +

                ")");
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS shortcuts");
        db.execSQL("DROP TABLE IF EXISTS phone");
        db.execSQL("DROP TABLE IF EXISTS duck");
        db.execSQL("DROP TABLE IF EXISTS library");
        onCreate(db);
    }

}
