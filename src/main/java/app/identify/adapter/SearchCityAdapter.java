/*
 * Lists city search results by location name and reports a tapped CityItem to an optional
 * CityItemListener. Results arrive through setCities, which keeps the given list itself and
 * redraws all rows. clearCities empties that same list object.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.annotations3.Keep;
import app.support.CityItemListener;
import app.ui.model.CityItem;
import app.identify.pub.AppResources;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    /**
     * Null until setCities is called; a null list shows no rows.
     */
    private List<CityItem> cities;

    private CityItemListener listener;

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    /**
     * clear() acts on the list handed to setCities, so the caller's list is emptied too. With no
     * list set yet, nothing happens and no refresh is sent.
     */
    public void clearCities() {
        if (cities != null) {
            cities.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    @Keep
    public SearchCityViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SearchCityViewHolder holder, int position) {
        CityItem item = cities.get(position);
        if (item != null){
            // Setting empty text for an empty name keeps a recycled row from showing another
            // city's name.
            if (StringUtils.isEmpty(item.getLocationName())) {
                holder.cityName.setText("");
            } else {
                holder.cityName.setText(item.getLocationName());
            }
            // Captures the bound item, so the listener gets the CityItem object itself rather than
            // a position.
            QfqFunctionUtil.setClickEvent(holder.itemView,()->onCityClicked(item));
        }

    }

    public void setOnCityClickListener(CityItemListener listener) {
        this.listener = listener;
    }

    /**
     * Taps made before a listener is set are ignored.
     */
    private void onCityClicked(CityItem city) {
        if (listener != null) {
            listener.onEvent(city);
        }
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView cityName;

        public SearchCityViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            cityName = itemView.findViewById(AppResources.id.tv_city_name);
        }
    }
}
