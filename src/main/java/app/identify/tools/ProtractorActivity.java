/*
 * Overlays an angle dial on a camera preview and shows the dial's angle with one decimal place.
 * Tapping the status text toggles a locked state. The text switches between the lock and
 * re-measure strings, the camera view is released or its preview stopped, and the lock image is
 * hidden on unlock. A bitmap delivered through the picture callback is shown in the lock image and
 * the preview is restarted.
 */
package app.identify.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotations3.ParamNullable;
import app.camera.CameraController;
import app.scan.camera.CameraPreviewView;
import app.ui.angle.AngleDialView;
import app.util12.TextMeasure;

import app.toolbox.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseIdentifyActivity {

    private static final String TAG = ProtractorActivity.class.getSimpleName();

    private CameraPreviewView cameraView;
    private AngleDialView protractorView;
    private TextView angleView;
    private TextView statusView;
    private ImageView lockView;

    /**
     * Starts false, so the first tap runs the else branch of toggleLock.
     */
    private boolean locked = false;

    private CameraController.BitmapCallback takePictureCallback = new CameraController.BitmapCallback() {
        @Override
        public void onBitmap(Bitmap bitmap, int quality) {
            // A null bitmap is ignored, leaving the lock image and the preview as they were.
            if (bitmap == null) {
                return;
            }
            lockView.setImageBitmap(bitmap);
            lockView.setVisibility(View.VISIBLE);

            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
    };

    private void init() {
        // Shows the dial's starting angle before any change event arrives, formatted to one
        // decimal place and followed by the angle suffix.
        final float angle = protractorView.getCurrentAngle();
        angleView.setText(TextMeasure.formatOneDecimal(angle) + getString(R.string.pub_identify_angle));
    }

    /**
     * A null context is ignored; otherwise the screen is started with a plain intent that carries
     * no extras.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ProtractorActivity.class);
        context.startActivity(intent);
    }

    private void onAngleChanged(float angle) {
        angleView.setText(TextMeasure.formatOneDecimal(angle) + getString(R.string.pub_identify_angle));
    }

    private void bindListeners() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(takePictureCallback);
        }

        // protractorView and statusView are used without null checks, so the layout must contain
        // them, unlike the camera view.
        protractorView.setResultListener(angle -> onAngleChanged(angle));
        QfqFunctionUtil.setClickEvent(statusView, () -> toggleLock());
    }

    private void toggleLock() {
        if (locked) {
            statusView.setText(getString(R.string.pub_identify_lock));
            lockView.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        } else {
            statusView.setText(getString(R.string.pub_identify_re_measure));
            if (cameraView != null) {
                cameraView.release();
            }
        }

        // Flipped after the branch, so each branch reads the state as it was before the tap.
        locked = !locked;
    }

    private void findViews() {
        cameraView = findViewById(R.id.camera_view);
        protractorView = findViewById(R.id.protractor_view);
        angleView = findViewById(R.id.tv_angle);
        statusView = findViewById(R.id.tv_status);
        lockView = findViewById(R.id.iv_lock);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_protractor);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // findViews must come first, since bindListeners and init read the found views.
        findViews();
        bindListeners();
        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }
}
