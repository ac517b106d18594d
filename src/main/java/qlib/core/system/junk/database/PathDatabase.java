/*
 * Room database holding the junk path table. getInstance lazily builds one process-wide instance
 * over filepath.db and is synchronized, so concurrent first calls share it.
 */
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.room.CacheDao;

/**
 * The junk path database (filepath.db, copied from the app's assets by JunkScanner): table cache,
 * rows of package name and cache path.
 */
public abstract class PathDatabase extends RoomDatabase {

    private static PathDatabase instance;

    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the singleton keeps no reference to an activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, "filepath.db").build();
        }
        return instance;
    }

    public abstract CacheDao pathDao();
}
