/*
 * Shows a vivo splash ad through the BannerAdWrapper interface. The constructor creates the report
 * record and then builds one RewardAdRequest (5-second timeout, back-URL info, type 1), which
 * every later showBanner call reuses. showBanner checks the container, then creates a new
 * SplashView whose callback forwards the SDK's show, click, skip, time-over and error events to
 * the caller's listener. destroy releases the view stored in splashView, which is set only after a
 * showBanner call gets past its container checks.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.core.BannerAdWrapper;

import com.vivo.mobilead.model.RewardAdError;
import com.vivo.mobilead.model.RewardAdRequest;

import app.build3.StringDecryptor;

import com.vivo.mobilead.splash.SplashCallback;
import com.vivo.mobilead.splash.SplashView;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

/**
 * 开屏广告备用适配器
 * 继承AdReporter，实现BannerAdWrapper接口
 * 处理开屏广告的加载和事件监听
 */
public class BackupSplashAdapter extends AdReporter implements BannerAdWrapper {
    /* 开屏视图 */
    private SplashView splashView;
    /* 开屏请求 */
    private RewardAdRequest splashRequest;
    /**
     * The request is built here, so splashRequest is already set before any showBanner call can
     * pass it to SplashView.
     */
    public BackupSplashAdapter(AdConfig3 adConfig, AdMetaInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        // 创建上报数据
        reportData = AdActionLog.create(adConfig, 1, getSourceInfo());
        // 构建请求
        buildRequest();
    }
    /**
     * 构建开屏广告请求
     */
    private void buildRequest() {
        // 获取广告位ID
        final String placementId = getSourceInfo().getAdId();
        RewardAdRequest.RewardAdRequestBuilder builder = new RewardAdRequest.RewardAdRequestBuilder(placementId);
        // 设置超时时间
        builder.setTimeout(5 * 1000);
        // Both strings come from StringDecryptor and go into BackUrlInfo in this order: url first,
        // then backUrl.
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String backUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // 设置返回信息
        builder.setBackUrl(new BackUrlInfo(url, backUrl));
        // 设置加载类型
        builder.setType(1);
        // 构建请求
        splashRequest = builder.build();
    }

    @Override
    public void destroy() {
        // If showBanner has never created a view, destroy does nothing.
        if (splashView != null) {
            // 释放开屏视图
            splashView.release();
        }
    }

    /**
     * 显示Banner广告
     * @param container 广告容器
     * @param listener 事件监听器
     * @param forceLoad 是否强制加载
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdWrapper.BannerEventListener listener, boolean forceLoad) {
        // 检查容器是否为空
        if (container == null) {
            // A null container and a hidden container both report code 2100 and return before a
            // SplashView is created, so splashView keeps its previous value.
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 检查容器是否可见
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        SplashCallback callback = new SplashCallback() {
            @Override
            public void onAdShow() {
                // This reads the splashView field when the event fires, and turns the price into
                // text by joining it with an empty string.
                listener.onAdShow(getSourceInfo().getAdId(), "" + splashView.getPrice());
            }

            @Override
            public void onViewReady(@NonNull View view) {
                // Clearing the container first leaves the ad view as its only child.
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdTimeOver() {
                // 调用超时回调
                listener.onTimeout();
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
            }

            @Override
            public void onError(@NonNull RewardAdError error) {
                // The SDK's own error code and message are passed through unchanged, unlike the
                // fixed 2100 used for container failures.
                listener.onError(error.getCode(), error.getMessage());
            }
        };
        // 创建开屏视图
        splashView = new SplashView(getActivity(), callback, splashRequest);
        // 显示开屏
        splashView.show();
    }

    /**
     * 加载Banner广告
     * @param container 广告容器
     * @param listener 事件监听器
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdWrapper.BannerEventListener listener) {
        // showBanner never reads forceLoad, so loadBanner behaves exactly like showBanner.
        showBanner(container, listener, false);
    }
}
