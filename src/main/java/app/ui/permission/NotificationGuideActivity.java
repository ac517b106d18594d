/*
 * Shows a full-width guide window pinned to the bottom-left of the screen and closes it after five
 * seconds. launchGuide starts it in a new task that is kept out of the recent apps list. initViews
 * then reshapes the window so it takes no focus and lets touches outside it fall through. It also
 * loads the launcher icon by name into the image view and schedules dismiss on the inherited
 * handler.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.main.R;

import app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    public static void launchGuide(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        // NEW_TASK together with EXCLUDE_FROM_RECENTS puts the guide in its own task, which does
        // not appear in the recent apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 不获取焦点，窗口外的触摸交给下层
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ImageView mImgBg = (ImageView) findViewById(R.id.notification_large_icon);
        int iconId = QfqResourceUtil.getMipmapId(this, "ic_launcher");
        mImgBg.setImageResource(iconId);

        // The 5000 ms delay is the guide's whole lifetime, since dismiss only calls finish.
        handler.postDelayed(NotificationGuideActivity.this::dismiss, 5000L);
    }

    private void dismiss() {
        finish();
    }
}
