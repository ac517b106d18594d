/*
 * Lets the user pick a city in three ways: the current-location tile, a hot city in a three-column
 * grid, or a fuzzy-search result. The choice goes back to the caller through setResult with code
 * 5001. The launching intent can supply the current city name and coordinates; initViews binds
 * views, wires listeners, builds both lists and starts the hot-city request. A ConstraintSet
 * cloned from the root switches between the hot-city panel and the search-result panel, and the
 * cancel button reads it to decide whether to go back or close. With no known city name, the
 * location tile starts a one-shot location request, then reverse geocodes in the background and
 * updates the first list entry.
 */
package app.citysearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.pub.identify.R;
import app.ui.model.CitySearchResult;
import app.ui.model.CityItem;
import app.ui.spacing.GridColumnSpacingDecoration;
import app.identify.adapter.SearchCityAdapter;
import app.identify.adapter.HotCityAdapter;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.locationdialog.LocationPermissionDialog;
import app.module.identify.feature.identify.ui.loading.LoadingDialog;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.aifeature.WeatherApi;

import app.net2.RequestService;
import app.net2.ServiceManager;

import ads.popup.AdSlotBuilder;

import app.support.CityItemListener;

import app.ads7.AdCallbacks;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CitySearchActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelView;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultView;
    private ConstraintSet constraintSet;
    private LoadingDialog loadingDialog;
    /**
     * Backing list for hotCityAdapter: index 0 is the location tile (type 1) and the rest are hot
     * cities (type 2); reverseGeocode relies on this order when it updates entry 0.
     */
    private List<CityItem> cityList;
    /**
     * Null or empty means no location is known yet, so tapping the location tile starts a location
     * lookup instead of returning a result.
     */
    private String currentCityName;
    private HotCityAdapter hotCityAdapter;
    private LocationManager locationManager;
    private SearchCityAdapter searchCityAdapter;
    /**
     * Stored as strings because they are read from and written to intent extras; they come from
     * the launching intent or from the geocoded address.
     */
    private String latitude;
    private String longitude;
    private LocationListener locationListener;
    private LocationPermissionDialog locationDialog;
    /**
     * Read from the launching intent; when true, initViews requests an ad after setup.
     */
    private boolean loadInterAd;

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Any missing extra leaves its field null, and loadInterAd defaults to false.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        // bindViews has to run first, because bindListeners and init use the view fields it sets.
        bindViews();
        bindListeners();
        init();
        if (loadInterAd) {
            loadAd();
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search);
        cancelView = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecycler = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultView = findViewById(R.id.tv_no_result);
        // The cloned set starts with the layout XML's visibilities; later changes are applied from
        // it, so onCancelClicked reads the state that was last applied rather than the live view.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> {
            onCancelClicked();
        });
        QfqFunctionUtil.setClickEvent(searchIcon, () -> {
            onSearchClicked();
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed, even when the field is empty
                // and only a hint toast is shown; every other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit != null) {
                        String keyword = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(keyword)) {
                            KeyboardUtils.hideSoftInput(CitySearchActivity.this);
                            searchCity(keyword);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Three columns, which matches the column count given to the spacing decoration below.
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new CityItemListener() {
            @Override
            public void onEvent(CityItem cityItem) {
                if (cityItem != null) {
                    // Type 1 is the location tile built in updateCityList; type 2 is a hot city.
                    if (cityItem.getType() == 1) {
                        if (StringUtils.isEmpty(currentCityName)) {
                            // Needs both fine-location permission and an enabled GPS provider to
                            // ask for a location directly; otherwise the dialog is shown, and its
                            // agree callback runs the same showLoading and requestLocation pair.
                            if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)
                                    && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                locationManager = (LocationManager) getApplicationContext()
                                        .getSystemService(Context.LOCATION_SERVICE);
                                showLoading();
                                requestLocation();
                            } else {
                                showLocationPermissionDialog();
                            }
                        } else {
                            // The location tile has no location id, so -1 is sent together with
                            // the known name and coordinates.
                            finishWithResult(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if (cityItem.getType() == 2) {
                        // Hot cities return only an id and a name; the coordinates are null.
                        finishWithResult(2, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchCityAdapter = new SearchCityAdapter();
        searchCityAdapter.setOnCityClickListener(new CityItemListener() {
            @Override
            public void onEvent(CityItem cityItem) {
                if (cityItem != null) {
                    // Search results are returned as type 3, again with no coordinates.
                    finishWithResult(3, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchCityAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        loadHotCities();
    }

    private void loadAd() {
        // Requests the ad only when the SDK service reports isAutoGameConfigured and an ad service
        // exists; the callback ignores state changes, so the outcome has no effect on this screen.
        if (ServiceManager.getSdkService().isAutoGameConfigured() && ServiceManager.getAdService() != null) {
            AdSlotBuilder builder = new AdSlotBuilder(this);
            builder.setTitle("clickTab_interaction");
            ServiceManager.getAdService().requestAd(builder, new AdCallbacks.BannerAdCallback() {
                @Override
                public void onStateChanged(boolean phase) {

                }
            });
        }
    }

    private void onCancelClicked() {
        // For example, after a successful search the set holds the result panel as VISIBLE, so the
        // first cancel returns to the hot list and clears the results and the text; a second
        // cancel finishes the activity.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchCityAdapter != null) {
                searchCityAdapter.clearCities();
            }
            searchEdit.setText("");
            return;
        }
        finish();
    }

    private void onSearchClicked() {
        String keyword = searchEdit.getText().toString().trim();
        // The keyword is trimmed, so input made only of spaces counts as empty and shows the hint
        // instead of searching.
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(keyword);
    }

    private void loadHotCities() {
        showLoading();
        // On error, updateCityList(null) still builds a list that holds only the location tile, so
        // the grid is never left empty and the loading dialog is hidden.
        WeatherApi.getInstance().queryHotCities(new RequestService.RequestCallback<CitySearchResult>() {
            @Override
            public void onSuccess(CitySearchResult result) {
                updateCityList(result);
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                updateCityList(null);
            }

            @Override
            public Class<CitySearchResult> getClazz() {
                return CitySearchResult.class;
            }
        });
    }

    private void searchCity(String keyword) {
        showLoading();
        // Old results are cleared before the request so they do not stay behind when the new query
        // fails.
        if (searchCityAdapter != null) {
            searchCityAdapter.clearCities();
        }
        WeatherApi.getInstance().queryFuzzy(keyword, new RequestService.RequestCallback<CitySearchResult>() {
            @Override
            public void onSuccess(CitySearchResult result) {
                // The panels are switched even when the result is empty; in that case the
                // no-result text is shown instead of the list.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    searchCityAdapter.setCities(result.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                hideLoading();
            }

            @Override
            public Class<CitySearchResult> getClazz() {
                return CitySearchResult.class;
            }
        });
    }

    private void updateCityList(CitySearchResult result) {
        // Created on first use and then reused; it is cleared before each refill, so repeated
        // loads never duplicate entries.
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        cityList.clear();
        if (result != null && result.getResult() != null && result.getResult().size() > 0) {
            for (CityItem cityItem : result.getResult()) {
                // Each hot city gets type 2 and the hot-city item layout as its view type, which
                // separates it from the location tile in the click listener.
                cityItem.setType(2);
                cityItem.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(cityItem);
            }
        }

        // The tile is added at index 0 after the loop; for example, 8 hot cities give 9 entries
        // with the tile first. Its name can be null when none is known yet.
        CityItem location = new CityItem();
        location.setType(1);
        location.setCityName(currentCityName);
        location.setViewType(R.layout.pub_identify_4_item_layout_location);
        cityList.add(0, location);

        hotCityAdapter.setCities(cityList);

        hideLoading();
    }

    private void showLocationPermissionDialog() {
        // The dialog and its listener are created once and reused on later taps.
        if (locationDialog == null) {
            locationDialog = new LocationPermissionDialog();
            locationDialog.setResultListener(agree -> {
                if (agree) {
                    showLoading();
                    requestLocation();
                }
            });
        }
        // The guard stops the dialog from being shown after the fragment manager is destroyed, and
        // from being added twice.
        if (!getSupportFragmentManager().isDestroyed() && !locationDialog.isAdded()) {
            locationDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // getProviders(true) lists only enabled providers. Network is checked last so it wins:
        // with both enabled, network is used; with only GPS, GPS is used; with neither, provider
        // stays empty and the failure toast is shown.
        List<String> providers = locationManager.getProviders(true);
        // 有网络定位时优先使用网络定位
        String provider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        // The listener removes itself after the first fix, so this is a one-shot request;
        // onDestroy also removes it in case no fix arrives.
        locationListener = new LocationListener() {
            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(@NonNull String s) {

            }

            @Override
            public void onProviderDisabled(@NonNull String s) {

            }

            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }
        };
        if (StringUtils.isEmpty(provider)) {
            hideLoading();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }
        try {
            // A minimum time and distance of 0 ask for the first fix as soon as one is available;
            // a SecurityException, such as when permission is revoked, ends the loading state with
            // a failure toast.
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
        } catch (SecurityException e) {
            hideLoading();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
        }
    }

    // 逆地理编码（坐标→地址）
    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder lookups block, so the call runs on an IO thread, and the result comes back
            // through onSuccess or onFail.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(CitySearchActivity.this, Locale.getDefault());
                    // 获取地址信息，maxResults表示返回的最大结果数
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    hideLoading();
                    // Only the first address is used, matching the maximum of one result asked
                    // for.
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            // Entry 0 is updated only when it is still the location tile, which
                            // updateCityList places at index 0.
                            if (cityList != null && cityList.size() > 0) {
                                CityItem location = cityList.get(0);
                                if (location != null && location.getType() == 1) {
                                    // An empty locality keeps the old name, but the coordinates
                                    // below are still updated from the address.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        location.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        // The coordinates come from the geocoded address, not the
                                        // raw fix, and are stored both on the tile and in the
                                        // fields later passed to finishWithResult.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        location.setmLatitude(latitude);
                                        location.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // 直接修改数据，不通知adapter数据已变更，导致屏幕上实际显示的数据仍然是原数据
                                    if (hotCityAdapter != null) {
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            // Returning here skips the failure toast whenever an address was
                            // found, even if the tile could not be updated.
                            return;
                        }
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                    hideLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Removes a pending listener when the activity closes before any fix arrives.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Result code 5001 goes with the type code: 1 is the location tile, 2 a hot city, and 3 a
     * search result; only type 1 passes coordinates.
     */
    private void finishWithResult(int type, int locationId, String locationName,
                                  String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        setResult(5001, intent);
        finish();
    }

    private void showLoading() {
        // One dialog instance is reused; the isAdded check stops a second copy when calls overlap,
        // such as a search starting while hot cities are still loading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void hideLoading() {
        // Skipped once the fragment manager is destroyed, because a late network or geocoder
        // callback can arrive after the activity has closed.
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismiss();
        }
    }
}
