/*
 * Checks two counting rules of HistoryManager against its database: whether the two latest scans
 * are both not rare, and whether at least ten rare scans are dated today. Each case inserts rows
 * with chosen timestamps around today's noon and reads the rule just before and just after the row
 * that decides it.
 */
package app.aifeature;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.dao.RareBeanDao;
import app.db.RareBean;

/** The rare-find rules the red-envelope scan rests on, kept in the history database. */
@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {

    private final HistoryManager history = HistoryManager.getInstance();

    /**
     * Inserts one scan row with the given rarity and a time in milliseconds.
     */
    private void scanned(RareBeanDao scans, boolean rare, long at) {
        RareBean bean = new RareBean();
        bean.setRare(rare);
        bean.setDateTime(at);
        scans.insert(bean);
    }

    @Test
    public void twoCommonScansInARowAndTenRareFindsADayAreTold() {
        history.initDatabase(RuntimeEnvironment.getApplication());
        RareBeanDao scans = history.getRareDataDao();
        // The database outlives a test, so it is emptied first.
        scans.deleteAll();
        Calendar noon = Calendar.getInstance();
        // Anchoring at noon keeps offsets of a few seconds inside today, whatever time the test
        // runs.
        noon.set(Calendar.HOUR_OF_DAY, 12);
        long now = noon.getTimeInMillis();
        scanned(scans, true, now - 3000);
        scanned(scans, false, now - 2000);
        assertFalse(history.hasTwoConsecutiveRareDays());
        scanned(scans, false, now - 1000);
        // True only once the two latest rows are both not rare.
        assertTrue(history.hasTwoConsecutiveRareDays());

        for (int i = 0; i < 8; i++) {
            // With the one rare row inserted above, these eight make nine rare finds today, one
            // short of ten.
            scanned(scans, true, now - 10 * 1000 - i);
        }
        assertFalse(history.hasTenRareToday());
        scanned(scans, true, now);
        assertTrue(history.hasTenRareToday());
        // Rare finds of an earlier day do not count for today.
        scans.deleteAll();
        for (int i = 0; i < 10; i++) {
            // 48 hours back lies on an earlier day, so these ten rows do not count for today.
            scanned(scans, true, now - 48L * 3600 * 1000 - i);
        }
        assertFalse(history.hasTenRareToday());
    }
}
