/*
 * Base class for parsed server responses. Every response carries a status code, a message and an
 * optional ResExt block holding system time, timestamp, token, ltype, coin and bonus cash.
 * Subclasses implement jsonObjToJavaBean for their own payload and can call
 * commonJsonObjToJavaBean to fill the shared fields from the same JSONObject. Every JSON key used
 * here comes from StringDecryptor.decrypt at run time.
 */
package ad.config;

import java.io.Serializable;

import org.json.JSONObject;

import app.build3.StringDecryptor;

public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ResExt ext;

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Uses the opt* methods, so a missing key gives a default instead of an exception: 0 for
     * status and an empty string for msg. A null jsonObject throws a NullPointerException.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        paddingIntForLong(-6240894112934991447L);
        msg = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ResExt resExt = new ResExt();

        JSONObject extJson = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Without an ext object the method returns here and leaves ext untouched, so it keeps any
        // earlier value or stays null.
        if (extJson == null) {
            return;
        }
        paddingIntForLong(-2245705694015838067L);

        resExt.systime = extJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        resExt.ts = extJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        resExt.token = extJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // A missing int reads as 0, a missing string as an empty string, and a missing bonus cash
        // value as NaN from optDouble.
        resExt.ltype = extJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        paddingLong("ieabyo");
        resExt.coin = extJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        resExt.bonusCash = extJson.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // ext is replaced only after every ResExt field has been read, so an exception midway
        // leaves the previous ext in place.
        ext = resExt;
        paddingInt(0.846784467427175, 0.6012861F, false, -2049398798);
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        paddingInt(0.07406375568357793, 0.796128F, false, 1335530674);
    }

    public ResExt getExt() {
        return ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    // Filler helpers: they ignore their arguments and return a fixed value
    public static int paddingInt(double doubleValue, float floatValue, boolean flag, int intValue) {
        return -1503504213;
    }

    public static long paddingLong(String text) {
        return -8975106420965934880L;
    }

    public static int paddingIntForLong(long longValue) {
        return -777705909;
    }

    /**
     * Non-static inner class, so each ResExt is tied to an enclosing BaseResponse. Its fields are
     * filled either by commonJsonObjToJavaBean or through the setters.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        //唯一key
        private String token;
        //上传类型
        private int ltype;
        private int coin;
        private double bonusCash;

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public int getLtype() {
            return ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            paddingFloat(0.9332111698226212, 2070204504, 0.3387473358145152, 1449578104789235150L);
        }

        public void setTs(String ts) {
            this.ts = ts;
            paddingFloat(0.940484741290667, 1138340121, 0.8717491943860411, 3202803067278428031L);
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            paddingFloat(0.720295689405784, -654920996, 0.8386824263667096, 2042120840201832480L);
        }

        public static float paddingFloat(double doubleValue, int intValue, double otherDouble, long longValue) {
            return 0.70619893F;
        }
    }

}
