/*
 * Builds the measurement-tool screen: three fixed cards (protractor, ruler, compass) and a
 * two-column grid of eight more tools, each of which opens its own activity. onCreateView binds
 * the views, wires the card clicks, then builds the grid, whose listener passes a tool code to
 * openTool. openTool checks the needed hardware sensor through the SensorManager fetched in
 * setupToolList and, for camera or microphone tools, the permission before starting the activity.
 * When a permission is missing, a dialog is shown, and its result callback starts the same
 * activity only on a true result.
 */
package app.measuretool;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.usersetting.ui.UserSettingActivity;
import app.ui.model.MenuItem;
import app.ui.spacing.GridColumnSpacingDecoration;
import app.tool.adapter.MeasureToolAdapter;
import app.permission.dialog.CameraPermissionDialog;
import app.permission.dialog.MicrophonePermissionDialog;
import app.identify.tools.DecibelMeterActivity;
import app.identify.tools.PlumbLineActivity;
import app.identify.tools.ProtractorActivity;
import app.identify.tools.RulerActivity;
import app.identify.tools.FlashlightActivity;
import app.identify.tools.AccelerationActivity;
import app.identify.tools.GradienterActivity;
import app.identify.tools.MagnifierActivity;
import app.identify.tools.LumeterActivity;
import app.identify.tools.CompassActivity;
import app.identify.tools.MetalDetectorActivity;
import app.toolbox.main.R;
import app.ui.base.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.BooleanCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureToolFragment extends LazyFragment {

    private ImageView settingButton;
    private RecyclerView toolList;
    private ConstraintLayout protractorCard;
    private ConstraintLayout rulerCard;
    private ConstraintLayout compassCard;

    private MeasureToolAdapter toolAdapter;
    private List<MenuItem> toolItems;
    // Tool codes handled by openTool, in the same order as the icons and titles below
    private int[] toolCodes = {4, 5, 6, 7, 8, 9, 10, 11};
    /**
     * Parallel to toolCodes and titleResIds: setupToolList indexes all three arrays with the same
     * i up to toolCodes.length. Adding a tool means appending to each array at the same position,
     * and a shorter icon or title array would throw ArrayIndexOutOfBoundsException while the list
     * is built.
     */
    private int[] iconResIds = {R.drawable.pub_identify_4_gradienter_icon, R.drawable.pub_identify_4_decibel_meter_icon, R.drawable.pub_identify_4_lumeter_icon, R.drawable.pub_identify_4_metal_detector_icon, R.drawable.pub_identify_4_acceleration_icon, R.drawable.pub_identify_4_plumb_line_icon, R.drawable.pub_identify_4_flashlight_icon, R.drawable.pub_identify_4_magnifier_icon};
    private int[] titleResIds = {R.string.pub_identify_gradienter, R.string.pub_identify_decibel_meter, R.string.pub_identify_lumeter, R.string.pub_identify_metal_detector, R.string.pub_identify_acceleration, R.string.pub_identify_plumb_line, R.string.pub_identify_flashlight, R.string.pub_identify_magnifier};
    /**
     * Created lazily on first need and kept for later taps, so one instance serves the protractor,
     * plumb line and magnifier.
     */
    private CameraPermissionDialog permissionDialog;
    /**
     * Microphone permission dialog for the decibel meter, created lazily like permissionDialog and
     * reused on later taps.
     */
    private MicrophonePermissionDialog toolGuideDialog;

    /**
     * Set in setupToolList; isSensorAvailable treats a null manager the same as a missing sensor.
     */
    private SensorManager sensorManager;

    public static MeasureToolFragment newInstance() {
        // Attaches an empty arguments Bundle, so getArguments() is non-null for this fragment.
        Bundle args = new Bundle();
        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: the click wiring and setupToolList use the fields that bindViews fills,
        // and setupToolList also sets sensorManager before any grid tap can reach openTool.
        bindViews();
        bindClickListeners();
        setupToolList();
    }

    private void bindViews() {
        settingButton = (ImageView) findViewById(R.id.iv_setting);
        toolList = (RecyclerView) findViewById(R.id.rv_more_tool);
        protractorCard = (ConstraintLayout) findViewById(R.id.cl_protractor);
        rulerCard = (ConstraintLayout) findViewById(R.id.cl_ruler);
        compassCard = (ConstraintLayout) findViewById(R.id.cl_compass);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(settingButton, () -> openSetting());
        QfqFunctionUtil.setClickEvent(protractorCard, () -> openProtractor());
        QfqFunctionUtil.setClickEvent(rulerCard, () -> openRuler());
        QfqFunctionUtil.setClickEvent(compassCard, () -> openCompass());
    }

    private void openSetting() {
        startActivity(new Intent(getContext(), UserSettingActivity.class));
    }

    private void openProtractor() {
        // Unlike the ruler and compass, the protractor needs the camera; without permission the
        // dialog gets target 1, so a grant launches the protractor afterwards.
        if (hasCameraPermission()) {
            ProtractorActivity.launch(getContext());
        } else {
            showCameraPermissionDialog(1);
        }
    }

    private void openRuler() {
        Intent intent = new Intent(getContext(), RulerActivity.class);
        startActivity(intent);
    }

    private void openCompass() {
        Intent intent = new Intent(getContext(), CompassActivity.class);
        startActivity(intent);
    }

    private void setupToolList() {
        // getContext() is dereferenced directly here, so this must run while the fragment is
        // attached.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Gives a 12dp gap with a span count of 2, matching the GridLayoutManager's two columns.
        toolList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));

        toolAdapter = new MeasureToolAdapter();
        // The adapter reports the item's code, which is the value taken from toolCodes, and
        // openTool switches on it.
        toolAdapter.setListener(tool -> openTool(tool));
        toolList.setAdapter(toolAdapter);

        toolItems = new ArrayList<>();
        // For example, at i = 1 the item gets code 5 with the decibel meter icon and title, so
        // tapping it routes to case 5.
        for (int i = 0; i < toolCodes.length; i++) {
            MenuItem item = new MenuItem(toolCodes[i]);
            item.setIconResId(iconResIds[i]);
            item.setTitle(getString(titleResIds[i]));
            toolItems.add(item);
        }
        toolAdapter.setTools(toolItems);
    }

    private void openTool(int toolCode) {
        // Each case checks its prerequisites in order and returns early when hardware is missing,
        // after isSensorAvailable has shown a toast. Sensor checks come before permission checks,
        // so no dialog appears on a device lacking the sensor. Unknown codes do nothing.
        switch (toolCode) {
            case 4:
                // The gradienter needs both an accelerometer and a magnetometer; the accelerometer
                // is tested first, so a device lacking both gets one toast, not two.
                if (!isSensorAvailable(Sensor.TYPE_ACCELEROMETER)) {
                    return;
                }
                if (!isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
                    return;
                }
                startActivity(new Intent(getContext(), GradienterActivity.class));
                break;
            case 5:
                // The decibel meter has no sensor check, only the microphone permission; a missing
                // grant shows the mic dialog, whose result goes to onMicPermissionResult.
                if (!PermissionUtils.isGranted("MICROPHONE")) {
                    showMicPermissionDialog();
                } else {
                    startActivity(new Intent(getContext(), DecibelMeterActivity.class));
                }
                break;
            case 6:
                if (!isSensorAvailable(Sensor.TYPE_LIGHT)) {
                    return;
                }
                startActivity(new Intent(getContext(), LumeterActivity.class));
                break;
            case 7:
                if (!isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
                    return;
                }
                startActivity(new Intent(getContext(), MetalDetectorActivity.class));
                break;
            case 8:
                if (!isSensorAvailable(Sensor.TYPE_ACCELEROMETER)) {
                    return;
                }
                startActivity(new Intent(getContext(), AccelerationActivity.class));
                break;
            case 9:
                // The plumb line needs a rotation vector sensor and then the camera; code 9 is
                // reused as the dialog target.
                if (!isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
                    return;
                }
                if (hasCameraPermission()) {
                    startActivity(new Intent(getContext(), PlumbLineActivity.class));
                } else {
                    showCameraPermissionDialog(9);
                }
                break;
            case 10:
                // The flashlight is started here with no sensor or permission check.
                startActivity(new Intent(getContext(), FlashlightActivity.class));
                break;
            case 11:
                if (hasCameraPermission()) {
                    startActivity(new Intent(getContext(), MagnifierActivity.class));
                } else {
                    showCameraPermissionDialog(11);
                }
                break;
            default:
                break;
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    private boolean isSensorAvailable(int sensorType) {
        // Returns false and shows a short toast both when the manager is null and when
        // getDefaultSensor returns null for the type, for example TYPE_LIGHT on a device without a
        // light sensor.
        if (sensorManager == null || sensorManager.getDefaultSensor(sensorType) == null) {
            ToastUtils.showShort("缺少相应的传感器工具");
            return false;
        }
        return true;
    }

    // target: 1 = protractor, 9 = plumb line, 11 = magnifier
    private void showCameraPermissionDialog(int target) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        // The listener is replaced on every call, so a dialog opened from the magnifier (11)
        // launches the magnifier rather than an earlier target. A false result or an unlisted
        // target does nothing.
        permissionDialog.setResultListener(new BooleanCallback() {
            @Override
            public void onResult(boolean ret) {
                if (ret) {
                    if (target == 1) {
                        ProtractorActivity.launch(getContext());
                    } else if (target == 11) {
                        startActivity(new Intent(getContext(), MagnifierActivity.class));
                    } else if (target == 9) {
                        startActivity(new Intent(getContext(), PlumbLineActivity.class));
                    }
                }
            }
        });
        // Shows only while the fragment is attached, its child manager is not destroyed and the
        // dialog is not already added, so repeated taps do not add the same dialog again.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    private void showMicPermissionDialog() {
        if (toolGuideDialog == null) {
            toolGuideDialog = new MicrophonePermissionDialog();
        }
        // The result is routed through onMicPermissionResult rather than handled inline.
        toolGuideDialog.setResultListener(ret -> {
            onMicPermissionResult(ret);
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !toolGuideDialog.isAdded()) {
            toolGuideDialog.showDialog(getChildFragmentManager());
        }
    }

    private void onMicPermissionResult(boolean ret) {
        // Only a true result opens the decibel meter; a false result leaves the user on this
        // screen.
        if (ret) {
            startActivity(new Intent(getContext(), DecibelMeterActivity.class));
        }
    }

}
