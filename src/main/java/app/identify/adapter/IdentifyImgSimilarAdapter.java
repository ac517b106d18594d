/*
 * Shows similar recognition results in a RecyclerView, each row with a cover image, a name and a
 * similarity percentage. setSimilarItems replaces the list and redraws every row. onBindViewHolder
 * loads the cover through Glide, builds the similarity text from a string resource plus
 * formatScore, and wires two click handlers. A tap on the cover forwards the baike image URL, and
 * a tap elsewhere on the row forwards the name and baike description, both to the listener given
 * by setListener.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.model.IdentifyItem;
import app.identify.guide.RoundImageView;
import app.identify.main.R;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgSimilarAdapter extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; once it is cleared, the
     * similarity label is bound without its prefix text.
     */
    private WeakReference<Context> contextRef;

    private List<IdentifyItem> similarItems;

    /**
     * May be null, and then both click handlers do nothing.
     */
    private SimilarItemListener listener;

    public IdentifyImgSimilarAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Items without baike_info send no callback, even though their cover still shows the default
     * image.
     */
    private void onCoverClick(IdentifyItem item) {
        if (item.getBaike_info() != null) {
            if (listener != null) {
                listener.onImageUrl(item.getBaike_info().getImage_url());
            }
        }
    }

    private void onInfoClick(IdentifyItem item) {
        if (item.getBaike_info() != null) {
            if (listener != null) {
                listener.onInfoSelected(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }

    /**
     * Multiplies by 100 and prints at most two decimals with no trailing zeros: 0.87654 becomes
     * 87.654 and prints as "87.65%", while 0.5 prints as "50%".
     */
    private String formatScore(double score) {
        DecimalFormat df = new DecimalFormat("0.##");
        double formattedScore = score * 100;
        return df.format(formattedScore) + "%";
    }

    @Override
    public int getItemCount() {
        return similarItems == null ? 0 : similarItems.size();
    }

    /**
     * The list is kept by reference, so later edits to it show up only after another notify call.
     */
    public void setSimilarItems(List<IdentifyItem> similarItems) {
        this.similarItems = similarItems;
        notifyDataSetChanged();
    }

    public void setListener(SimilarItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Keep
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IdentifyImgSimilarViewHolder holder, int position) {
        IdentifyItem item = similarItems.get(position);
        RequestOptions options = new RequestOptions();
        // The placeholder covers loading time. The same drawable is also loaded explicitly when no
        // URL exists, so a recycled holder does not keep an older cover.
        options = options.placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            Glide.with(holder.coverView.getContext()).applyDefaultRequestOptions(options).load(item.getBaike_info().getImage_url()).into(holder.coverView);
        } else {
            Glide.with(holder.coverView.getContext()).applyDefaultRequestOptions(options).load(R.drawable.pub_identify_4_img_default_cover_2).into(holder.coverView);
        }
        holder.nameView.setText(item.getName());

        StringBuilder contentStr = new StringBuilder();
        String similarStr = null;
        if (contextRef != null && contextRef.get() != null) {
            similarStr = contextRef.get().getString(R.string.pub_identify_similarity);
        }
        // The result always ends with "%", so the empty check below never drops it; only the
        // prefix text can be missing.
        String scoreStr = formatScore(item.getScore());
        if (!StringUtils.isEmpty(similarStr)) {
            contentStr.append(similarStr);
        }
        if (!StringUtils.isEmpty(scoreStr)) {
            contentStr.append(scoreStr);
        }
        holder.similarityView.setText(contentStr);

        // Handlers are registered again on every bind so that a recycled holder reacts to the item
        // it now shows, not the one it held before.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> onCoverClick(item));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onInfoClick(item));
    }


    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView coverView;
        public TextView nameView;
        public TextView similarityView;

        public IdentifyImgSimilarViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            similarityView = itemView.findViewById(R.id.tv_similarity);
        }
    }

    public interface SimilarItemListener {
        void onInfoSelected(String name, String desc);

        void onImageUrl(String url);
    }
}
