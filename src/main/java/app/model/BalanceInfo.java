/*
 * Gson model of the account state. SerializedName maps the short JSON keys ltype, sc, coin and
 * cash onto the fields loginType, flag, coins and balance; the other fields use their own names.
 * The constructor sets every field directly.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's account state as the server's "ext" object gives it: login type, coins and cash.
 */
public class BalanceInfo {
    public String systime;
    public String ts;
    public String token;
    @SerializedName("ltype")
    public int loginType;
    public String uid;
    @SerializedName("sc")
    public String flag;
    @SerializedName("coin")
    public int coins;
    public long today;
    @SerializedName("cash")
    public double balance;

    public BalanceInfo(String systime, String ts, String token, int loginType, String uid, String flag, int coins, long today, double balance) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.loginType = loginType;
        this.uid = uid;
        this.flag = flag;
        this.coins = coins;
        this.today = today;
        this.balance = balance;
    }
}
