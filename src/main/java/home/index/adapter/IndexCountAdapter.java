/*
 * Shows a list of HomeEntry items as rows, each with a title and a Lottie view, and reports taps
 * as type ids. The caller passes the list to setItems and a TypeClickListener to setListener.
 * RecyclerView then sizes the list with getItemCount, builds rows in onCreateViewHolder and fills
 * them in onBindViewHolder. A tap on a row goes through onItemClick, which hands the entry's type
 * id to whatever listener is set at tap time.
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

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy; it is null until setItems runs, and
     * getItemCount counts that as zero rows.
     */
    private List<HomeEntry> items;
    private TypeClickListener listener;

    @Override
    @NonNull
    @Keep
    public IndexCountViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        IndexCountViewHolder vh = new IndexCountViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IndexCountViewHolder holder, int position) {
        // items is non-null here, because RecyclerView only binds positions below a getItemCount
        // that is zero while items is null.
        HomeEntry entry = items.get(position);
        holder.title.setText(entry.getTitle());

        // StringUtils.isEmpty is true for null or "", so the static cover drawable is used only
        // when both Lottie fields are missing; otherwise each non-empty field is applied on its
        // own.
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
        // The lambda captures this entry, not the position, so a tap reports the entry that was
        // bound to the row.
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
     * The listener is read at tap time, so a listener set after binding still gets clicks; with
     * none set, taps do nothing.
     */
    private void onItemClick(HomeEntry item) {
        if (listener != null) {
            listener.onTypeClick(item.getTypeId());
        }
    }

    public void setListener(TypeClickListener listener) {
        this.listener = listener;
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LottieAnimationView lottieView;

        public IndexCountViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
