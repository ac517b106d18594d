/*
 * Feeds weather index items to a Banner carousel, filling each page's title and description and
 * setting a fixed icon. Every page reports taps through the same no-argument BannerClickListener,
 * so the listener learns that the banner was tapped but not which item.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import app.ui.model.WeatherItem;
import app.identify.main.R;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexBannerAdapter extends BannerAdapter<WeatherItem, WeatherIndexViewHolder> {

    private BannerClickListener listener;

    public WeatherIndexBannerAdapter(List<WeatherItem> mDatas) {
        super(mDatas);
    }

    private void onBannerClicked() {
        if (listener != null) {
            listener.onBannerClick();
        }
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // Makes the inflated page fill the banner whatever size the layout file declares. The
        // params created by inflating against the parent are edited in place and then applied
        // again.
        view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(view.getLayoutParams());
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindView(WeatherIndexViewHolder holder, WeatherItem data, int position, int size) {
        // A null item leaves the title and description as they were on the reused holder, while
        // the icon and click handler are still set.
        if (data != null) {
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }

            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }
        if (holder.iconView != null) {
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onBannerClicked());
    }

    public void setListener(BannerClickListener listener) {
        this.listener = listener;
    }

    public interface BannerClickListener {
        void onBannerClick();
    }
}
