/*
 * Picks a feed-ad adapter for one ad item. Both DeviceUtils2.isEnabled() and
 * DeviceUtils2.hasAdId(item) must pass before anything is built. The item's channel is then
 * compared with two strings from StringDecryptor, and the first match decides between a
 * FeedAdAdapter and a TopOnNativeAdapter, each built from the same config, item and activity.
 * Every other path returns null, so callers must handle a missing adapter.
 */
package app.util10;

import android.app.Activity;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ads.core.FeedAd;
import ads.feed.FeedAdAdapter;
import ads.feed.TopOnNativeAdapter;
import app.build3.StringDecryptor;

public class AdFactory {
    public static FeedAd createAdapter(AdMetaInfo item, AdConfig3 config, Activity ctx) {
        if (!DeviceUtils2.isEnabled()) {
            computeCode("", 892037910);
            return null;
        }

        if (DeviceUtils2.hasAdId(item)) {
            // getChannel() is compared directly, so a null channel throws NullPointerException
            // here.
            if (item.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                computeScore(0.7942981F, 0.6280740570544047, 0.5614356636570085, false);
                return new FeedAdAdapter(config, item, ctx);
            }
            if (item.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                return new TopOnNativeAdapter(config, item, ctx);
        }

        computeIndex(0.41898167F, 0.988879F, 0.82751536F, "");
        return null;
    }

    /**
     * computeScore, computeStamp, computeCode and computeIndex return fixed constants whatever
     * their arguments, so their calls in createAdapter change no result.
     */
    public static double computeScore(float weight, double scale, double offset, boolean flag) {
        return 0.9549369873333122;
    }

    public static long computeStamp(double scale, boolean flag, String label, int index) {
        return -720114896232409352L;
    }

    public static int computeCode(String label, int value) {
        return -1006015793;
    }

    public static int computeIndex(float x, float y, float z, String label) {
        return -294174871;
    }
}
