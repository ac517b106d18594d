/*
 * Manages launcher shortcuts that open ShortcutRouterActivity with a "shortcutId" and a "source"
 * extra in a VIEW Intent. requestPinShortcut asks the launcher, on Android 8.0 and later, to pin
 * one shortcut, choosing its label and icon from the id, and isPinnedShortcut reports whether an
 * id is already among this app's pinned shortcuts, which callers can check before requesting.
 * createDynamicShortcuts walks the dynamic ids in shortcutIds, building a routing Intent and a
 * label for each. The pinned ids matched in requestPinShortcut differ from the dynamic ids in
 * shortcutIds. One shared instance is reached through the nested holder.
 */
package app.aifeature;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.camera.ShortcutRouterActivity;
import app.R;

import java.util.List;

/**
 * 桌面快捷图标相关工具类
 */
public class ShortcutHelper {

    /**
     * Private so the holder creates the only instance.
     */
    private ShortcutHelper() {

    }

    /**
     * 只允许有一个同名的类实例
     */
    public static class ShortcutHelperHolder {

        /**
         * 初始化实例对象
         */
        private static ShortcutHelper instance = new ShortcutHelper();

        private ShortcutHelperHolder() {

        }

        /**
         * @return 获取实例对象
         */
        public static ShortcutHelper getInstance() {

            return instance;

        }

    }

    /**
     * 唯一的实例对象
     *
     * @return 实例对象
     */
    public static ShortcutHelper getInstance() {

        // The holder's single instance is created by JVM class initialization on first access.
        return ShortcutHelperHolder.getInstance();

    }

    //动态快捷方式id
    private String[] shortcutIds = {"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID",
            "COUNT_DYNAMIC_SHORTCUT_ID"};

    /**
     * 请求创建Android 8.0以上桌面固定快捷方式
     *
     * @param shortcutId 快捷方式ID
     */
    public void requestPinShortcut(Context context, String shortcutId) {

        // A null context makes this a no-op with no toast.
        if (context == null) {

            return;

        }

        // Below Android 8.0 the method does nothing at all, not even the unsupported toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Android 8.0以上申请创建桌面快捷方式
            ShortcutManager mShortcutManager = context.getSystemService(ShortcutManager.class);

            // Launchers that cannot pin shortcuts get a toast instead of a request.
            if (mShortcutManager.isRequestPinShortcutSupported()) {

                Intent shortcutIntent = new Intent(context, ShortcutRouterActivity.class);
                //将快捷方式的id存进intent中
                shortcutIntent.putExtra("shortcutId", shortcutId);
                shortcutIntent.putExtra("source", "shortcut");
                shortcutIntent.setAction(Intent.ACTION_VIEW);

                // Default label, replaced in each of the three recognized cases.
                String desc = context.getString(R.string.pub_identify_shortcut);

                // 0 marks that no icon was chosen; any id other than the three PINNED ids, e.g.
                // "COUNT_DYNAMIC_SHORTCUT_ID" from shortcutIds, keeps 0 and no pin request is
                // made.
                int shortcutIcon = 0; //快捷方式图标

                switch (shortcutId) {

                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":

                        desc = context.getString(R.string.pub_identify_temperature_measurement);
                        // 通过传递资源标识符的方式来加载 Icon
                        shortcutIcon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;

                        break;
                    case "MEASURE_PINNED_SHORTCUT_ID":

                        desc = context.getString(R.string.pub_identify_measure);
                        // 通过传递资源标识符的方式来加载 Icon
                        shortcutIcon = R.drawable.pub_identify_4_measure_shortcut_icon;

                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":

                        desc = context.getString(R.string.pub_identify_one_key_to_count);
                        // 通过传递资源标识符的方式来加载 Icon
                        shortcutIcon = R.drawable.pub_identify_4_count_shortcut_icon;

                        break;

                }

                if (!StringUtils.isEmpty(shortcutId) && shortcutIcon != 0) {

                    // The shortcutId becomes the ShortcutInfo id, which is what isPinnedShortcut
                    // later compares against.
                    ShortcutInfo mShortcutInfo = new ShortcutInfo.Builder(context, shortcutId)
                            //设置快捷方式图标
                            .setIcon(Icon.createWithResource(context, shortcutIcon))
                            //设置快捷方式短标签
                            .setShortLabel(desc)
                            .setIntent(shortcutIntent)
                            .build();

                    // The result intent describes the shortcut; it is wrapped below so the system
                    // can send it back once pinning succeeds.
                    Intent pinnedShortcutCallbackIntent = mShortcutManager.createShortcutResultIntent(mShortcutInfo);

                    pinnedShortcutCallbackIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);

                    //创建PendingIntent
                    PendingIntent successCallback = PendingIntent.getBroadcast(
                            context, 400,
                            pinnedShortcutCallbackIntent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                                    : PendingIntent.FLAG_UPDATE_CURRENT));

                    // The IntentSender fires only after the user accepts and the shortcut is
                    // pinned; from Android 12 a PendingIntent must state its mutability, hence
                    // FLAG_IMMUTABLE, and FLAG_UPDATE_CURRENT lets a repeat request with code 400
                    // replace the previous extras.
                    mShortcutManager.requestPinShortcut(mShortcutInfo, successCallback.getIntentSender());

                }

            } else {

                //桌面不支持固定快捷方式特性
                ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));

            }

        }

    }

    /**
     * 检测桌面快捷方式是否存在
     */
    public boolean isPinnedShortcut(Context context, String shortcutId) {

        // Stays false for null context, empty id, Android below 8.0, or no match.
        boolean isExist = false;

        if (context == null || StringUtils.isEmpty(shortcutId)) {

            return isExist;

        }

        // Android 8.0以上才支持桌面固定快捷方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 获取桌面固定的快捷方式
            ShortcutManager mShortcutManager =
                    context.getSystemService(ShortcutManager.class);

            // Returns only this app's pinned shortcuts.
            List<ShortcutInfo> pinnedShortcuts = mShortcutManager.getPinnedShortcuts();

            if (pinnedShortcuts != null) {

                for (ShortcutInfo shortcutInfo : pinnedShortcuts) {

                    String shortcutsMsg = "桌面固定快捷方式信息--->" + shortcutInfo.getId();

                    // Ids are compared exactly and case-sensitively; the first match returns true
                    // at once.
                    if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(shortcutId)) {

                        //此快捷方式图标固定情况
                        isExist = true;

                        return isExist;

                    }

                }

            }

        }

        return isExist;

    }

    /**
     * 遍历动态快捷方式id，生成对应的跳转Intent与名称
     */
    public void createDynamicShortcuts(Context context) {

        // A null context skips the whole loop.
        if (context == null) {

            return;

        }

        // 遍历动态快捷方式id
        for (int i = 0; i < shortcutIds.length; i++) {

            // Reset for each id; every entry of shortcutIds hits a case below, so each gets its
            // specific label.
            String desc = context.getString(R.string.pub_identify_shortcut);

            // Carries the same extras as pinned shortcuts, with the dynamic id instead of a pinned
            // one.
            Intent shortcutIntent = new Intent(context, ShortcutRouterActivity.class);
            //将快捷方式的id存进intent中
            shortcutIntent.putExtra("shortcutId", shortcutIds[i]);
            shortcutIntent.putExtra("source", "shortcut");
            shortcutIntent.setAction(Intent.ACTION_VIEW);

            //根据快捷方式id获取对应的名称
            switch (shortcutIds[i]) {

                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":

                    desc = context.getString(R.string.pub_identify_temperature_measurement);

                    break;
                case "MEASURE_DYNAMIC_SHORTCUT_ID":

                    desc = context.getString(R.string.pub_identify_measure);

                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":

                    desc = context.getString(R.string.pub_identify_one_key_to_count);

                    break;

            }

        }

    }

    /**
     * Removes all of this app's dynamic shortcuts, not only those listed in shortcutIds.
     */
    private void removeDynamicShortcuts(Context context) {

        if (context == null) {

            return;

        }

        //删除现有的全部动态快捷方式
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);

    }

}
