/*
 * Shows a fixed number of identical star rows, each inflated from one layout with no data bound to
 * it.
 */
package app.identify.core.ui.core.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.core.R;

import app.annotations3.Keep;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    /**
     * Set only in the constructor, with no setter, so the star count cannot change for a given
     * adapter.
     */
    private int itemCount;

    public StarAdapter(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Keep
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false);
        return new StarViewHolder(view);
    }

    /**
     * Left empty because every row looks the same; the layout alone decides what a star shows.
     */
    @Override
    public void onBindViewHolder(@NonNull @Keep StarViewHolder holder, int position) {

    }

    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
        }
    }
}
