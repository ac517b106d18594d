/*
 * Shows an air-pressure reading on a gauge view by parsing the incoming string as a float.
 * setPressure stores the text and draws it at once only while visible3 is true; otherwise it sets
 * pendingUpdate, which onHiddenChanged consumes when the fragment is next un-hidden by redrawing
 * the last stored text.
 */
package app.identify;

import android.os.Bundle;

import app.ui.gauge.PressureGaugeView;
import com.scanapp.identify.R;
import app.ui.base.LazyFragment;

/**
 * 首页 气压 展示数据fragment
 */
public class AirPressureFragment extends LazyFragment {
    private PressureGaugeView airPressureView;

    private String pressureText;
    private boolean pendingUpdate = false;
    /**
     * Starts false, so any setPressure call made before the first onHiddenChanged(false) is
     * deferred rather than drawn.
     */
    private boolean visible3 = false;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        initData();
        initListeners();
    }

    private void bindViews() {
        airPressureView = (PressureGaugeView) findViewById(R.id.air_pressure_view);
    }

    private void initData() {

    }

    private void initListeners() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        visible3 = !hidden;
        if (visible3 && pendingUpdate) {
            // The flag is cleared even when the view is null, so that value is not replayed on a
            // later un-hide.
            pendingUpdate = false;
            if (airPressureView != null) {
                // Reads the stored text rather than a queued value, so when several calls arrive
                // while hidden only the latest is drawn.
                airPressureView.setData(Float.parseFloat(pressureText));
            }
        }


    }

    public void setPressure(String data) {
        pressureText = data;
        if (visible3) {
            if (airPressureView != null) {
                airPressureView.setData(Float.parseFloat(data));
            }
        } else {
            // applied once the fragment is shown again
            pendingUpdate = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
