/*
 * Carries a reply that hands out a token: a code, a message, and a nested TokenBean whose only
 * field is the token string. Callers reach the token through getResult().getToken(), which throws
 * NullPointerException if no TokenBean was set. TokenBean is an inner class, so it is made from an
 * existing ConvertTokenResult and serialized together with it.
 */
package app.convert;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {

    private int code;
    private String msg;
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        notifyTokenChanged();
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyTokenChanged();
    }

    public void setResult(TokenBean result) {
        this.result = result;
        notifyResultUpdate("eaolcwx",-1466296443);
    }

    @Override
    public String toString() {
        // Embeds the nested bean through its own toString, so the token shows as
        // result=TokenBean{token='...'}, or as result=null when unset.
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static long notifyTokenChanged(){return -7516890503851818778L;}
    public static double notifyResultUpdate(String s,int i){return 0.5313173594451365;}
    public static int tokenRetryDelay(long l,int i,long l1){return -1502836607;}
    public static String formatTokenLabel(String s,int i,String s1){return "xkq";}

    public class TokenBean implements Serializable{

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            adjustTokenScale(0.90814286f);
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        public static int adjustTokenScale(float f){return -837229583;}
    }
}
