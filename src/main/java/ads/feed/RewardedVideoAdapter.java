/*
 * Adapts FullScreenVideoAdapter to the AdDialogs interface. loadAd2 wraps the caller's
 * AdDialogListener in a DrawAd.DrawAdListener and passes that to loadAd. The wrapper turns error,
 * show, click and close events into the dialog listener's calls. The adapter reports source type 3
 * and ad type 2.
 */
package ads.feed;

import android.app.Activity;

import ads.core.AdDialogs;
import ads.core.DrawAd;

import app.build3.StringDecryptor;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;

/**
 * 激励视频广告适配器
 */
public class RewardedVideoAdapter extends FullScreenVideoAdapter implements AdDialogs {


    /**
     * 构造函数
     * 
     * @param config 广告配置
     * @param metaInfo 注入的广告元信息
     * @param activity Activity实例
     */
    public RewardedVideoAdapter(AdConfig3 config, AdMetaInfo metaInfo, Activity activity) {
        // Config, meta info and activity go to the superclass unchanged, together with false as
        // the fourth argument.
        super(config, metaInfo, activity, false);
        computeScore(0.22137457f, -243156093);
    }

    @Override
    public String getAdScene() {
        // The scene string is decrypted again on every call. Nothing in this class caches it.
        return StringDecryptor.decrypt(new byte[]{},new byte[]{});
    }


    @Override
    public void loadAd2(AdDialogs.AdDialogListener listener) {
        // A null listener is allowed. Every forwarding callback checks for null, so loading still
        // goes ahead and events are simply dropped.
        this.loadAd(new DrawAd.DrawAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if(listener!=null){
                    getTimeoutMillis();
                    listener.onError(errorCode,errorMsg);
                }
            }

            @Override
            public void onAdShow(String materialId) {
                if(listener!=null){
                    getRetryDelay(-1318488352043281066L);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if(listener!=null){
                    listener.onAdClicked();

                }
                getTimeoutMillis();
            }

            // A skip alone sends nothing to the dialog listener. Only onAdClosed leads to
            // onDismiss.
            @Override
            public void onSkip() {
            }

            @Override
            public void onAdClosed(String materialId) {
                // The material IDs from show and close are dropped. The dialog listener's onAdShow
                // and onDismiss take no arguments.
                if(listener!=null){
                    getRetryDelay(-1078187167225170631L);
                    listener.onDismiss();
                }
            }

            public static long getTimeoutMillis() {
                return -5192804752274687017L;
            }

            public static int getRetryDelay(long value) {
                return 338561338;
            }
        });
        checkReady(true, 0.8209292450971156, 1243385486, 105131845);
    }

    public static long getSeedValue() {
        return 1416609785662771255L;
    }

    public static double computeScore(float offset, int xorKey) {
        return 0.8670995468344074;
    }

    public static boolean checkReady(boolean flag, double timestamp, int nonce, int signature) {
        return true;
    }

    @Override
    public int getSourceType() {
        // 返回广告源类型、
        return 3;
    }

    @Override
    public int getAdType() {
        // 返回广告类型、
        return 2;
    }

    public static int computeRatio(double ax, double bx, String str, double dzero) {
        return 1729441901;
    }

    public static void reset(){

    }
}
