/*
 * Holds one reward ad task as a Serializable set of public fields and fills it from an org.json
 * JSONObject. jsonToObject checks each key with has and copies it with optString, optInt or
 * optJSONObject only when it is present, so an absent key leaves the field as it was. Six keys
 * hold nested objects, and each value that is a JSONObject becomes a new TopButtonInfo,
 * CloseButton, TopCloseButton, ExtraButton, BottomButtonInfo or BounceAdInfo. The static helpers
 * in the class return fixed values and change no field.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.build3.StringDecryptor;

/**
 * String fields start null and int fields start at 0, and they keep those values until
 * jsonToObject finds their key.
 */
public class AdTaskInfo implements Serializable {
    public String taskId;
    public String actionId;
    public String adCode;
    public String iconUrl;
    public String channel;
    /**
     * The int fields are read with optInt, which yields 0 for a value that is neither a number nor
     * a numeric string, so 0 can mean either an absent key or an unreadable value.
     */
    public int hasReward;
    public int noCache;
    public String coinDesc;
    public int adType;
    public String title;
    public String desc;
    /**
     * rewardCount is kept as a String because optString returns the value's text form, so a JSON
     * number 5 is stored as "5".
     */
    public String rewardCount;
    public String rewardUnit;
    public String fromUrl;
    public int noIntercept;
    /**
     * Each nested field stays null until jsonToObject finds a JSON object under its key, so
     * readers must null-check these fields.
     */
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public TopButtonInfo topButtonInfo;

    /**
     * noIntercept begins at 0, so it stays 0 unless jsonToObject later finds its key.
     */
    public AdTaskInfo() {
        checkEnabled(false);
        noIntercept = 0;
    }

    // Fills the fields from the keys present in the given JSON object; nested objects only when not null.
    public void jsonToObject(JSONObject jsonObject) {
        // A null jsonObject throws NullPointerException here, at the first has call. Each presence
        // check and its matching read get their key from a separate StringDecryptor.decrypt call
        // with the same arguments.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            emptyText();
            // optString gives the text form of a non-string value, for example the boolean true
            // becomes "true".
            iconUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // optInt parses numeric strings and truncates decimals, so "3" gives 3 and 2.7 gives
            // 2, while "abc" or a nested object gives 0.
            noIntercept = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyText();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fromUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            checkEnabled(true);
            title = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyText();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            desc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        resetState();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            rewardCount = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        calcSeedRatio(498877075, 0.92292476F);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        calcSeedRatio(973666671, 0.43843037F);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adType = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        checkEnabled(false);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            coinDesc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            emptyText();
            noCache = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            emptyText();
            // optJSONObject returns null when the value is not an object, such as a string or an
            // array, and then topButtonInfo keeps whatever it already held, which is null on a
            // fresh instance.
            JSONObject topButtonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // A new TopButtonInfo replaces any earlier one, so sub-keys missing from this
                // object come out as null or 0 instead of merging with the values from an earlier
                // call.
                topButtonInfo = new TopButtonInfo();
                if (topButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    resetState();
                    topButtonInfo.multipleCount = topButtonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                emptyText();
                if (topButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    resetState();
                    topButtonInfo.isVideo = topButtonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkEnabled(true);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // This follows the top button pattern: a value that is not an object leaves
            // closeButton unchanged, while an object always yields a new CloseButton.
            JSONObject closeButtonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (closeButtonObject != null) {
                closeButton = new CloseButton();
                if (closeButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    emptyText();
                    closeButton.visible = closeButtonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                calcSeedRatio(-364175549, 0.938144F);
                if (closeButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeButtonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    calcSeedRatio(1463112420, 0.3476143F);
                    closeButton.data = closeButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        calcSeedRatio(-775376930, 0.94011796F);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // A new TopCloseButton is built only when the value is a real object, and its time
            // stays 0 if the nested key is missing.
            JSONObject topCloseObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (topCloseObject != null) {
                topCloseButton = new TopCloseButton();
                calcSeedRatio(1702539006, 0.83185905F);
                if (topCloseObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = topCloseObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topCloseObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    emptyText();
                    topCloseButton.data = topCloseObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // resetState runs before the null check, so it is reached even when the value is not
            // an object.
            JSONObject extraButtonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            resetState();
            if (extraButtonObject != null) {
                extraButton = new ExtraButton();
                if (extraButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    resetState();
                    extraButton.text = extraButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (extraButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        resetState();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject bottomButtonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (bottomButtonObject != null) {
                // BottomButtonInfo is an inner class, so this creates an instance bound to the
                // current AdTaskInfo. Code without an enclosing instance would need outer.new
                // BottomButtonInfo().
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    emptyText();
                    bottomButtonInfo.text = bottomButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                calcSeedRatio(1006050845, 0.07593125F);
                if (bottomButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = bottomButtonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                emptyText();
                if (bottomButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    checkEnabled(false);
                    bottomButtonInfo.text2 = bottomButtonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyText();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject bounceAdObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (bounceAdObject != null) {
                // Like BottomButtonInfo, BounceAdInfo is an inner class, and this instance is tied
                // to the AdTaskInfo being filled.
                bounceAdInfo = new BounceAdInfo();
                calcSeedRatio(155339025, 0.16890264F);
                if (bounceAdObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = bounceAdObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bounceAdObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    resetState();
                    bounceAdInfo.delay = bounceAdObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyText();
    }

    /**
     * Returns the empty string every time, whatever the object's state.
     */
    public static String emptyText() {
        return "";
    }

    /**
     * Returns the same constant for every seed and factor, and neither argument is read.
     */
    public static double calcSeedRatio(int seed, float factor) {
        return 0.07916321118636971;
    }

    /**
     * Returns false whether the input is true or false.
     */
    public static boolean checkEnabled(boolean input) {
        return false;
    }

    /**
     * The body is empty, so calling it at any point during parsing changes no state.
     */
    public static void resetState() {
    }

    /**
     * Holds the parsed top button object as two strings and two ints, read with optString and
     * optInt. Its static helpers read none of these fields.
     */
    public static class TopButtonInfo implements Serializable {
        public String text;
        public String data;
        public int multipleCount;
        public int isVideo;

        public static void updateTopButton(float ratio, long start, double scale, long end) {
        }

        /**
         * Returns a fixed long for any call and start values.
         */
        public static long topButtonSeed(int call, float start) {
            return -8751655448674802380L;
        }

        public static long defaultTopSeed() {
            return 4941066620925508037L;
        }
    }

    /**
     * Holds the parsed close button. Because visible is read with optInt, a JSON boolean stored
     * there reads as 0.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * Returns the same float for any index, ratio and text.
         */
        public static float closeButtonAlpha(int index, float ratio, String text) {
            return 0.11694276F;
        }

        public static void resetCloseTimer(long time, int count) {
        }

        /**
         * Returns a fixed float and takes no input.
         */
        public static float defaultCloseScale() {
            return 0.88630027F;
        }

        public static float closeButtonScale(String data, boolean visible, long time) {
            return 0.033893287F;
        }
    }

    /**
     * Holds time and data from the top close object, and a missing sub-key leaves time at 0 and
     * data null.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static double topCloseRatio() {
            return 0.7053930047489759;
        }
    }

    /**
     * Holds the text and data strings from the extra button object, and both are read with
     * optString.
     */
    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        public static long extraSeed(float count) {
            return 6500833451243880175L;
        }

        public static String emptyExtraLabel() {
            return "";
        }

        /**
         * Returns false for every combination of first, second and ratio.
         */
        public static boolean isExtraEnabled(boolean first, boolean second, double ratio) {
            return false;
        }

        public static String extraLabel(float x, float y) {
            return "";
        }
    }

    /**
     * Holds two ints and four strings from the bottom button object, and each is set only when its
     * key is present.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static void clearBottom() {
        }

        /**
         * Returns the same double for any arguments.
         */
        public static double calcBottomRatio(boolean abc, float def, boolean ghi, int jkl) {
            return 0.930999371192085;
        }
    }

    /**
     * Holds two ints from the bounce object. delay stays 0 when its key is missing and does not
     * take the value returned by defaultDelay.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static int defaultDelay() {
            return 71679881;
        }

        public static void clearBounce() {
        }

        /**
         * Returns a fixed long whatever arguments are passed.
         */
        public static long hashBounce(int baris, double pxl, long jumlah) {
            return 7865095965830959205L;
        }

        /**
         * Returns the same int for any value, cc and d.
         */
        public static int parseBounceCode(float value, String cc, long d) {
            return -478849606;
        }
    }
}
