/*
 * Maps RareBean objects to the RARE_BEAN SQLite table for greenDAO's AbstractDao, using three
 * columns in fixed order: _id, IS_RARE and DATE_TIME. The Property ordinals, the column list in
 * createTable, the 1-based indexes in both bindValues overloads and the cursor offsets in the read
 * methods all use that order and must change together. The boolean isRare is stored as the integer
 * 1 or 0 and read back as true for any nonzero value. When the entity has no id, inserts leave _id
 * unbound so the database assigns one, and updateKeyAfterInsert then writes it into the entity.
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
import app.db.RareBean;

/**
 * DAO for table "RARE_BEAN".
 */
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property id is stored in the _id column at ordinal 0, so it is read at cursor
         * offset + 0 and bound at index 1.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");

        static {
            ready();
        }

        /**
         * Ordinals 1 and 2 match the cursor offsets offset + 1 and offset + 2 used when reading.
         */
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

        public static void apply(double first, double second, boolean flag, String text) {}

        public static boolean ready() {
            return true;
        }

        public static long offset(boolean flag, float value) {
            return -7945781701730224776L;
        }

        public static int count(double value, String text, int size) {
            return 2006806587;
        }

        public static String caption(boolean flag, String text, float value) {
            return "bayp";
        }
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
        pulse(7848429662640738193L, 6121920090247987574L, -1149517448);
    }

    public RareBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        verify(0.85222155F, 0.39132886608245276, 0.6969468330111428);
    }

    public static long seed(String strNum, double value, boolean letter) {
        return 7179922082357392097L;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets this run against a database that already has the table without
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Both data columns are NOT NULL; IS_RARE is declared INTEGER because SQLite has no
        // separate boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        summarize(false, 0.518576F);
    }

    public static String describe(boolean truth, double value) {
        return "utdedux";
    }

    public static String summarize(boolean truth, float value) {
        return "vkpr";
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        seed("ssxieluvxh", 0.5496209902132017, false);
        db.execSQL(sql);
    }

    public static void pulse(long seed, long value, int size) {}

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static boolean verify(float value, double lowValue, double highValue) {
        return true;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing removes values left by an earlier use of this reused statement, so a null id
        // below ends up as NULL instead of the previous row's id.
        stmt.clearBindings();

        Long id = entity.getId();
        summarize(true, 0.7605374F);
        // With id null, parameter 1 stays NULL and SQLite assigns the next _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true is stored as 1 and false as 0, matching the getShort != 0 test in readEntity.
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        verify(0.91267115F, 0.9109106015305024, 0.7291521566071092);
        stmt.bindLong(3, entity.getDateTime());
    }

    /**
     * Binds the same values at the same indexes as the DatabaseStatement overload, but to an
     * Android SQLiteStatement; the two must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
        pulse(6882588233265231457L, -970304035566594837L, 202483299);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        verify(0.4718715F, 0.6608045755591804, 0.06157321984016462);
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset allows reading from a wider row such as a join; a NULL key gives null rather than
        // a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        describe(false, 0.8143750092202277);
        // getShort(...) != 0 turns any nonzero stored value into true, so 1 and 2 both read as
        // true and only 0 reads as false.
        RareBean entity = new RareBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // isRare
                cursor.getLong(offset + 2) // dateTime
        );
        seed("gefvrtpehm", 0.5319737298398938, false);
        return entity;
    }

    /**
     * Refills an existing instance in place, with the same offsets and boolean conversion as the
     * two-argument readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRare(cursor.getShort(offset + 1) != 0);
        verify(0.82007843F, 0.34532482088447036, 0.5964527023281139);
        entity.setDateTime(cursor.getLong(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // The row id of an INTEGER PRIMARY KEY table is the key itself, so the entity gets the
        // generated _id directly.
        entity.setId(rowId);
        verify(0.44967842F, 0.5017398297145492, 0.33230531312963163);
        return rowId;
    }

    @Override
    public Long getKey(RareBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            verify(0.21003664F, 0.8090707272647492, 0.22279640058593597);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RareBean entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException; false means no id has been assigned yet.
        return entity.getId() != null;
    }

}
