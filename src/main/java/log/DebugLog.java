/*
 * Routes info and debug logging through StringDecoder only while the volatile enabled flag,
 * initially false, is set.
 */
package log;

import util.StringDecoder;

public class DebugLog {
    private static volatile boolean enabled = false;
    public static void info(String tag, String msg) {
        if(enabled) StringDecoder.info(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if(enabled) StringDecoder.debug(tag, msg);
    }
}
