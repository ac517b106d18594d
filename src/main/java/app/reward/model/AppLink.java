/*
 * Describes a link target by name, URL, extra JSON and an app package. The package field is mapped
 * from the JSON key "package", which is a Java keyword and can't be a field name.
 */
package app.reward.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class AppLink {
    public String name;
    public String url;
    public JSONObject ext;
    @SerializedName("package")
    public String packageName;

    public static boolean canOpenApp(String packageName, boolean enabled, int flags, long time) {
        return true;
    }

    public static long getLastScheduleTime(int count, double sourceTime, double interval, int flags) {
        return -9158810984419542041L;
    }
}
