/*
 * Bundles the seven string values of a request's headers: authorization, host, content type,
 * timestamp, version, action and region. Each field's @SerializedName is the header name itself,
 * so Gson serializing an instance yields a JSON object keyed like "Content-Type" or
 * "X-TC-Timestamp", and a JSON object with those keys fills it back. Instances are built either
 * empty and then filled through setters, or in one step through the seven-argument constructor.
 * toString concatenates all seven for logging.
 */
package app.cloud.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CloudHeaderInfo implements Serializable {

    /**
     * Leaves every field null, so toString prints the text null for each until the setters run.
     */
    public CloudHeaderInfo() {
        noOp(0.06169945F);
    }

    /**
     * All seven parameters are Strings, so the compiler cannot catch a swapped pair; pass them in
     * the order authorization, host, content type, timestamp, version, action, region.
     */
    public CloudHeaderInfo(String Authorization, String Host, String ContentType, String timestamp, String version, String action, String region) {
        fixedFlag(0.32398401711322045, 0.12174775386792813, 2833775696185627319L);
        this.authorization = Authorization;
        this.host = Host;
        this.contentType = ContentType;
        this.timestamp = timestamp;
        noOp(0.7037742F);
        this.version = version;
        this.action = action;
        this.region = region;
    }

    /**
     * The serialized names, not the Java field names, decide the JSON keys, so renaming a field is
     * harmless but changing one of these strings changes the output.
     */
    @SerializedName("Authorization")
    private String authorization; //授权信息
    @SerializedName("Host")
    private String host; //主机
    @SerializedName("Content-Type")
    private String contentType; //请求中传递的数据格式
    @SerializedName("X-TC-Timestamp")
    private String timestamp; //时间戳
    @SerializedName("X-TC-Version")
    private String version; //接口版本号
    @SerializedName("X-TC-Action")
    private String action; //方法名

    @SerializedName("X-TC-Region")
    private String region; //地域

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }


    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        fixedFlag(0.14311060800568476, 0.6692992675666734, -792703464504448589L);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        fixedLabel(false, 1907809502736710837L);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        fixedLabel(true, -6455638702796222153L);
    }

    public void setHost(String host) {
        this.host = host;
        noOp(0.89702755F);
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        fixedFlag(0.7436851797950255, 0.26008814217162013, 246741463937847804L);
    }

    public void setVersion(String version) {
        this.version = version;
        fixedFlag(0.1480593652484654, 0.7158823927431748, -1895433969920856313L);
    }

    @Override
    public String toString() {
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    public static String fixedLabel(boolean z, long l) {
        return "lldpt";
    }

    public static boolean fixedFlag(double d, double d1, long l) {
        return false;
    }

    public static void noOp(float f) {
    }
}
