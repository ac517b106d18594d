/*
 * Displays a humidity value by handing the raw string to a HumidityLayout without parsing it.
 * setHumidity keeps the latest text and pushes it straight to the view while visible4 is true;
 * while not visible it raises pendingUpdate, and onHiddenChanged replays the stored text once the
 * fragment becomes un-hidden.
 */
package app.identify;

import android.os.Bundle;

import app.identify.guide.ui.widget.humidity.HumidityLayout;
import com.scanapp.identify.R;
import app.ui.base.LazyFragment;

/**
 * 首页 湿度展示数值 Fragment
 */
public class HumidityFragment extends LazyFragment {
    private HumidityLayout humidityView;

    private String humidityText;
    private boolean pendingUpdate = false;
    /**
     * False until onHiddenChanged reports the fragment as shown, so earlier setHumidity calls are
     * only recorded as pending.
     */
    private boolean visible4 = false;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        initListeners();
        initData();
    }

    private void bindViews() {
        humidityView = (HumidityLayout) findViewById(R.id.humidity_view);
    }

    private void initListeners() {
    }

    private void initData() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible4 = !hidden;
        if (visible4 && pendingUpdate) {
            // Cleared before the view check, so a second un-hide without new data does not push
            // the value again.
            pendingUpdate = false;
            if (humidityView != null) {
                // Uses the field, not a queue, so of several deferred calls only the last text
                // reaches the view.
                humidityView.setHumidityData(humidityText);
            }
        }

    }

    public void setHumidity(String data) {
        humidityText = data;
        if (visible4) {
            if (humidityView != null) {
                humidityView.setHumidityData(data);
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
