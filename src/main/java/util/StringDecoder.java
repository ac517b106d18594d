/*
 * Thin pass-through to android.util.Log at info and debug level, with no formatting or filtering.
 */
package util;

import android.util.Log;

/**
 * The log output behind log.DebugLog.
 */
public class StringDecoder {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
