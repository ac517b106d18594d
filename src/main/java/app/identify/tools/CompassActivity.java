/*
 * Shows a compass heading and the current place name. Each accelerometer or magnetometer event is
 * copied into a field and then, on the UI thread, both latest readings are combined into a
 * rotation matrix whose azimuth turns the needle image and labels an integer heading with a
 * Chinese direction name. Sensor listening is registered in onResume and removed in onPause;
 * onResume dereferences sensorManager without a null check, so init must have run before it. With
 * location permission and GPS on, a single location fix is requested and reverse geocoded on an IO
 * thread; otherwise a permission dialog is shown and starts the same request on success.
 */
package app.identify.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.core.R;
import app.permission.dialog.LocationPermissionDialog;
import app.permission.dialog.PermissionDialog;

import java.util.List;
import java.util.Locale;

import app.annotations3.ParamNullable;

public class CompassActivity extends BaseIdentifyActivity implements SensorEventListener {
    private ImageView compassNeedle;
    private TextView dataText;
    private TextView locationText;

    private SensorManager sensorManager;
    private LocationManager locationManager;
    private LocationPermissionDialog permissionDialog;
    private LocationListener locationListener;

    /**
     * Null until the first accelerometer event; updateOrientation does nothing until both this and
     * geomagneticValues are set.
     */
    private float[] gravityValues = null;  // 存储加速度传感器的值
    private float[] geomagneticValues = null;  // 存储地磁传感器的值
    /**
     * Reused output buffers, overwritten on every orientation update rather than reallocated.
     */
    public float[] rotationMatrix = new float[9];  // 存储旋转矩阵
    public float[] orientation = new float[3];  // 存储方向信息

    /**
     * Azimuth in degrees, range -180 to 180, last drawn on screen; new readings within 2 degrees
     * of it are ignored, and it starts at 0.
     */
    private double lastAngle = 0;

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_compass);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);  // 获取传感器管理器

        // Taken from the application context so the location service is not tied to this activity
        // instance.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // The dialog is shown when fine location is missing or the GPS provider is off, even
        // though startLocationUpdates may end up using the network provider.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showPermissionDialog();
        } else {
            startLocationUpdates();
        }
    }

    private void setupListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both sensors share this activity as listener; onSensorChanged tells their events apart
        // by sensor type.
        Sensor sensorG = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);  // 获取加速度传感器
        sensorManager.registerListener(this, sensorG, SensorManager.SENSOR_DELAY_GAME);  // 注册监听

        Sensor sensorO = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);  // 获取磁场传感器
        sensorManager.registerListener(this, sensorO, SensorManager.SENSOR_DELAY_GAME);  // 注册监听
    }

    @Override
    public void onPause() {
        super.onPause();

        // 取消监听传感器
        if (sensorManager != null) {
            // One call removes this listener from both sensors.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        // The location listener removes itself after its first fix; this covers the case where no
        // fix arrived before the activity ended.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:  // 处理加速度传感器数据
                // Copies the values because the framework may reuse the event and its array for
                // later readings.
                gravityValues = event.values.clone();
                scheduleOrientationUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:  // 处理地磁传感器数据
                geomagneticValues = event.values.clone();
                scheduleOrientationUpdate();
                break;
        }
    }

    private void scheduleOrientationUpdate() {
        // Each event posts one update, which reads whichever readings are newest in the fields at
        // the time it runs.
        ThreadUtils.runOnUiThread(this::updateOrientation);  // 更新UI上的方向信息
    }

    private void updateOrientation() {
        if (gravityValues == null || geomagneticValues == null)
            return;

        // getRotationMatrix returns false when the readings cannot give a valid matrix, such as
        // near free fall; the display is then left as it was.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, gravityValues, geomagneticValues)) {
            SensorManager.getOrientation(rotationMatrix, orientation);  // 获取方向信息
            // orientation[0] is the azimuth in radians from -π to π, so this gives -180 to 180
            // degrees.
            float azimuth = (float) Math.toDegrees(orientation[0]);  // 获取方位角

            // 如果角度变化达到2度，则更新显示
            if (Math.abs(lastAngle - azimuth) < 2) {
                return;
            }
            lastAngle = azimuth;
            // Shifts negative angles into 0 to 359; for example -90 becomes (int) 270.0 % 360 =
            // 270, and 179.7 becomes 539 % 360 = 179.
            int iAzimuth = (int) ((double) azimuth + 360) % 360;
            dataText.setText(iAzimuth + getString(R.string.pub_identify_angle) + getDirectionName(iAzimuth));  // 更新数据文本视图
            // The signed azimuth is used directly; -90 and 270 produce the same visual rotation.
            compassNeedle.setRotation(azimuth);  // 更新指南针指针
        }
    }

    private void showPermissionDialog() {
        // The dialog instance is kept and reused across calls, and its result listener is replaced
        // each time.
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionDialog();
        }
        permissionDialog.setResultListener(new PermissionDialog.ResultListener() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    startLocationUpdates();
                }
            }
        });
        // Guards against showing a fragment on a destroyed manager or adding the same dialog
        // twice.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";
        // When both providers are enabled the network check comes second and wins.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // Handles one fix only: onLocationChanged unregisters this listener after its first call.
        locationListener = new LocationListener() {
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String latitude = "latitude--->" + location.getLatitude();
                    String longitude = "longitude--->" + location.getLongitude();
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(@NonNull String provider) {
            }

            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        // Zero minimum time and distance ask for updates as often as the provider gives them; the
        // listener stops after the first.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    private void reverseGeocode(Location location) {
        if (location != null) {
            // getFromLocation blocks while it looks up the address, so it runs on an IO thread and
            // its result arrives in the callbacks below.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(CompassActivity.this, Locale.getDefault());
                    // Asks for at most one address for the coordinates.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            String addressJson = "address--->" + address.toString();
                            String area = address.getAdminArea();
                            String district = address.getLocality();

                            // Admin area and locality are joined with no separator; if the area is
                            // empty the locality is shown even when it is empty too.
                            if (!StringUtils.isEmpty(area) && !StringUtils.isEmpty(district)) {
                                locationText.setText(area + district);
                            } else if (StringUtils.isEmpty(area)) {
                                locationText.setText(district);
                            } else if (!StringUtils.isEmpty(area) && StringUtils.isEmpty(district)) {
                                locationText.setText(area);
                            }
                            // Returns so the failure toast below only appears when the lookup gave
                            // no address.
                            return;
                        }
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    /**
     * Splits the circle into eight sectors of about 45 degrees; north covers 337 to 359 and 0 to
     * 21, so for example 45 gives 东北 and 350 gives 北.
     */
    private String getDirectionName(int angle) {
        String direction = "";

        if (angle >= 22 && angle < 68) {
            direction = "东北";
        } else if (angle >= 68 && angle < 113) {
            direction = "东";
        } else if (angle >= 113 && angle < 158) {
            direction = "东南";
        } else if (angle >= 158 && angle < 203) {
            direction = "南";
        } else if (angle >= 203 && angle < 248) {
            direction = "西南";
        } else if (angle >= 248 && angle < 292) {
            direction = "西";
        } else if (angle >= 292 && angle < 337) {
            direction = "西北";
        } else {
            direction = "北";
        }

        return direction;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void bindViews() {
        compassNeedle = (ImageView) findViewById(R.id.iv_compass_needle);
        dataText = (TextView) findViewById(R.id.tv_data);
        locationText = (TextView) findViewById(R.id.tv_location);
    }
}
