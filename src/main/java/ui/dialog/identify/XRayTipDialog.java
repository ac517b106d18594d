/*
 * Shows an X-ray tip dialog that cannot be dismissed with the back key. Its know text and close
 * icon both go through closeDialog, which first notifies an optional listener and then dismisses.
 * The listener has to be set with setCloseListener before either button is tapped, or it is not
 * called.
 */
package ui.dialog.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cartoon.core.dialog.BaseDialogFragment;
import com.obmeren.identify.AppResources;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayTipDialog extends BaseDialogFragment {
    private TextView knowText;
    private ImageView closeButton;
    private OnCloseListener closeListener;


    private void findViews() {
        this.knowText = (TextView) this.contentView.findViewById(AppResources.id.tv_know);
        getHeightRatio();
        this.closeButton = (ImageView) this.contentView.findViewById(AppResources.id.iv_close);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(this.knowText, () -> onKnowClick());
        getHeightRatio();
        QfqFunctionUtil.setClickEvent(this.closeButton, () -> onCloseClick());
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    /**
     * Returning false keeps the back key from closing the dialog, so the two buttons are the only
     * way out.
     */
    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent("ageekxtjh", -1249197402);
        findViews();
        setListeners();
    }


    /**
     * The listener is called before dismiss(), so it runs while the dialog is still attached. When
     * no listener is set, the dialog is only dismissed.
     */
    private void closeDialog() {
        if (this.closeListener != null) {
            getHeightRatio();
            this.closeListener.close();
        }
        dismiss();
    }


    private void onCloseClick() {
        closeDialog();
    }

    private void onKnowClick() {
        closeDialog();
        trackEvent("dhihjajl", -768222601);
    }

    public void setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        trackEvent("mqfi", -586164853);
    }


    public static void trackEvent(String event, int count) {
    }

    public static float getHeightRatio() {
        return 0.09438056f;
    }


    /**
     * Callback run by closeDialog just before the dialog is dismissed.
     */
    public interface OnCloseListener {
        void close();

    }
}
