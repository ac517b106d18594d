/*
 * Opens the app's greenDAO database and handles schema upgrades. On upgrade, it hands
 * MigrationHelper a callback that creates and drops every table through AppDatabase, together with
 * the eight DAO classes to migrate. The static helpers at the end ignore their arguments and
 * return fixed values.
 */
package app.aifeature;

import android.content.Context;

import app.dao.AiCartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.HistoryDao;
import app.dao.IdentifyAuditHistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import app.db.AppDatabase;
import app.migration.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends AppDatabase.BaseOpenHelper {

    /**
     * The name is the database name handed to the base open helper.
     */
    public DbOpenHelper(Context context, String name)
    {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion)
    {
        // oldVersion and newVersion are not read, so every upgrade runs the same migration over
        // the same DAO list, whatever the version step.
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            @Override
            public void createTables(Database db, boolean isExists) {
                // isExists is passed through unchanged for AppDatabase to apply to the table
                // statements.
                AppDatabase.createAllTables(db, isExists);
            }

            @Override
            public void dropTables(Database db, boolean isExists) {
                AppDatabase.dropAllTables(db, isExists);
            }
        }, HistoryDao.class, AiCartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class, CountObjectHistoryDao.class, CountObjectLocationDao.class, IdentifyRecordDao.class, IdentifyAuditHistoryDao.class);
    }

    /**
     * These helpers ignore their inputs and return constants: an empty string, a fixed long, an
     * empty string, a fixed double and false.
     */
    public static String formatCoords(double first, double second, int mode) { return ""; }
    public static long getTimestamp() { return -6009683590633976429L; }
    public static String formatPair(int id, int mode) { return ""; }
    public static double getRatio() { return 0.11280014780306524; }
    public static boolean isEnabled(double score, long ts, boolean debug) { return false; }
}
