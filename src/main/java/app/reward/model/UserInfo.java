/*
 * Holds a user's account state: coin balance, cash, today's coins, a type code, uid, token, and
 * the string fields sc, ts and systime. Every field is private and is reached only through its
 * getter and setter. setCoin, setLtype and setToday also call static helpers whose results are
 * ignored and which change no field.
 */
package app.reward.model;

/**
 * user info
 */
public class UserInfo {
    private int coin;
    /**
     * Cash is a double while coin is an int, so cash can carry fractions and coin counts can't.
     */
    private double cash;
    /** 今日金币 */
    private long today;
    private int ltype;
    private String uid;
    private String token;
    private String sc;
    /**
     * Both ts and systime are kept as raw strings, and nothing here parses them.
     */
    private String ts;
    private String systime;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        isValidCoin(0.6718967078884176);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        syncUserState(0.58228153F, false, -446418008, 6668268442695444036L);
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
        syncUserState(0.10201353F, false, 1259150181, -4832777221710241864L);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Accepts any value and always returns true.
     */
    public static boolean isValidCoin(double coin) {
        return true;
    }

    public static int syncUserState(float str, boolean isA, int page, long uid) {
        return 380756635;
    }
}
