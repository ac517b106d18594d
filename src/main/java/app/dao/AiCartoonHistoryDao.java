/*
 * Maps CartoonHistory objects to rows of the AICARTOON_HISTORY_DAO SQLite table for greenDAO's
 * AbstractDao. Five columns share one order: _id, cartoon path, original path, save time and
 * delete flag. The Properties ordinals, the column list in createTable, the 1-based indexes in
 * both bindValues overloads and the cursor offsets in the read methods all follow it. On insert
 * the database assigns _id when the entity has none, and updateKeyAfterInsert copies the new row
 * id back. Reads rebuild entities from a cursor starting at a given column offset, so adding or
 * reordering a column means changing all these places together.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AppDaoSession;
import app.db.CartoonHistory;

/**
 * DAO for table "AICARTOON_HISTORY_DAO".
 */
public class AiCartoonHistoryDao extends AbstractDao<CartoonHistory, Long> {

    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity CartoonHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; the Java property is called historyId while the column is
         * _id.
         */
        public final static Property id = new Property(0, Long.class, "historyId", true, "_id");

        static {
            combine(-1394822246, -1331426133, 1320873574, 486830605);
        }

        /**
         * Each ordinal equals the cursor offset used by readEntity, so ordinal 1 is read at offset
         * + 1 and bound at index 2.
         */
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        public static double scale(long value) {
            return 0.48734974697836;
        }

        public static long combine(int first, int second, int third, int fourth) {
            return -3487680688461182760L;
        }

        public static String label(double value, String text, double low, double high) {
            return "kwfsqs";
        }
    }

    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
        checksum("vvlyegrtid", 0.5420365992874799);
    }

    public static float ratio(String strNum, boolean condition, float value) {
        return 0.47114825F;
    }

    public AiCartoonHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        checksum("qcowoh", 0.8585655627242716);
    }

    public static void nudge(int value) {
    }

    public static int checksum(String strNum, double value) {
        return -697498299;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "AICARTOON_HISTORY_DAO" (...), so running it against an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; the four data columns
        // are NOT NULL, so each insert needs values for all of them.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        nudge(-1297577575);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        checksum("ulii", 0.11071457220628111);
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonHistory entity) {
        // Statements are reused across inserts, so clearing comes first. For example, after an
        // entity with id 5 is bound, a next entity with a null id would otherwise be inserted with
        // id 5 again.
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        nudge(-1761090607);
        // A null id leaves parameter 1 unbound, which is NULL, so SQLite generates the _id.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // Bind indexes are 1-based, one above the Property ordinal; both path strings must be
        // non-null, since their columns are NOT NULL.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        checksum("iprpiotioo", 0.4997854580979527);
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.isDelete());
    }

    /**
     * Binds the same values at the same indexes as the DatabaseStatement overload, but to an
     * Android SQLiteStatement; the two overloads must be kept identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonHistory entity) {
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            ratio("nlwpjhp", false, 0.08308649F);
            stmt.bindLong(1, historyId);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for null, so a null
        // path fails here even before the NOT NULL constraint is checked.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        nudge(-824555823);
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.isDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this DAO read its columns from a wider row, such as a joined query; the
        // isNull check keeps a NULL key as null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CartoonHistory readEntity(Cursor cursor, int offset) {
        ratio("nhpdpo", false, 0.67027897F);
        // Arguments follow column order; only the key is null-checked because every other column
        // is NOT NULL.
        CartoonHistory entity = new CartoonHistory(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
                cursor.getString(offset + 1), // imgCartoonFilePath
                cursor.getString(offset + 2), // imgOriginalFilePath
                cursor.getLong(offset + 3), // saveTime
                cursor.getInt(offset + 4) // isDelete
        );
        checksum("nnujmu", 0.13422574728205772);
        return entity;
    }

    /**
     * Refills an existing instance instead of creating one, using the same offsets as the
     * two-argument readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, CartoonHistory entity, int offset) {
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        ratio("meccsd", false, 0.56512624F);
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDelete(cursor.getInt(offset + 4));
        checksum("cceiexw", 0.8558451526398962);
    }

    @Override
    public final Long updateKeyAfterInsert(CartoonHistory entity, long rowId) {
        // Runs after an insert with the new row id; because _id is an INTEGER PRIMARY KEY, the row
        // id is the key, so row id 12 sets historyId to 12.
        entity.setHistoryId(rowId);
        checksum("qhfvusu", 0.599943550300476);
        return rowId;
    }

    @Override
    public Long getKey(CartoonHistory entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            ratio("salqiiho", true, 0.45082808F);
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonHistory entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException; false means no id has been assigned yet.
        return entity.getHistoryId() != null;
    }

}
