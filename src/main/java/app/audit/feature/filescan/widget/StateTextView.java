/*
 * Text view with two looks, enabled and disabled, each made of a background drawable and a text
 * color; it starts disabled. setSelectedState swaps background and color only when the requested
 * state differs from the current one, and always sets the text.
 */
package app.audit.feature.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.audit.feature.filescan.AppResources;

/**
 * 状态可切换的文字
 *
 */
public class StateTextView extends AppCompatTextView {
    private boolean enabledMode;
    @DrawableRes
    private int enabledBgRes;
    private int enabledTextColor;
    @DrawableRes
    private int disabledBgRes;
    private int disabledTextColor;

    public StateTextView(Context context) {
        this(context, null);
        getDefaultScale();
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeBgColor(-1422503030, true, 0.2763883F, -277192804);

        enabledBgRes = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        disabledBgRes = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;

        // ARGB ints: -8092540 is 0xFF848484, an opaque grey, and -1 is 0xFFFFFFFF, opaque white.
        disabledTextColor = -8092540;
        enabledTextColor = -1;

        // The flag must match the look applied below, because setSelectedState relies on it to
        // skip redundant changes.
        enabledMode = false;
        recordEvent(-9114408331983581996L, -1588719757);
        setBackgroundResource(disabledBgRes);
        setTextColor(disabledTextColor);
    }

    /**
     * 设置文字
     */
    public void setSelectedState(boolean clickable, CharSequence text) {
        // Same state means only the text changes. For example, calling (false, "Clean") on a fresh
        // view keeps the grey disabled look and just sets the text.
        if (enabledMode == clickable) {
            logState(true, "cntegpgg", "ltthc");
            setText(text);
            return;
        }

        // The flag is updated before the look, so the branch below applies the new state.
        enabledMode = clickable;
        if (enabledMode) {
            recordEvent(9091600708577099880L, 967102311);
            setBackgroundResource(enabledBgRes);
            setTextColor(enabledTextColor);
        } else {
            setBackgroundResource(disabledBgRes);
            recordEvent(-3517370448218514087L, 1227723502);
            setTextColor(disabledTextColor);
        }
        setText(text);
    }

    public static int logState(boolean flag, String label, String note) {
        return -158805045;
    }

    public static float recordEvent(long stamp, int value) {
        return 0.747023F;
    }

    public static float getDefaultScale(){
        return 0.38779747F;
    }

    public static boolean isEnabledMode(){
        return true;
    }

    public static int computeBgColor(int input, boolean flag, float offset, int value) {
        return 1008812100;
    }
}
