/*
 * Shows the top row of HomeEntry items, each a name plus a Lottie view, and turns taps into type
 * ids. setItems swaps in the list and redraws all rows, and setListener sets who receives the
 * taps. RecyclerView calls getItemCount, onCreateViewHolder and onBindViewHolder. Each row's click
 * runs onItemClick with the bound entry, which forwards its type id to the listener that is
 * current at tap time.
 */
package home.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import app.home.model.HomeEntry;
import com.toolbox.app.R;

import java.util.List;

import app.identify.adapter.IdentifyTypeAdapter.TypeClickListener;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {
    /**
     * Holds the caller's list by reference; null until setItems, which getItemCount reports as
     * zero.
     */
    private List<HomeEntry> items;
    private TypeClickListener listener;

    @Override
    @NonNull
    @Keep
    public IndexTopViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // attachToRoot false keeps RecyclerView in charge of adding the inflated row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        IndexTopViewHolder vh = new IndexTopViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IndexTopViewHolder holder, int position) {
        // Safe to index, because binding only happens for positions under a positive getItemCount.
        HomeEntry entry = items.get(position);
        holder.title.setText(entry.getTitle());

        // A static cover is shown only if both Lottie fields are null or ""; otherwise each
        // non-empty value is applied independently.
        if (StringUtils.isEmpty(entry.getLottieFileName()) && StringUtils.isEmpty(entry.getLottieImgFilePath())) {
            holder.lottieView.setImageResource(entry.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(entry.getLottieFileName())) {
                holder.lottieView.setAnimation(entry.getLottieFileName());
            }
            if (!StringUtils.isEmpty(entry.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(entry.getLottieImgFilePath());
            }
        }
        // Captures this entry rather than the position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(entry));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<HomeEntry> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * A missing listener silently drops the tap.
     */
    private void onItemClick(HomeEntry item) {
        if (listener != null) {
            listener.onTypeClick(item.getTypeId());
        }
    }

    public void setListener(TypeClickListener listener) {
        this.listener = listener;
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LottieAnimationView lottieView;

        public IndexTopViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            // This layout's title view has the id tv_type_name, not tv_title as in the other rows.
            title = itemView.findViewById(R.id.tv_type_name);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
