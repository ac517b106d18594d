/*
 * At construction, reads the biddingResult map from the slot's mediation extras and keeps it. Any
 * failure or a missing map leaves it null, and then attachAd and sendWinNotice do nothing.
 * sendWinNotice calls setBidEcpm on the ad by reflection, so an ad without that method is skipped
 * without error.
 */
package app.ad.noah;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

/**
 * Carries the mediation's bidding result (extra "biddingResult" of the slot) to a Noah ad: the
 * winning and losing prices are handed to the ad's setBidEcpm when it wins.
 */
public class NoahBidHelper {

    private final Map<String, Object> extras;

    @SuppressWarnings("unchecked")
    public NoahBidHelper(AdSlot slot) {
        Map<String, Object> found = null;
        try {
            Map<String, Object> map = slot.getMediationAdSlot().getExtraObject();
            if (map != null) {
                // A value that is not a Map throws here; the throw is swallowed and extras stays
                // null.
                found = (Map<String, Object>) map.get("biddingResult");
            }
        } catch (Throwable ignored) {
        }
        extras = found;
    }

    private int getBidInt(String key) {
        if (extras == null || extras.get(key) == null) {
            return 0;
        }
        try {
            // Values are parsed through their string form and truncated, so 12.9 becomes 12;
            // missing or unparsable values count as 0.
            return (int) Double.parseDouble(extras.get(key).toString());
        } catch (Throwable e) {
            return 0;
        }
    }

    public void attachAd(Object noahAd) {
        if (noahAd != null && extras != null) {
            // The ad is written into the same map the slot's extras returned, not into a copy.
            extras.put("noah_ad", noahAd);
        }
    }

    public void sendWinNotice(Object noahAd) {
        if (noahAd == null || extras == null || extras.isEmpty()) {
            return;
        }
        try {
            // The method is looked up with two long parameters, so a method with any other
            // signature is not found and the call is skipped.
            noahAd.getClass().getMethod("setBidEcpm", long.class, long.class)
                    .invoke(noahAd, (long) getBidInt("winBidding"), (long) getBidInt("lossBidding"));
        } catch (Throwable ignored) {
        }
    }
}
