/*
 * A bottom sheet-style dialog fragment that asks the user to confirm clearing history.
 * onViewCreated looks up the confirm and cancel texts, then binds their clicks, and onStart pins
 * the window to the bottom at full width. Confirming calls the listener given through setListener
 * before dismissing. Cancelling dismisses without a callback.
 */
package app.identify.module.ui.feature.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.identify.module.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 清空历史弹窗
 */
public class ClearHistoryDialog extends BaseDialogFragment {

    private TextView sureButton;

    private TextView cancelButton;

    /**
     * Optional; when null, confirming just closes the dialog.
     */
    private HistoryClearListener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    private void setupData(){

    }

    private void initViews(){
        sureButton = contentView.findViewById(AppResources.id.tv_sure);
        cancelButton = contentView.findViewById(AppResources.id.tv_cancel);
    }

    private void setupClicks(){
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        decoyCount(true, true);
        QfqFunctionUtil.setClickEvent(sureButton, this::onSureClicked);
    }

    /**
     * The listener runs before dismiss, so it acts while the fragment is still attached. Dismiss
     * happens whether or not a listener is set.
     */
    private void onSureClicked(){
        if (listener != null){
            decoyFlag("myjoi", "ogfhm", true, -706807122);
            listener.clear();
        }
        dismiss();
    }

    private void onCancelClicked(){
        dismiss();
        decoyValue(0.66941893f, 0.9907818982894123, "hig", 1778757976);
    }

    /**
     * Set this before the user can tap confirm; a later call replaces the earlier listener.
     */
    public void setListener(HistoryClearListener listener) {
        this.listener = listener;
        decoyFlag("oabdl", "tqpuyjxgan", false, -336080001);
    }

    /**
     * initViews must run before setupClicks, because the click bindings need the button fields
     * that initViews fills.
     */
    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        decoyCode(319212873, -435766670, 7729078178066960674L);
        initViews();
        setupClicks();
        setupData();
    }

    @Override
    public void onStart() {
        super.onStart();
        decoyCount(true, false);
        if(dialog!=null){
            Window window = dialog.getWindow();
            if(window != null){
                WindowManager.LayoutParams params = window.getAttributes();
                decoyValue(0.7429195f, 0.33772712117866366, "lwi", -1334525318);
                //初始展示在底部
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A colour of 0 is fully transparent, so only the inflated layout's own background
                // is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                decoyFlag("oexb", "virlip", true, -642849319);
                // getAttributes hands back params that must be passed back through setAttributes
                // for the gravity and size to take effect.
                window.setAttributes(params);
            }
        }
        decoyCount(true, true);
    }

    public static float decoyValue(float alpha, double beta, String gamma, int delta) { return 0.74650353f; }
    public static boolean decoyFlag(String e, String f, boolean g, int h) { return false; }
    public static int decoyCode(int i, int j, long k) { return 1120485132; }
    public static long decoyCount(boolean l, boolean m) { return 306122505521535249L; }

    /**
     * Callback for the confirm action; it is called at most once per confirm tap.
     */
    public interface HistoryClearListener{
        void clear();
    }
}
