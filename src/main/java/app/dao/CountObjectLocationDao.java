/*
 * Maps LocationBean objects to rows of the COUNT_OBJECT_LOCATION_DAO table through greenDAO's
 * AbstractDao. Each row holds an auto-increment key, an integer rectangle (left, top, width,
 * height) and an optional result id. The column order is set in createTable and then repeated
 * purely by position in Properties, in both bindValues overloads (bind slots 1–6) and in both
 * readEntity overloads (cursor offsets 0–5), so all of these must change together. Inserts bind
 * the values and then get SQLite's row id back through updateKeyAfterInsert. queryByResultId
 * builds one shared query under this DAO's lock and runs a per-thread copy of it with the caller's
 * value.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.db.AppDaoSession;
import app.db.LocationBean;

public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    /**
     * Table name as exposed to callers; createTable and dropTable spell the same name literally in
     * their SQL, so a rename must touch all three.
     */
    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
        int unused = constantInt(0.6730727F, false);
    }

    public CountObjectLocationDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        int flag = constantIntAlt(0.32848608F, -763922000);
    }

    public static int constantIntAlt(float p, int q) { return 1980353053; }
    public static String constantString(double d) { return "ldu"; }
    public static float constantFloat(float f, boolean flag, String s1, String s2) { return 0.27487713F; }
    public static boolean alwaysFalse(boolean flag) { return false; }
    public static int constantInt(float f, boolean flag) { return -929565182; }

    /** Properties of entity LocationBean.
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * Ordinals 0–5 match the column order in createTable and the cursor offsets in readEntity;
         * id is the primary key and maps to the _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property left;
        public final static Property top;
        public final static Property width;
        public final static Property height;
        public final static Property resultId;

        static {
            int intermediate = constantInt(0.4763699488210402, -2434791160965682082L);
            left = new Property(1, int.class, "left", false, "LEFT");
            top = new Property(2, int.class, "top", false, "TOP");
            width = new Property(3, int.class, "width", false, "WIDTH");
            height = new Property(4, int.class, "height", false, "HEIGHT");
            float dummy = constantFloat();
            // resultId is a nullable Long column, but the entity reads and writes it through
            // getPhotoId and setPhotoId rather than accessors of the same name.
            resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");
        }

        public static int constantInt(final double inDouble, final long inLong) {
            return -1944853218;
        }

        public static float constantFloat() {
            return 0.8848748F;
        }
        public static int constantIntFromString(final float f, final String s) {
            return -206070581;
        }
        public static double constantDouble() {
            return 0.37920979102329333;
        }
    }

    /**
     * Shared query built on the first call to queryByResultId and reused after that; it is checked
     * and assigned only inside synchronized(this).
     */
    private Query<LocationBean> resultIdQuery;


    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
		int c = constantIntAlt(0.16217834F, -2010914317);
        // Because _id is AUTOINCREMENT, a row inserted with no bound id gets a new key; RESULT_ID
        // is the only value column that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        int val = constantInt(0.6156375F, false);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        db.execSQL(sql);
    }

    /**
     * Returning true lets greenDAO update rows of this entity that already exist.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long getKey(LocationBean entity) {
        // A null entity gives a null key instead of throwing, and so does an entity whose id is
        // still null.
        if(entity != null) {
            float x = constantFloat(0.22667825F, false, "lhq", "ytq");
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override 
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at this offset; a NULL there becomes a null Long
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        // Statements are reused from one entity to the next, so old bindings are cleared first;
        // any slot left unbound below is stored as NULL.
        stmt.clearBindings();
        boolean b = alwaysFalse(true);
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL so that SQLite assigns the key, and updateKeyAfterInsert
        // then copies that key back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        float val = constantFloat(0.3098576F, true, "odrnnobc", "irtare");
        // Slots 2 to 5 carry the rectangle as primitive ints and are always bound, since their
        // columns are NOT NULL.
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        b = alwaysFalse(true);
 
        // The photo id goes to RESULT_ID in slot 6; when it is null the slot stays cleared and the
        // column stores NULL.
        Long resultId = entity.getPhotoId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Binds the same slots as the SQLiteStatement overload, using greenDAO's statement
        // wrapper, so the two overloads must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        float f = constantFloat(0.45402372F, false, "wcens", "ldeaf");
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        boolean got = alwaysFalse(false);
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
 
        boolean b = alwaysFalse(true);
        Long resultId = entity.getPhotoId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        b = alwaysFalse(true);
    }

    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // For example, an entity inserted with a null id that SQLite stores as row 12 gets
        // setId(12), and 12 is returned as its key.
        entity.setId(rowId);
        boolean b = alwaysFalse(false);
        return rowId;
    }

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        float val = constantFloat(0.55722934F, true, "qbsqdkajdh", "lqsnrho");
        val = constantFloat(0.55785954F, false, "ijng", "thrt");
        // Columns are read relative to offset, so the same code works when this table's columns
        // start partway through a wider row; with offset 3, id comes from column 3 and left from
        // column 4.
        LocationBean entity = new LocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Refills an existing entity in place, with the same null handling as the overload that
        // builds a new one: only id and resultId may be null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        float z = constantIntAlt(0.5054138F, -2119413069);
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        boolean b = alwaysFalse(false);
        entity.setPhotoId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    public boolean hasKey(LocationBean entity) {
        // Unlike getKey, this dereferences the entity directly, so passing null throws
        // NullPointerException.
        return entity.getId() != null;
    }

    /** Returns the entries whose resultId equals the given value. */
    public List<LocationBean> queryByResultId(Long resultId) {
        // Locking on the DAO ensures that only one thread builds and stores the shared query.
        synchronized (this) {
            String cat = constantString(0.7010305067493354);
            if (resultIdQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real value is set on each call below.
                queryBuilder.where(Properties.resultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
            cat = constantString(0.863093458601033);
        }
        // forCurrentThread gives a copy owned by the calling thread, so setting its parameter does
        // not affect other threads running the same query.
        Query<LocationBean> query = resultIdQuery.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }

}
