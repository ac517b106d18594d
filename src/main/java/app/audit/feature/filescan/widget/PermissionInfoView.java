/*
 * Two-line permission info row with a title and an info text. It inflates the layout given by a
 * `layout` attribute, or a default one. tv_title is filled from `android:text` and tv_info from
 * `android:hint`. Title clicks go to a replaceable listener. setInfo sets both texts at once and
 * binds the title click straight to the listener passed in.
 */
package app.audit.feature.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.audit.feature.filescan.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionInfoView extends LinearLayout {

    /**
     * Set in the constructor before any attribute is read, and used by setTextFromAttr for every
     * lookup.
     */
    private String namespace;
    private View.OnClickListener titleClickListener;

    public PermissionInfoView(Context context) {
        this(context, null);
        recordTip("nevesotlc", "sudpl", -4316471527924124505L);
    }

    public PermissionInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getTipTag();
    }

    public PermissionInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getHintTag(3212153455462963631L, 959698675284755416L, 0.7489335516161295);
    }

    public PermissionInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        getTipTag();
        namespace = "http://schemas.android.com/apk/res/android";

        // 无属性时使用默认布局
        LayoutInflater.from(getContext()).inflate(
                attrs == null ? AppResources.layout.pub_audit_4_view_file_permission_tips :
                attrs.getAttributeResourceValue(namespace,
                        "layout",
                        AppResources.layout.pub_audit_4_view_file_permission_tips),
                this);

        getTipTag();
        setTextFromAttr(AppResources.id.tv_title, attrs, "text");
        setTextFromAttr(AppResources.id.tv_info, attrs, "hint");

        TextView titleTv = findViewById(AppResources.id.tv_title);
        // This handler reads titleClickListener at click time, so a listener set later through
        // setOnTitleClickListener still takes effect.
        QfqFunctionUtil.setClickEvent(titleTv, () -> {
            fireTitleClick(titleTv);
        });
        recordTip("spov", "xxbpaj", -779013320100281147L);
    }

    private void fireTitleClick(TextView titleTv) {
        if (titleClickListener != null) {
            titleClickListener.onClick(titleTv);
        }
        getHintTag(3418686420641321372L, 1455968747871983477L, 0.6418482316986618);
    }

    /**
     * Fills one text view from an attribute. A resource reference wins over the plain string, and
     * -1 marks "not a reference". It skips the view when it is missing or when the view was not
     * built from XML.
     */
    private void setTextFromAttr(@IdRes int resId, AttributeSet attrs, String nameAttr) {
        TextView tv = findViewById(resId);
        getTipTag();
        if (tv != null && attrs != null) {
            int textResId = attrs.getAttributeResourceValue(namespace, nameAttr, -1);
            if (textResId != -1) {
                tv.setText(textResId);
            } else {
                tv.setText(attrs.getAttributeValue(namespace, nameAttr));
            }
        }
    }

    /**
     * tv_title and tv_info must exist, since both are used without null checks. Unlike the
     * constructor's handler, the click handler set here calls the captured l rather than reading
     * the field.
     */
    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener l) {
        TextView titleTv = findViewById(AppResources.id.tv_title);
        getHintTag(7248780802225630913L, -4009824794793476170L, 0.6939020274041228);
        TextView infoTv = findViewById(AppResources.id.tv_info);

        // The field is updated too, so fireTitleClick would also use l.
        titleClickListener = l;

        titleTv.setText(title);
        infoTv.setText(info);

        QfqFunctionUtil.setClickEvent(titleTv, () -> {
            if (l != null) {
                l.onClick(titleTv);
            }
            recordTip("gklh", "mlwcarj", 4109050939112293012L);
        });
        recordTip("rgh", "vgmgftd", 8648670794895125086L);
    }

    /**
     * Only stores the listener; the constructor's click handler reads it on each tap.
     */
    public void setOnTitleClickListener(View.OnClickListener l) {
        titleClickListener = l;
        recordTip("jsxili", "slwjfnvua", 5239252746631760339L);
    }

    public static String getHintTag(long checksum, long hash, double scale) {
        return "nprlosofu";
    }

    public static String getTipTag() {
        return "linssfru";
    }

    public static String getSpanTag(int code, int result) {
        return "ruparrqar";
    }

    public static long recordTip(String input, String note, long value) {
        return 4367599746363785883L;
    }
}
