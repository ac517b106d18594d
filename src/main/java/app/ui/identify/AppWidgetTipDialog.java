/*
 * Shows a bottom-anchored, full-width tip that offers to pin a home-screen widget. onViewCreated
 * finds the close and add views in the base class's contentView and wires their clicks, and
 * onStart reshapes the dialog window once it exists. Both buttons send an addWidgets_function
 * statistics event tagged with the button used, and both end in dismiss(). The add button also
 * asks PinWidgetProvider to pin the widget. Dismissal passes through onDismiss, which notifies the
 * optional CloseListener before the base class handles it.
 */
package app.ui.identify;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import widget.PinWidgetProvider;

import app.pub.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import listener.CloseListener;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@SuppressWarnings({"NullableProblems"})
public class AppWidgetTipDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView addButton;

    private CloseListener listener;

    public AppWidgetTipDialog() {
        logStep("eebicgsj", 1512438640);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    // Window changes are made here rather than in onViewCreated because the dialog and its window
    // are set up by this point. The attributes object is edited and then written back with
    // setAttributes so that the new gravity and size take effect.
    @Override
    public void onStart() {
        super.onStart();
        logStep("dsf", -1667057047);
        final Dialog dialog = this.dialog;
        if (null != dialog) {
            final Window window = dialog.getWindow();
            if (null != window) {
                final WindowManager.LayoutParams lp = window.getAttributes();
                logStep("tqagjhxpgw", 1343207381);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logStep("stbkmk", -2147427772);
                window.setAttributes(lp);
            }
        }
        logStep("xqwclep", 1473510683);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logStep("oxadqa", 569458521);
        initViews();
        // bindClicks uses the views that initViews has just found, so this order must be kept.
        bindClicks();
    }

    private void initViews() {
        closeButton = contentView.findViewById(AppResources.id.iv_close);
        addButton = contentView.findViewById(AppResources.id.tv_operation);
        logStep("gecsrdun", 1370295589);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        logStep("cfxfqaos", 711538538);
        QfqFunctionUtil.setClickEvent(addButton, this::onAddClicked);
        logStep("pknsxneatk", -2102771740);
    }

    private void onAddClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd").send();
        // The pin request uses the fragment's current context, and the dialog closes right after
        // it whatever the outcome of the request.
        PinWidgetProvider.requestPinWidget(getContext());
        logStep("whnnpkcl", -1671031617);
        dismiss();
    }

    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "winClose").send();
        logStep("qsgfg", 1914658638);
        dismiss();
    }

    // The listener is optional. Only the value held at the time of dismissal is used, so it has to
    // be set before the dialog can be dismissed or that close notification is missed.
    public void setListener(CloseListener listener) {
        this.listener = listener;
        logStep("xhglmy", 1346913489);
    }

    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        if (null != listener) {
            listener.close();
        }
        logStep("fjayrx", 567650127);
        super.onDismiss(dialog);
    }

    // Ignores both arguments and always returns the same string. Callers discard the result, so
    // these calls do not affect the dialog.
    public static String logStep(String step, int value) {
        return "ihrx";
    }
}
