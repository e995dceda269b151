/*
 * Stores integer ids as the rows of a single-column SQLite table and reads them back as strings;
 * all three methods share one database that SQLiteOpenHelper opens on first use.
 */
package com.evbetra.khayarouk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the ids of the questions already seen, so that the next launch leaves them out.
 */
public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Khayarouk.db";
    public static final String TABLE_NAME = "seen";
    public static final String COLUMN_ID = "id";

    public DBHelper(Context context) {
        // Schema version 1; raising it runs onUpgrade, which drops the table and every id stored
        // in it.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column has no key or unique constraint, so inserting the same id twice leaves two
        // rows.
        db.execSQL("create table " + TABLE_NAME + " (" + COLUMN_ID + " integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + TABLE_NAME);
        onCreate(db);
    }

    public void insertContact(Integer id) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    public ArrayList<String> getAllCotacts() {
        ArrayList<String> ids = new ArrayList<>();
        // try-with-resources closes the cursor even if reading throws; with no filter or order
        // every row comes back in the order SQLite gives.
        try (Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{COLUMN_ID}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // getString turns the integer column into text, so a stored 9 comes back as "9";
                // an empty table yields an empty list.
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    public void DeleteAllRows() {
        // A null where clause deletes every row.
        getWritableDatabase().delete(TABLE_NAME, null, null);
    }
}
