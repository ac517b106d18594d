/*
 * Holds ad settings keyed by function: a map from a key string to an AdFunctionBean that carries
 * an on/off flag and an ad type. Callers read the map through getAdConfig and look up an entry by
 * key. A key that is not present gives null from the map, so callers must handle that case. The
 * static helpers ignore their arguments and return fixed values, so the setters only store their
 * field.
 */
package app.ui.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 针对功能开关的广告配置
 */
public class AdConfigBean implements Serializable {
    /**
     * Null until setAdConfig is called. The getter returns this same map instance, so changes a
     * caller makes to it are seen here too.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        configStamp(0.7404916F, 3565062831673977604L, true);
    }

    public static long configStamp(float valueA, long valueB, boolean b) {
        return 2032548836154586079L;
    }

    public static float scaleFactor(int valueA, double valueB) {
        return 0.83884853F;
    }

    public static boolean checkEnabled(float valueA) {
        return false;
    }

    /**
     * 具体广告配置实体类
     */
    public static class AdFunctionBean implements Serializable {
        /**
         * Starts true, so an entry whose switch was never set counts as enabled.
         */
        private boolean onOff = true;//开关 false为关
        private String adType;//广告类型

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            adRatio(0.7648463331273219, -2097500251);
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
            adRatio(0.0986571516135214, -826261514);
        }

        /**
         * adType is wrapped in quotes, so a null type prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static long adScore(String valueA, String valueB, String valueC, String valueD) {
            return 4826201432266311312L;
        }

        public static double adWeight(long valueA, long valueB, float valueC, long valueD) {
            return 0.20435833014908578;
        }

        public static void resetAdState(int valueA) {
        }

        public static long adTimeout(long valueA, boolean b, long valueB, long valueC) {
            return 5867253568708934370L;
        }

        public static int adRatio(double valueA, int valueB) {
            return -1384545388;
        }

    }
}
