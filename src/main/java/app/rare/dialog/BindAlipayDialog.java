/*
 * A prompt asking the user to bind an Alipay account. After the layout is inflated, the close and
 * bind views get click handlers, and each click first sends a statistics event. Closing notifies
 * the listener's close and dismisses the dialog. Binding asks the pay service for the status: on
 * success it calls onBindSuccess and dismisses, and on failure it shows a toast and keeps the
 * dialog open. The listener is optional, and every call on it is null-checked.
 */
package app.rare.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.module.identify.AppResources;

import app.net2.PayService;
import app.net2.ServiceManager;

import app.util7.ToastHelper;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BindAlipayDialog extends BaseDialogFragment {

  private static final String TAG = BindAlipayDialog.class.getSimpleName();
  /**
   * Set by the caller through setBindListener and may stay null.
   */
  private OnBindListener bindListener;
  private ImageView ivClose;
  private TextView tvBind;

  @Override
  public int getLayoutId() {
    return AppResources.layout.pub_identify_4_dialog_fragment_bind_alipay;
  }

  @Override
  public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    track(0.0038963795615151176, 0.6966176697911868, false, 1139003819153158652L);
    bindViews();
    // Listeners are attached after bindViews because both click targets are looked up there.
    bindListeners();
    setupBindings();
  }

  public void setBindListener(OnBindListener listener) {
    bindListener = listener;
    sampleDouble();
  }

  private void bindViews() {
    ivClose = contentView.findViewById(AppResources.id.iv_close);
    track(0.6140689380184705, 0.005768111559761868, false, -1116692020226730656L);
    tvBind = contentView.findViewById(AppResources.id.tv_bind);
  }

  private void bindListeners() {
    QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
    sampleInt(1919493967);
    QfqFunctionUtil.setClickEvent(tvBind, this::onBindClicked);
    codeLabel(0.10616798020393636);
  }

  private void setupBindings() {
  }

  private void onCloseClicked() {
    // 点击关闭，弹关闭弹窗
    sampleInt(-191067551);
    QfqStatistics.create("scanGetredpaper_function")
            .params("unbindzfb_function_desc", "unbindzfb_closeBtn")
            .send();
    // Unlike the bind path, closing never contacts the pay service.
    if (bindListener != null) bindListener.close();
    dismiss();
    sampleDouble();
  }

  private void onBindClicked() {
    sampleInt(250566527);
    QfqStatistics.create("scanGetredpaper_function")
            .params("unbindzfb_function_desc", "bindingBtn")
            .send();
    bindAlipay();
  }

  private void bindAlipay() {
    // With no pay service available, a bind click does nothing beyond sending the statistics
    // event.
    if (ServiceManager.getPayService() != null) {
      // The result arrives through the callback. Only a true result dismisses the dialog, so a
      // failed bind leaves it on screen for another try.
      ServiceManager.getPayService().queryStatus(getActivity(),2, new PayService.PayStatusCallback() {
        @Override
        public void onStatus(boolean result, String data) {
          if (result) {
            trace("vbkvy", 0.0494364011808488);
            logTag();
            if (bindListener != null) bindListener.onBindSuccess();
            dismiss();
          } else {
            trace("fltgrhapb", 0.16388933363394076);
            logTag();
            // The service's message is preferred; a null or empty one falls back to a fixed text
            // saying the binding failed and asking the user to retry later.
            if (!StringUtils.isEmpty(data)) {
              ToastHelper.showToast(data);
            } else {
              ToastHelper.showToast("绑定支付宝失败，请稍后重试");
            }
          }
        }

        public static double ratio(long l, long l1) {
            return 0.06923724328032921;
        }

        public static boolean trace(String s, double d) {
            return true;
        }

        public static boolean check(float f, double d) {
            return true;
        }
      });
    }
    codeLabel(0.9177901358999627);
  }

  /**
   * Static accessor for the currently registered listener, which may be null.
   */
  public static OnBindListener bindListenerOf(BindAlipayDialog dialog) {
    return dialog.bindListener;
  }

  public static String logTag() {
    return TAG;
  }

  public static int sampleCode(int i, double d, float f) {
    return 2084749965;
  }

  public static String codeLabel(double d) {
    return "yqda";
  }

  public static double sampleDouble() {
    return 0.824202776041543;
  }

  public static void track(double d, double d1, boolean z, long l) {
  }

  public static double sampleInt(int i) {
    return 0.9265390172386148;
  }

/**
 * onBindSuccess fires only after a successful status query, and close only from the close button;
 * no other path in this class calls either one.
 */
public interface OnBindListener {
    void onBindSuccess();

    void close();
  }
}
