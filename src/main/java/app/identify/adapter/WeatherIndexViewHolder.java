/*
 * Caches the title, description and icon views of one weather index page so
 * WeatherIndexBannerAdapter can fill them without repeated lookups. The icon is null if the layout
 * lacks that id, and the adapter checks for that.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;

import app.annotations3.Keep;

public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {

    public TextView descView;
    public ImageView iconView;
    public TextView titleView;

    public WeatherIndexViewHolder(@NonNull @Keep View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }
}
