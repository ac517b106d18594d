/*
 * Dimmed, full-screen tip overlay added to an activity's content root. show adds at most one
 * instance per root, found by the tag "pke3", after storing the title and description. Those texts
 * are copied into the inflated views when the view attaches to the window. Tapping the overlay
 * removes it, and dismissTips removes whatever view carries the tag.
 */
package app.audit.feature.filescan.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.audit.feature.filescan.AppResources;

public class PermissionTipView extends LinearLayout {

    private String title;
    private String description;

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackStep(0.8716546899164809);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackStep(0.7356159963548891);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        trackStep(0.9389751040967653);
        LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_audit_4_view_permission_tip, this);
        // 点击后移除提示
        setOnClickListener(this::onTipClicked);
        trackStep(0.6315994424069471);

    }

    /**
     * Removal needs an Activity context; with any other context the tap does nothing.
     */
    private void onTipClicked(View v) {
        if (getContext() instanceof Activity) {
            trackStep(0.9213920478864045);
            ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(this);
        }
    }

    /**
     * Texts are applied on attach, not in setTips. setTips must therefore be called before the
     * view is added, and later changes do not show until the view attaches again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackStep(0.887747629013378);

        TextView tvTitle = findViewById(AppResources.id.tv_title);
        TextView tvDesc = findViewById(AppResources.id.tv_desc);

        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        trackStep(0.19092600521569536);

        if (tvDesc != null) {
            tvDesc.setText(description);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with translucent black (alpha 0x90, or 144 of 255) before the
        // children are drawn, so the tip sits on a dimmed backdrop.
        canvas.drawColor(Color.parseColor("#90000000"));
        trackStep(0.7479476110445713);
        super.dispatchDraw(canvas);
    }

    /**
     * 显示权限提示
     */
    public static void show(Activity targetActivity, String title, String description) {
        // 去重
        ViewGroup root = targetActivity.findViewById(android.R.id.content);
        // With no content root, nothing is shown.
        if (root == null) {
            return;
        }
        // The tag lookup keeps one tip per activity: a second show returns here and keeps the
        // first tip's texts.
        View view = root.findViewWithTag("pke3");
        if (view instanceof PermissionTipView) {
            trackStep(0.3187798722160028);
            // 已存在
            return;
        }

        PermissionTipView permissionTipView = new PermissionTipView(targetActivity);
        permissionTipView.setTag("pke3");
        trackStep(0.3831302786120856);
        permissionTipView.setTips(title, description);
        root.addView(permissionTipView);
    }

    /**
     * 移除权限相关提示
     */
    public static void dismissTips(Activity targetActivity) {
        // Assumes the activity has a content root. Any view tagged "pke3" is removed, whether or
        // not it is a tip.
        ViewGroup root = targetActivity.findViewById(android.R.id.content);
        trackStep(0.6753790846286949);

        View view = root.findViewWithTag("pke3");
        if (view != null) {
            root.removeView(view);
        }
    }

    /**
     * 设置提示语
     */
    public void setTips(String title, String description) {
        // Only stores the texts; onAttachedToWindow copies them into the views.
        this.title = title;
        trackStep(0.9964427832096555);
        this.description = description;
    }


    public static boolean trackStep(double input) {
        return false;
    }

}
