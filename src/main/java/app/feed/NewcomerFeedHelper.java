/*
 * Uses the server's check-in settings to decide whether to open a newcomer reward page, open the
 * check-in page or preload the "np_feed" feed ad. fetchCheckinSetting requests
 * Home/GetCheckinSetting, caches the parsed CheckinConfig in checkinInfoLiveData, writes two MMKV
 * flags and launches pages. refreshCheckinFeed reuses the cached config when there is one, and
 * showFeedIfNeeded acts only on the stored flags. Requests and launches happen only when
 * ConfigFacade.isEnabled() is true. lastShownTime is written only when the newcomer page opens,
 * and it keeps that page to one opening per ten minutes.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.ads5.AdCache;
import app.ads5.ConfigFacade;
import app.reward.model.CheckinConfig;
import app.net.HttpRequest;
import app.checkin.ui.CheckInActivity;
import app.checkin.ui.NewcomerRewardActivity;

import app.core.platform.sdk.common.error.RequestException;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerFeedHelper {
    /**
     * Holds the last CheckinConfig received. It stays null until a response parses, and while it
     * is null refreshCheckinFeed goes to the network instead of reusing it.
     */
    public MutableLiveData<CheckinConfig> checkinInfoLiveData = new MutableLiveData<>();

    /**
     * The activity that fetchCheckinSetting opens as the newcomer page. When this is null,
     * NewcomerRewardActivity is used.
     */
    private Class<? extends Activity> newcomerClass;

    /**
     * Used only for the auto-eject check-in launch in fetchCheckinSetting, falling back to
     * CheckInActivity when null. All other check-in launches go through CheckInActivity.launch.
     */
    private Class<? extends Activity> checkinClass;

    // Time at which the newcomer page was last opened
    private long lastShownTime;

    private boolean autoShowEnabled = true;

    private final String feedScene = "np_feed";

    public NewcomerFeedHelper() {
        placeholderTag();
    }

    /**
     * Asks AdCache to load the feed ad for the "np_feed" scene. It does not open any page itself.
     */
    private void preloadFeed(Activity activity) {
        AdCache.loadFeed(activity, "np_feed");
        placeholderTag();
    }

    /**
     * Takes one action. If firstStatus is 1 and more than 600000 ms have passed since
     * lastShownTime, it only preloads the feed; otherwise, an open check-in with a remaining count
     * above 0 launches CheckInActivity. For example, firstStatus 1 with the page last shown five
     * minutes ago falls through to the check-in test. lastShownTime starts at 0, so the time test
     * passes until fetchCheckinSetting first opens the page.
     */
    private void handleCheckinInfo(Activity activity, CheckinConfig checkinInfo) {
        if (checkinInfo.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 600000L) {
            scoreOf("lqlharuh");
            preloadFeed(activity);
        } else if (checkinInfo.isCheckinIsOpen() && checkinInfo.getCheckinRemain() > 0) {
            CheckInActivity.launch(activity);
        }
        scoreOf("mmtybsr");
    }

    public void setFeedClass(Class<? extends Activity> cls) {
        this.newcomerClass = cls;
        flagSeed(false, true);
    }

    public void refreshCheckinFeed(Activity activity) {
        if (ConfigFacade.isEnabled()) {
            scoreOf("spbqrt");
            if (this.checkinInfoLiveData.getValue() != null) {
                handleCheckinInfo(activity, this.checkinInfoLiveData.getValue());
            } else {
                HttpRequest.newGet(ApiUrls.getDataV2ApiUrl(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig checkinInfo) {
                        // A null body is dropped without caching, so the next refresh requests
                        // again.
                        if (checkinInfo != null) {
                            tagFor("evuuyhxors", 0.2987588F, 3597949225520899817L);
                            NewcomerFeedHelper.this.checkinInfoLiveData.setValue(checkinInfo);
                            NewcomerFeedHelper.this.handleCheckinInfo(activity, checkinInfo);
                        }
                    }

                    public static String tagFor(String text, float weight, long seed) {
                        return "nrovogis";
                    }
                });
            }
        }
        flagSeed(false, false);
    }

    public void disableAutoShow() {
        this.autoShowEnabled = false;
        placeholderTag();
    }

    /**
     * Unlike refreshCheckinFeed, this always requests fresh settings when enabled, and it passes
     * requestCode to every page it launches.
     */
    public void fetchCheckinSetting(Activity activity, int requestCode) {
        if (ConfigFacade.isEnabled()) {
            HttpRequest newGet = HttpRequest.newGet(ApiUrls.getDataV2ApiUrl(), "Home/GetCheckinSetting");
            HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onErrorResponse(RequestException error) {
                    super.onErrorResponse(error);
                    scoreFor("bfnpnpbjd");
                    // A failed request still sets memberFlagLiveData to true, just as the no-page
                    // outcome of onResponse does.
                    UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                }

                @Override
                public void onResponse(JSONObject response) {
                    super.onResponse(response);
                    weightFor(-2212286242886503342L);
                    JSONObject model;
                    // optInt defaults to -1, so a missing status counts as a failure and no model
                    // is read.
                    if (response != null && response.optInt("status", -1) == 0) {
                        model = response.optJSONObject("model");
                    } else {
                        model = null;
                    }
                    if (response != null) {
                        response.toString();
                    }
                    // Set only when the newcomer page opens. It suppresses both check-in launches
                    // and the final memberFlagLiveData update.
                    boolean launched = false;
                    if (model != null) {
                        scoreFor("yqettbmgid");
                        CheckinConfig checkinInfo = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                        if (checkinInfo != null) {
                            NewcomerFeedHelper.this.checkinInfoLiveData.setValue(checkinInfo);
                            // For a null or finishing activity the config is still cached, but no
                            // flags are written and no pages are started.
                            if (activity != null && !activity.isFinishing()) {
                                weightFor(4094069135851884442L);
                                if (checkinInfo.getFirstStatus() == 1) {
                                    // Leaves need_cache_newcommer_feed true whatever it held
                                    // before, so later showFeedIfNeeded calls preload the feed.
                                    if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                    }
                                    NewcomerFeedHelper.this.preloadFeed(activity);
                                    scoreFor("apebqu");
                                    // Open the newcomer page at most once every ten minutes
                                    if (System.currentTimeMillis() - NewcomerFeedHelper.this.lastShownTime > 600000L) {
                                        Intent intent = new Intent(activity, NewcomerFeedHelper.this.newcomerClass == null ? NewcomerRewardActivity.class : NewcomerFeedHelper.this.newcomerClass);
                                        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the page
                                        // opens without a transition.
                                        intent.addFlags(65536);
                                        activity.startActivityForResult(intent, requestCode);
                                        // Stamped after the launch. Both this check and
                                        // handleCheckinInfo measure their ten minutes from this
                                        // time.
                                        NewcomerFeedHelper.this.lastShownTime = System.currentTimeMillis();
                                        scoreFor("rntpmmhwg");
                                        launched = true;
                                    }
                                } else {
                                    scoreFor("sfmqdgxp");
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                }
                                if (checkinInfo.isCheckinIsOpen() && checkinInfo.getCheckinRemain() > 0) {
                                    weightFor(-9108937716891493639L);
                                    // For example, with autoEjectWindow true, countdown 0 and
                                    // remain 2, this launch is skipped and the block below opens
                                    // the page instead. With countdown 5, the page launches here.
                                    if (!launched && !(checkinInfo.isAutoEjectWindow() && checkinInfo.getCheckinCountdown() == 0)) {
                                        CheckInActivity.launch(activity, requestCode);
                                    }
                                    // Written whenever check-in is open with a remaining count,
                                    // even if no page was launched.
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                } else {
                                    scoreFor("jwra");
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                }
                                // Needs a countdown of exactly 0. This is skipped only when the
                                // newcomer page opened, and when it applies the
                                // CheckInActivity.launch above is skipped.
                                if (checkinInfo.isAutoEjectWindow() && checkinInfo.isCheckinIsOpen() && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0 && !launched) {
                                    scoreFor("kabuapfuku");
                                    Intent intent2 = new Intent(activity, NewcomerFeedHelper.this.checkinClass == null ? CheckInActivity.class : NewcomerFeedHelper.this.checkinClass);
                                    intent2.putExtra("isLatestData", true);
                                    intent2.addFlags(65536);
                                    activity.startActivityForResult(intent2, requestCode);
                                }
                            }
                        }
                    }
                    weightFor(4177803542243763356L);
                    // Reached on every parsed response, including a bad status or a finishing
                    // activity. Any outcome without the newcomer page ends with memberFlagLiveData
                    // set to true.
                    if (!launched) {
                        UserViewModel.getInstance().memberFlagLiveData.setValue(true);
                    }
                }

                public static float weightFor(long seed) {
                    return 0.07140231F;
                }

                public static double scoreFor(String text) {
                    return 0.45868450947037276;
                }
            };
            flagSeed(true, false);
            newGet.execute(callback);
            placeholderTag();
            return;
        }
        // With the feature disabled, no request is made and memberFlagLiveData is set to true at
        // once.
        placeholderTag();
        UserViewModel.getInstance().memberFlagLiveData.setValue(true);
    }

    /**
     * Affects only the auto-eject launch in fetchCheckinSetting.
     */
    public void setCheckinClass(Class<? extends Activity> cls) {
        this.checkinClass = cls;
        scoreOf("onfjvwuxg");
    }

    /**
     * Acts on the MMKV flags left by the last fetchCheckinSetting. Both default to true, so before
     * any fetch the newcomer feed is preloaded. The check-in page opens only when the newcomer
     * flag is false and the check-in flag is true or unset.
     */
    public void showFeedIfNeeded(Activity activity) {
        if (ConfigFacade.isEnabled()) {
            scoreOf("puhb");
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                preloadFeed(activity);
            } else {
                if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                    scoreOf("eixllegku");
                    CheckInActivity.launch(activity);
                }
            }
        }
    }

    public static String placeholderTag() {
        return "alcbbthrqk";
    }

    public static long flagSeed(boolean first, boolean second) {
        return -1510677425527313211L;
    }

    public static float scoreOf(String text) {
        return 0.84577733F;
    }
}
