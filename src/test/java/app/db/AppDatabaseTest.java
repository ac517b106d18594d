/*
 * Opens a DAO session on a named test database and inserts a photo record plus two location rows
 * that point at it by id. It then clears the identity scopes and loads the record again. The
 * loaded record's fields and its related locations must come back from the stored rows.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void countRecordAndItsBoxesRoundTripThroughTheDaoSession() {
        AppDaoSession session = AppDatabase.openSession(RuntimeEnvironment.getApplication(), "test.db");
        PhotoRecord record = new PhotoRecord(null, "/sdcard/a.jpg", 3, "2024-01-02", 0, 1);
        long id = session.getPhotoRecordDao().insert(record);
        session.getLocationBeanDao().insert(new LocationBean(null, 1, 2, 30, 40, id));
        session.getLocationBeanDao().insert(new LocationBean(null, 5, 6, 70, 80, id));
        // Clearing the identity scopes makes load read the database rather than hand back the
        // cached object.
        session.clearAllIdentityScopes();

        PhotoRecord loaded = session.getPhotoRecordDao().load(id);
        // The constructor's second argument comes back as getTitle and its fourth as getPath.
        assertEquals("/sdcard/a.jpg", loaded.getTitle());
        assertEquals(3, loaded.getSortOrder());
        assertEquals("2024-01-02", loaded.getPath());
        // getLocations gathers the rows whose photo id is this record's id, so both inserted rows
        // are found.
        List<LocationBean> boxes = loaded.getLocations();
        assertEquals(2, boxes.size());
        assertEquals(Long.valueOf(id), boxes.get(0).getPhotoId());
    }
}
