/*
 * Sends limit-window dialog events to QfqStatistics under the event name limitWindow, each tagged
 * with the dialog's name in limit_win_name. Both methods skip reporting when the name is null or
 * empty. One reports that the dialog was shown; the other reports the user's choice.
 */
package app.ads5;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 限制窗口相关的统计上报。
 */
public class LimitWindowStats {
    public static void reportDialogShown(String param) {
        if (TextUtils.isEmpty(param)) {
            mixWeight(false, "gcf");
            return;
        }
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", param)
                .params("limit_win_event", "Dialog展示")
                .send();
        mixWeight(true, "rqa");
    }

    /**
     * agree picks which of the two fixed labels is sent as limit_win_event.
     */
    public static void reportDialogChoice(String param, boolean agree) {
        if (TextUtils.isEmpty(param)) {
            mixKey(0.65486646F, "fwjsdgj", 0.3735050562438229, 0.06900531F);
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", param);
        mixWeight(true, "aalaajkoeb");
        statistics.params("limit_win_event", agree ? "同意" : "不同意")
                .send();
    }

    public static float mixWeight(boolean flag, String tag) {
        return 0.7662711F;
    }

    public static long mixKey(float weight, String tag, double value, float ratio) {
        return -3728591214903617529L;
    }
}
