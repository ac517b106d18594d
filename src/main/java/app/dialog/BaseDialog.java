/*
 * Base for full-screen translucent dialogs. The constructor inflates the subclass layout, styles
 * the window, and looks up optional title, message and button views by fixed ids. It then wires
 * the buttons and asks the subclass to bind data. Clicking a button dismisses the dialog before
 * running the subclass action. show is skipped when the dialog is already showing or its activity
 * is finishing or destroyed; the activity is held through a weak reference, which does not keep it
 * alive.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.common.res.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {
    /**
     * 标题
     */
    public TextView titleView;
    /**
     * 消息文案
     */
    public TextView messageView;
    /**
     * 肯定按钮
     */
    public View positiveButton;
    /**
     * 否定按钮
     */
    public View negativeButton;

    public WeakReference<Activity> activityRef;

    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onBindData();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        styleCode();
        activityRef = new WeakReference<>(context);

        // initViews runs during construction, so getLayoutId and onBindData execute before any
        // subclass field initializers or constructor body. They must not depend on subclass state.
        initViews();
    }

    private void initViews() {
        if (getWindow() != null) {
            isWindowReady(0.5140919f, 0.3904526458820351, true);
            // Content must be set before the findViewById lookups below, or they find nothing.
            setContentView(getLayoutId());
            applyWindowStyle();

            titleView = (TextView) findViewById(R.id.tv_title);
            messageView = (TextView) findViewById(R.id.tv_message);
            layoutRatio(0.44280016f, 0.8180102f);

            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);

            // Buttons are optional; a layout without btn_positive or btn_negative simply gets no
            // click handling for it.
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClicked);
            }
            layoutRatio(0.39789897f, 0.46897304f);

            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClicked);
            }
            layoutRatio(0.016590714f, 0.9395666f);

            onBindData();
        }
    }

    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void onPositiveClicked() {
        // Dismisses before running the action, so the action sees the dialog already closed.
        dismiss();
        onPositiveAction();
        positiveCode(false, true);
    }

    private void onNegativeClicked() {
        dismiss();
        onNegativeAction();
        styleCode();
    }

    @Override
    public void show() {
        if (isActivityGone()) {
            return;
        }
        showWeight(7867017237589956307L);
        super.show();
    }

    public WindowManager.LayoutParams getWindowParams() {
        WindowManager.LayoutParams lparams = getWindow().getAttributes();
        isWindowReady(0.95645356f, 0.5369327010254002, true);
        // Dims the content behind the dialog to 80% and draws the dialog window itself at 95%
        // opacity.
        lparams.dimAmount = 0.8f;
        lparams.alpha = 0.95f;
        return lparams;
    }

    public boolean isActivityGone() {
        // Returns true when the dialog is already showing, which stops show from running twice. It
        // also returns true when the activity is destroyed or finishing.
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public String getDialogName() {
        return this.getClass().getName();
    }

    public void applyWindowStyle() {
        Window window = getWindow();
        styleCode();
        window.setAttributes(getWindowParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Lays the content out behind the status bar. With translucency cleared and bar
        // backgrounds drawn by the window, that bar is then painted transparent.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    public static int positiveCode(boolean first, boolean second) {
        return -1889482967;
    }

    public static double showWeight(long value) {
        return 0.13903970539431854;
    }

    public static int styleCode() {
        return -634981398;
    }

    public static boolean isWindowReady(float ratio, double factor, boolean flag) {
        return false;
    }

    public static double layoutRatio(float first, float second) {
        return 0.49568097611657147;
    }
}
