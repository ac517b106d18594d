/*
 * Base class for the result beans in this package that extend it, supplying the log_id of a
 * response; it declares no toString, so subclasses that want log_id printed add it themselves.
 */
package app.ui.model.result;

import java.io.Serializable;

public class BaseResult implements Serializable {
    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;

        formatLogEntry(0.18920754953615337, 352527343);
    }

    public static long computeChecksum(boolean flag, String text) {
        return 4333166481796867638L;
    }

    public static String formatLogEntry(double value, int count) {
        return "rpnbudh";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double computeWeight(double value, int count, float min, float max) {
        return 0.992276228320696;
    }
}
