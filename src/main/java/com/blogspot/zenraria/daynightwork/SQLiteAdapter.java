/*
 * Stores quotes in an SQLite table and keeps a one-row SYS table holding the last quote number. A
 * caller first calls openToRead or openToWrite, which build one helper on demand and keep its
 * database handle; insert, deleteAll, queueAll and the query methods all run on that handle. The
 * helper creates both tables when the database file is first made. queryInt reads through a second
 * adapter that it opens and closes itself, and exec reopens this adapter for writing before it
 * runs.
 */
package com.blogspot.zenraria.daynightwork;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class SQLiteAdapter {
    public static final String MYDATABASE_NAME = "quotedb16";
    public static final String MYDATABASE_TABLE = "quotetb";
    public static final int MYDATABASE_VERSION = 3;
    public static final String KEY_ID = "_id";
    private static final String CT_quotetb = "create table quotetb ( _id integer primary key autoincrement,  " +
            "code  \t\ttext  \t\tnot null , " +
            "title  \t\ttext  \t\tnull , " +
            "content \t\ttext \t\tnull , " +
            "category  \ttext  \t\tnull , " +
            "author\t  \ttext  \t\tnull , " +
            "favorite \tinteger  \tnull  )";
    public static final String KEY_ROWID = "_id";
    public static final String KEY_CONTENT = "content";
    private static final String CT_sys = "create table SYS ( _id integer primary key autoincrement,  " +
            "lastquote   int  \t\tnull )";
    private Context context;
    private SQLiteDatabase sqLiteDatabase;
    private SQLiteHelper sqLiteHelper;

    public SQLiteAdapter(Context c) {
        this.context = c;
    }

    public SQLiteAdapter openToRead() throws SQLException {
        // Both open methods share one helper, so repeat calls reuse it and just fetch its cached
        // database again.
        if (this.sqLiteHelper == null) this.sqLiteHelper = new SQLiteHelper(this.context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        this.sqLiteDatabase = this.sqLiteHelper.getReadableDatabase();
        return this;
    }

    public SQLiteAdapter openToWrite() throws SQLException {
        if (this.sqLiteHelper == null) this.sqLiteHelper = new SQLiteHelper(this.context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        this.sqLiteDatabase = this.sqLiteHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closing the helper closes the held database as well, so any later call needs one of the
        // open methods first.
        this.sqLiteHelper.close();
    }

    /**
     * Every capital A, B and S in the text is replaced, not just markup; for example "xAyBzS" is
     * stored as x, the font opening tag, y, the closing tag, z and two line breaks.
     */
    public long insert(String title, String code, String content, String author, String category) {
        // expand the compact markup letters into HTML before storing
        String content2 = content.replaceAll("A", "<font color='#1D831D' >").replaceAll("B", "</font>").replaceAll("S", "<br><br>");
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("code", code);
        contentValues.put(KEY_CONTENT, content2);
        contentValues.put("author", author);
        contentValues.put("category", category);
        // Returns the new row id, or -1 if the insert fails; favorite is left null.
        return this.sqLiteDatabase.insert(MYDATABASE_TABLE, null, contentValues);
    }

    public int deleteAll() {
        // A null where clause removes every row; the return value is how many rows were deleted.
        return this.sqLiteDatabase.delete(MYDATABASE_TABLE, null, null);
    }

    public Cursor queueAll() {
        String[] columns = {KEY_ID, KEY_CONTENT, "author", "category"};
        // Gives every row in no set order, with the id, content, author and category columns.
        return this.sqLiteDatabase.query(MYDATABASE_TABLE, columns, null, null, null, null, null);
    }

    public Cursor query(String q) {
        // Needs the helper from an earlier open call; it also replaces the held handle with the
        // readable one.
        this.sqLiteDatabase = this.sqLiteHelper.getReadableDatabase();
        return this.sqLiteDatabase.rawQuery(q, null);
    }

    public void sys_init() {
        // make sure the SYS table holds its single settings row
        Integer t = queryInt("select _id from sys");
        // An empty SYS table makes queryInt return 0; since autoincrement ids start at 1, any
        // existing row reads as nonzero and no second row is added.
        if (t == 0) exec(" insert into sys (lastquote) values(0)");
    }

    public Integer queryInt(String qstr) {
        Integer cc = 0;
        // The separate adapter has its own helper, so this read never changes this adapter's
        // handle.
        SQLiteAdapter reader = new SQLiteAdapter(this.context).openToRead();
        Cursor vcursor = reader.query(qstr);
        if (vcursor != null) {
            // Only the first column of the first row is read; an empty result leaves the value at
            // 0.
            if (vcursor.moveToFirst()) cc = vcursor.getInt(0);
        }
        vcursor.close();
        reader.close();
        return cc;
    }

    /**
     * Writes through the held helper, building one only when none is held yet. SQL errors are
     * shown as a long toast and not rethrown, so callers cannot tell whether the statement ran.
     */
    public void exec(String sql) {
        this.openToWrite();

        try {
            this.sqLiteDatabase.execSQL(sql);
        } catch (SQLiteException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    public Cursor quote_edit_cursor(int rowid) {
        String loadFav;
        // A rowid of -1 means no filter, so every quote row comes back.
        if (rowid != -1) {
            loadFav = "SELECT * FROM quotetb where _id=" + Integer.toString(rowid);
        } else {
            loadFav = "SELECT * FROM quotetb";
        }
        this.sqLiteDatabase = this.sqLiteHelper.getReadableDatabase();
        return this.sqLiteDatabase.rawQuery(loadFav, null);
    }

    public class SQLiteHelper extends SQLiteOpenHelper {
        public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            // Runs only when the database file does not exist yet, creating both tables in one
            // pass.
            sqLiteDatabase.execSQL(CT_quotetb);
            sqLiteDatabase.execSQL(CT_sys);
        }

        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
