/*
 * Every call builds a new SimpleDateFormat in the device locale, so any pattern can be passed and
 * no formatter is shared. formatDuration splits a count of seconds with integer division.
 */
package app.util7;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as text for lists and daily flags.
 */
public class DateFormatUtil {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatToday(String pattern) {
        return format(new Date(), pattern);
    }

    /** Seconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long seconds) {
        // For 3725 s this gives h = 1, m = 62 % 60 = 2 and s = 5, so the result is "1:02:05"; for
        // 125 s it gives "2:05".
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
