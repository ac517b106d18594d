/*
 * Home-screen widget provider whose layout offers shortcut buttons into MainActivity and which
 * tracks in shared preferences whether any instance is on the launcher. onUpdate binds each button
 * to a PendingIntent from buildJumpIntent, carrying a jumpType and IDENTIFY_TYPE pair in a
 * "dataBundle" extra with source "appWidget". requestPinWidget asks the launcher to pin the widget
 * with a callback broadcast built by createPinIntent, and onReceive recognizes that broadcast by
 * its package-scoped action and reports success. onEnabled, onDisabled and isWidgetAdded keep the
 * IS_ADDED_WIDGET flag in step.
 */
package widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scanapp.identify.module.identify.activity.MainActivity;
import com.scanapp.identify.R;

import vch.qqf.common.QfqStatistics;

/**
 * 首页小工具
 */
public class PinWidgetProvider extends AppWidgetProvider {

    private final String TAG = "ScanAppWidget";

    private RemoteViews remoteViews;
    private ComponentName pinComponent;
    /**
     * Filled lazily in onReceive from the package name, so it matches the action createPinIntent
     * puts on the callback intent.
     */
    private String pinAction;

    public PinWidgetProvider() {
    }

    /**
     * Each button needs its own requestCode: PendingIntents whose intents differ only in extras
     * are treated as the same, and FLAG_UPDATE_CURRENT would overwrite one button's extras with
     * another's, e.g. word (200, jumpType 2, type 2) versus plant (201, jumpType 2, type 4).
     */
    private PendingIntent buildJumpIntent(Context context, int requestCode, int jumpType, int identifyType) {
        Intent goMainIntent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);

        goMainIntent.putExtra("source", "appWidget");
        goMainIntent.putExtra("dataBundle", bundle);

        if (context == null) {
            return null;
        }
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 every PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(context, requestCode, goMainIntent, flag);
    }

    /**
     * 已加过的小工具
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                    PinWidgetProvider.class));
            // This path only ever sets the flag to true; when no ids are found, the value last
            // written by onEnabled or onDisabled decides the result.
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }


    public static PendingIntent createPinIntent(Context context) {
        String packName = context.getPackageName();
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(context, PinWidgetProvider.class));
        if (context == null) {
            return null;
        }
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }

        // This request code belongs to a broadcast PendingIntent, so it does not clash with the
        // activity PendingIntent that also uses 300 in onUpdate.
        return PendingIntent.getBroadcast(context, 300, intent, flag);
    }

    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            // Pinning from inside the app needs API 26 and launcher support; otherwise a short
            // toast asks the user to add the widget by hand.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                    && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                boolean requestPinAppWidgetSupported = appWidgetManager.isRequestPinAppWidgetSupported();

                //创建好一个PendingIntent,按钮点击
                appWidgetManager.requestPinAppWidget(new ComponentName(context, PinWidgetProvider.class), null, createPinIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass routes the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled; the code after it handles only the pin-success broadcast.
        super.onReceive(context, intent);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            if (StringUtils.isEmpty(pinAction)) {
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            if (action.equals(pinAction)) {
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function")
                        .params("addWidgets_function_desc", "addSuccess")
                        .send();

            }

        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // A fresh RemoteViews is built each time, and the same click bindings are applied to every
        // id passed in.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        pinComponent = new ComponentName(context, PinWidgetProvider.class);

        PendingIntent measureIntent = buildJumpIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, measureIntent);

        PendingIntent wordIntent = buildJumpIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, wordIntent);

        PendingIntent plantIntent = buildJumpIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plantIntent);

        PendingIntent animalIntent = buildJumpIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animalIntent);

        // The outer layout uses -1 for both jumpType and IDENTIFY_TYPE, with request code 300 kept
        // apart from the buttons' codes.
        PendingIntent parentIntent = buildJumpIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, parentIntent);

        //使用这个方法将remoteviews和widget进行相关的绑定
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

}
