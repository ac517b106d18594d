/*
 * Shows a temperature on a thermometer view and, separately, a body-feeling text. setTemperature
 * stores the string, parses it as an integer and draws it while visible2 is true, or marks it
 * pending so onHiddenChanged draws it when the fragment is un-hidden; parse failures are printed
 * and swallowed, leaving the view unchanged. setBodyFeeling ignores the visibility flag and writes
 * whenever the view exists.
 */
package app.identify;

import android.os.Bundle;

import app.identify.guide.ui.widget.thermometer.TemperatureView;
import com.scanapp.identify.R;
import app.ui.base.LazyFragment;

/**
 * 首页 温度 展示数值 Fragment
 */
public class TemperatureFragment extends LazyFragment {
    private TemperatureView temperatureView;

    private String temperatureText;
    private boolean pendingUpdate = false;
    /**
     * Starts true, so values set before any onHiddenChanged call are drawn immediately instead of
     * being deferred.
     */
    private boolean visible2 = true;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        initListeners();
        initData();
    }

    private void bindViews() {
        temperatureView = (TemperatureView) findViewById(R.id.thermometer_parent_view);
    }

    private void initListeners() {
    }

    private void initData() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible2 = !hidden;
        if (visible2 && pendingUpdate) {
            pendingUpdate = false;
            if (temperatureView != null) {
                try {
                    // Integer.parseInt accepts only whole numbers, so text such as "23.5" or null
                    // throws here and the reading is dropped, with the pending flag already
                    // cleared.
                    temperatureView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setTemperature(String data) {
        temperatureText = data;
        if (visible2) {
            if (temperatureView != null) {
                try {
                    // Same parse as the deferred path, so a visible and a hidden update end in the
                    // same drawn value for the same text.
                    temperatureView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // applied once the fragment is shown again
            pendingUpdate = true;
        }
    }

    /**
     * Not deferred: if the view is not bound yet, the text is simply dropped.
     */
    public void setBodyFeeling(String bodyFeeling) {
        if (temperatureView != null) {
            temperatureView.setBodyFeelingTemperature(bodyFeeling);
        }
    }
}
