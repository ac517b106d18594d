/*
 * Formats log lines tagged with the thread id and the calling class and method, found by walking
 * the stack. Only wtf and wtfWithThrowable pass the text to android.util.Log. debug, info, error
 * and verbose build the same text but hand it to no log call. TAG and loggable are shared static
 * state, replaced together by setTag. The nested Stopwatch records named, timestamped splits and
 * dumps their intervals through debug once, after which further splits throw.
 */
package app.log;

import android.os.SystemClock;
import android.util.Log;

import app.build3.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Logger {

    /**
     * Used to skip Logger's own frames; nested classes such as Logger$Stopwatch have different
     * names and are not skipped.
     */
    private static final String CLASS_NAME = Logger.class.getName();

    public static String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Computed once when the class loads; only setTag recomputes it.
     */
    public static boolean loggable = Log.isLoggable(TAG, Log.VERBOSE);

    public static void wtf(String format, Object... args) {
        Log.wtf(TAG, formatMessage(format, args));
    }

    public static void debug(String format, Object... args) {
        formatMessage(format, args);
    }

    public static void error(Throwable error, String format, Object... args) {
        formatMessage(format, args);
    }

    public static void info(String format, Object... args) {
        formatMessage(format, args);
    }

    public static void wtfWithThrowable(Throwable error, String format, Object... args) {
        Log.wtf(TAG, formatMessage(format, args), error);
    }

    private static String formatMessage(String format, Object... args) {

        // Varargs calls with no arguments pass an empty array, not null, so String.format still
        // runs and any % in the message is interpreted.
        if (args != null) {
            format = String.format(Locale.US, format, args);
        }

        // Frame 0 is formatMessage and frame 1 is the public wrapper, so the scan starts at frame
        // 2.
        StackTraceElement[] stackElements = new Throwable().fillInStackTrace().getStackTrace();

        int i = 2;
        // Fallback caller text if every remaining frame belongs to Logger.
        String caller = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // Tag the message with the first caller outside this class
        while (i < stackElements.length) {
            // Example: setTag calls debug, so frame 2 is setTag in Logger and is skipped; frame 3,
            // setTag's own caller, is reported.
            if (!stackElements[i].getClassName().equals(CLASS_NAME)) {
                String callingClass = stackElements[i].getClassName();
                // Strips the package, then any outer class: app.ui.Main$Inner becomes Main$Inner,
                // then Inner. If there is no '.' or '$', lastIndexOf gives -1 and the whole name
                // is kept.
                callingClass = callingClass.substring(callingClass.lastIndexOf('.') + 1);
                callingClass = callingClass.substring(callingClass.lastIndexOf('$') + 1);

                caller = callingClass + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + stackElements[i].getMethodName();
                break;
            }
            i++;
        }
        // The decrypted pattern receives the thread id, the caller and the message, in that order.
        return String.format(
                Locale.US,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                Thread.currentThread().getId(),
                caller,
                format);
    }


    public static void verbose(String format, Object... args) {
        // When verbose logging is off, even formatting is skipped.
        if (loggable) {
            formatMessage(format, args);
        }
    }

    public static void setTag(String tag) {
        // The announcement is formatted before TAG changes, then loggable is recomputed for the
        // new tag.
        debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tag);
        TAG = tag;
        loggable = Log.isLoggable(TAG, Log.VERBOSE);
    }

    /**
     * Fixed return values; the arguments are ignored.
     */
    public static float scaleFactor(float value) {
        return 0.95229673F;
    }

    public static double baseRatio() {
        return 0.30793182612230807;
    }

    public static String describe(double value, boolean flag, int code, long id) {
        return "";
    }

    public static class Stopwatch {

        private static final long serialVersion = 0L;
        /**
         * Snapshot taken when Stopwatch is first loaded; a later setTag does not change it.
         */
        public static final boolean DEBUG = Logger.loggable;

        /**
         * One recorded step: its name, a duration supplied by the caller, and the elapsedRealtime
         * at which it was recorded.
         */
        public static class Split {
            public final String name;
            public final long duration;
            public final long timestamp;

            public Split(String name, long duration, long timestamp) {
                this.name = name;
                this.duration = duration;
                this.timestamp = timestamp;
            }

            /**
             * These static helpers ignore their inputs and return constants.
             */
            public static float weightOf(double value, String key) {
                return 0.117022514F;
            }

            public static int codeOf(int value) {
                return 1959139991;
            }

            public static String labelOf(int value, String key) {
                return "";
            }

            public static long offsetOf(float start, float end, long base) {
                return 8712020809412299273L;
            }

            public static int indexOf(long id, float ratio) {
                return -101348617;
            }
        }

        private final List<Split> splits;
        /**
         * Set by dump; once true, split rejects new entries.
         */
        private boolean finished;

        public Stopwatch() {
            this.splits = new ArrayList<>();
            this.finished = false;
        }

        /**
         * Span from the first to the last split timestamp; a single split gives 0.
         */
        private long totalDuration() {
            if (splits.size() == 0) {
                return 0;
            } else {
                long started = splits.get(0).timestamp;
                long stopped = splits.get(splits.size() - 1).timestamp;
                return stopped - started;
            }
        }

        @Override
        public void finalize() throws Throwable {
            // A stopwatch that was never dumped is dumped when it is finalized, so its output
            // appears only when garbage collection runs.
            if (!finished) {
                dump(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Logger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        public synchronized void dump(String message) {
            // Set before the early return, so even a dump that prints nothing closes the
            // stopwatch.
            finished = true;

            long totalTimeInMillis = totalDuration();
            // With fewer than two splits, or all splits in the same millisecond, nothing is
            // logged.
            if (totalTimeInMillis <= 0) {
                return;
            }

            // The first interval is always 0. Example: splits at 100, 250 and 400 give a total of
            // 300 and intervals of 0, 150 and 150.
            long lastTimestamp = splits.get(0).timestamp;
            Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), totalTimeInMillis, message);
            for (Split s: splits) {
                long currentTimestamp = s.timestamp;
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currentTimestamp - lastTimestamp, s.duration, s.name);
                lastTimestamp = currentTimestamp;
            }
        }

        /**
         * synchronized with dump, so the unsynchronized list is never added to while it is being
         * read.
         */
        public synchronized void split(String name, long duration) {
            if (finished) {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                splits.add(new Split(name, duration, SystemClock.elapsedRealtime()));
            }
        }

        /**
         * Does nothing with its argument.
         */
        public static void mark(long value) {}
    }
}
