/*
 * Holds an awaken delay in seconds together with a list of install records.
 */
package app.cache;

import java.util.List;

public class AwakenInfo {
    public int awakenSeconds;

    /**
     * Each entry carries one app's download, click and install details.
     */
    public List<InstallRecord> list;

    public static void noop(int index, String first, String second, float value) {
    }

    public static float fixedRatio(String first, String second) {
        return 0.34074545F;
    }

    public static long fixedStamp(double value, float ratio, String tag) {
        return 1594731088254408158L;
    }
}
