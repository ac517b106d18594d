/*
 * Runs a schema upgrade that keeps data. For each given DAO whose table exists, the rows are
 * copied into a "<table>_TEMP" table. The callback then drops and recreates the tables, and the
 * columns found in both the temp copy and the new table are inserted back before the temp table is
 * dropped. Only the DAOs passed here have rows carried over. Columns that exist only in the old
 * schema are lost.
 */
package app.migration;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades the greenDAO schema and keeps the rows: each DAO's table is copied to a temporary
 * table, the tables are dropped and created anew, and the columns both versions share are copied
 * back.
 */
public class MigrationHelper {

    public interface MigrationCallback {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationCallback callback,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            // A DAO with no table yet has nothing to save, so its table is only created.
            if (tableExists(db, table)) {
                // Removes any temp table left from before, so the CREATE ... AS SELECT below does
                // not fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                // CREATE TABLE AS SELECT copies rows and column names but not keys, constraints or
                // indexes, none of which the copy back needs.
                db.execSQL("CREATE TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                saved.add(table);
            }
        }
        // Drops with ifExists true and creates with ifNotExists false, so every table is rebuilt
        // from the new schema.
        callback.dropTables(db, true);
        callback.createTables(db, false);
        for (String table : saved) {
            List<String> columns = columns(db, table + "_TEMP");
            // retainAll keeps the temp table's column order and drops columns the new table lacks.
            // With old columns A,B,C and new columns A,C,D, only A and C are copied.
            columns.retainAll(columns(db, table));
            // With no shared column nothing is copied, but the temp table is still dropped.
            if (!columns.isEmpty()) {
                String list = "\"" + TextUtils.join("\",\"", columns) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list
                        + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            // moveToFirst is true only when a table with that exact name exists.
            return cursor.moveToFirst();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 reads no rows but still yields the result's column names.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
