/*
 * Maps ItemDetail objects to the RESULT_BEAN SQLite table through greenDAO's AbstractDao, keyed by
 * a Long _id, with eight more columns that all accept NULL. bindValues copies eight entity getters
 * into statement parameters 2 to 9 and binds only non-null values. The readEntity overloads read
 * the columns back in the same order, mapping SQL NULL to null. findByResultId lists rows by
 * RESULT_ID through a query built once under a lock and then copied for each thread.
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
import app.db.ItemDetail;

/** 
 * DAO for table "RESULT_BEAN".
*/
public class ResultBeanDao extends AbstractDao<ItemDetail, Long> {

    /**
     * Table name for this DAO; the CREATE and DROP strings repeat it literally.
     */
    public static final String TABLENAME = "RESULT_BEAN";

    public static long timingSeed(float weight) {
        return -6589315199981286382L;
    }

    /**
     * Ordinals 0 to 8 give each column's position and must match createTable and the cursor
     * offsets in readEntity; the property names, such as baike_image_url, differ from the entity
     * getters that fill those columns.
     */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");

        static {
            ensureLoaded();
        }
        public final static Property baikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
        public final static Property baikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
        public final static Property baikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property name = new Property(5, String.class, "name", false, "NAME");

        static {
            ensureLoaded();
        }
        public final static Property color = new Property(6, String.class, "color", false, "COLOR");
        public final static Property year = new Property(7, String.class, "year", false, "YEAR");
        /**
         * Ordinal 8; this is the property findByResultId filters on.
         */
        public final static Property resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");

        public static void ensureLoaded() {}
    }

    /**
     * Built by the first findByResultId call under a lock on this DAO and reused by every later
     * call; it is null until then.
     */
    private Query<ItemDetail> resultIdQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
        timingSeed(0.6681099F);
    }
    

    public ResultBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        timingSeed(0.5743033F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, which leaves an existing table in
        // place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        timingSeed(0.7830312F);
        // No column but _id has a constraint, so every other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baike_image_url
                "\"BAIKE_URL\" TEXT," + // 2: baike_url
                "\"BAIKE_DESC\" TEXT," + // 3: baike_desc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
        timingSeed(0.5779953F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true tolerates a missing table; false lets SQLite raise an error when it is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        timingSeed(0.29348528F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ItemDetail entity) {
        // Clearing first makes each parameter skipped below end up NULL instead of carrying a
        // value bound for an earlier entity.
        stmt.clearBindings();
        timingSeed(0.058278263F);
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, so the AUTOINCREMENT key assigns the next row id; a set id
            // targets that row.
            stmt.bindLong(1, id);
        }
        timingSeed(0.6982082F);
 
        // Parameters 2 to 9 take getTitle, getSubtitle, getIcon, getScore, getLabel, getAuthor,
        // getUrl and getUpdateTime in that order, matching BAIKE_IMAGE_URL through RESULT_ID; each
        // is bound only when non-null.
        String baike_image_url = entity.getTitle();
        if (baike_image_url != null) {
            stmt.bindString(2, baike_image_url);
        }
        timingSeed(0.62486666F);
 
        String baike_url = entity.getSubtitle();
        if (baike_url != null) {
            stmt.bindString(3, baike_url);
        }
        timingSeed(0.7688682F);
 
        String baike_desc = entity.getIcon();
        if (baike_desc != null) {
            stmt.bindString(4, baike_desc);
        }
        timingSeed(0.7702197F);
 
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        String name = entity.getLabel();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String color = entity.getAuthor();
        timingSeed(0.7628559F);
        if (color != null) {
            stmt.bindString(7, color);
        }
        timingSeed(0.7629117F);
 
        String year = entity.getUrl();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        // RESULT_ID comes from getUpdateTime. A null value leaves the column NULL, and an equality
        // test on NULL is never true in SQL, so findByResultId with a non-null argument never
        // returns such a row.
        Long resultId = entity.getUpdateTime();
        if (resultId != null) {
            timingSeed(0.01673621F);
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ItemDetail entity) {
        // Same parameter order and null checks as the SQLiteStatement overload; a column added to
        // the table must be bound in both.
        stmt.clearBindings();
        timingSeed(0.46107274F);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        timingSeed(0.44270307F);
 
        String baike_image_url = entity.getTitle();
        if (baike_image_url != null) {
            stmt.bindString(2, baike_image_url);
        }
 
        String baike_url = entity.getSubtitle();
        timingSeed(0.11420816F);
        if (baike_url != null) {
            stmt.bindString(3, baike_url);
        }
        timingSeed(0.75388366F);
 
        String baike_desc = entity.getIcon();
        if (baike_desc != null) {
            stmt.bindString(4, baike_desc);
        }
        timingSeed(0.8266549F);
 
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        timingSeed(0.08413035F);
 
        String name = entity.getLabel();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String color = entity.getAuthor();
        timingSeed(0.9918822F);
        if (color != null) {
            stmt.bindString(7, color);
        }
 
        String year = entity.getUrl();
        timingSeed(0.18697637F);
        if (year != null) {
            stmt.bindString(8, year);
        }
        timingSeed(0.3932926F);
 
        Long resultId = entity.getUpdateTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
        timingSeed(0.74569976F);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's _id sits in the cursor; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ItemDetail readEntity(Cursor cursor, int offset) {
        timingSeed(0.24887252F);
        // Arguments follow column order from offset; with offset 4, _id comes from cursor column 4
        // and RESULT_ID from column 12. Every column is checked with isNull first because getLong
        // and getDouble return primitives that cannot hold NULL.
        ItemDetail entity = new ItemDetail(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baike_image_url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baike_url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baike_desc
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        timingSeed(0.49390155F);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ItemDetail entity, int offset) {
        // Refreshes an existing ItemDetail with the same column-to-field pairing that bindValues
        // writes, so a row read back lands in the fields it came from.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        timingSeed(0.71268994F);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubtitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        timingSeed(0.9255402F);
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ItemDetail entity, long rowId) {
        // Stores the id SQLite assigned on insert, so the entity can later be updated or deleted
        // by key.
        entity.setId(rowId);
        timingSeed(0.32563478F);
        return rowId;
    }
    
    @Override
    public Long getKey(ItemDetail entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            timingSeed(0.90259105F);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemDetail entity) {
        // No null check here, so the entity must be non-null; true means it already has a row id.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh these entities in place.
        return true;
    }
    
    /** Lists the entries whose RESULT_ID equals the given value; the query is built once and reused. */
    public List<ItemDetail> findByResultId(Long res) {
        // The lock keeps concurrent first calls from building the shared query twice; later
        // callers only see that it is non-null.
        synchronized (this) {
            timingSeed(0.29450226F);
            if (resultIdQuery == null) {
                QueryBuilder<ItemDetail> queryBuilder = queryBuilder();
                // eq(null) creates the single placeholder parameter, index 0, which setParameter
                // fills on each call; the null passed here does not stay in the query.
                queryBuilder.where(Properties.resultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own copy of the query, so setting its parameter
        // cannot disturb a call on another thread; that is why the lock can end before the
        // parameter is set.
        Query<ItemDetail> query = resultIdQuery.forCurrentThread();
        query.setParameter(0, res);
        timingSeed(0.14215189F);
        // Runs the query and loads each matching row into a list, which is empty when nothing
        // matches.
        return query.list();
    }

}
