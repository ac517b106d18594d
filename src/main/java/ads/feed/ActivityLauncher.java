/*
 * Starts PopupAdActivity from the caller's activity and passes the ad code to it as a string extra
 * in a Bundle. launchWithFlag also puts a boolean extra under a second key, so the popup receives
 * both values together.
 */
package ads.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.core.ActivityLauncherApi;

import app.build3.StringDecryptor;

import ad.popup.PopupAdActivity;

/**
 * Activity 启动实现，用于启动 PopupAdActivity
 *
 * 功能：
 * - 支持普通启动和带标志启动
 * - 通过 Bundle 传递广告代码参数
 */
public class ActivityLauncher implements ActivityLauncherApi {

    @Override
    public void launch(Activity activity, String adCode) {
        Intent intent = new Intent();
        initApi();
        Bundle bundle = new Bundle();
        // The extra key comes from StringDecryptor at runtime rather than from a literal. The
        // popup reads the ad code under whatever key this call returns.
        bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        intent.putExtras(bundle);
        // setClass makes the intent explicit, so PopupAdActivity is started directly without
        // intent resolution, and the extras set above travel with it.
        intent.setClass(activity, PopupAdActivity.class);
        createCrashLog(-987230838);
        activity.startActivity(intent);
    }

    @Override
    public void launchWithFlag(Activity activity, String adCode, boolean showFlag) {
        // 创建启动广告Activity的Intent
        Intent intent = new Intent();
        // 封装广告数据到Bundle中
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        // 设置标志
        initApi();
        // showFlag goes into the same Bundle as the ad code, so a single putExtras call delivers
        // both.
        bundle.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showFlag);
        // 设置传递的数据
        intent.putExtras(bundle);
        // 设置要启动的Activity
        intent.setClass(activity, PopupAdActivity.class);
        // 启动广告Activity
        initApi();
        activity.startActivity(intent);
    }

    public static void logFloat(float value) {
    }

    public static boolean isBelowThreshold(float value) {
        return false;
    }

    public static boolean initApi() {
        return false;
    }

    public static void logParams(boolean first, double ratio, float scale, boolean second) {
    }

    public static void createCrashLog(int code) {
    }
}
