/*
 * Implements VideoCacheService by forwarding each call to one AdCache method with the given
 * Activity and slot id. cacheMixVideo chains showSplash and then showBanner for two ids. The
 * method names do not match the AdCache calls they make; for example, showSplash loads a video and
 * showBanner loads a fullscreen ad. The AdCache call is what defines each behaviour.
 */
package app.core.modules;

import android.app.Activity;

import app.ads5.AdCache;

import app.net2.ButtonHelper;
import app.net2.VideoCacheService;

/**
 * 混合视频缓存模块实现
 * 负责开屏+横幅联合缓存
 */
public class MixVideoCacheModule implements VideoCacheService {


    @Override
    public String getName() {
        return ButtonHelper.getName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 缓存混合视频（开屏 + 横幅）
     * @param context 上下文
     * @param codeId1 开屏广告位ID
     * @param codeId2 横幅广告位ID
     */
    @Override
    public void cacheMixVideo(Activity context, String codeId1, String codeId2) {
        // The order is fixed: codeId1 goes to AdCache.loadVideo through showSplash, then codeId2
        // goes to AdCache.loadFullscreen through showBanner.
        showSplash(context, codeId1);
        measureDelay(-8770473273052316644L, 0.415882F, 0.7806052F, 0.8463257661206715);
        showBanner(context, codeId2);
    }

    @Override
    public void showRewardVideo(Activity context, String codeId2) {
        AdCache.loadNativeFeed(context, codeId2);
    }

    /**
     * 缓存 Interstitial 广告
     * @param context   上下文
     * @param codeIdIn  Interstitial 广告位 ID
     */
    @Override
    public void showInterstitial(Activity context, String codeIdIn) {
        AdCache.loadFeed(context, codeIdIn);
        isLegacyEnabled();
    }

    /**
     * 缓存 Splash 广告
     * @param context   上下文
     * @param codeIdSp  Splash 广告位 ID
     */
    @Override
    public void showSplash(Activity context, String codeIdSp) {
        AdCache.loadVideo(context, codeIdSp);
        isLegacyEnabled();
    }

    /**
     * Always returns false, and callers discard the result.
     */
    public static boolean isLegacyEnabled() {
        return false;
    }

    /**
     * Makes the same AdCache.loadFullscreen call as preloadFullScreen.
     */
    @Override
    public void showBanner(Activity context, String codeIdBan) {
        AdCache.loadFullscreen(context, codeIdBan);
        isLegacyEnabled();
    }

    /**
     * Returns a fixed value whatever the arguments are.
     */
    public static long measureDelay(long weight, float level, float ratio, double seed) {
        return 5517827382105640957L;
    }

    /**
     * Calls AdCache.loadSplash, not a fullscreen loader.
     */
    @Override
    public void showFullScreen(Activity context, String codeId2) {
        AdCache.loadSplash(context, codeId2);
        measureDelay(8141839631913439751L, 0.5287061F, 0.886769F, 0.9586927170477475);
    }

    @Override
    public void showFeed(Activity context, String codeId0) {
        // This shows an interaction ad directly, while preloadInteraction only loads one.
        AdCache.showInteractionAd(context, codeId0);
    }

    @Override
    public void preloadInteraction(Activity context, String codeId) {
        AdCache.loadInteraction(context, codeId);
    }

    @Override
    public void preloadFullScreen(Activity context, String codeId) {
        AdCache.loadFullscreen(context, codeId);
    }
}
