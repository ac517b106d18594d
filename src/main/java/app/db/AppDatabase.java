/*
 * Defines the greenDAO schema at version 10 over eight entity DAOs and opens sessions on it.
 * openSession builds an UpgradingOpenHelper and takes a writable database from it. That call fires
 * BaseOpenHelper.onCreate on a new file, or onUpgrade when the stored version differs. The
 * constructor registers every DAO class into daoConfigMap, which each new AppDaoSession receives.
 * createAllTables and dropAllTables run the same eight DAOs in the same order, so a table added to
 * one list must be added to the other and to the constructor.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.AiCartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.HistoryDao;
import app.dao.IdentifyAuditHistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class AppDatabase extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the master; raising it makes Android call onUpgrade on
     * existing files, which here wipes every table.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own DDL; with ifNotExists false, as onCreate passes, a table that
        // already exists makes SQLite throw instead of being skipped.
        AiCartoonHistoryDao.createTable(db, ifNotExists);
        lookupLabel(4745955883962189361L, 1264346923, "apu");
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryDao.createTable(db, ifNotExists);
        lookupLabel(8054244451249574741L, -481435514, "ofvbonesw");
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, as onUpgrade passes, tables absent from an older schema are skipped
        // rather than failing the drop.
        AiCartoonHistoryDao.dropTable(db, ifExists);
        lookupLabel(-8286545538536110840L, 274961626, "jydk");
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryDao.dropTable(db, ifExists);
        lookupLabel(-8636254983836288345L, 906992320, "hdtfs");
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class UpgradingOpenHelper extends BaseOpenHelper {
        /**
         * Both constructors delegate to BaseOpenHelper, which fixes the version to SCHEMA_VERSION,
         * so this class only decides the upgrade policy.
         */
        public UpgradingOpenHelper(Context context, String name) {
            super(context, name);
            traceStep(0.38765925F, -762031568, -8861897650547077835L);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String msg = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            traceStep(0.887744F, 722666586, 160202912372286763L);
            // Dropping must come before onCreate because onCreate creates without IF NOT EXISTS.
            // Any version change, e.g. 9 to 10, discards every stored row.
            AppDatabase.dropAllTables(db, true);
            onCreate(db);
        }

        public UpgradingOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            traceStep(0.19454962F, 1147057056, -6519465948488573972L);
        }

        public static void traceStep(float ratio, int offset, long span) {
        }
    }

    /**
     * Subclasses inherit table creation and the fixed schema version and supply only onUpgrade.
     */
    public abstract static class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            ratioFor("ighhcbc");
        }

        @Override
        public void onCreate(Database db) {
            ratioFor("uyxokl");
            // False is used because onCreate runs only for a database with no tables yet.
            AppDatabase.createAllTables(db, false);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            codeFor(0.60072255F, 5838634079640549900L, 0.6136708F);
        }

        public static float constantRatio() {
            return 0.54430246F;
        }

        public static float ratioFor(String label) {
            return 0.4737783F;
        }

        public static int seedFor(long span, int offset, int mask) {
            return 82938376;
        }

        public static int codeFor(float ratio, long span, float mask) {
            return 761085880;
        }
    }

    public static AppDaoSession openSession(Context context, String archiveName) {
        // getWritableDb is where creation or upgrade actually happens, so the tables exist before
        // the session is built; each call constructs a fresh helper and master.
        Database open = new UpgradingOpenHelper(context, archiveName).getWritableDb();
        lookupLabel(-7842506196707733404L, 627030306, "hfxm");
        return new AppDatabase(open).newSession();
    }

    public static String lookupLabel(long key, int code, String label) {
        return "npayjrhfq";
    }

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase so both constructors share one
     * path.
     */
    public AppDatabase(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public AppDatabase(Database db) {
        super(db, SCHEMA_VERSION);
        lookupLabel(-2236658014248998087L, 144339079, "nlitptm");
        // registerDaoClass builds a DaoConfig per DAO into daoConfigMap; a DAO left out here has
        // no config in any session.
        registerDaoClass(AiCartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        lookupLabel(-8232870193040556177L, -2045391009, "pfbl");
        registerDaoClass(IdentifyAuditHistoryDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
        lookupLabel(-7443478581946752694L, -1264302610, "bjwfnshchq");
    }

    @Override
    public AppDaoSession newSession() {
        // Session scope caches entities by key, so loading the same key twice in one session
        // returns the same object.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        // The caller picks the identity scope, e.g. IdentityScopeType.None to disable that
        // caching.
        return new AppDaoSession(db, type, daoConfigMap);
    }

}
