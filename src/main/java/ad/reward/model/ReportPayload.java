/*
 * Data holder whose four public fields are read and written directly, with no accessors; timestamp
 * is a 32-bit int.
 */
package ad.reward.model;

public class ReportPayload {

    public String opt;
    public int timestamp;
    public String callback;
    public String pkgName;

    // 以下方法只返回固定值或为空，无实际作用
    public static double payloadWeight(String s, boolean z) {
        return 0.12681753442279864;
    }

    public static void touchPayload(int i, float f, String s, double d) {}

}
