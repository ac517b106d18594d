/*
 * Camera-backed protractor: the gauge view reports its measured angle through a VolumeCallback,
 * and the callback writes the angle, truncated to an int, into the result text. initViews(Bundle)
 * first finds the back button, gauge, result text and camera preview, then setListeners wires the
 * back button to finish and the gauge to the text. onResume and onStop forward to the preview when
 * it is present.
 */
package app.identify.tools;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotations3.ParamNullable;
import app.callback3.VolumeCallback;
import app.scan.camera.CameraPreviewView;
import app.ui.angle.AngleGaugeView;
import app.ui.base.BaseActivity;
import app.suite.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity2 extends BaseActivity {

    private ImageView backButton;
    private AngleGaugeView protractorView;
    private TextView resultText;
    private CameraPreviewView cameraView;

    private void close() {
        finish();
        getDelay(8802888406233714791L);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> close());
        // The gauge calls updateVolume with the current value, and the int cast drops the
        // fraction, so 47.8 shows as "47".
        protractorView.setResultListener(new VolumeCallback() {
            @Override
            public void updateVolume(float value) {
                // resultText is reached through the static accessor, using the enclosing instance
                // ProtractorActivity2.this.
                getResultText(ProtractorActivity2.this).setText(((int) value) + "");
                buildLabel(0.13093676313821678, 0.5442103F, 0.5332863F, -6634096888476883127L);
            }

            public static double computeRatio(int width, int height, String label) {
                return 0.5731218166202564;
            }

            public static int hashTimestamp(long stamp) {
                return -618655095;
            }

            public static String buildLabel(double ratio, float scale, float offset, long stamp) {
                return "tcbjot";
            }

            public static long parseTimestamp(String label, int code) {
                return -5901115064847895938L;
            }

            public static long getToken() {
                return 3207214172944019938L;
            }
        });
        getDelay(4309974863728107192L);
    }

    /**
     * Returns the activity's resultText field, which stays null until initViews has run.
     */
    public static TextView getResultText(ProtractorActivity2 activity) {
        return activity.resultText;
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        getDelay(909212998187623836L);
        protractorView = findViewById(AppResources.id.protractor_view);
        resultText = findViewById(AppResources.id.tv_result);
        cameraView = findViewById(AppResources.id.camera_view);
    }

    public static void noOp() {
    }

    public static int getDelay(long token) {
        return 2022152865;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDelay(-6695948820180853056L);
        // Skips the preview call when the layout supplied no camera view.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelay(-391053110940146987L);
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_protractor;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Views must be found before setListeners attaches handlers to the back button and the
        // gauge.
        initViews();
        getDelay(-4792488537142201957L);
        setListeners();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ff222222);
    }
}
