/*
 * Tracks the winning and runner-up eCPM for one ad slot from mediation results and, when the ad is
 * not shown, sends loss notifications to ad objects that callers have put in its extras map.
 * getInstance hands out one reporter per holder key from a static map. update fills the ecpm,
 * sdkName and biddingType fields and writes them, with the runner-up values, into extras.
 * reportLoss reads those fields and three extras entries, notifies each entry it can, then removes
 * the reporter from the map and clears extras, so update must run first for the notices to carry
 * real prices.
 */
package ads;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ad.config.AdConfig2;

import ads.feed.ValueHolder;

import app.ads.init.AdSdkManager;

import app.build3.StringDecryptor;

import app.util10.Json;

public class EcpmReporter {

    private static final Random random = new Random();
    /**
     * Reporters are shared by key across all callers, and an entry stays until reportLoss removes
     * it, so a holder whose loss is never reported keeps its reporter.
     */
    private static final Map<String, EcpmReporter> instances = new HashMap<>();

    private final String slotId;
    /**
     * Mixed map: update stores price and network strings here, and callers store the ad objects
     * that reportLoss later looks up and notifies.
     */
    private final Map<String, Object> extras = new HashMap<>();

    private double ecpm;
    private String sdkName;
    private int biddingType;

    public static final String defaultValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    private EcpmReporter(String slotId) {
        this.slotId = slotId;
    }

    /**
     * A null holder gets a fresh reporter that is never registered, so no later lookup finds it;
     * otherwise holder.toString() is the key, so two holders with equal strings share one
     * reporter.
     */
    public static EcpmReporter getInstance(ValueHolder<?> holder) {
        if (holder == null) {
            return new EcpmReporter(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        
        String key = holder.toString();
        EcpmReporter reporter = instances.get(key);
        if (reporter == null) {
            reporter = new EcpmReporter(key);
            instances.put(key, reporter);
        }
        return reporter;
    }

    /**
     * Takes the top result as winner and the first list entry as runner-up. If that entry has the
     * same slot id as the top (both null counts when topInfo is null), it is the same bid: ecpm
     * becomes the larger price and the runner-up moves to the second entry, or to 0 and null if
     * there is none. Example: top A at "120" and list [A "150", B "90"] give ecpm 150 and
     * runner-up 90 from B. A null topInfo keeps the earlier ecpm, sdkName and biddingType.
     */
    public void update(MediationAdEcpmInfo topInfo, List<MediationAdEcpmInfo> ecpmList) {
        String nextSlotId = null;
        double nextEcpm = 0;
        String nextSdkName = null;

        if (topInfo != null) {
            
            nextSlotId = topInfo.getSlotId();
            ecpm = parseEcpm(topInfo.getEcpm());
            sdkName = resolveSdkName(topInfo);
            
            biddingType = topInfo.getReqBiddingType();
        }

        if (ecpmList != null && !ecpmList.isEmpty()) {
            
            MediationAdEcpmInfo secondInfo = ecpmList.get(0);
            if (secondInfo != null) {
                String slotId = secondInfo.getSlotId();
                nextEcpm = parseEcpm(secondInfo.getEcpm());
                
                nextSdkName = resolveSdkName(secondInfo);

                if (TextUtils.equals(nextSlotId, slotId)) {
                    
                    ecpm = Math.max(ecpm, nextEcpm);
                    if (ecpmList.size() > 1) {
                        MediationAdEcpmInfo thirdInfo = ecpmList.get(1);
                        nextEcpm = parseEcpm(thirdInfo.getEcpm());
                        nextSdkName = resolveSdkName(thirdInfo);
                    } else {
                        
                        nextEcpm = 0;
                        nextSdkName = null;
                    }
                }

                // Runner-up values are written only when the list has a non-null first entry;
                // otherwise earlier runner-up values stay in extras.
                extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(nextEcpm));
                
                extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), nextSdkName);
            }
        }

        // The winner's price and network are written on every call; a null sdkName is stored as
        // null.
        extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        
        extras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName);
        

    }

    /**
     * A non-empty argument replaces the stored price before any notice, and an unparsable one sets
     * it to 0. The three notices run independently, and the last two swallow any failure.
     */
    public void reportLoss(String ecpm) {
        if (!TextUtils.isEmpty(ecpm)) {
            this.ecpm = parseEcpm(ecpm);
        }
        

        Object bDetail = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (bDetail instanceof IBidding) {
            Map<String, Object> lossParams = new HashMap<>();
            lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            
            // The price is sent as an int, truncated: 150.9 becomes 150.
            lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) this.ecpm);

            // The reason value depends on the winning network name and, for the first pair of
            // names, on whether the bidding type is 1 or 2.
            if (TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName)
                    || TextUtils.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName)) {
                if (biddingType == 1 || biddingType == 2) {
                    
                    lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                lossParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            

            IBidding iBidding = (IBidding) bDetail;
            
            iBidding.sendLossNotification(lossParams);
            
        }

        // getDeclaredMethod looks only at the entry's own class, so an inherited method is not
        // found; the call is then skipped through the catch.
        Object cDetail = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        try {
            if (cDetail != null) {
                Method mtd = cDetail.getClass().getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        int.class, AdExposureFailedReason.class);

                AdExposureFailedReason failReason = buildFailedReason();

                mtd.invoke(cDetail, 2, failReason);
                
                String reason = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + Json.toJson(failReason);

            }
            

        } catch (Throwable t) {
            // reporting the loss is best effort
        }

        // If findMethod returns null, invoke throws and the catch absorbs it.
        Object dDetail = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        try {
            
            if (dDetail != null) {
                Method mtd = findMethod(dDetail, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class, int.class);
                int reason = 1;

                mtd.invoke(dDetail, (int) this.ecpm, reason);
                
            }
        } catch (Throwable e) {
            // reporting the loss is best effort
        }

        // slotId equals the holder key for registered reporters, so the next getInstance for that
        // holder builds a new reporter.
        instances.remove(slotId);
        
        // This also drops the ad objects callers stored, so a second reportLoss sends nothing.
        extras.clear();
    }

    /**
     * The winning price is truncated to int. Type 1 is set for two names, and type 2 with a fixed
     * network name for every other non-null sdkName; a null sdkName leaves both unset.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason seat = new AdExposureFailedReason();

        
        seat.setWinEcpm((int) ecpm);

        if (sdkName != null) {
            if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                seat.setAdnType(1);
            } else if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                
                seat.setAdnType(2);
                seat.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                seat.setAdnType(2);
                seat.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                
                seat.setAdnType(2);
                seat.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                
                seat.setAdnType(2);
                seat.setAdnName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        

        return seat;
    }

    /**
     * A null or non-numeric string makes parseDouble throw, which yields 0.
     */
    private double parseEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (Throwable ignored) {
        }
        
        return 0;
    }

    /**
     * A non-empty custom name wins over the SDK name; a null info gives null.
     */
    private String resolveSdkName(MediationAdEcpmInfo info) {
        if (info != null) {
            String customName = info.getCustomSdkName();
            
            if (!TextUtils.isEmpty(customName)) {
                return customName;
            } else {
                return info.getSdkName();
            }
        }
        
        return null;
    }

    // For odd barrels, moves the given eCPM a random 50-99% of the way up to the winning eCPM
    private double adjustEcpm(double adnEcpm) {
        // A null config, or a null or non-numeric barrel (the exception is caught), returns the
        // price unchanged. Negative odd barrels give a remainder of -1 and are not adjusted.
        // Example: ecpm 200, adnEcpm 100 and mix 75 give 175.
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        

        if (model != null) {
            String barrel = model.getBarrel();

            try {
                String tag = barrel.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                int val = Integer.parseInt(tag);

                if ((val % 2) == 1) {
                    if (this.ecpm > adnEcpm) {
                        int mix = 50 + random.nextInt(50);
                        
                        return adnEcpm + (this.ecpm - adnEcpm) * mix / 100.0;
                    }
                }
            } catch (Throwable ignored) {
            }
            

        }
        return adnEcpm;
    }

    public static int trace(String tag, long ts, int depth) {
        return 746035567;
    }

    /**
     * Returns the live map, not a copy, so entries callers put here are the ones reportLoss
     * notifies.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }


    // Looks the public method up on the object's class, then on its superclasses
    public static Method findMethod(Object obj, String name, Class<?>... args) {
        if (obj == null) return null;
        
        Class<?> current = obj.getClass();
        while (current != null) {
            try {
                // getMethod sees only public methods, inherited ones included; on failure the loop
                // retries on the superclass, and null comes back when no class matches.
                Method mtd = current.getMethod(name, args);
                
                mtd.setAccessible(true);
                return mtd;
            } catch (Throwable e) {
                current = current.getSuperclass();
                
            }
        }
        return null;
    }
}
