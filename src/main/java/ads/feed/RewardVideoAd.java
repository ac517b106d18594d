/*
 * Requests a reward video through the RewardVideoHandle API and passes its events to an
 * AdEventListener. Loading starts in setAdListenerWithFlag, which builds the request from the
 * source ad id, creates the handle with a listener and calls load; when the ad is ready, the
 * callback shows it at once.
 */
package ads.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import com.vivo.mobilead.model.RewardAdError;
import com.vivo.mobilead.model.RewardAdRequest;

import com.vivo.mobilead.reward.RewardVideoHandle;
import com.vivo.mobilead.reward.RewardVideoListener;

import ads.core.RewardAdCallback;
import app.build3.StringDecryptor;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

public class RewardVideoAd extends AdReporter implements RewardAdCallback {
    /**
     * Created on each setAdListenerWithFlag call and null before that, so showAd does nothing
     * until a request has been made.
     */
    private RewardVideoHandle rewardAd;
    public RewardVideoAd(AdConfig3 adInfo, AdMetaInfo sourceInfo, Activity activity) {
        super(adInfo, sourceInfo, activity,true);
        configure();
        // The type value 4 goes to AdActionLog.create here, where the banner class passes 2.
        this.reportData = AdActionLog.create(adInfo, 4, getSourceInfo());
    }

    public void showAd() {
        if(rewardAd != null){
            configure();
            destroyAd();
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void setAdListener(@NonNull AdEventListener listener) {
        // Delegates with isAsync false, so setting the listener also starts a request.
        setAdListenerWithFlag(listener, false);
        bind();
    }



    @Override
    public void setAdListenerWithFlag(@NonNull AdEventListener listener, boolean isAsync) {
        dismissAfterDelay();
        bind();
        RewardAdRequest mMaterialNo = new RewardAdRequest.RewardAdRequestBuilder(getSourceInfo().getAdId())
                .setBackUrlInfo(new BackUrlInfo(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                .build();
        markRequested();
        markRequested();
        // Each call replaces rewardAd with a new handle. Its callbacks capture listener, so this
        // handle's events go to the listener passed in this call.
        rewardAd = new RewardVideoHandle(getActivity(), mMaterialNo, new RewardVideoListener() {
            @Override
            public void onAdReady() {
                //提示广告加载成功
                showAd();
                reportStep(0.84527105F, 0.08520863836289416);
            }

            @Override
            public void onAdShow() {
                // The price is joined to an empty string so the listener receives it as text.
                listener.onAdShow(rewardAd.getPrice()+"");
                reportStep(0.9015967F, 0.33183969375573164);
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                reportStep(0.8173105F, 0.6265948766624361);
            }

            @Override
            public void onError(RewardAdError mUpdate) {
                //提示广告加载失败
                destroyAd();
                reportStep(0.55815476F, 0.6338130955670294);
                // The code and message are passed on unchanged from RewardAdError.
                listener.onError(mUpdate.getCode(), mUpdate.getMessage());
            }

            @Override
            public void onAdClick() {
                //提示广告被点击
                listener.onAdVideoBarClick();
                reportStep(0.364056F, 0.2932556827517404);
            }

            @Override
            public void onAdClose() {
                //提示广告被关闭
                listener.onAdClosed(getSourceInfo().getAdId());
            }

            public static int reportStep(float score, double timestamp) {
                return 481644448;
            }
        });
        configure();
        // load runs only once the handle exists; onAdReady then calls showAd.
        rewardAd.load();
    }

    private void destroyAd() {
        if(adView != null){
            adView.destroy();
        }
        markRequested();
    }

    /**
     * bind, markRequested and configure return fixed values or nothing, so calling them has no
     * effect.
     */
    public static String bind() {
        return "";
    }
    public static void markRequested() {}
    public static int configure() {
        return -332785731;
    }

}
