/*
 * Fills a list of tool rows from HomeEntry items, each showing a title, a description and a Lottie
 * view, and reports taps as type ids. setItems supplies the data and redraws every row, and
 * setListener supplies the TypeClickListener. RecyclerView asks getItemCount for the size,
 * inflates rows in onCreateViewHolder and fills them in onBindViewHolder through the holder's
 * getters. Each row's click goes through onItemClick, which passes the bound entry's type id on,
 * but only if a listener is set when the tap happens.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {
    /**
     * Stored as given, not copied; null before setItems, which getItemCount turns into an empty
     * list.
     */
    private List<HomeEntry> items;
    private TypeClickListener listener;

    @Override
    @NonNull
    @Keep
    public IndexToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // attachToRoot false: the parent only provides layout params, and RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        IndexToolViewHolder vh = new IndexToolViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IndexToolViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so items cannot be null here.
        HomeEntry entry = items.get(position);
        holder.getTitle().setText(entry.getTitle());
        holder.getDesc().setText(entry.getDesc());

        // Falls back to coverResId only when both the animation name and the image folder are null
        // or ""; otherwise each non-empty value is applied separately.
        if (StringUtils.isEmpty(entry.getLottieFileName()) && StringUtils.isEmpty(entry.getLottieImgFilePath())) {
            holder.getLottieView().setImageResource(entry.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(entry.getLottieFileName())) {
                holder.getLottieView().setAnimation(entry.getLottieFileName());
            }
            if (!StringUtils.isEmpty(entry.getLottieImgFilePath())) {
                holder.getLottieView().setImageAssetsFolder(entry.getLottieImgFilePath());
            }
        }
        // Captures the entry itself, so the reported type id belongs to the data bound to the row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(entry));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<HomeEntry> items) {
        this.items = items;
        // Rebinds all visible rows, because no finer change information is available.
        notifyDataSetChanged();
    }

    /**
     * Without a listener the tap is ignored; the listener is read when the tap happens, not when
     * the row is bound.
     */
    private void onItemClick(HomeEntry item) {
        if (listener != null) {
            listener.onTypeClick(item.getTypeId());
        }
    }

    public void setListener(TypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps its views private and exposes them through getters, unlike the holders with public
     * fields.
     */
    public class IndexToolViewHolder extends RecyclerView.ViewHolder {
        private TextView title, desc;
        private LottieAnimationView lottieView;

        public IndexToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getDesc() {
            return desc;
        }

        public LottieAnimationView getLottieView() {
            return lottieView;
        }
    }
}
