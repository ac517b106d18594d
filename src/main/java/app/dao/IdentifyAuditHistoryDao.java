/*
 * Maps ProfileItem objects to rows of the IDENTIFY_AUDIT_HISTORY_BEAN SQLite table through
 * greenDAO's AbstractDao, keyed by a Long _id. Every column except _id and IDENTIFY_TYPE accepts
 * NULL. For that reason the bindValues overloads skip binding a null value, and the readEntity
 * overloads turn SQL NULL back into Java null. Parameters and cursor columns follow the order in
 * createTable, and updateKeyAfterInsert writes the generated id back after an insert.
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
import app.db.ProfileItem;

/** 
 * DAO for table "IDENTIFY_AUDIT_HISTORY_BEAN".
*/
public class IdentifyAuditHistoryDao extends AbstractDao<ProfileItem, Long> {

    /**
     * Table name for this DAO; the CREATE and DROP strings repeat it literally.
     */
    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    public static float weightOf(long seed, long extra) {
        return 0.71680343F;
    }

    /**
     * Ordinals 0 to 5 give each column's position and must match createTable and the cursor
     * offsets used in readEntity; only idProperty is the primary key.
     */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property similarityValue;
        public final static Property identifyType;

        static {
            isValidScore(0.10941445414452355);
            similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
            identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");
        }

        public static int adjustIndex(int index) {
            return 350606820;
        }

        public static float threshold() {
            return 0.5340801F;
        }

        public static boolean isValidScore(double score) {
            return false;
        }

        public static int computeCode(double base, double multiplier, int offset, boolean flag) {
            return -177862886;
        }
    }

    public static boolean isTraceEnabled() {
        return true;
    }

    public static String tagOne() {
        return "pepyoj";
    }

    public static long delayMillis(double factor, boolean invert) {
        return -7037380051246299139L;
    }

    public static String tagTwo() {
        return "gojimtff";
    }


    public IdentifyAuditHistoryDao(DaoConfig config) {
        super(config);
        weightOf(7223698374132277216L, 6731269972644662710L);
    }
    

    public IdentifyAuditHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        tagTwo();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, which leaves an existing table
        // untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and IDENTIFY_TYPE carry constraints; the other four columns allow NULL, which
        // the null checks in bindValues and readEntity rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
        tagOne();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails in SQLite when the table is missing; with true it is
        // skipped silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        isTraceEnabled();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ProfileItem entity) {
        // Clearing matters because every parameter skipped below must end up NULL, not keep a
        // value bound for an earlier entity.
        stmt.clearBindings();
        tagOne();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        delayMillis(0.3214187405792521, false);
 
        // Parameter 2, ORIGINAL_FILE_PATH, is filled from getName; a null name leaves the
        // parameter unbound and so NULL.
        String title = entity.getName();
        if (title != null) {
            stmt.bindString(2, title);
        }
        tagOne();
 
        // getParentId feeds TIME (parameter 3), getDescription feeds NAME (4) and getWeight feeds
        // SIMILARITY_VALUE (5); each is left NULL when its getter returns null.
        Long local_id = entity.getParentId();
        if (local_id != null) {
            stmt.bindLong(3, local_id);
        }
 
        String value = entity.getDescription();
        delayMillis(0.21649955458966696, false);
        if (value != null) {
            stmt.bindString(4, value);
        }
        delayMillis(0.9568165178371628, false);
 
        Double createTime = entity.getWeight();
        if (createTime != null) {
            stmt.bindDouble(5, createTime);
        }
        tagOne();
        // getLevel is bound without a check because IDENTIFY_TYPE is NOT NULL, so this column
        // always receives a number.
        stmt.bindLong(6, entity.getLevel());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ProfileItem entity) {
        // Mirrors the DatabaseStatement overload for the Android statement type; the two must keep
        // the same parameter order and the same null checks.
        stmt.clearBindings();
        tagTwo();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getName();
        tagTwo();
        if (title != null) {
            stmt.bindString(2, title);
        }
        tagOne();
 
        Long local_id = entity.getParentId();
        if (local_id != null) {
            stmt.bindLong(3, local_id);
        }
        weightOf(-5760414609142582986L, -8669877751888089992L);
 
        String value = entity.getDescription();
        if (value != null) {
            stmt.bindString(4, value);
        }
 
        Double createTime = entity.getWeight();
        isTraceEnabled();
        if (createTime != null) {
            stmt.bindDouble(5, createTime);
        }
        stmt.bindLong(6, entity.getLevel());
        weightOf(-7893126135518072979L, 5903164446733735639L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's _id sits in the cursor; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProfileItem readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first because getLong and getDouble return
        // primitives that cannot express NULL. With offset 0, a row whose SIMILARITY_VALUE is NULL
        // yields a null value here, not 0.0. IDENTIFY_TYPE is read directly because it is NOT
        // NULL.
        ProfileItem entity = new ProfileItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originalFilePath
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.getInt(offset + 5) // identifyType
        );
        tagOne();
        weightOf(-9215547631673612368L, 11202650560964382L);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProfileItem entity, int offset) {
        // Refreshes an existing ProfileItem in place: column 1 goes to setName, 2 to setParentId,
        // 3 to setDescription, 4 to setWeight and 5 to setLevel, the reverse of the pairing used
        // in bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        isTraceEnabled();
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWeight(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLevel(cursor.getInt(offset + 5));
        tagOne();
     }
    
    @Override
    public final Long updateKeyAfterInsert(ProfileItem entity, long rowId) {
        // Stores the id SQLite assigned on insert, so the entity can later be updated or deleted
        // by key.
        entity.setId(rowId);
        weightOf(-7562231962452621253L, 3608724183982097713L);
        return rowId;
    }
    
    @Override
    public Long getKey(ProfileItem entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            tagOne();
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProfileItem entity) {
        // No null check here, so the entity must be non-null; true means it already has a row id.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh these entities in place.
        return true;
    }
    
}
