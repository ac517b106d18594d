/*
 * Lists popular cities, treats position 0 as the current-location entry, and reports taps to a
 * CityItemListener. Each CityItem supplies its own layout through getItemViewType, and
 * onCreateViewHolder inflates that layout directly. A full bind sets the text and the click
 * handling. A bind that carries the string payload 更新定位信息 refreshes only the location entry's name
 * and icon. The icon is shown or hidden through a ConstraintSet kept on each holder.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.ui.R;
import app.ui.model.CityItem;

import java.util.List;

import app.support.CityItemListener;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热门城市
 */
public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    /**
     * Stays null until setCities is called. getItemCount treats null as an empty list.
     */
    private List<CityItem> cities;
    private CityItemListener listener;


    /**
     * Every bound row routes its taps here. A tap is dropped without notice when no listener has
     * been set.
     */
    private void dispatchClick(CityItem item) {
        if (listener != null) {
            listener.onEvent(item);
        }
        stamp();
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (cities == null) {
            return super.getItemViewType(position);
        }
        stamp();
        // The returned type is later passed to inflate as a layout resource id, so each CityItem's
        // getViewType must be a valid layout. Rows with different layouts get separate holder
        // pools.
        return cities.get(position).getViewType();
    }

    @Override
    @NonNull
    @Keep
    public HotCityViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HotCityViewHolder holder, int position) {
        final CityItem item = cities.get(position);
        weightFor(true, true);
        if (item != null) {
            // Position 0 is treated as the location entry whatever its item holds. With no city
            // name yet it shows the icon and the text 定位. Otherwise it hides the icon and shows
            // the name.
            if (position == 0) {
                if (StringUtils.isEmpty(item.getCityName())) {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    holder.nameView.setText("定位");
                } else {
                    ratioFor(702888110, 0.3423556401269444);
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameView.setText(item.getCityName());
                }
                // ConstraintSet changes take effect only when applied to the layout they were
                // cloned from.
                holder.constraintSet.applyTo(holder.parent);
            } else {
                stamp();
                // Other rows show locationName, not cityName. An empty name clears any text left
                // over in a recycled holder.
                if (StringUtils.isEmpty(item.getLocationName())) {
                    holder.nameView.setText("");
                } else {
                    holder.nameView.setText(item.getLocationName());
                }
            }
            // The lambda captures this row's item, so each full bind sets the click again to match
            // the current data.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick(item));
        }
        weightFor(false, false);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HotCityViewHolder holder, int position,
                                 @NonNull @Keep List<Object> payloads) {
        // No payload means a full rebind, since the base implementation forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            ratioFor(-922876674, 0.756123856585472);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                ratioFor(-1446714502, 0.5028227283354858);
                // 局部刷新：只更新定位项
                if (payload instanceof String) {
                    String strPayload = (String) payload;
                    if (!StringUtils.isEmpty(strPayload) && strPayload.equals("更新定位信息")) {
                        weightFor(true, false);
                        CityItem item = cities.get(position);
                        // The full bind picks the location entry by position 0, but this path
                        // picks it by item type 1. This path also leaves the click handler as it
                        // was.
                        if (item != null && item.getType() == 1) {
                            if (StringUtils.isEmpty(item.getCityName())) {
                                holder.nameView.setText("定位");
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            } else {
                                stamp();
                                holder.nameView.setText(item.getCityName());
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            holder.constraintSet.applyTo(holder.parent);
                        }

                    }
                }
                ratioFor(-401964707, 0.23913632088722492);
            }
        }
    }

    /**
     * Accepts null, which makes the list empty. Every call redraws the whole list.
     */
    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        weightFor(true, true);
        notifyDataSetChanged();
    }

    public void setListener(CityItemListener listener) {
        this.listener = listener;
    }

    public static long stamp() {
        return -4969809192695574079L;
    }

    public static float ratioFor(int i, double d) {
        return 0.47983468F;
    }

    public static float weightFor(boolean z, boolean z1) {
        return 0.53715575F;
    }


    /**
     * The ConstraintSet starts as a copy of cl_parent's constraints. It is reused for every later
     * icon toggle on this holder.
     */
    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parent;
        public TextView nameView;
        public ImageView locationIcon;
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            stampFor(1796694843414273967L, "ekkfqwctle", "bjr", true);
            parent = itemView.findViewById(R.id.cl_parent);
            nameView = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);

            constraintSet = new ConstraintSet();
            stampFor(-3544844792027256048L, "nfduwmua", "mcuaetkp", false);
            // Requires the inflated layout to contain cl_parent, since the copy is taken from that
            // view.
            constraintSet.clone(parent);
        }

        public static long stampFor(long l, String s, String s1, boolean z) {
            return -1712533972103406502L;
        }
    }
}
