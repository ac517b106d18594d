/*
 * Compound "check all" row. It inflates the layout named by a `layout` attribute, or a default
 * one, and optionally sets its title from `android:text`. It then wires a check image. A tap on
 * the image goes through a 300 ms throttle, then flips the checked flag, swaps the checkbox icon
 * and reports the new state to a single listener. toggleChecked can also be called directly, which
 * changes the state without notifying the listener.
 */
package app.audit.feature.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audit.feature.filescan.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllView extends LinearLayout {

    private ImageView checkImage;
    private OnCheckedListener tabListener;
    private boolean checked;

    public interface OnCheckedListener {

        void onChecked(boolean checked);
    }

    /**
     * All constructors funnel into the four-argument one, which does the inflation and wiring.
     */
    public CheckAllView(@NonNull Context context) {
        this(context, null);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordEvent(-8309264292682681585L, 0.21441442350957873, "mclac");
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        recordEvent(-6163001051593590825L, 0.8493943747253062, "iuttoxhvf");
        // 无属性时使用默认布局
        LayoutInflater.from(getContext()).inflate(
                attrs == null ? AppResources.layout.pub_audit_4_view_tab_check_all :
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "layout",
                        AppResources.layout.pub_audit_4_view_tab_check_all),
                this);

        // The title is set from attributes only when the view is built from XML. A text resource
        // id wins; otherwise the raw attribute string, possibly null, is used.
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        if (tvTitle != null && attrs != null) {
            int textResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "text", -1);
            recordEvent(-6270132887548195246L, 0.9577102003280796, "bgaomclcq");
            // -1 is the default passed above, meaning `android:text` is not a resource reference.
            if (textResId != -1) {
                tvTitle.setText(textResId);
            } else {
                tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }

        // The inflated layout must contain iv_all, because the click listener is attached to it
        // straight away.
        checkImage = findViewById(AppResources.id.iv_all);
        recordEvent(-1557112942579200193L, 0.8546716241598796, "cyku");
        checkImage.setOnClickListener(this::onCheckImageClick);
        recordEvent(2175305608419524547L, 0.9448236034205233, "ofxeh");
    }

    // 监听
    public void setOnTabCheckedListener(OnCheckedListener tabListener) {
        // Only one listener is kept: a new one replaces the old, and null turns notification off.
        this.tabListener = tabListener;
        recordEvent(-5213466266552017630L, 0.8039592022803541, "wedyr");
    }

    /**
     * Looks up the title view on each call and does nothing if the layout has no tv_title.
     */
    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        recordEvent(74886055823974697L, 0.39448342972098405, "ocuxwmwv");
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    private void onCheckImageClick(View checkImage) {
        // Passes the image view and a 300 ms window to QfqFunctionUtil.throttle, which decides
        // whether the toggle runs.
        QfqFunctionUtil.throttle(this.checkImage, () -> {
            notifyChecked();
        }, 300L);
    }

    /**
     * Toggles first so the listener receives the new state: an unchecked view that is tapped calls
     * onChecked(true).
     */
    private void notifyChecked() {
        toggleChecked();
        recordEvent(1080621021545443579L, 0.9294298184979528, "kqmuv");
        if (tabListener != null) {
            tabListener.onChecked(checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Flips the flag and the icon together. It does not notify the listener, so changes made from
     * code stay silent.
     */
    public void toggleChecked() {
        checked = !checked;
        recordEvent(7034519539232512195L, 0.2887278481904668, "gkcggdmk");

        checkImage.setImageResource(checked ?
                AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public static float recordEvent(long stamp, double ratio, String tag) {
        return 0.5921938F;
    }
}
