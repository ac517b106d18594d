/*
 * Composite view that pairs a text label with a DropView, both inflated from one layout into this
 * RelativeLayout. setHumidityData shows the given text, and when the text holds a percentage it
 * animates the drop to that value.
 */
package app.identify.guide.ui.widget.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.guide.AppResources;

public class HumidityLayout extends RelativeLayout {

    private DropView dropView;
    private TextView humidityValueView;

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layout_humidity_view, this, true);
        dropView = findViewById(AppResources.id.drop_view);
        humidityValueView = findViewById(AppResources.id.tv_humidity_value);
    }

    public HumidityLayout(Context context) {
        this(context, null);
    }

    public HumidityLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Any non-empty text is shown. The drop updates only when '%' is present, and the text before
     * it must be a number: "45%" gives 45, while "45.5%" is rounded to 46.
     */
    public void setHumidityData(String humidityData) {
        //湿度文本显示
        if (null != humidityValueView) {
            if (!StringUtils.isEmpty(humidityData)) {
                // The raw text, including any '%', goes into the formatted string resource.
                humidityValueView.setText(String.format(getResources().getString(AppResources.string.pub_identify_humidity_percent), humidityData));
            }
        }

        //湿度百分比滴水view显示
        if (!StringUtils.isEmpty(humidityData) && (humidityData.contains("%")) && getContext() != null) {
            int index = humidityData.indexOf("%");
            if (index != -1) {
                // Only the text before the first '%' is used; trim allows spaces, as in " 45 %".
                String value = humidityData.substring(0, index);

                String valueMessage = "value--->" + value;

                if (!StringUtils.isEmpty(value)) {
                    // Text that is not a number, such as "high%", makes parseFloat throw
                    // NumberFormatException, which reaches the caller.
                    int percent = Math.round(Float.parseFloat(value.trim()));
                    dropView.setPercent(percent);
                }
            }
        }
    }
}
