/*
 * Measures an object's height from the phone's pitch angle, using the stored body height as the
 * eye height and drawing over a camera preview. The first confirm click of a round may be gated by
 * a VIP check or a rewarded ad, and then switches the overlay from aiming to measuring. Each later
 * click vibrates and sets a flag, so the next orientation reading is captured as an angle. Ground
 * mode takes two angles (bottom, top) and the other mode takes three (ground, bottom, top). After
 * the last angle, trigonometry turns the angles and body height into a distance and an object
 * height, the result screen opens, and the round is reset.
 */
package com.obmeren.identify.module.identify.measure.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import com.obmeren.identify.R;

import app.ui.measure.step.MeasureStepView;
import app.ui.identify.AdVipCommonTipDialog;
import app.measure.dialog.SwitchMeasureModeDialog;
import app.measure.dialog.MeasureHelpDialog;
import app.measure.dialog.BodyHeightDialog;
import app.ui.identify.CommonAdTipDialog;
import app.scan.camera.CameraPreviewView;
import app.ui.base.BaseActivity;

import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.VipManager;
import app.identify.measure.MeasureResultActivity;
import app.net2.ServiceManager;
import ads.popup.AdSlotBuilder;
import app.ads7.AdCallbacks;
import app.annotations3.ParamNullable;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureActivity extends BaseActivity {


    private ImageView backView;
    private ConstraintLayout rootLayout;
    private RelativeLayout topLayout;
    private CameraPreviewView cameraView;
    private ImageView aimIcon;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;

    private ConstraintSet constraintSet;

    private ImageView confirmView;

    private Group lineGroup;
    private TextView partText;
    private MeasureStepView stepView;

    private LinearLayout switchModeLayout;
    private TextView modeText;

    /**
     * True measures an object standing on the ground with two aims. False adds an aim at the
     * object's lower edge, whose height is then subtracted. Read from the launching intent and
     * flipped by switchMode.
     */
    private boolean groundMode = true;// 地面/不着地 模式
    /**
     * Body height in centimetres, default 160. Every formula divides it by 100 to work in metres.
     */
    private int bodyHeight = 160;
    private boolean adWatched = false; // 是否广告看完
    /**
     * True while the aim icon is shown and measuring has not begun. The first confirm click of a
     * round clears it, and after that clicks capture angles. resetMeasurement sets it back.
     */
    private boolean readyToMeasure = true;
    /**
     * Set by the first captured angle. While it is set, back and mode switching ask for
     * confirmation instead of acting at once.
     */
    private boolean bottomAimed; // 底部角度已取到
    private boolean middleAimed; // 中间角度已取到
    private float bottomAngle;// 底部角度
    private float topAngle;
    private float middleAngle;
    /**
     * Set by the final capture, but startResultActivity runs resetMeasurement right after, which
     * clears it again.
     */
    private boolean measureDone;

    private SensorManager sensorManager;
    private float[] accelerometerValues;
    private float[] magnetometerValues;
    /**
     * Set by a measuring click and consumed by updateOrientation. Repeated clicks before the next
     * reading add nothing, because vibrateOnAim skips while the flag is set.
     */
    private boolean vibrated; // 下一次传感器回调时记录角度

    private SwitchMeasureModeDialog changeModeDialog;
    private BodyHeightDialog heightDialog;
    private MeasureHelpDialog helpDialog;
    private CommonAdTipDialog exitDialog;
    private AdVipCommonTipDialog cancelDialog;

    /**
     * Set after opening the result screen so that onResume reloads the step view. The step view
     * still shows finished steps written after the reset.
     */
    private boolean needRefresh = false;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * With padding disabled, init pushes the top bar down by the status bar height instead.
     */
    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Extras are read first, so the mode is set and the widget launch is reported even if the
        // sensor check then closes the screen.
        readIntentExtras();
        if (!IdentifyFunctionHelper.getInstance().hasRequiredSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            // Returning skips view binding and init for a screen that is closing.
            finish();
            return;
        }

        bindViews();
        bindClickListeners();
        init();
    }

    private void init() {
        // The margin goes into the shared constraintSet. Later visibility changes re-apply this
        // same set, so the margin persists.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);
        // A missing key yields 160, the same as the field default.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);

        // 身高高度
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }

        // 测量说明弹框
        showMeasureHelpIfFirst();

        // The step list and mode label follow groundMode as read from the intent.
        stepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
    }


    /**
     * 测量说明弹框
     */
    private void showMeasureHelpIfFirst() {
        // The flag defaults to true, so help shows on a first visit. It is written false only
        // after the dialog is actually shown, so a skipped show is retried next time. Closing help
        // chains into the body height dialog.
        if (MMKV.defaultMMKV().decodeBool("FIRST_SHOW_MEASURE_HELP", true)) {
            if (helpDialog == null) {
                helpDialog = new MeasureHelpDialog();
            }
            helpDialog.setCloseListener(() -> showBodyHeightDialog());
            if (!getSupportFragmentManager().isDestroyed() && !helpDialog.isAdded()) {
                helpDialog.showWithGroundMode(getSupportFragmentManager(), "measureHelp", groundMode);
                MMKV.defaultMMKV().encode("FIRST_SHOW_MEASURE_HELP", false);
            }
        }
    }

    /**
     * Any response, success or failure, marks the ad as watched. The next confirm click then fails
     * the gate in onConfirmClicked and goes straight to startMeasuring.
     */
    private void requestRewardAd() {
        IdentifyFunctionHelper.getInstance()
                .loadAndShowAd(7, this, new AdCallbacks.RewardVideoCallback() {
                    @Override
                    public void onVideoShow(String sdkName) {

                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        adWatched = true;
                    }
                });
    }

    private void startResultActivity() {
        // Pitch can be negative depending on tilt direction, so only magnitudes enter the
        // formulas.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        // 物体距离
        float distance = calcBottomDistance(bodyHeight, bottomAngle);
        // 人眼到中间点高度
        float middleHeight = 0f;
        if (!groundMode) {
            // Only the raised-object mode subtracts the eye-to-lower-edge height. In ground mode
            // it stays 0, so the object height equals topHeight.
            middleHeight = calcHeight(distance, middleAngle);
        }
        // 人眼到顶部高度
        float topHeight = calcHeight(distance, topAngle);
        // 物体高度
        BigDecimal topBigDecimal = new BigDecimal(topHeight);
        BigDecimal middleBigDecimal = new BigDecimal(middleHeight);
        // Example with 160 cm body height, bottom 45° and top 80° in ground mode: distance is 1.60
        // m, and topHeight is 1.60 minus 1.60·tan 10° (0.28), giving 1.32. The result is 1.32 - 0
        // = 1.32, rounded half-up to two decimals.
        float objectHeight = topBigDecimal.subtract(middleBigDecimal).setScale(2, RoundingMode.HALF_UP).floatValue();

        // 跳转结果页
        // putExtra()是把要传递的参数放入Intent中，可以是String,Int类型数据。
        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Height is passed as a bare number. The other extras carry their unit strings appended.
        intent.putExtra("measureHeight", "" + objectHeight);
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        // Request 7001 pairs with onActivityResult, where result 7002 reopens the height dialog.
        startActivityForResult(intent, 7001);

        // The angles have already been written into the intent, so resetting here only prepares a
        // fresh aiming round for when the user returns.
        resetMeasurement();
        needRefresh = true;
    }

    /**
     * 计算物体高度
     */
    private float calcHeight(float distance, float angle) {
        float h1; //h为人眼高度
        // Above 90° the rise above eye level is added. Up to and including 90°, the drop below eye
        // level is subtracted.
        if (angle > 90) {
            // 钝角
            h1 = calcHeightObtuse(distance, angle);
        } else {
            // 同时也处理 = 90°，按直角来计算
            // 锐角
            h1 = calcHeightAcute(distance, angle);
        }
        return h1;
    }

    /**
     * 计算高度 angle <= 90
     *
     * @param distance 距离
     * @param angle    角度
     * @return 高度
     */
    private float calcHeightAcute(float distance, float angle) {
        // h1=distance*tan(90-angle)
        // 地面高度
        BigDecimal tangent = new BigDecimal(Math.tan(Math.toRadians(90 - angle)));
        BigDecimal distanceB = new BigDecimal(distance);
        float h1 = tangent.multiply(distanceB).setScale(2, RoundingMode.HALF_UP).floatValue();
        // H = 身高 - h1
        BigDecimal h1B = new BigDecimal(bodyHeight);
        BigDecimal cmToM = BigDecimal.TEN;
        // Centimetres become metres by dividing by ten twice. An integer divided by ten always
        // terminates, so divide without a MathContext does not throw here.
        float h = h1B.divide(cmToM).divide(cmToM).subtract(new BigDecimal(h1))
                .setScale(2, RoundingMode.HALF_UP).floatValue();
        return h;
    }

    /**
     * 计算高度 angle > 90
     *
     * @param distance 距离
     * @param angle    角度
     * @return 高度
     */
    private float calcHeightObtuse(float distance, float angle) {
        // h1=distance*tan(angle-90)
        // 地面高度
        BigDecimal tangent = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        float h1 = tangent.multiply(new BigDecimal(distance)).setScale(2, RoundingMode.HALF_UP).floatValue();
        // H = 身高 + h1
        BigDecimal h1B = new BigDecimal(bodyHeight);
        BigDecimal cmToM = BigDecimal.TEN;
        float h = h1B.divide(cmToM).divide(cmToM)
                .add(new BigDecimal(h1)).setScale(2, RoundingMode.HALF_UP).floatValue();
        return h;
    }

    /**
     * 计算距离
     *
     * @param height 身高
     * @param angle  中心角
     * @return 距离
     */
    private float calcBottomDistance(int height, float angle) {
        // distance=tan(angle)*height
        BigDecimal tangent = new BigDecimal(Math.tan(Math.toRadians(angle)));
        BigDecimal bodyHeightB = new BigDecimal(height);
        BigDecimal cmToM = BigDecimal.TEN;
        float distance = tangent
                .multiply(bodyHeightB).divide(cmToM).divide(cmToM).setScale(2, RoundingMode.HALF_UP).floatValue();
        return distance;
    }


    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backView = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmView = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        switchModeLayout = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        stepView = findViewById(R.id.measure_step_view);
        modeText = findViewById(R.id.tv_measure_mode);

        constraintSet = new ConstraintSet();
        // A snapshot of the layout's constraints. Every later visibility toggle edits and
        // re-applies this one set.
        constraintSet.clone(rootLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, () -> onSwitchModeClicked());
        QfqFunctionUtil.setClickEvent(confirmView, () -> onConfirmClicked());
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, () -> onSetHeightClicked());
    }


    /**
     * Once any angle is captured, leaving goes through the exit dialog. Otherwise the screen
     * finishes directly. System back uses the same path.
     */
    private void handleBack() {
        if (bottomAimed) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void onBackClicked() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, 7);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            // The statistic is sent only when a title exists for type 7.
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTypeTitle).params("measure_desc", "clickback3").send();
        }
        handleBack();
    }

    private void onConfirmClicked() {
        // The gate applies only on the first click of a round, only before an ad is watched, and
        // only when the SDK service exists and is available. Otherwise the click goes to
        // startMeasuring, which either begins measuring or captures an angle.
        if (readyToMeasure && !adWatched && ServiceManager.getSdkService() != null && ServiceManager.getSdkService().isAvailable()) {
            VipManager.getInstance().checkVip(this::onPermissionChecked);
        } else {
            startMeasuring();
        }
    }

    private void onPermissionChecked(boolean hasVip) {
         // Without VIP, measuring does not start. The dialog offers a rewarded ad, or shows an
         // interstitial on close, and the user must click confirm again.
         if (hasVip) {
            startMeasuring();
        } else {
            showCancelDialog();
        }
    }

    private void onSetHeightClicked() {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, 7);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTypeTitle).params("measure_desc", "setheight").send();
        }
        showBodyHeightDialog();
    }

    private void onSwitchModeClicked() {
        // Switching mid-round discards captured angles, so it is confirmed first.
        if (bottomAimed) {
            showModeChangeDialog();
        } else {
            switchMode();
        }
    }

    private void showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = new AdVipCommonTipDialog();
        }
        // The callback is replaced on every show. The dialog instance itself is reused.
        cancelDialog.setCallback(new AdVipCommonTipDialog.VipDialogCallback() {
            @Override
            public void onConfirm() {
                requestRewardAd();
            }

            @Override
            public void close() {
                showRangingResultAd();
            }

            @Override
            public void onVipStateChanged(boolean hasVip) {
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !cancelDialog.isAdded()) {
            cancelDialog.showWithType(getSupportFragmentManager(), 7);
        }
    }

    private void showRangingResultAd() {
        // Loads the "ranging_result_interaction" ad. The state change callback is ignored.
        ServiceManager.getAdService()
                .loadBannerAd(
                        new AdSlotBuilder(
                                MeasureActivity.this,
                                "ranging_result_interaction"
                        ),
                        new AdCallbacks.BannerAdCallback() {
                            @Override
                            public void onStateChanged(boolean expanded) {

                            }
                        }
                );
    }

    private void showModeChangeDialog() {
        if (changeModeDialog == null) {
            changeModeDialog = new SwitchMeasureModeDialog();
            // The listener is set only when the dialog is first created. Later shows reuse it.
            changeModeDialog.setListener(this::switchMode);
        }
        if (!getSupportFragmentManager().isDestroyed() && !changeModeDialog.isAdded()) {
            changeModeDialog.showWithGroundMode(getSupportFragmentManager(), "changeMode", groundMode);
        }
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new CommonAdTipDialog();
            // confirm does nothing here. close records the back statistic and leaves the screen.
            exitDialog.setListener(new CommonAdTipDialog.ConfirmListener() {
                @Override
                public void confirm() {
                }

                @Override
                public void close() {
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !exitDialog.isAdded()) {
            String measureTarget;
            // Names the part still to aim at. The dialog opens only after bottomAimed, so ground
            // mode needs the top. The other mode needs the top if the middle is done, else the
            // bottom.
            if (groundMode) {
                measureTarget = getString(R.string.pub_identify_top);
            } else if (middleAimed) {
                measureTarget = getString(R.string.pub_identify_top);
            } else {
                measureTarget = getString(R.string.pub_identify_bottom);
            }
            String text = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), measureTarget);

            CharSequence highlight = text;
            if (!StringUtils.isEmpty(highlight) && !StringUtils.isEmpty(measureTarget)) {
                // Only the first occurrence is coloured. If the formatted text lacks the target
                // word, the plain text is shown.
                int indexStart = text.indexOf(measureTarget);
                if (indexStart != -1) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(colorSpan, indexStart, indexStart + measureTarget.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    highlight = spannableString;
                }
            }
            exitDialog.show(getSupportFragmentManager(), "stepTip", highlight, getString(R.string.pub_identify_continue_operate),
                    getString(R.string.pub_identify_exit));
        }
    }

    private void switchMode() {
        // The flip is followed by a reset, so angles from the old mode never mix with the new
        // mode's steps.
        groundMode = !groundMode;
        // 提示已切换至xxx模式
        String modeText = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip),
                groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker()
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(false)
                .show(modeText);
        // 如果瞄准过了，需要将状态还原
        resetMeasurement();
        if (stepView != null) {
            stepView.loadSteps(groundMode);
        }
        this.modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground)
                : getString(R.string.pub_identify_not_on_the_ground));
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, 7);
        if (!StringUtils.isEmpty(identifyTypeTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTypeTitle)
                    .params("measure_desc", groundMode ? "state1" : "state2").send();
        }
    }

    private void resetMeasurement() {
        // Clearing adWatched makes the next round pass the VIP or ad gate again.
        adWatched = false;
        bottomAngle = 0;
        topAngle = 0;
        middleAngle = 0;
        bottomAimed = false;
        middleAimed = false;
        measureDone = false;
        readyToMeasure = true;
        // 瞄准
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void startMeasuring() {
        // The first call of a round only changes the overlay and the step view. Later calls hand
        // off to vibrateOnAim to capture an angle.
        if (readyToMeasure) {
            // 切换为测量状态
            readyToMeasure = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            // 初始化提示
            updatePartText();
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
        } else {
            vibrateOnAim();
        }
    }

    private void updatePartText() {
        // 点击位置
        String part;
        // Ground mode asks for bottom then top. The other mode asks for ground, bottom, then top.
        // For example, with bottomAimed true and middleAimed false, it shows bottom.
        if (groundMode) {
            part = bottomAimed ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        } else {
            part = middleAimed ? getString(R.string.pub_identify_top) :
                    (bottomAimed ? getString(R.string.pub_identify_bottom) : getString(R.string.pub_identify_ground));
        }
        partText.setText(part);
    }

    private void vibrateOnAim() {
        // measureDone is normally cleared by the reset inside startResultActivity, so this branch
        // reopens the result only while it is still set.
        if (measureDone) {
            startResultActivity();
        } else if (!vibrated) {
            // Vibration errors are only logged. The vibrated flag is set regardless, so the
            // capture still happens.
            try {
                VibrateUtils.vibrate(100);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            vibrated = true;
        }
    }

    private void registerSensors() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Registered in onResume and unregistered in onPause, so no readings arrive while the
        // screen is paused.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    public final SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each event refreshes only its own sensor's latest values. Orientation is recomputed
            // after events from either sensor.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetometerValues = event.values;
            }
            updateOrientation();
        }
    };

    private void updateOrientation() {
        // Nothing is computed until both sensors have reported at least once.
        if (accelerometerValues != null && magnetometerValues != null) {

            float[] values = new float[3];
            float[] R = new float[9];
            // Builds a 3x3 rotation matrix from gravity and the magnetic field. getOrientation
            // fills azimuth, pitch and roll in radians, and only pitch is used.
            SensorManager.getRotationMatrix(R, null, accelerometerValues, magnetometerValues);
            SensorManager.getOrientation(R, values);
            // 得到y方向上旋转的角度，弧度值
            values[1] = (float) Math.toDegrees(values[1]);
            // 触发瞄准
            if (vibrated) {
                onAngleCaptured(values[1]);
                // Clearing after the capture makes one click yield one angle.
                vibrated = false;
            }
        }
    }

    private void onAngleCaptured(float values) {
        // Rounds to two decimals half-up, for example 45.678 becomes 45.68.
        BigDecimal angle = new BigDecimal(values).setScale(2, RoundingMode.HALF_UP);
        float value = angle.floatValue();
        if (!bottomAimed) {
            // 瞄准第1步
            bottomAngle = value;
            bottomAimed = true;
            reportMeasureStep(groundMode ? "place1" : "place2");
            String text = groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete)
                    : getString(R.string.pub_identify_aiming_at_the_ground_complete);
            showMessage(text);
            if (stepView != null) {
                stepView.setFinishStep(1);
            }
        } else {
            // 底部已经触发过
            if (groundMode) {
                // 瞄准第2步
                topAngle = value;
                measureDone = true;
                // startResultActivity resets the round here. The following setFinishStep and
                // updatePartText therefore act on reset flags, and onResume later reloads the step
                // view.
                startResultActivity();
                reportMeasureStep("place3");
                String text = getString(R.string.pub_identify_aiming_at_the_top_complete);
                showMessage(text);
                if (stepView != null) {
                    stepView.setFinishStep(2);
                }
            } else {
                // 不着地模式
                if (!middleAimed) {
                    // 暂时设置为中间角
                    middleAngle = value;
                    middleAimed = true;
                    reportMeasureStep("place1");
                    String text = getString(R.string.pub_identify_aiming_at_the_bottom_complete);
                    showMessage(text);
                    if (stepView != null) {
                        stepView.setFinishStep(2);
                    }
                } else {
                    topAngle = value;
                    measureDone = true;
                    startResultActivity();
                    reportMeasureStep("place3");
                    showMessage(getString(R.string.pub_identify_aiming_at_the_top_complete));
                    if (stepView != null) {
                        stepView.setFinishStep(3);
                    }
                }
            }
        }
        updatePartText();
    }

    private void showMessage(CharSequence text) {
        // Empty text is skipped, so no blank toast appears.
        if (!StringUtils.isEmpty(text)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(text);
        }
    }

    private void showBodyHeightDialog() {
        if (heightDialog == null) {
            heightDialog = new BodyHeightDialog();
            heightDialog.setHeightListener(new BodyHeightDialog.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // An unchanged height is neither saved nor confirmed with a toast.
                    if (bodyHeight == height) {
                        return;
                    }

                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    // Saved under the same key that init reads.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                    String msg = getResources().getString(R.string.pub_identify_successfully_set);
                    showMessage(msg);
                }
            });
        }

        // The listener is attached only once, when the dialog is created.
        if (!getSupportFragmentManager().isDestroyed() && !heightDialog.isAdded()) {
            heightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // A missing extra means ground mode.
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    // Only the widget source sends a statistic.
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type",
                                getResources().getString(R.string.pub_identify_measure)).send();
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        registerSensors();
        if (needRefresh) {
            needRefresh = false;
            // Restores the step view after returning from the result screen.
            if(stepView != null) stepView.loadSteps(groundMode);
        }
        super.onResume();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }


    @Override
    public void onPause() {
        // Listeners are removed on every pause and re-added in onResume.
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void reportMeasureStep(String measureDesc) {
        String identifyTypeTitle = IdentifyFunctionHelper.getInstance().getIdentifyTypeTitle(this, 7);
        // Both the type title and the step description are required before sending.
        if (!StringUtils.isEmpty(identifyTypeTitle)
                && !StringUtils.isEmpty(measureDesc)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTypeTitle)
                    .params("measure_desc", measureDesc).send();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7001:
                // Result 7002 from the result screen reopens the body height dialog.
                if (resultCode == 7002) {
                    showBodyHeightDialog();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 800: {
                // Only an explicitly granted first result counts. An empty result array falls to
                // the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (cameraView != null) {
                        cameraView.stopPreview();
                    }
                } else {
                    ToastUtils.showShort("本功能需要相机权限");
                }
            }
        }
    }
}
