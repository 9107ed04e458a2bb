/*
 * Stores short messages in a SQLite table that the helper creates and fills from SEED the first
 * time the database file is made. Reads fetch one category's messages in id order through the
 * helper. Favourite updates go through the handle that open() sets, so open() must run before
 * setFav or setUnFav.
 */
package mahmoud.mhd.massage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The app's messages database: each message has a category and may be a favourite. */
public class SQLiteAdapter {
    /**
     * Each row holds category, title and fav. Ids follow row order, so the first category-1 row
     * gets id 1 and its favourite gets id 2.
     */
    private static final String[][] SEED = {
            {"1", "صباح الخير", "0"},
            {"1", "الحمد لله على كل حال", "1"},
            {"1", "ابتسم فالحياة جميلة", "0"},
            {"2", "مساء الخير", "0"},
            {"2", "تصبحون على خير", "0"},
    };

    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public SQLiteAdapter(Context context) {
        helper = new SQLiteOpenHelper(context, "messages.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE msg (id INTEGER PRIMARY KEY, cat INTEGER, title TEXT, fav INTEGER)");
                for (String[] row : SEED) {
                    // The values bind as text, and the INTEGER column affinity stores "1" as the
                    // number 1.
                    db.execSQL("INSERT INTO msg (cat, title, fav) VALUES (?, ?, ?)", row);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    /**
     * The argument is matched against cat, so it picks a category. An unknown category gives an
     * empty list.
     */
    public ArrayList<MSG> getMsgById(int id) {
        ArrayList<MSG> msgs = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT id, title, fav FROM msg WHERE cat = ? ORDER BY id", new String[]{String.valueOf(id)});
        while (cursor.moveToNext()) {
            msgs.add(new MSG(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
        }
        cursor.close();
        return msgs;
    }

    public void setFav(int id) {
        setFav(id, 1);
    }

    public void setUnFav(int id) {
        setFav(id, 0);
    }

    private void setFav(int id, int fav) {
        ContentValues values = new ContentValues();
        values.put("fav", fav);
        // Matches the row id, not the category. An id with no row changes nothing.
        db.update("msg", values, "id = ?", new String[]{String.valueOf(id)});
    }
}
