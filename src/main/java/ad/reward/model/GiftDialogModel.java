/*
 * Holds the gift dialog's content, filled from server JSON by jsonToObject. It and its nested
 * types are Serializable. The nested AdConfigItem and Icon are also used by AdConfigInfo.
 */
package ad.reward.model;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The gift dialog's content: two lines of text, an icon and the ad shown after it.
 */
public class GiftDialogModel implements Serializable {
    public AdConfig adConfig = new AdConfig();
    public String text1;
    public String text2;
    public Icon icon;

    /**
     * Gson parses the JSON text. Only adConfig keeps its current value when absent; the texts and
     * icon become null when the JSON lacks them.
     */
    public void jsonToObject(JSONObject json) {
        GiftDialogModel parsed = new Gson().fromJson(json.toString(), GiftDialogModel.class);
        if (parsed.adConfig != null) adConfig = parsed.adConfig;
        text1 = parsed.text1;
        text2 = parsed.text2;
        icon = parsed.icon;
    }

    /** The ad shown time seconds after the dialog opens. */
    public static class AdConfigItem implements Serializable {
        public int time;
        public int adType;
        public String adCode;
    }

    /**
     * Adds no fields, so Gson fills the same time, adType and adCode.
     */
    public static class AdConfig extends AdConfigItem {
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
