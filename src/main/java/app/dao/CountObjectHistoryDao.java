/*
 * Maps PhotoRecord objects to rows of the COUNT_OBJECT_HISTORY_DAO SQLite table through greenDAO's
 * AbstractDao, keyed by a Long in the _id column. createTable and dropTable manage the schema. The
 * two bindValues overloads copy an entity's getters into statement parameters 1 to 6 for inserts
 * and updates, and the readEntity overloads copy cursor columns back in the same order. After an
 * insert, updateKeyAfterInsert stores the generated row id on the entity, and attachEntity hands
 * it the session kept by the two-argument constructor.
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
import app.db.PhotoRecord;

/** 
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
*/
public class CountObjectHistoryDao extends AbstractDao<PhotoRecord, Long> {

    /**
     * Table name for this DAO; the CREATE and DROP strings below spell it out again, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Set only by the two-argument constructor and passed to every attached entity; it stays null
     * when the one-argument constructor is used.
     */
    private AppDaoSession daoSession;

    public static float scaleFactor(long seed, String unused) {
        return 0.9035763F;
    }

    public static String describeCode(int code, long acc) {
        return "fcmgmum";
    }

    /**
     * Column metadata for queries: the first Property argument is the column ordinal, which must
     * match the column's position in createTable and its offset in readEntity; only idProperty is
     * flagged as the primary key.
     */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property isSample;

        static {
            hashSeed("rrtp", 0.32761186F);
            hashSeed("iojbnoj", 0.5623454F);
            isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
        }

        public static long hashSeed(String unused, float weight) {
            return -1352579267514278279L;
        }
    }

    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        scaleFactor(8657663372184650940L, "ksv");
    }
    

    public CountObjectHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        scaleFactor(5314912475558759839L, "dynckjr");
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
        describeCode(-310708152, -4234831089868221776L);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS, which tolerates a missing table; with false,
        // SQLite fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        describeCode(-303519303, 6498640656693558351L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PhotoRecord entity) {
        // Clearing first means an id left unbound below goes in as NULL rather than keeping a
        // value bound for an earlier entity on the same statement.
        stmt.clearBindings();
        describeCode(-1250807788, -5866129762341084922L);
 
        Long id = entity.getId();
        // A null id stays NULL, so the AUTOINCREMENT primary key assigns the next row id; a
        // non-null id targets that exact row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check. The column is NOT NULL, so getTitle and
        // getPath must return a value.
        stmt.bindString(2, entity.getTitle());
        scaleFactor(8054918712273211100L, "hnuscpcmd");
        // Parameters 3 to 6 fill COUNT_TYPE, CREATE_DATE, IS_DELETE and IS_SAMPLE from
        // getSortOrder, getPath, getStatus and getVersion, in that order.
        stmt.bindLong(3, entity.getSortOrder());
        stmt.bindString(4, entity.getPath());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getVersion());
        describeCode(845248168, 6341946232328447648L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PhotoRecord entity) {
        // Same binding order as the DatabaseStatement overload, for the Android statement type;
        // both overloads must stay in step with the column list in createTable.
        stmt.clearBindings();
        scaleFactor(5688612348398691707L, "jltvpxj");
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        describeCode(334914221, 6775011893688537618L);
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getSortOrder());
        stmt.bindString(4, entity.getPath());
        stmt.bindLong(5, entity.getStatus());
        describeCode(-459213076, 539029316659164987L);
        stmt.bindLong(6, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's _id column, so the key is read from offset
        // plus 0; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoRecord readEntity(Cursor cursor, int offset) {
        describeCode(2074099440, -1913807754535806934L);
        // Arguments follow column order from offset; with offset 2, _id is read from cursor column
        // 2 and IS_SAMPLE from column 7. Only _id is checked with isNull, since the other columns
        // are NOT NULL.
        PhotoRecord entity = new PhotoRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // originalFilePath
            cursor.getInt(offset + 2), // countType
            cursor.getString(offset + 3), // createDate
            cursor.getInt(offset + 4), // isDelete
            cursor.getInt(offset + 5) // isSample
        );
        scaleFactor(7023658410338934621L, "edhelgoro");
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhotoRecord entity, int offset) {
        // Refreshes an existing object in place with the same pairing as the constructor call:
        // column 1 goes to setTitle, 3 to setPath and 5 to setVersion.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setSortOrder(cursor.getInt(offset + 2));
        entity.setPath(cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        describeCode(1733398403, 5811298089505420208L);
        entity.setVersion(cursor.getInt(offset + 5));
     }

    @Override
    public final void attachEntity(PhotoRecord entity) {
        // The base class attaches the entity first; then the stored session is passed on, which is
        // null if the one-argument constructor built this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
    
    @Override
    public final Long updateKeyAfterInsert(PhotoRecord entity, long rowId) {
        // rowId is the id SQLite generated for the insert; writing it back lets later updates and
        // deletes find the row by its key.
        entity.setId(rowId);
        scaleFactor(8555993026453744504L, "siq");
        return rowId;
    }
    
    @Override
    public Long getKey(PhotoRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            describeCode(169836386, -7657395409249212676L);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoRecord entity) {
        // Reads the entity without a null check, so callers must pass a non-null entity; true
        // means the object already has a row id.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh these entities in place.
        return true;
    }
    
}
