/*
 * Shows weather readings for one place: temperature, air pressure and humidity in three tab
 * fragments, plus a banner of weather index items. On start it shows a loading dialog. It then
 * either takes one location fix and reverse-geocodes it, or uses the default coordinates held in
 * fields. Both paths end in requestWeather, whose success stores the response and runs
 * updateWeatherViews before hiding the dialog. The latitude, longitude, cityName and locationId
 * fields are shared by the location, city-change and weather paths, and a later city choice is
 * compared against them to decide whether to query again. Back and remeasure both go to
 * TemperatureMeasureActivity and finish this screen.
 */
package app.citysearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import app.annotations3.ParamNullable;
import app.aifeature.WeatherApi;
import app.ui.base.BaseActivity;
import app.tools.main.R;
import app.ui.model.WeatherItem;
import app.ui.model.WeatherResponse;
import app.identify.adapter.WeatherIndexBannerAdapter;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.locationdialog.WeatherIndexDialog;
import app.identify.AirPressureFragment;
import app.identify.HumidityFragment;
import app.identify.TemperatureFragment;
import app.net2.RequestService;
import app.util7.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureResultActivity extends BaseActivity {

    private static final String TAG = "TemperatureResult";
    private ImageView backView;
    private TextView areaView;
    private TextView changeCityView;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private TextView remeasureView;

    private Banner indexBanner;
    private WeatherIndexDialog indexDialog;


    private LoadingDialog loadingDialog;

    /**
     * Latest non-null response from requestWeather; updateWeatherViews reads only this field.
     */
    private WeatherResponse weatherResponse;
    /**
     * The three tab fragments in tab order: temperature at 0, pressure at 1, humidity at 2. The
     * RadioGroup listener maps each button to this index.
     */
    private List<Fragment> fragments;
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;

    private WeatherIndexBannerAdapter indexAdapter;
    /**
     * The first three index items, shown in the banner; the filled list reaches the adapter
     * through setDatas after each update.
     */
    private List<WeatherItem> indexItems;
    /**
     * Up to the first seven index items, handed to the dialog that opens when the banner is
     * tapped.
     */
    private List<WeatherItem> allIndexItems;


    /**
     * Id of the place last queried. It is set from each response and from a city picked by id, so
     * the same id coming back does not trigger a second query.
     */
    private String locationId;
    private boolean needsReload = false;
    /**
     * Set when a city is chosen by id, so that a following coordinate-based choice queries again
     * even if its name equals cityName; cleared when that query is made.
     */
    private boolean cityChanged = false;


    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Default coordinates, used when permission or GPS is missing. They are replaced by geocoded
     * or chosen coordinates and are passed to the city search screen.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    /**
     * Locality from reverse geocoding, or the name from the first coordinate-based city choice;
     * sent to the city search screen as the current location name.
     */
    private String cityName;

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Views must be looked up before listeners are attached and before init uses the banner
        // and fragment container.
        findViews();
        bindListeners();
        init();
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        // indexItems has not been filled yet here; the filled list reaches the adapter later
        // through setDatas in updateWeatherViews.
        indexAdapter = new WeatherIndexBannerAdapter(indexItems);
        indexBanner.setAdapter(indexAdapter);
        indexAdapter.setListener(this::showIndexDialog);
        QfqStatistics
                .create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();
        // Each fragment is created only once. Clearing the list before adding keeps it at exactly
        // three entries in tab order if init runs again.
        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        // 增加到集合中
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);

        // 添加默认的
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        // The loading dialog stays up until a weather request succeeds or fails.
        showLoading();
        // Location updates start only when fine location is granted and the GPS provider is on;
        // otherwise the weather is requested right away for the default coordinates.
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")&&locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocationUpdates();
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "location_permission_granted")
                    .send();
        } else {
            // 无法获取定位权限，或设备未开启定位服务，使用默认位置
            requestWeather(null, null, null, latitude, longitude);
        }
    }

    private void findViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        areaView = (TextView) findViewById(R.id.tv_area);
        changeCityView = (TextView) findViewById(R.id.tv_change);
        tabGroup = (RadioGroup) findViewById(R.id.rg_group);
        thermometerRadio = (RadioButton) findViewById(R.id.rb_thermometer);
        airPressureRadio = (RadioButton) findViewById(R.id.rb_air_pressure);
        humidityRadio = (RadioButton) findViewById(R.id.rb_humidity);
        fragmentContainer = (FrameLayout) findViewById(R.id.fl_container);
        indexBanner = (Banner) findViewById(R.id.weather_index_banner);
        remeasureView = (TextView) findViewById(R.id.tv_remeasure);
    }


    private void updateWeatherViews() {
        if (weatherResponse == null)
            return;
        // The response's location id becomes the current one, so a later city picked by that same
        // id does not start a new request.
        locationId = weatherResponse.getLocationId();

        // The area label prefers the result city, then the location name, else blank. Each
        // fragment is given its value only if it is already added to the activity.
        if (weatherResponse.getResult() != null) {
            if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                areaView.setText(weatherResponse.getResult().getCity());
            } else {
                if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                    areaView.setText(weatherResponse.getLocationName());
                } else {
                    areaView.setText("");
                }
            }
            if (temperatureFragment != null && temperatureFragment.isAdded()) {
                temperatureFragment.setTemperature(weatherResponse.getResult().getTemperature());
            }

            if (airPressureFragment != null && airPressureFragment.isAdded()) {
                airPressureFragment.setPressure(weatherResponse.getResult().getAir_press());
            }

            if (humidityFragment != null && humidityFragment.isAdded()) {
                humidityFragment.setHumidity(weatherResponse.getResult().getHumidity());
            }

        }


        // Felt temperature comes from the weather facts condition; when any level of that chain is
        // missing it is set to null.
        if (weatherResponse.getWeatherFacts() != null && weatherResponse.getWeatherFacts().getData() != null &&
                weatherResponse.getWeatherFacts().getData().getCondition() != null) {
            // 气温的时候，需要显示“我的体感”
            if (temperatureFragment != null && temperatureFragment.isAdded()) {
                temperatureFragment.setBodyFeeling(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
            }
        } else {
            temperatureFragment.setBodyFeeling(null);
        }

        if (weatherResponse != null && weatherResponse.getResult() != null && weatherResponse.getResult().getIndex() != null) {
            // 把数据转为list集合
            List<WeatherItem> tList = new ArrayList<>();
            // Each map entry's key is copied onto its item so the item carries its own key; null
            // values are still added to the list.
            for (Map.Entry<String, WeatherItem> entry : weatherResponse.getResult().getIndex().entrySet()) {
                WeatherItem tWeatherItem = entry.getValue();
                if (tWeatherItem != null) {
                    tWeatherItem.setKey(entry.getKey());
                }
                tList.add(tWeatherItem);
            }

            if (indexItems == null) {
                indexItems = new ArrayList<>();
            }
            indexItems.clear();

            // 暂时只设置3个，更多则点击后在弹窗里查看
            if (allIndexItems == null) {
                allIndexItems = new ArrayList<>();
            }
            allIndexItems.clear();

            // Fills the banner list with the first three items and the dialog list with the first
            // seven, stopping at index 7. For example, ten entries give 3 banner items and 7
            // dialog items, while two entries give 2 of each. Order follows the map's iteration
            // order.
            for (int i = 0; i < tList.size(); i++) {
                if (i < 3) {
                    indexItems.add(tList.get(i));
                }

                if (i < 7) {
                    allIndexItems.add(tList.get(i));
                } else {
                    break;
                }
            }

            // The adapter already holds indexItems, but setDatas plus notifyDataSetChanged makes
            // the banner redraw with the new contents.
            if (indexAdapter != null) {
                indexAdapter.setDatas(indexItems);
                indexAdapter.notifyDataSetChanged();
            }
        }

    }


    private void bindListeners() {
        // Both the area label and the change link open the same city search screen.
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(changeCityView, () -> onChangeCityClick());
        QfqFunctionUtil.setClickEvent(areaView, () -> onAreaClick());
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked tab's button is enlarged to 18 and every other radio button set back
                // to 16.
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View childAt = group.getChildAt(i);
                        if (childAt instanceof RadioButton) {
                            RadioButton childRadioButton = (RadioButton) childAt;
                            if (childRadioButton.getId() == checkedId) {
                                childRadioButton.setTextSize(18);
                            } else {
                                childRadioButton.setTextSize(16);
                            }
                        }
                    }
                }
                // Maps the checked id to a fragment index. For example, rb_air_pressure gives 1,
                // the pressure fragment; an unknown id leaves -1 and no fragment is shown or
                // hidden, though the tab event is still sent.
                int selectIndex = -1;
                if (checkedId == R.id.rb_thermometer) {
                    selectIndex = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    selectIndex = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    selectIndex = 2;
                }

                if (selectIndex != -1 && fragments != null && selectIndex < fragments.size()) {
                    // 显示 选中的， 隐藏 其它的
                    FragmentUtils.showHide(selectIndex, fragments);
                }
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab")
                        .send();
            }
        });
        QfqFunctionUtil.setClickEvent(remeasureView, () -> onRemeasureClick());
    }


    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void onChangeCityClick() {
        openCityChange();
    }

    private void onAreaClick() {
        openCityChange();
    }

    private void onBackClick() {
        QfqStatistics
                .create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        navigateToHome();
    }

    private void onRemeasureClick() {
        QfqStatistics
                .create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper")
                .send();
        navigateToHome();
    }

    /**
     * Back and remeasure both open the measuring screen with loadInterAd set and finish this one,
     * so the result screen is not kept behind it.
     */
    private void navigateToHome() {
        Intent intent = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Nothing is shown once the fragment manager is destroyed, and the isAdded check keeps a
        // second show from stacking a duplicate dialog.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Called from the banner adapter's listener. The dialog gets allIndexItems, up to seven items,
     * rather than the three in the banner.
     */
    private void showIndexDialog() {

        if (indexDialog == null) {
            indexDialog = new WeatherIndexDialog();
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!indexDialog.isAdded()) {
            indexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", allIndexItems);
        }
    }

    /**
     * Request code 5000 is matched in onActivityResult together with result code 5001. The current
     * name and coordinates go along to the search screen.
     */
    private void openCityChange() {
        QfqStatistics
                .create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();
        Intent intent = new Intent(TemperatureResultActivity.this, CitySearchActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // When both providers are enabled, the network provider wins because it is checked after
        // GPS and overwrites it.
        String locationProvider = "";

        try {
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener removes itself after the first fix, so only one location is geocoded;
        // onDestroy also removes it if no fix arrived.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // 已获取到位置信息，使用该位置进行操作
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    requestCityByLocation(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }
        };

        // 根据提供者的类型选择合适的提供者来请求更新位置
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }


    /**
     * Reverse geocoding runs on an IO thread. Both onSuccess and onFail end in requestWeather with
     * the latitude and longitude fields, so weather is always fetched once a fix arrives.
     */
    private void requestCityByLocation(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                cityName = address.getLocality();
                                areaView.setText(address.getLocality());
                            }
                            // The fields take the geocoded address coordinates, not the raw fix;
                            // the weather request and the city search screen use these.
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            QfqStatistics
                                    .create("measureTemper_function")
                                    .params("measureTemper_function_desc", "showDate_success")
                                    .send();
                        }
                    }
                    requestWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // On geocoding failure the weather is still fetched, using the default or last
                    // stored coordinates.
                    requestWeather(null, null, null, latitude, longitude);
                }
            });

        }
    }

    /**
     * Callers pass either a location id and name or a coordinate pair, leaving the other arguments
     * null. A null result leaves weatherResponse unchanged. The dialog is hidden on both success
     * and error, and a non-empty error message is shown as a toast.
     */
    private void requestWeather(String locationId, String cityName, String cityCode, String latitude, String longitude) {
        WeatherApi.getInstance().queryForecast(locationId, cityName, cityCode, latitude, longitude, new RequestService.RequestCallback<WeatherResponse>() {
            @Override
            public void onSuccess(WeatherResponse result) {
                if (result != null) {
                    weatherResponse = result;
                    updateWeatherViews();
                }
                hideLoading();
            }

            @Override
            public void onError(String message) {
                hideLoading();
                if (!StringUtils.isEmpty(message)) {
                    ToastHelper.showToast(message);
                }

            }

            @Override
            public Class<WeatherResponse> getClazz() {
                return WeatherResponse.class;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops pending location updates so the listener does not fire after the activity is gone.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the city search screen with result code 5001 are handled.
        if (requestCode == 5000 && resultCode == 5001) {
            // 更换天气数据
//            需要刷新
            if (data != null) {
                // 选择类型
                int selectType = data.getIntExtra("type", -1);
                int currentLoctionId = data.getIntExtra("locationId", -1);
                String currentLoctionCityName = data.getStringExtra("locationName");
                // 传递经纬度，先按照经纬度进行。
                String tLatitude = data.getStringExtra("latitude");
                String tLongitude = data.getStringExtra("longitude");

                // Type 1 carries coordinates, which replace the stored pair. A query follows if no
                // city name was known yet, or if the returned name differs from cityName or a city
                // was chosen by id since. For example, a known cityName, the same name returned
                // and cityChanged false make no request.
                if (selectType == 1) {
                    if (!StringUtils.isEmpty(tLatitude) && !StringUtils.isEmpty(tLongitude)) {
                        latitude = tLatitude;
                        longitude = tLongitude;
                        if (StringUtils.isEmpty(cityName)) {
                            cityName = currentLoctionCityName;
                            requestWeather(null, null, null, latitude, longitude);
                        } else {
                            if (!StringUtils.isEmpty(currentLoctionCityName)) {
                                if (!cityName.equals(currentLoctionCityName) || cityChanged) {
                                    cityChanged = false;
                                    requestWeather(null, null, null, latitude, longitude);
                                }
                            }
                        }
                    }
                } else {
                    // Types 2 and 3 carry a location id; a query by id and name is made when none
                    // was stored or the id differs. For example, stored 101 and returned 205 query
                    // for 205 and set cityChanged, while returned 101 makes no request.
                    if ((selectType == 2 || selectType == 3) && currentLoctionId != -1) {
                        if (StringUtils.isEmpty(locationId)) {
                            locationId = currentLoctionId + "";
                            cityChanged = true;
                            requestWeather(locationId, currentLoctionCityName, null, null, null);
                        } else {
                            String newlocationId = currentLoctionId + "";
                            if (!locationId.equals(newlocationId)) {
                                locationId = newlocationId;
                                cityChanged = true;
                                requestWeather(locationId, currentLoctionCityName, null, null, null);
                            }
                        }
                    }
                }
            }

        }

    }

}
