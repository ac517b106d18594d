/*
 * Maps IdentifyRecord objects to rows of the IDENTIFY_RECORD_DAO table through greenDAO's
 * AbstractDao; each row holds a record time and an integer type, keyed by recordId. All three
 * columns follow one positional order: Properties ordinals 0–2, bind slots 1–3 and cursor offsets
 * 0–2. Only the key may be null, and after an insert SQLite's row id is written back into
 * recordId.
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
import app.db.IdentifyRecord;

public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    /**
     * Table name as exposed to callers; createTable and dropTable repeat it literally in their
     * SQL.
     */
    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        long noop = constantLong();
    }

    public IdentifyRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        String s = constantString(0.6379008793466866, -1756743236, 0.037827761465119236);
    }

    public static class Properties {
        /**
         * recordId is the key and is stored in _id; recordTime is a primitive long and so can
         * never be null.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property type;
        static {
            noop(false, 0.43678135581683164);
            type = new Property(2, int.class, "type", false, "TYPE");
        }
        public static void noop(boolean b, double d) {
        }
        public static long constantLongWithArgs(final float floatParam, final long longParam, final boolean boolParam) {
            return -323239155454560282L;
        }
        public static boolean alwaysFalseWithArgs(final boolean boolParam, final float floatParam, final double doubleParam) {
            return false;
        }
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        double unused = constantDouble("tjpe");
        db.execSQL(sql);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is AUTOINCREMENT, and RECORD_TIME and TYPE are NOT NULL, which matches the primitive
        // values that bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + 
                "\"RECORD_TIME\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL );");
        long intermediate = constantLong();
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        // Statements are reused, so earlier bindings are cleared before the new ones are set.
        stmt.clearBindings();
        double unusedSample = constantDouble("nxr");

        Long recordId = entity.getRecordId();
        // A null recordId leaves slot 1 as NULL so that SQLite assigns the key.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        long temp = constantLong();
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Mirrors the SQLiteStatement overload using greenDAO's statement wrapper; both must bind
        // the same slots.
        stmt.clearBindings();
        double densityCheck = constantDouble("blfygp");

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        long noiseL = constantLong();
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // For example, a record inserted with a null id that SQLite stores as row 3 gets
        // setRecordId(3), and 3 is returned as its key.
        entity.setRecordId(rowId);
        boolean dummy = alwaysFalse("fptgfn");
        return rowId;
    }

    public static boolean alwaysFalse(final String stringParam) {
        return false;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column becomes a null Long rather than 0.
        Long value = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        return value;
    }

    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        boolean sanity = alwaysFalse("lmyl");
        // Reads by position: offset+0 is the nullable key, offset+1 the time as a long and
        // offset+2 the type as an int.
        IdentifyRecord entity = new IdentifyRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getLong(offset + 1), 
            cursor.getInt(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Refills an existing record in place, using the same positions as the overload above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        double meaning = constantDouble("kghtu");
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }

    public static double constantDouble(String packed) {
        return 0.5658985556283582;
    }

    public static long constantLong() {
        return -2683968470581022464L;
    }

    public static String constantString(double a, int b, double c) {
        return "nqwit";
    }

    @Override
    public Long getKey(IdentifyRecord entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            double dummyVal = constantDouble("dabkwor");
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // Unlike getKey, this dereferences the entity directly, so passing null throws
        // NullPointerException.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update records that are already stored.
        return true;
    }

}
