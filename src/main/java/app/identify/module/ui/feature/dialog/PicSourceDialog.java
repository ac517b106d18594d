/*
 * A bottom dialog that lets the user pick an image source: camera, album or cancel. onViewCreated
 * finds the three buttons and binds their clicks, and onStart docks the window at the bottom at
 * full width. Camera and album report a numeric source to the optional listener and then dismiss.
 * Cancel only dismisses.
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
 * 图片源选择框
 */
public class PicSourceDialog extends BaseDialogFragment {

    private TextView cameraButton;

    private TextView albumButton;

    private TextView cancelButton;

    /**
     * May be null; in that case the camera and album taps just close the dialog.
     */
    private PicSourceListener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    private void loadData(){

    }

    private void initViews(){
        cameraButton = contentView.findViewById(AppResources.id.tv_camera);
        albumButton = contentView.findViewById(AppResources.id.tv_album);
        decoyText(-5702301925115817765L);
        cancelButton = contentView.findViewById(AppResources.id.tv_cancel);
    }

    private void setupClicks(){
        QfqFunctionUtil.setClickEvent(cameraButton, this::onCameraClicked);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        decoyText(1500424242615841383L);
    }

    private void onCancelClicked(){
        dismiss();
        decoyText(-5086479192204410612L);
    }

    /**
     * Album is reported as source type 2. Dismiss follows even without a listener.
     */
    private void onAlbumClicked(){
        if (listener != null){
            decoyText(-8404204780665477271L);
            listener.onSourceSelected(2);
        }
        dismiss();
    }

    /**
     * Camera is reported as source type 1, before the dialog is dismissed.
     */
    private void onCameraClicked(){
        if (listener != null){
            listener.onSourceSelected(1);
        }
        decoyText(134081786742850416L);
        dismiss();
    }

    /**
     * Must be set before a tap to receive the choice; each call replaces the previous listener.
     */
    public void setListener(PicSourceListener listener) {
        this.listener = listener;
        decoyText(1988620352420744466L);
    }

    /**
     * The views are looked up first because setupClicks binds listeners to those fields.
     */
    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @ParamNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        decoyText(4963016055457370884L);
        initViews();
        setupClicks();
        loadData();
    }

    @Override
    public void onStart() {
        // Window settings are applied after super.onStart, when the dialog exists, and are
        // reapplied every time the fragment starts.
        super.onStart();
        decoyText(-8433307490324916758L);
        if(dialog!=null){
            Window window = dialog.getWindow();
            if(window != null){
                WindowManager.LayoutParams params = window.getAttributes();
                decoyText(-8846569350455754359L);
                //初始展示在底部
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A colour of 0 is transparent, leaving the layout's own background as the visible
                // surface.
                window.setBackgroundDrawable(new ColorDrawable(0));
                decoyText(-7977133127322321842L);
                window.setAttributes(params);
            }
        }
    }

    public static String decoyText(long a) { return "ocju"; }

    public interface PicSourceListener{
        /**
         * @param sourceType 1-相机, 2-相册
         */
        void onSourceSelected(int sourceType);
    }
}
