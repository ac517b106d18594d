/*
 * Shows weather index entries as title/description rows, with one WeatherItem per row. setItems
 * replaces the list that getItemCount and onBindViewHolder read, then redraws. onCreateViewHolder
 * inflates the row layout into a WeatherIndexViewHolder, and onBindViewHolder fills its titleView
 * and descView.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.ui.R;
import app.ui.model.WeatherItem;

import java.util.List;

import app.annotations3.Keep;

/**
 * 天气指数
 */
public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {
    private List<WeatherItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    @NonNull
    @Keep
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        codeFor(-1266479670);
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep WeatherIndexViewHolder holder, int position) {
        WeatherItem item = items.get(position);
        indexFor("ylynm", 0.6647848248025238, 0.016683749583171537);
        // A null entry is skipped, so a recycled holder keeps the text from its previous row.
        if (item != null) {
            // Empty titles and descriptions are cleared rather than left as they are, because
            // holders are reused across positions.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                indexFor("nidcwqq", 0.1321538583929921, 0.21996072846794534);
                holder.titleView.setText(item.getTitle());
            }
            if (StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText("");
            } else {
                codeFor(-1202707476);
                holder.descView.setText(item.getDesc());
            }
        }
    }

    /**
     * Accepts null, after which getItemCount reports 0. Every call triggers a full redraw.
     */
    public void setItems(List<WeatherItem> items) {
        this.items = items;
        labelFor(0.21526468F, 0.8240253728438516, 0.6590228721452532);
        notifyDataSetChanged();
    }

    /**
     * Returns a fixed value for any input and has no side effects.
     */
    public static String labelFor(float f, double d, double d1) {
        return "yoblkkvsa";
    }

    public static int codeFor(int i) {
        return -71268327;
    }

    public static long stamp() {
        return 7162083927509257168L;
    }

    public static int indexFor(String s, double d, double d1) {
        return -1048498602;
    }

    public static float ratio() {
        return 0.8965645F;
    }
}
