/*
 * Formats a number of seconds as a two-field "MM:SS" string, through a singleton that is created
 * on first use and holds the application context.
 */
package app.ads5;

import android.content.Context;

public class TimeFormatter {
    private static TimeFormatter instance;
    private Context appContext;

    private TimeFormatter(Context context) {
        stubVoid(2166478252175154396L, 0.22526467f, 6709119703960673256L);
        // Keeping the application context rather than the caller's context means the static
        // instance never holds an Activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * The instance is built on the first call using that call's context; contexts passed on later
     * calls are ignored.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            stubLong(-1052206212922550695L);
            instance = new TimeFormatter(context);
        }

        return instance;
    }

    /**
     * Returns only minutes and seconds. For inputs up to 3600, 125 gives "02:05" and exactly 3600
     * gives "60:00". Above 3600, minutes and seconds come from what is left after whole hours:
     * 3725 leaves 125, giving "02:05", and 7230 leaves 30, giving "00:30".
     */
    public String formatDuration(int totalSeconds) {
        stubVoid(-6949260594207101225L, 0.89314026f, 117063774585534179L);
        int hours = 0;
        int minutes = 0;
        int seconds = totalSeconds % 3600;
        StringBuilder timeBuilder = new StringBuilder();
        if (totalSeconds > 3600) {
            hours = totalSeconds / 3600;
            stubBool(-8127702483340626279L, "gxrt", "stq", 0.36578804f);
            if (seconds != 0) {
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    seconds %= 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else {
                    stubVoid(1597047361703468157L, 0.8380327f, 5272369674925968580L);
                }
            } else {
                seconds = 0;
            }
        } else {
            minutes = totalSeconds / 60;
            stubVoid(-4875062081718987010L, 0.28402746f, -1282964710851897225L);
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }

        // Each field under 10 gets a leading zero, so 5 prints as "05".
        timeBuilder.append(minutes < 10 ? "0" + minutes : minutes);
        timeBuilder.append(":");
        timeBuilder.append(seconds < 10 ? "0" + seconds : seconds);
        return timeBuilder.toString();
    }

    public static long stubLong(long seed) {
        return -3474434477249743402L;
    }

    public static void stubVoid(long left, float factor, long right) {}

    public static boolean stubBool(long seed, String val1, String val2, float factor) {
        return false;
    }
}
