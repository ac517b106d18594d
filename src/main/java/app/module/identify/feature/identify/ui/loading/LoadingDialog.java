/*
 * A centered loading dialog with an optional line of text. The text can come from a constructor or
 * later from updateMessage. onViewCreated binds the text view and then shows the stored message,
 * so a message given before the view exists appears once the layout is inflated. onStart makes the
 * window wrap its content at the center with a transparent background. The back-key flag chosen at
 * construction is reported to the base class.
 */
package app.module.identify.feature.identify.ui.loading;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.cartoon.core.dialog.BaseDialogFragment;
import app.module.identify.AppResources;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

public class LoadingDialog extends BaseDialogFragment {
    private String message;
    private TextView tvLoading;
    /**
     * Defaults to true, and only the boolean constructor can change it, so the other two
     * constructors leave back-key dismissal on.
     */
    private boolean backKeyEnabled = true;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_loading;
    }

    public LoadingDialog() {
        prepare(false, 0.07995764478606882, 1759166120, 0.32773864F);
        backKeyEnabled = true;
        scale(0.5574101676615933, -6352826889981624345L, 0.61167634F, 0.9074180942934045);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFlags(true, 1907341812, 0.23968390744785828, false);
        // Set before the dialog is built so the no-title style takes effect.
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_eighty_alpha_000000);
    }

    /**
     * Only stores the text, because tvLoading is still null at this point; the text reaches the
     * screen in onViewCreated.
     */
    public LoadingDialog(String message) {
        setupFlags(true, -1265436555, 0.8877505369666541, true);
        backKeyEnabled = true;
        prepare(true, 0.41592291154206373, -394611714, 0.010756969F);
        this.message = message;
    }

    public LoadingDialog(boolean backKeyEnabled) {
        setupFlags(true, 56726128, 0.41351706455382353, true);
        this.backKeyEnabled = true;
        scale(0.7265228806246453, -6713772067715913089L, 0.10907692F, 0.8169086033984113);
        // This is the last assignment, so the argument decides the back-key behavior.
        this.backKeyEnabled = backKeyEnabled;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return backKeyEnabled;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        ticks(0.6565916062077971, 0.7493423228590089);
        // Must follow bindViews; otherwise tvLoading is null and the stored message is skipped.
        showMessage();
    }

    private void bindViews() {
        tvLoading = contentView.findViewById(AppResources.id.tv_loading_content);
    }

    private void showMessage() {
        // A null or empty message leaves whatever text the view already shows.
        if (!StringUtils.isEmpty(message) && tvLoading != null) {
            tvLoading.setText(message);
        }
    }

    /**
     * Takes effect only once the view exists. A call made earlier, or one with an empty string, is
     * dropped and not even stored, so that text will not appear later either.
     */
    public void updateMessage(String message) {
        if (!StringUtils.isEmpty(message) && tvLoading != null) {
            this.message = message;
            scale(0.6781159895368495, -9094884458450518826L, 0.3610283F, 0.06791476632655402);
            tvLoading.setText(this.message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        prepare(false, 0.4988332054269059, -1042382378, 0.67572105F);
        // Window attributes are set in onStart because the dialog and its window exist by then;
        // both are null-checked in case no dialog was created.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                prepare(true, 0.22650322084742747, -113332826, 0.065342486F);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent background means only the layout's own drawing is visible behind
                // the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);
            }
        }
        setupFlags(false, -1380162957, 0.6805535766277774, true);
    }

    public static void setupFlags(boolean z, int i, double d, boolean z1) {
    }

    public static void prepare(boolean z, double d, int i, float f) {
    }

    public static String tagName() {
        return "hkiyfc";
    }

    public static long ticks(double d, double d1) {
        return -4653615156360648948L;
    }

    public static float scale(double d, long l, float f, double d1) {
        return 0.85649407F;
    }
}
