/*
 * Concrete PathDatabase that opens filepath.db through Room's configured SQLite helper at schema
 * version 1. It makes sure the cache table exists and hands out a single CacheDaoImpl.
 */
package qlib.core.system.junk.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.room.CacheDao;
import app.cache.room.CacheDaoImpl;

/**
 * What Room's annotation processor would generate for PathDatabase (the build runs none).
 */
public final class PathDatabase_Impl extends PathDatabase {

    /**
     * IF NOT EXISTS lets the statement run on every open without failing on a file that already
     * has the table, such as one copied in from assets.
     */
    private static final String CREATE_CACHE = "CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "`package` TEXT, `cn_name` TEXT, `en_name` TEXT, `filepath` TEXT)";

    private CacheDao dao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        db.execSQL(CREATE_CACHE);
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                        // Running the create statement on open as well covers a database file that
                        // exists but lacks the table.
                        db.execSQL(CREATE_CACHE);
                    }

                    @Override
                    public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the cache table is tracked, so Room invalidation observers hear about changes to it
        // alone.
        return new InvalidationTracker(this, "cache");
    }

    @Override
    public void clearAllTables() {
        // Removes every row while the table itself stays in place.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `cache`");
    }

    @Override
    public synchronized CacheDao pathDao() {
        // Created on first use and then reused. The method is synchronized, so two threads never
        // build two DAOs.
        if (dao == null) {
            dao = new CacheDaoImpl(this);
        }
        return dao;
    }
}
