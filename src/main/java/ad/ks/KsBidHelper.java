/*
 * Reads a bidding result map from an ad slot's mediation extras and passes its win and loss prices
 * to an ad object by reflection. The constructor captures the map once. setKsAd stores the ad into
 * that same map, and reportBidResult parses the prices from it and calls setBidEcpm.
 */
package ad.ks;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

public class KsBidHelper {
    public static final String TAG = "Adapter_ks";

    private final Map<String, Object> extras;

    public KsBidHelper(AdSlot slot) {
        Map<String, Object> tmp = null;
        try {
            Map<String, Object> map = slot.getMediationAdSlot().getExtraObject();
            if (map != null) {
                // Any failure while reading or casting leaves extras null, which turns setKsAd and
                // reportBidResult into no-ops.
                tmp = (Map<String, Object>) map.get("biddingResult");
            }
        } catch (Throwable ignored) {
        }
        extras = tmp;
    }

    private int getBidInt(String key) {
        int value = 0;
        if (extras != null) {
            Object o = extras.get(key);
            if (o != null) {
                try {
                    // Parsing as a double and then truncating accepts text such as "12.7", giving
                    // 12; a missing key or unparseable text gives 0.
                    value = (int) Double.parseDouble(o.toString());
                } catch (Throwable e) {
                    value = 0;
                }
            }
        }
        return value;
    }

    public void setKsAd(BaseKSAd ksAd) {
        if (ksAd == null || extras == null) return;
        extras.put("ks_ad", ksAd);
    }

    public void reportBidResult(Object ksAd) {
        if (ksAd == null || extras == null || extras.isEmpty()) {
            return;
        }
        try {
            int winBid = getBidInt("winBidding");
            int lossBid = getBidInt("lossBidding");
            // Both ints widen to long to fit the reflected (long, long) signature; a missing
            // method or a failed call is swallowed.
            ksAd.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class).invoke(ksAd, winBid, lossBid);
        } catch (Throwable e) {
        }
    }
}
