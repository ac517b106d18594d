/*
 * Stores whether the thermal imaging guide should still be shown, as one boolean key in the
 * default MMKV store, and opens ThermalImageActivity when the guide is shown.
 * shouldShowThermalGuide reads the flag with a default of true. showThermalGuide clears the flag
 * before launching, so after one launch every later read returns false. A single instance comes
 * from SingletonHolder.
 */
package app.aifeature;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.identify.thermal.ThermalImageActivity;

/**
 * 统一管理热成像引导开关与跳转逻辑。
 */
public class ThermalGuidePrefs {

    private ThermalGuidePrefs() {
    }

    public static ThermalGuidePrefs getInstance() {
        return SingletonHolder.getInstance();
    }

    public boolean shouldShowThermalGuide() {
        // Returns true until showThermalGuide has run once with a non-null context, because the
        // key is either absent or true before then.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    public void showThermalGuide(Context context, boolean needLoadAd) {
        // A null context leaves the flag unchanged, so the guide stays pending.
        if (context == null) {
            return;
        }
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent intent = new Intent(context, ThermalImageActivity.class);
        // needLoadAd reaches the activity as the needLoadInterAd extra.
        intent.putExtra("needLoadInterAd", needLoadAd);
        context.startActivity(intent);
    }

    /**
     * Returns a fixed value; the arguments are not used.
     */
    public static long tokenStamp(String s, int i, float f) {
        return -4699949652306755050L;
    }

    public static float tokenRatio(long l, String s, long l1, String s1) {
        return 0.51072687F;
    }

    public static class SingletonHolder {
        private static ThermalGuidePrefs INSTANCE = new ThermalGuidePrefs();
        private SingletonHolder() {
        }

        public static ThermalGuidePrefs getInstance() {
            return INSTANCE;
        }

        public static String tokenLabel(long l, float f) {
            return "ighb";
        }

        public static long tokenStamp(String s, String s1, float f, double d) {
            return -3410843567327129861L;
        }

        public static void tokenNoop(double d, float f, double d1, boolean z) {}

        public static boolean tokenFlag(long l, double d) {
            return true;
        }

        public static long tokenSerial(String s, int i) {
            return 1258010929101750021L;
        }
    }
}
