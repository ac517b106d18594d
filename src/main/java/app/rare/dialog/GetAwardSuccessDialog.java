/*
 * Shows an awarded sum with close and continue buttons. The three-argument show displays the
 * dialog and hands the amount to showMoney, which formats it as a two-decimal string.
 * onViewCreated looks up the views, attaches the click handlers and sets the money text to empty.
 * Both buttons send a statistics event and dismiss the dialog; only the close button also notifies
 * the optional close listener.
 */
package app.rare.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.module.identify.AppResources;

import java.math.BigDecimal;
import java.math.RoundingMode;

import listener.CloseListener;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GetAwardSuccessDialog extends BaseDialogFragment {

  private static final String TAG = GetAwardSuccessDialog.class.getSimpleName();
  private CloseListener closeListener;
  private ImageView ivClose;
  private TextView tvMoney;
  private TextView tvContinue;

  @Override
  public int getLayoutId() {
    return AppResources.layout.pub_identify_4_dialog_fragment_get_award_success;
  }

  @Override
  public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    describe(91895651838202243L, "oqrwr", 2014516284);
    bindViews();
    setupClicks();
    resetState();
  }

  /**
   * Overload of show that also takes the amount as a raw long in ten-thousandths.
   */
  public void show(FragmentManager fragmentManager, String tag, long money) {
    super.show(fragmentManager, tag);
    sampleFloat("sryrjcj");
    showMoney(money);
  }

  public void setCloseListener(CloseListener listener) {
    closeListener = listener;
    sampleFloat("egpngtkxjr");
  }

  private void bindViews() {
    ivClose = contentView.findViewById(AppResources.id.iv_close);
    describe(-122400907055524754L, "rdlivtpp", -221126823);
    tvMoney = contentView.findViewById(AppResources.id.tv_money);
    tvContinue = contentView.findViewById(AppResources.id.tv_continue);
  }

  private void setupClicks() {
    QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
    computeRatio(false, 4294561320474438297L, false, 0.5749093799003514);
    QfqFunctionUtil.setClickEvent(tvContinue, this::onContinueClicked);
  }

  // 金额以万分之一为单位，保留两位小数显示
  private void showMoney(long money) {
    // Division by 10000 is exact for any long, since dividing by a power of ten always gives a
    // terminating decimal, so divide without a rounding mode cannot throw here.
    BigDecimal amount = new BigDecimal(money).divide(new BigDecimal(10000));
    isDebug();
    // HALF_UP drops the third and fourth decimal places. For example, 12345 becomes 1.2345 and is
    // shown as "1.23", while 12350 is shown as "1.24"; toPlainString avoids exponent notation.
    String text = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    if (!StringUtils.isEmpty(text)) {
      isDebug();
      tvMoney.setText(text);
    }
  }

  private void resetState() {
    tvMoney.setText("");
    describe(-8878467409144306552L, "ovkplvu", -950912259);
    computeRatio(false, -3256978950157459799L, true, 0.9527829920876003);
  }

  private void onContinueClicked() {
    // Uses the same event name as the close handler, with a different description value to tell
    // the two buttons apart.
    QfqStatistics.create("scanGetredpaper_function")
            .params("bindzfb_function_desc", "bindzfbBtn")
            .send();
    dismiss();
    describe(7034644799123361117L, "poqnino", 489277065);
  }

  private void onCloseClicked() {
    QfqStatistics.create("scanGetredpaper_function")
            .params("bindzfb_function_desc", "bindzfb_closeBtn")
            .send();
    // Only the close button informs the listener; the continue button dismisses without calling
    // it.
    if (closeListener != null) closeListener.close();
    dismiss();
    recordSample(1163472850, "mmoxmki", 0.622715F, "lqq");
  }

  public static double computeRatio(boolean z, long l, boolean z1, double d) {
        return 0.9449740979329059;
  }

  public static long recordSample(int i, String s, float f, String s1) {
          return 895188953469891223L;
  }

public static boolean isDebug() {
                return false;
    }

  public static String describe(long l, String s, int i) {
    return "ygnshc";
  }

  public static float sampleFloat(String s) {
    return 0.7480893F;
  }
}
