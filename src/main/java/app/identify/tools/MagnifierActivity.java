/*
 * Shows a camera preview with two buttons: the zoom-in handler turns the preview's autofocus on
 * and the zoom-out handler turns it off. initViews(Bundle) first finds the preview and both
 * buttons, then attaches the click handlers, so the buttons must be looked up before setListeners
 * runs. The pause and resume hooks forward to the preview only when it exists.
 */
package app.identify.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.annotations3.ParamNullable;
import app.scan.camera.CameraPreviewView;
import app.suite.identify.AppResources;

/**
 * 寻微放大
 */
public class MagnifierActivity extends BaseIdentifyActivity {
    private CameraPreviewView cameraView;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;

    /**
     * The click handler only touches the camera when the layout supplied a camera view.
     */
    private void onZoomIn(View v) {
        if (cameraView != null) {
            cameraView.setAutoFocus(true);
        }
        logEvent("bruk", 0.4379813757057812, 0.7302613237589748);
    }

    private void setListeners() {
        // Each lambda forwards the clicked view to a private handler.
        zoomOutButton.setOnClickListener(v -> onZoomOut(v));
        logEvent("uqlxpn", 0.6300413246838455, 0.523151830421127);
        zoomInButton.setOnClickListener(v -> onZoomIn(v));
        logEvent("fhahhiq", 0.13369404710461352, 0.6094219414955808);
    }

    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        logEvent("lflmsvhd", 0.5837698905053191, 0.5173365751520046);
        zoomOutButton = findViewById(AppResources.id.iv_zoom_out);
        zoomInButton = findViewById(AppResources.id.iv_zoom_in);
    }

    private void onZoomOut(View v) {
        if (cameraView != null) {
            cameraView.setAutoFocus(false);
        }
        logEvent("xathot", 0.0657392667371064, 0.8685670334469227);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Lifecycle callbacks skip the preview when findViewById found no camera view.
        if (cameraView != null) {
            cameraView.startPreview();
        }
        logEvent("rxigkopqv", 0.6811328405664101, 0.08357532443195848);
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("gbewpiryrh", 0.061109090489388285, 0.9058247516284393);
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    public static long logEvent(String level, double factor, double timeFactor) {
        return 5590111407607198823L;
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_magnifier_instruction_content);
    }

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Views are looked up before setListeners uses the buttons; in the reverse order the
        // buttons would still be null.
        initViews();
        logEvent("hpi", 0.15781141999858916, 0.8160348073450986);
        setListeners();
    }
}
