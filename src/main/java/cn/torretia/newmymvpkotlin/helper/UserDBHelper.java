/*
 * Stores timing records in a single SQLite table and reads them back by day. A process-wide
 * instance from getInstance wraps one cached SQLiteDatabase. openWriteLink or openReadLink must be
 * called before delete, insert or query, because those use the cached connection directly, and
 * closeLink releases it. Each row maps one-to-one onto a UserInfoFocusOn, with startTime serving
 * as the row key.
 */
package cn.torretia.newmymvpkotlin.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.torretia.newmymvpkotlin.data.UserInfoFocusOn;

import java.util.ArrayList;
import java.util.List;

public class UserDBHelper extends SQLiteOpenHelper {
    public static int DB_VERSION = 1;
    public static final String DB_NAME = "user.db";
    public static final String TABLE_NAME = "user_info";
    private static final String TAG = "UserDBHelper";
    /**
     * Cached connection shared by the query and update methods; null until an open method runs,
     * and null again after closeLink.
     */
    private SQLiteDatabase db = null;

    public static UserDBHelper userDBHelper;

    /**
     * Only the first call creates the instance; later calls return it unchanged, whatever context
     * or version they pass. A version of 0 or less falls back to DB_VERSION.
     */
    public static UserDBHelper getInstance(Context context, int version) {
        // 传入有效版本号时按该版本创建，否则使用默认版本
        if (userDBHelper == null && version > 0) {
            userDBHelper = new UserDBHelper(context, version);
        } else if (userDBHelper == null) {
            userDBHelper = new UserDBHelper(context);
        }
        return userDBHelper;
    }

    public UserDBHelper(Context context, int version) {
        super(context, DB_NAME, null, version);
    }

    public UserDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public SQLiteDatabase openWriteLink() {
        if (db == null || !db.isOpen()) {
            // Goes through the static instance, so getInstance must have run first. A new handle
            // is fetched only when the cached one is null or closed.
            db = userDBHelper.getWritableDatabase();
        }
        return db;
    }

    public SQLiteDatabase openReadLink() {
        if (db == null || !db.isOpen()) {
            db = userDBHelper.getReadableDatabase();
        }
        return db;
    }

    public void closeLink() {
        if (db != null && db.isOpen()) {
            db.close();
            db = null;
        }
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        //重建用户记录表
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
        String create_user_sql = "CREATE TABLE IF NOT EXISTS " +
                TABLE_NAME +
                "(startTime INTEGER PRIMARY KEY AUTOINCREMENT," +
                "day VARCHAR NOT NULL," +
                "userTimeS INTEGER NOT NULL," +
                "userRecord INTEGER NOT NULL," +
                "endTime INTEGER NOT NULL," +
                "isCompleteTimer INTEGER NOT NULL" +
                ");";
        db.execSQL(create_user_sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public int delete(String key) {
        // key is used as the raw WHERE clause with no bound arguments; the return value is the
        // number of rows removed.
        return db.delete(TABLE_NAME, key, null);
    }

    public int deleteAll() {
        // "1=1" matches every row, so the count of deleted rows is returned.
        return db.delete(TABLE_NAME, "1=1", null);
    }

    public long insert(UserInfoFocusOn userInfo) {
        List<UserInfoFocusOn> list = new ArrayList<>();
        list.add(userInfo);
        return insert(list);
    }

    /**
     * Inserts row by row without a transaction and stops at the first failure, returning -1 while
     * rows inserted earlier stay. On success it returns the row id of the last insert, and an
     * empty list returns -1. For example, with three records where the second repeats a stored
     * startTime, the first is kept and the call returns -1.
     */
    public long insert(List<UserInfoFocusOn> list) {
        ContentValues cv;
        long row = -1;
        for (int i = 0; i < list.size(); i++) {
            UserInfoFocusOn userInfo = list.get(i);
            cv = new ContentValues();
            cv.put("userRecord", userInfo.getUserRecord());
            cv.put("userTimeS", userInfo.getUserTimeS());
            cv.put("startTime", userInfo.getStartTime());
            cv.put("endTime", userInfo.getEndTime());
            cv.put("isCompleteTimer", userInfo.getIsCompleteTimer());
            cv.put("day", userInfo.getDay());
            row = db.insert(TABLE_NAME, "", cv);
            if (row == -1) {
                return row;
            }
        }
        return row;
    }

    public List<UserInfoFocusOn> query(String selection) {
        List<UserInfoFocusOn> list = new ArrayList<>();
        // Matches the day column exactly, with selection bound as the argument; a day with no rows
        // gives an empty list.
        Cursor cursor = db.query(TABLE_NAME, null, "day=?" , new String[]{selection}, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                UserInfoFocusOn userInfo = new UserInfoFocusOn();
                userInfo.setUserRecord(cursor.getInt(cursor.getColumnIndex("userRecord")));
                userInfo.setUserTimeS(cursor.getInt(cursor.getColumnIndex("userTimeS")));
                userInfo.setStartTime(cursor.getLong(cursor.getColumnIndex("startTime")));
                userInfo.setEndTime(cursor.getLong(cursor.getColumnIndex("endTime")));
                userInfo.setIsCompleteTimer(cursor.getInt(cursor.getColumnIndex("isCompleteTimer")));
                userInfo.setDay(cursor.getString(cursor.getColumnIndex("day")));
                list.add(userInfo);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

}
