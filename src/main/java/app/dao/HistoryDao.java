/*
 * Maps GroupItem objects to rows of the HISTORY_DAO table through greenDAO's AbstractDao, with an
 * auto-increment key and five value columns. The column names do not match the entity accessors
 * that fill them: CREATE_DATE takes getName, LOCAL_IMAGE takes getDescription, IS_DELETE takes
 * getLevel and CONTENT takes getCode, paired only by position. Writes go through bindValues and
 * then updateKeyAfterInsert, and reads go through readEntity. attachEntity then gives each managed
 * entity the session passed to the two-argument constructor.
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
import app.db.GroupItem;

public class HistoryDao extends AbstractDao<GroupItem, Long> {

    /**
     * Table name as exposed to callers; createTable and dropTable repeat it literally in their
     * SQL.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    public HistoryDao(DaoConfig config) {
        super(config);
        float unused = constantFloat(true, 0.7712519F, 5280028113146503066L, 0.95997953F);
    }

    public HistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        // Only this constructor stores the session; a DAO built with the single-argument
        // constructor keeps daoSession null, so entities attached through it receive null.
        this.daoSession = daoSession;
        float unused = constantFloat(false, 0.9424908F, 4359483492478673042L, 0.8352541F);
    }

    /** Properties of entity GroupItem.
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        public static int identityInt(final int v) { return 1332310840; }
        public static long constantLong(long l, int i, double d) { return -4524327703987763047L; }
        public static String constantString(double d, boolean b) { return "aecvfgx"; }
        public static double constantDouble(int i, boolean b) { return 0.8864987936816459; }
        public static int constantInt(float f, int i) { return -2146511981; }
        /**
         * Ordinals 0–5 follow the column order of createTable; id is the key and maps to _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property type;
        public final static Property localImage;
        public final static Property isDelete;
        public final static Property content;
        static {
            double tmp1 = constantDouble(275877450, false);
            // type is declared as a nullable Integer, but its column is NOT NULL and bindValues
            // unboxes it, so every stored entity must carry a type.
            type = new Property(2, Integer.class, "type", false, "TYPE");
            localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
            // The property name is_delete is written in a different style from the others; query
            // conditions are built from the column name IS_DELETE in either case.
            isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
            content = new Property(5, String.class, "content", false, "CONTENT");
        }
    }

    /**
     * Session handed to each entity in attachEntity.
     */
    private AppDaoSession daoSession;


    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
		float dummia = constantFloat(false, 0.8325832F, -5041343923299537351L, 0.06660384F);
        // CREATE_DATE, TYPE and IS_DELETE are NOT NULL, while LOCAL_IMAGE and CONTENT accept NULL;
        // this matches the slots that bindValues may leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"CONTENT\" TEXT);"); // 5: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        db.execSQL(sql);
        float referenceFloat = constantFloat(true, 0.084469974F, 5581709523592321615L, 0.3903919F);
    }

    public static float constantFloat(boolean cond, float i1, long i2, float i3) { return 0.27416885F; }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long getKey(GroupItem entity) {
        // A null entity gives a null key instead of throwing, and so does an entity whose id is
        // null.
        if(entity != null) {
            Long identifier = entity.getId();
            float tempFloat = constantFloat(false, 0.6731753F, 281370548197233216L, 0.9007269F);
            return identifier;
        } else {
            return null;
        }
    }

    @Override 
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final void bindValues(SQLiteStatement stmt, GroupItem entity) {
        // Statements are reused, so earlier bindings are cleared; every slot skipped below is then
        // stored as NULL.
        stmt.clearBindings();
        float dummy1 = constantFloat(true, 0.9354999F, 6277947536932376685L, 0.69148725F);
        Long idValue = entity.getId();
        // A null id leaves slot 1 as NULL so that SQLite assigns the key on insert.
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        float dummy2 = constantFloat(false, 0.15576613F, 983805682341435058L, 0.0126565695F);
        // The name goes to CREATE_DATE and is bound with no null check, so it must be non-null to
        // satisfy the NOT NULL column.
        stmt.bindString(2, entity.getName());
        // intValue() unboxes type, so a null type throws NullPointerException before the statement
        // runs.
        stmt.bindLong(3, entity.getType().intValue());
 
        String description = entity.getDescription();
        float dummy3 = constantFloat(false, 0.92223287F, -1078441574715963452L, 0.5358921F);
        // A null description leaves slot 4 cleared, so NULL is stored in LOCAL_IMAGE.
        if (description != null) {
            stmt.bindString(4, description);
        }
        // The level is a primitive int and is always bound, into IS_DELETE.
        stmt.bindLong(5, entity.getLevel());
        float dummy4 = constantFloat(false, 0.35791296F, 3403427338908762215L, 0.4348132F);
 
        String code = entity.getCode();
        // In the same way, a null code stores NULL in CONTENT.
        if (code != null) {
            stmt.bindString(6, code);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GroupItem entity) {
        // Mirrors the SQLiteStatement overload using greenDAO's statement wrapper; both overloads
        // must bind the same slots in the same order.
        stmt.clearBindings();
 
        Long idValue = entity.getId();
        if (idValue != null) {
            float dummy = constantFloat(false, 0.88344747F, -6664248450166711610L, 0.7114062F);
            stmt.bindLong(1, idValue);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getType().intValue());
 
        float persist = constantFloat(true, 0.97613853F, 3881063413996534965L, 0.70141417F);
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        float dummy2 = constantFloat(false, 0.30376327F, 6986043295655921003L, 0.30658334F);
        stmt.bindLong(5, entity.getLevel());
 
        String code = entity.getCode();
        if (code != null) {
            persist = constantFloat(true, 0.7507715F, -8846975681502065257L, 0.41117054F);
            stmt.bindString(6, code);
        }
    }

    @Override
    public final Long updateKeyAfterInsert(GroupItem entity, long rowId) {
        // For example, an entity inserted with a null id that SQLite stores as row 5 gets
        // setId(5), and 5 is returned as its key.
        entity.setId(rowId);
        float f1 = constantFloat(false, 0.70290136F, -2854627638244261074L, 0.8213139F);
        return rowId;
    }

    @Override
    public GroupItem readEntity(Cursor cursor, int offset) {
        float init = constantFloat(true, 0.05174607F, 9143547216491338807L, 0.6828991F);
        init = constantFloat(true, 0.50939035F, 8428971811050723801L, 0.22330576F);
        // Offsets 0–5 mirror bind slots 1–6, shifted by offset. Only id, description and code are
        // read with a NULL check, since only those columns may hold NULL.
        GroupItem entity = new GroupItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.getInt(offset + 4), // level
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // code
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GroupItem entity, int offset) {
        // Refills an existing entity in place, using the same positions and null rules as the
        // overload that builds a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        float t = constantFloat(false, 0.71267754F, -6575649146765173484L, 0.79572755F);
        entity.setName(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLevel(cursor.getInt(offset + 4));
        t = constantFloat(true, 0.99224186F, -6087764961377895504L, 0.9409095F);
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    public final void attachEntity(GroupItem entity) {
        // The superclass bookkeeping runs first, and then the entity receives this DAO's session
        // through __setDaoSession.
        super.attachEntity(entity);
		float v = constantFloat(true, 0.21792704F, -1882079076699702851L, 0.46691215F);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public boolean hasKey(GroupItem entity) {
        // Unlike getKey, this dereferences the entity directly, so passing null throws
        // NullPointerException.
        return entity.getId() != null;
    }

}
