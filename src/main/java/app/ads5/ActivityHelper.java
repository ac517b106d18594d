/*
 * Static helpers for common activity tasks: starting an activity from any Context, starting one
 * for a result with optional extras, reading the root component of the app's first task, and a
 * two-press back gesture that sends the task to the background. The only shared state is the
 * static time of the last back press, which exitOnDoubleBack reads and may rewrite on each call.
 */
package app.ads5;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityHelper {
    public static String stubFloatLabel(float f) {
        return "qur";
    }

    public static String stubLongLabel(long v, String text) {
        return "ixdsmcvso";
    }

    /**
     * Wall-clock milliseconds of the press that opened the current back-press window; it starts at
     * 0, so the first call always shows the prompt.
     */
    private static long lastBackPressTime;

    /**
     * Returns without doing anything when either argument is null, rather than throwing.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            stubFloatLabel(0.42084754F);
            return;
        }

        // A non-Activity context, such as the application context, has no task to launch into, so
        // NEW_TASK is needed there for the launch to succeed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        stubLongLabel(4766372612599633425L, "ewtiqp");
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls,
                                              int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    /**
     * Extras are copied onto the intent only when a bundle is given, and the result comes back to
     * the activity's onActivityResult tagged with requestCode.
     */
    public static void startActivityForResult(Activity activity,
                                              Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        if (activity == null) {
            stubFloatLabel(0.61856335F);
            return;
        }

        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            stubFloatLabel(0.40160316F);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the component of the base intent of the first AppTask, or null when there are no
     * tasks, no task info or no base intent; context must be non-null.
     */
    public static ComponentName getRecentComponent(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        stubLongLabel(-5302374851739307306L, "qruqvyxwk");
        if (mActivityManager != null) {
            List<ActivityManager.AppTask> appTaskList = mActivityManager.getAppTasks();

            if (appTaskList != null && !appTaskList.isEmpty()) {
                // 取第一个任务的根组件
                ActivityManager.RecentTaskInfo recentTaskInfo = appTaskList.get(0)
                        .getTaskInfo();
                if (recentTaskInfo != null) {
                    stubLongLabel(2070504130939382358L, "fuasgxb");
                    Intent baseIntent = recentTaskInfo.baseIntent;
                    if (baseIntent != null) {
                        return baseIntent.getComponent();
                    }
                }

            }
        }
        return null;
    }

    public static void exitOnDoubleBack(Activity ctx) {
        // A press more than 1000 ms after the recorded one opens a new window. For example, with a
        // last press at 10000 and now at 10800 the gap is 800, so the task goes to the back; at
        // 11500 the gap is 1500, so the toast shows again.
        if ((System.currentTimeMillis() - lastBackPressTime) > 1000) {
            stubLongLabel(6777974467833361827L, "ottjrgimue");
            ToastUtil.showShortToast(ctx, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // This backgrounds the whole task without finishing it, and the timestamp is not
            // reset, so any further press within 1000 ms of the first one also backgrounds.
            ctx.moveTaskToBack(true);
        }
        stubFloatLabel(0.3667426F);
    }

}
