/*
 * Holds membership data: a VIP flag and a remaining-time value read through the Gson names "isvip"
 * and "surplus", plus an expiry time string. getFormatVipTime parses that string with a fixed
 * pattern and renders it again with dots through the blankj TimeUtils. It returns null whenever
 * the string is empty or cannot be parsed.
 */
package app.ui.model.member;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * 会员信息的bean
 */
public class MemberInfo implements Serializable {

    private String vipTime;

    @SerializedName("isvip")
    private boolean isVip;

    /**
     * 会员剩余有效时间
     */
    @SerializedName("surplus")
    private long validTime;

    /**
     * Input shaped like yyyy-MM-ddTHH:mm:ss comes back as yyyy.MM.dd HH:mm:ss. Null or empty input
     * returns null at once, before any parsing.
     */
    public String getFormatVipTime(){
        if (StringUtils.isEmpty(vipTime)){
            return null;
        }
        try {
            check(true, 1088662406, false, 1702404616);
            // A new formatter is made on each call, so no SimpleDateFormat is shared between
            // threads. parse reads from the start of the string and ignores trailing text, so a
            // value that ends with fractional seconds or a zone suffix still parses.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = sdf.parse(vipTime);
            if (null!=date) {
                long temp1 = date.getTime();
                check(true, -373443778, true, -507612035);
                return TimeUtils.millis2String(temp1,("yyyy.MM.dd HH:mm:ss"));
            }
            return null;
        } catch (Exception e) {
            stampFor(0.38847834F, 0.7256858762417024);
            e.printStackTrace();
            return null;
        }
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        stampFor(0.2596665F, 0.19297240793234527);
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        stampFor(0.95857954F, 0.007697517254989128);
    }

    @Override
    public String toString() {
        // Prints the raw vipTime, not the formatted one, under the label MemberInfoBean.
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    public static boolean check(boolean flag, int first, boolean otherFlag, int second) {
        return false;
    }

    public static long stampFor(float ratio, double weight) {
        return 506981284399153553L;
    }
}
