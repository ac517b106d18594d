/*
 * Sets up the BDAI SDK and answers its rewarded-ad requests. init2 builds and initializes the SDK
 * config, then registers a RewardAdListener on a new BDAIManager. When the SDK asks for a rewarded
 * ad, VIP users are rewarded at once. Everyone else is shown a rewarded video through the app's ad
 * service, and the outcome is reported to the SDK's RewardCallback once the ad sends its response.
 */
package app.aifeature;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.ai.sdk.api.BDAIConfig;
import com.baidu.mobads.ai.sdk.api.BDAIManager;
import com.baidu.mobads.ai.sdk.api.RewardAdListener;
import com.baidu.mobads.ai.sdk.api.RewardCallback;
import com.blankj.utilcode.util.ActivityUtils;

import app.ads5.AppInfoUtils2;
import app.ads7.AdCallbacks;
import app.ads7.VideoEventDispatcher;
import ads.popup.AdSlotBuilder;
import app.net2.ServiceManager;

public class RewardAdManager {

    private static final String TAG = "\u344a";

    public static class SingletonHolder {
        /**
         * Created when the holder class is first initialized, for example by the first getInstance
         * call.
         */
        private static RewardAdManager sInstance = new RewardAdManager();

        private SingletonHolder() {
        }

        public static RewardAdManager getInstance() {
            return sInstance;
        }

        public static double ratioFor(String arg0) {
            return 0.39159986904798494;
        }

        public static String labelFor(double arg0, long arg1, String arg2, boolean arg3) {
            return "utovm";
        }

        public static void touch(boolean arg0, long arg1, int arg2, float arg3) {
        }

        public static String nameFor(double arg0, float arg1, double arg2, String arg3) {
            return "kskxm";
        }
    }

    private RewardAdManager() {
    }

    public static RewardAdManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static String getTag() {
        return TAG;
    }

    public static String formatLabel(float arg0, float arg1, long arg2) {
        return "rtgtptjcs";
    }

    public static double readRatio() {
        return 0.27270353602179753;
    }

    public static float readScale() {
        return 0.030947566F;
    }

    public static void afterInit() {
    }

    public static void onIdle() {
    }

    /**
     * 初始化广告SDK
     *
     * @param context        上下文
     * @param s2APPKey2AppSid 百度AI广告 AppSid
     * @param s2APPKey2Iap   插屏广告位ID
     */
    public void init2(final Context context, String s2APPKey2AppSid, String s2APPKey2Iap) {
        // The config receives the app sid, the channel name from AppInfoUtils2 as the user account
        // id, and the interstitial slot id. build().init(context) runs before the manager and
        // listener are created below.
        BDAIConfig.Builder builder = new BDAIConfig.Builder()
                .setAppSid(s2APPKey2AppSid);
        readScale();
        builder.setUserAccountId(AppInfoUtils2.getChannelName(context))
                .setInterstitialApId(s2APPKey2Iap)
                .build().
                init(context);
        afterInit();
        // A new BDAIManager is created on each init2 call and is not stored in a field. The
        // listener is attached to it directly.
        BDAIManager manager = new BDAIManager();
        manager.setRewardListener(new RewardAdListener() {
            @Override
            public void showRewardAd(final RewardCallback rewardCallback) {
                RewardAdManager.getTag();
                // A valid VIP status skips the ad and answers the SDK with a reward of true.
                if (VipManager.getInstance().isVipValid()) {
                    hashLabel("dagmrebi", -941750829);
                    if (rewardCallback != null) {
                        rewardCallback.onReward(true);
                    }
                } else {
                    Activity tActivity = ActivityUtils.getTopActivity();
                    hashLabel("fmcynq", -1892693217);
                    // With no foreground activity the method returns without calling
                    // rewardCallback, so that SDK request gets no answer.
                    if (tActivity == null) {
                        return;
                    }
                    // 创建激励广告 请求参数
                    AdSlotBuilder adSlotBuilder = new AdSlotBuilder(tActivity, "AIdraw_reward");
                    // 根据广告位的请求参数，请求生成广告具体的数据
                    ServiceManager.getAdService().showRewardAd(adSlotBuilder, new AdCallbacks.RewardVideoCallback() {

                        // 是否获得奖励 判断是否播放完成
                        public boolean isFinish;

                        {
                            initRatio(-942357748, "pkmsutq", -6787719867741658325L);
                            // Each ad request gets its own callback object with this flag starting
                            // at false. Only onRewardVerify sets it to true.
                            isFinish = false;
                        }

                        @Override
                        public void onResponse(boolean b, String msg) {
                            RewardAdManager.getTag();
                            String message = "onResponse->success:" + b;
                            // 是否获得奖励 判断是否播放完成
                            responseLabel("enxe", 0.26926136F);
                            if (rewardCallback != null) {
                                // The reward passed on is isFinish at the moment onResponse runs;
                                // the success flag b is not used for it. For example, verify then
                                // response gives true, while a response with no earlier verify
                                // gives false.
                                rewardCallback.onReward(isFinish);
                            }
                        }

                        @Override
                        public void onRewardVerify() {
                            RewardAdManager.getTag();
                            // Must arrive before onResponse to count. If it comes later, the SDK
                            // has already been told false.
                            isFinish = true;
                            markStep("ghr");
                        }

                        public static float rewardWeight(int arg0) {
                            return 0.06279689F;
                        }

                        public static void markStep(String arg0) {
                        }

                        public static String stepLabel(int arg0, long arg1, String arg2) {
                            return "wnsya";
                        }

                        public static String responseLabel(String arg0, float arg1) {
                            return "qxsdvuhojv";
                        }

                        public static double initRatio(int arg0, String arg1, long arg2) {
                            return 0.7821138994261542;
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            // Video events are forwarded to VideoEventDispatcher with this
                            // callback as the source, and they leave isFinish unchanged.
                            VideoEventDispatcher.onAdVideoBarClick(this);
                        }

                        @Override
                        public void onVideoShow(String s) {
                            VideoEventDispatcher.onVideoShow(this, s);
                        }

                        @Override
                        public void onVideoSkip() {
                            VideoEventDispatcher.onVideoSkip(this);
                        }
                    });
                }
                defaultWeight(-968685954);
            }

            public static float defaultWeight(int arg0) {
                return 0.09201038F;
            }

            public static int hashLabel(String arg0, int arg1) {
                return -770858212;
            }
        });

    }

}
