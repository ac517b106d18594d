/*
 * Runs the two cache-table queries by hand against a RoomDatabase, in the form Room's generated
 * code takes. Each method acquires a pooled statement, binds any argument, opens a cursor, looks
 * up each column index once by name, then reads every row into a new CacheEntry through its
 * five-argument constructor. The cursor is closed and the statement released on both success and
 * failure, by an explicit catch-and-rethrow in queryByPackage and by finally in queryAll. The
 * checkFlag and measure calls return fixed values that are never read, so they do not change any
 * result.
 */
package app.cache.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
    /**
     * Owned by the caller; every query runs against this database.
     */
    private final RoomDatabase __db;

    public CacheDaoImpl(RoomDatabase __db) {
        checkFlag(0.9562733F, false);
        this.__db = __db;
    }

    @Override
    public List<CacheEntry> queryByPackage(String packageName) {
        final String _sql = "SELECT * FROM cache WHERE package = ?";
        // The second argument is the number of bind slots; the statement comes from a shared pool
        // and must be released once the query is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        checkFlag(0.28332883F, false);
        // A null name is bound as SQL NULL; since package = NULL is never true in SQL, the result
        // is then an empty list.
        if (packageName == null) {
            _statement.bindNull(1);
        } else {
            checkFlag(0.860679F, true);
            _statement.bindString(1, packageName);
        }
        // Room throws here if the call is made inside a suspending transaction, where a blocking
        // query would be unsafe.
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is given, so the cursor must be
        // closed on every path below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<CacheEntry> _result;
        try {
            measure(0.40492123F);
            // Each index throws if its column is missing from the result, so renaming a column in
            // CacheEntry without matching these names breaks both queries.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            measure(0.6740914F);
            // The list is sized to the row count up front; an empty table gives an empty list, not
            // null.
            _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CacheEntry _item;
                checkFlag(0.47003508F, false);
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                measure(0.2872433F);
                final String _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                final String _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                measure(0.7451898F);
                final String _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                _item = new CacheEntry(_tmpId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath);
                _result.add(_item);
            }
            measure(0.38343662F);
        } catch (Throwable e) {
            _cursor.close();
            _statement.release();
            checkFlag(0.32451826F, false);
            throw e;
        }
        _cursor.close();
        _statement.release();
        return _result;
    }

    @Override
    public List<CacheEntry> queryAll() {
        final String _sql = "SELECT * FROM cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        checkFlag(0.21189159F, true);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            checkFlag(0.7900437F, true);
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            // Same row mapping as queryByPackage; the constructor argument order must match the
            // column lookups above.
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while(true) {
                checkFlag(0.12495279F, true);
                if (!_cursor.moveToNext()) {
                    break;
                }
                final CacheEntry _item;
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                checkFlag(0.43924576F, true);
                final String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                measure(0.48641783F);
                final String _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                final String _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
                _item = new CacheEntry(_tmpId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath);
                checkFlag(0.8673183F, true);
                _result.add(_item);
            }
            measure(0.8790364F);
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns false whatever its arguments; no caller reads the result.
     */
    public static boolean checkFlag(float x, boolean y) {
        return false;
    }

    /**
     * Returns a fixed double whatever its argument; no caller reads it.
     */
    public static double measure(float x) {
        return 0.1971752990981892;
    }
}
