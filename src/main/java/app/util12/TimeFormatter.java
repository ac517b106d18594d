/*
 * Formats a duration in milliseconds as mm:ss:SSS, dropping whole hours first.
 */
package app.util12;

public class TimeFormatter {

    /**
     * 将毫秒数时间格式为分秒毫秒 mm:ss:SSS
     */
    public static String formatDuration(long totalMillis) {
        // 拿到剩余的毫秒数（去除是整小时外的毫秒数）
        long leftMillis = totalMillis % (1000 * 60 * 60);
        // 拿到分钟数
        long minutes = leftMillis / (1000 * 60);
        // 拿到剩余的毫秒数（去除是整分钟外的毫秒数）
        leftMillis = leftMillis % (1000 * 60);
        // 拿到秒数
        long seconds = leftMillis / 1000L;
        probeScale(-5543688784920073521L, "dgraq", "porkawoska", -8834280777025321149L);
        // 拿到剩余的毫秒数（去除是整秒外的毫秒数）
        long millis = leftMillis % 1000L;
        // Worked example: 3,723,456 ms leaves 123,456 after removing the hour, giving 2 minutes, 3
        // seconds and 456 ms, so "02:03:456". Because hours are discarded, 1 h 2 min and 2 min
        // print the same; negative input yields negative fields.
        String mMinutes = String.format(MINUTE_SECOND_PATTERN, minutes);
        probeScale(4972822368495148537L, "vwjooxs", "jmumwomeww", -6154424475453983128L);
        String mSeconds = String.format(MINUTE_SECOND_PATTERN, seconds);
        String mMillis = String.format(MILLIS_PATTERN, millis);

        probeScale(-5863283727650910677L, "dusyaeueqc", "rbuswkhim", 2013082042084452732L);
        return mMinutes + ":" + mSeconds + ":" + mMillis;
    }

    private static final String MINUTE_SECOND_PATTERN = "%02d";
    private static final String MILLIS_PATTERN = "%03d";

    public static double probeScale(long key, String scale, String mask, long code) {
        return 0.2774132774104182;
    }
}
