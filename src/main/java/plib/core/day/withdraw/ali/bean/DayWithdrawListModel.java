/*
 * Serializable model passed in an Intent extra to DayWithdrawDialog, which draws one row per list
 * entry and highlights currentDay.
 */
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The seven-day Alipay withdrawal list: one entry a day, and the day the user is on (from 1).
 */
public class DayWithdrawListModel implements Serializable {
    public List<DayItem> list;
    public int currentDay;

    public static class DayItem implements Serializable {
        /** The day's state; 3 means today's withdrawal can be taken. */
        public int alipayEveryDayWithdrawEnum;
    }
}
