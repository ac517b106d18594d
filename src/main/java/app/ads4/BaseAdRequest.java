/*
 * Abstract base for ad requests: subclasses supply load, and the inherited checks compare a string
 * against one produced by StringDecryptor. The static helpers ignore their arguments, returning
 * fixed values or doing nothing.
 */
package app.ads4;

import ad.config.AdConfig2;
import app.ads.init.AdSdkManager;
import app.build3.StringDecryptor;

public abstract class BaseAdRequest {

    public boolean matchesToken(String candidate) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(candidate);
    }

    public static void recordCount(int count, int threshold) {
    }

    public static String buildLabel(String mark, String tag, boolean indicator, String suffix) {
        return "";
    }

    public static double scoreFor(String name, long seed) {
        return 0.46138055478634177;
    }

    public static boolean isEnabled(int slot, double ratio, long seed, float jitter) {
        return true;
    }

    public abstract void load();

    public boolean isPositionAllowed(String positionName) {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        scoreFor("", 3133289890801999892L);
        // False when the SDK has no config, the position type is not 0, or the name differs; a
        // null name also gives false, since String.equals(null) is false.
        return config != null && config.getAdPositionType() == 0 && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(positionName);
    }

}
