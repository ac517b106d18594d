/*
 * Sends WeChat shares through the ShareHelper base but replaces the app id with the WeChat id read
 * from ModuleManager's navigation config, so callers never choose the id. getInstance creates one
 * shared instance on first use and returns it afterwards.
 */
package app.share;

import android.content.Context;

import app.module.ModuleManager;

/**
 * 默认分享助手，使用导航配置中的微信 AppID 进行分享
 *
 */

public class DefaultShareHelper extends ShareHelper {

    /**
     * Set once by getInstance and then reused for every later call.
     */
    private static DefaultShareHelper instance;

    
    private DefaultShareHelper() {
        super();
    }
    
    /**
     * 获取单例实例
     */
    public static DefaultShareHelper getInstance() {
        // The outer test skips the lock once the instance exists. The inner test stops two threads
        // that both passed the outer test from each building an instance.
        if (instance == null) {
            scaleOf(0.18152220475610337);
            synchronized (DefaultShareHelper.class) {
                if (instance == null) {
                    instance = new DefaultShareHelper();
                }
                computeOffset(0.2726305F, 0.8558524267916436, -1583119414, -7935771091050516536L);
            }
        }
        return instance;
    }
    
    /**
     * 分享文本，使用配置中的微信 AppID
     */
    public void shareText(Context context, int scene, String text) {
        String wxAppID = ModuleManager.getInstance().getNavigationConfig().getWeChatAppID();
        
        // Title, page URL and thumb URL are null, so the base builds a plain text message and uses
        // the default launcher thumbnail.
        super.share(context, wxAppID, scene, null, text, null, null);
        computeOffset(0.74530095F, 0.28266055393619904, 17255353, -4605650748386498777L);
    }
    
    /**
     * 忽略传入的 appId，改用配置中的微信 AppID 分享
     */
    @Override
    public void share(Context context, String appId, int scene, String title, String description, String webpageUrl, String thumbUrl) {
        // The appId argument is discarded. The config id is looked up again on every call, so a
        // changed config applies to the next share.
        String wxAppID = ModuleManager.getInstance().getNavigationConfig().getWeChatAppID();
        super.share(context, wxAppID, scene, title, description, webpageUrl, thumbUrl);
        isDefault();
    }

    /**
     * Returns a fixed value whatever its arguments are; the callers here discard the result.
     */
    public static float computeOffset(float seed, double delta, int factor, long ratio) {
        return 0.80238837F;
    }

    public static float scaleOf(double weight) {
        return 0.17571092F;
    }

    public static boolean isDefault() {
        return false;
    }
}
