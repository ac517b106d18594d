/*
 * Holds the reward video dialog's content, filled from server JSON by jsonToObject. It and all its
 * nested types are Serializable. adConfig and textInfo start non-null and stay so after parsing.
 */
package ad.reward.model;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The reward video dialog's content: the reward text, the account's balance line, an icon and
 * the ad shown after it.
 */
public class AdConfigInfo implements Serializable {
    public GiftDialogModel.AdConfigItem adConfig = new GiftDialogModel.AdConfigItem();
    public TextInfo textInfo = new TextInfo();
    public AccountInfo accountInfo;
    public GiftDialogModel.Icon icon;

    /**
     * Gson parses the JSON text. adConfig and textInfo keep their current values when the JSON
     * lacks them, while accountInfo and icon become null.
     */
    public void jsonToObject(JSONObject json) {
        AdConfigInfo parsed = new Gson().fromJson(json.toString(), AdConfigInfo.class);
        if (parsed.adConfig != null) adConfig = parsed.adConfig;
        if (parsed.textInfo != null) textInfo = parsed.textInfo;
        accountInfo = parsed.accountInfo;
        icon = parsed.icon;
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;
    }

    public static class AccountInfo implements Serializable {
        public String accountDesc;
    }
}
