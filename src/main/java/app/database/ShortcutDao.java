/*
 * Reads and writes the phone, duck, library and shortcuts tables of launcher.db through one
 * ShortcutDatabase helper made in the constructor. Inserts and updates use the writable database.
 * The list readers walk a raw SELECT cursor and map each row by column position into AppItem or
 * PhoneAppRecord objects. Updates to the phone table pick rows by matching the uri column against
 * the given pkgname.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import app.launcher.apps.PhoneAppRecord;
import app.library.AppItem;

import java.util.ArrayList;

public class ShortcutDao {

    public ShortcutDatabase helper;



    public ShortcutDao(Context context) {
        if (helper == null) {
            synchronized (ShortcutDao.class) {
                if (helper == null) {
                    helper = new ShortcutDatabase(context);
                }
            }
        }
    }

    public long insertPhone(String name, String uri, String icon, String rname,String hide) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("uri", uri);
        values.put("icon", icon);
        values.put("rname",rname);
        values.put("hide",hide);
        // Returns the new row id, or -1 if SQLite reports an error. Nothing checks for uniqueness,
        // so repeated calls add duplicate rows.
        return db.insert("phone", null, values);
    }
    public long insertDuck(String name, String icon,String path, String duck) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("icon", icon);
        values.put("path", path);
        values.put("duck",duck);
        return db.insert("duck", null, values);
    }

    public ArrayList<AppItem> getLibraryItems(){
        ArrayList<AppItem> items = new ArrayList<>();
        // Column indexes follow the library table order id, name, icon, path, category. path
        // (index 3) is passed before icon to match the AppItem constructor. An empty table gives
        // an empty list.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT  * FROM library", null);
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                String icon = cursor.getString(2);
                String path = cursor.getString(3);
                String category = cursor.getString(4);
                items.add(new AppItem(id, name, path, icon, category));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }


    public ArrayList<PhoneAppRecord> getPhoneItems(){
        ArrayList<PhoneAppRecord> items = new ArrayList<>();
        // Indexes 0 to 5 are id, name, uri, icon, rname and hide, the phone table's creation
        // order.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT  * FROM phone", null);
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                String uri = cursor.getString(2);
                String icon = cursor.getString(3);
                String rname = cursor.getString(4);
                String hide = cursor.getString(5);
                items.add(new PhoneAppRecord(id, name, uri, icon, rname, hide));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }
    public int countShortcuts() {
        SQLiteDatabase db = helper.getWritableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "shortcuts");
        // Closing here shuts the helper's shared connection, and the next getWritableDatabase or
        // getReadableDatabase call opens a new one.
        db.close();
        return (int) count;
    }
 /**
  * Sets hide on every phone row whose uri equals pkgname and returns the number of rows changed,
  * which is 0 when none match.
  */
 public long updateHidden(String pkgname,String isHide) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("hide",isHide);
        return db.update("phone",values,"uri=?",
     new String[]{pkgname});
  }

 public long updateIconUri(String pkgname, Uri iconUri){
    return helper.updateIcon(pkgname,iconUri );
 }
    public int updateName(String pkgname,String appName) {
        Log.d("bbnhh", "updatename: "+pkgname+","+appName);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("rname",appName);
        return db.update("phone",values,"uri=?",
                new String[]{pkgname});
    }

}
