/*
 * Gson model of the signed-in user, with each field bound to its JSON name. The wechat and alipay
 * integers are exposed as booleans, and verification is derived from the ID-card field. Fields
 * missing from the JSON keep Java defaults (null, 0, false), so missing bindings read as unbound.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * 用户ID
     */
    @SerializedName("id")
    public String id;

    /**
     * 微信授权信息
     */
    @SerializedName("wechat")
    public int wechatBound;

    /**
     * 绑定微信
     */
    public boolean isWechatBound() {
        // Only exactly 1 counts as bound; 0, 2 or negative values read as unbound.
        return wechatBound == 1;
    }

    /**
     * 支付宝授权信息
     */
    @SerializedName("alipay")
    public int alipayBound;

    /**
     * 绑定支付宝
     */
    public boolean isAlipayBound() {
        return alipayBound == 1;
    }

    /**
     * 邀请码
     */
    @SerializedName("shareCode")
    public String shareCode;

    /**
     * 是否新用户
     */
    @SerializedName("isNewMember")
    public boolean isNewMember;

    /**
     * 空实现
     */
    public static void ignoreValues(int code, boolean flag, float ratio) {
    }

    /**
     * 用户名
     */
    @SerializedName("name")
    public String userName;

    /**
     * nickname
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 头像
     */
    @SerializedName("icon")
    public String icon;

    /**
     * 身份证
     */
    @SerializedName("idcard")
    public String idCard;

    /**
     * 已实名认证（有身份证号）
     */
    public boolean isVerified() {
        // True for any non-empty idcard value; null or an empty string means not verified.
        return idCard != null && !idCard.isEmpty();
    }

    /**
     * 手机号
     */
    @SerializedName("mobile")
    public String mobile;

    /**
     * time
     */
    @SerializedName("time")
    public String time;

}
