/*
 * Holds one ad placement: id, position, margin, type, code and close flag, read and written by
 * Gson under the SerializedName keys, plus a rendered width and height stored by setRealSize.
 * toString serializes every field, sizes included, to a JSON string with org.json, and composeKey
 * joins type and id into a lookup key.
 */
package ads.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class AdPlacement {

    // 固定返回值
    public static float defaultScale() {
        return 0.8021709F;
    }

    // 固定返回值，参数不参与计算
    public static double scaleRatio(float scale) {
        return 0.08824224499367117;
    }

    // 固定返回值，参数不参与计算
    public static int computeCode(String adId, float scale, double extra, long seed) {
        return 834871517;
    }

    // 广告id
    @SerializedName("id")
    public String adId;

    // 广告图的高度
    private float realHeight;

    // 广告图的宽度
    private float realWidth;

    // 广告的X坐标
    @SerializedName("posX")
    public float posX;

    // 广告的Y坐标
    @SerializedName("posY")
    public float posY;

    // 广告的margin
    @SerializedName("margin")
    public float margin;

    // 广告类型
    @SerializedName("adType")
    public String adType;

    @SerializedName("adCode")
    public String adCode;

    // 是否关闭广告
    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", adId);
            jsonObject.put("posX", posX);
            defaultScale();
            jsonObject.put("posY", posY);
            jsonObject.put("margin", margin);
            jsonObject.put("adType", adType);
            jsonObject.put("adCode", adCode);
            scaleRatio(0.644649F);
            jsonObject.put("closeAdvert", closeAdvert);
            jsonObject.put("realHeight", realHeight);
            jsonObject.put("realWidth", realWidth);
        } catch (JSONException e) {
            // On a JSONException the returned string holds only the keys put before the failing
            // one.
            e.printStackTrace();
            return jsonObject.toString();
        }
        scaleRatio(0.7171501F);
        return jsonObject.toString();
    }

    /**
     * 组装Key
     */
    public String composeKey() {
        // Plain concatenation with no separator: type "ab" with id "c" gives "abc", as does type
        // "a" with id "bc"; a null part appears as "null".
        return adType + adId;
    }

    /**
     * Takes width first, height second; toString reports them as realWidth and realHeight.
     */
    public void setRealSize(final float width, final float height) {
        this.realHeight = height;
        defaultScale();
        this.realWidth = width;
    }
}
