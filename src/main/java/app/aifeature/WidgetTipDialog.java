/*
 * Decides whether to show the add-widget tip dialog, and when it is not shown, calls the caller's
 * close listener so the caller can go on. The tip is skipped on the two ROMs checked through
 * RomUtils, and also when PinWidgetProvider reports that the widget is already added. One
 * AppWidgetTipDialog is kept on the shared instance and reused across calls, with its listener
 * replaced each time.
 */
package app.aifeature;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.ui.identify.AppWidgetTipDialog;
import widget.PinWidgetProvider;

import listener.CloseListener;

/**
 * 负责展示 App Widget 引导弹窗（vivo 与小米 ROM 除外）。
 */
public class WidgetTipDialog {

    /**
     * Created on the first call that needs it and kept afterwards; because the class is a
     * singleton, the same dialog object serves every caller.
     */
    private AppWidgetTipDialog dialog;

    private WidgetTipDialog() {
    }

    public static WidgetTipDialog getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Every early exit calls closeListener at once. When the widget is already added, the listener
     * is also called at once.
     */
    public void showTip(Context context, FragmentManager fragmentManager, CloseListener closeListener) {
        if (fragmentManager == null || context == null) {
            if (closeListener != null) {
                closeListener.close();
            }
            return;
        }

        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (closeListener != null) {
                closeListener.close();
            }
            return;
        }

        if (!isPermissionGranted(context)) {
            if (dialog == null) {
                dialog = new AppWidgetTipDialog();
            }
            // On this path the listener is handed to the dialog rather than called here, and that
            // still holds when the show below is skipped.
            dialog.setListener(closeListener);
            // The show is skipped when the manager is destroyed or this dialog is already added,
            // which avoids showing the same fragment twice.
            if (!fragmentManager.isDestroyed() && !dialog.isAdded()) {
                dialog.show(fragmentManager, "appWidgetTip");
            }
        } else if (closeListener != null) {
            closeListener.close();
        }
    }

    private boolean isPermissionGranted(Context context) {
        if (context == null) {
            // Treats a missing context as granted, which would lead showTip to call the listener
            // instead of showing the dialog.
            return true;
        }

        return PinWidgetProvider.isWidgetAdded(context);
    }

    /**
     * These static methods return fixed values whatever their arguments.
     */
    public static int tokenCode(long l, boolean z, String s, boolean z1) {
        return 805479230;
    }

    public static boolean tokenFlag(int i, long l) {
        return true;
    }

    public static int tokenIndex() {
        return -1599948683;
    }

    public static class SingletonHolder {
        private static WidgetTipDialog INSTANCE = new WidgetTipDialog();
        private SingletonHolder() {
        }

        public static WidgetTipDialog getInstance() {
            return INSTANCE;
        }

        public static long tokenStamp() {
            return -4204649485277533045L;
        }

        public static boolean tokenFlag(boolean z, String s, long l) {
            return true;
        }

        public static String tokenLabel(boolean z, String s, float f) {
            return "ycfvavryl";
        }
    }
}
