/*
 * Renders a grid of scan-type tiles in which each ScanItem supplies its own layout resource,
 * column span, icon, texts and backgrounds. getItemViewType returns the item's layout id, and
 * onCreateViewHolder inflates it directly. When the adapter is attached, a span lookup tells a
 * GridLayoutManager how many columns each item takes. The style fixed at construction picks which
 * decorations onBindViewHolder applies, and clicks report the item's type to TypeClickListener.
 * Each holder clones its ConstraintLayout's constraints once; binding edits that copy and then
 * applies it back.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import app.ui.model.ScanItem;
import app.identify.main.AppResources;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotations3.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    /**
     * Held weakly so the adapter does not keep the fragment alive; it is read only to get
     * resources for title colors in styles 3 and 5.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Bind handles styles 2, 3, 5 and 6; any other value skips the style branch and applies only
     * the shared part.
     */
    private int style = 1;
    private TypeClickListener listener;

    private List<ScanItem> items;

    public IdentifyTypeAdapter(Fragment fragment, int style, TypeClickListener listener) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.style = style;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * The returned value is used as a layout resource id in onCreateViewHolder, so every
     * ScanItem's view type must name an inflatable layout. With an empty list, the default type
     * from the superclass is returned.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            return items.get(position).getViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached. If the layout manager is set after setAdapter, getLayoutManager returns null
        // here and every item takes the default span.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (items == null) {
                        return 0;
                    }
                    // The lookup reads the items field on each call, so it follows later setItems
                    // calls. For example, in a 2-column grid an item with span 2 fills a row,
                    // while two span-1 items share one.
                    return items.get(position).getSpan();
                }
            });
        }
    }

    @NonNull
    @Override
    @Keep
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IdentifyTypeViewHolder holder, int position) {
        ScanItem scanItem = items.get(position);
        // Style 3 uses a white title and the item's background drawable on the parent layout.
        if (style == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(AppResources.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(scanItem.getBgResId()));
            }
        } else if (style == 2) {
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(scanItem.getBgResId()));
                // Sets the icon's aspect ratio by type: type 7 gets 349:199 and other types get
                // 236:208. The "w," prefix makes width the side computed from the other dimension.
                if (holder.getConstraintSet() != null) {
                    if (scanItem.getType() == 7){
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(),"w,349:199");
                    }else {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(),"w,236:208");
                    }
                    holder.getConstraintSet().applyTo(holder.parentLayout);
                }
            }
        } else if (style == 5) {
            // Types 11, 8 and 7 get a white title; every other type gets the dark color.
            if (scanItem.getType() == 11 ||
                    scanItem.getType() == 8 ||
                    scanItem.getType() == 7) {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(AppResources.color.pub_identify_ffffffff));
                }
            } else {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(AppResources.color.pub_identify_ff222222));
                }
            }
            // For image backgrounds, the drawable goes into bgView. The title image's width
            // percent and ratio are only written into the ConstraintSet and take effect at the
            // applyTo after the label block.
            if (scanItem.isImgBg()) {
                if (holder.getBgView() != null){
                    holder.getBgView().setImageResource(scanItem.getBgResId());
                }
                if (holder.getTitleImage() != null) {
                    holder.getTitleImage().setImageResource(scanItem.getImgTitleResId());
                    if (holder.getConstraintSet() != null) {
                        holder.getConstraintSet().constrainPercentWidth(holder.getTitleImage().getId(), scanItem.getTitleWidthPercent());
                        holder.getConstraintSet().setDimensionRatio(holder.getTitleImage().getId(), scanItem.getTitleAspectRatio());
                    }
                }
            } else {
                // A zero resource id is skipped, so getDrawable is never called with 0 and the
                // parent's current background stays.
                if (holder.parentLayout != null && scanItem.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(scanItem.getBgResId()));
                }
            }
        }else if (style == 6){
            if (holder.parentLayout != null && scanItem.getBgResId() != 0) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(scanItem.getBgResId()));
            }
        }
        // the "new" label is shown only for type 11
        if (scanItem.getType() == 11){
            // Visibility is set on the ConstraintSet rather than the view, so it shows only after
            // applyTo. Both branches set it because the set is reused across binds and would
            // otherwise keep the previous item's state.
            if(holder.getNewLabel() != null && holder.getConstraintSet() != null){
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.VISIBLE);
            }
        }else {
            if(holder.getNewLabel() != null && holder.getConstraintSet() != null){
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.GONE);
            }
        }

        // This single applyTo commits every constraint edit made above. parentLayout is non-null
        // here because the constructor creates the set only when parentLayout was found.
        if (holder.getConstraintSet() != null) {
            holder.getConstraintSet().applyTo(holder.parentLayout);
        }
        if (holder.iconView != null) {
            holder.iconView.setImageResource(scanItem.getIconRes());
        }
        if (holder.titleView != null) {
            holder.titleView.setText(scanItem.getTitle());
        }
        if (holder.descView != null) {
            holder.descView.setText(scanItem.getDesc());
        }
        // Rebound on every bind so the handler refers to the item now shown in this holder.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(scanItem));
    }


    private void onItemClicked(ScanItem scanItem) {
        if (listener != null) {
            // Only the item's type is passed on; a null listener makes clicks do nothing.
            listener.onTypeClick(scanItem.getType());
        }
    }

    public void setItems(List<ScanItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface TypeClickListener {
        void onTypeClick(int type);
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        private ImageView titleImage;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        /**
         * Cloned once in the constructor, so edits build up across binds until they are
         * overwritten.
         */
        private ConstraintSet constraintSet;
        private ImageView bgView;
        private TextView newLabel;

        /**
         * findViewById returns null for ids a layout lacks. Since each view type inflates a
         * different layout, any of these fields may be null, hence the checks in bind.
         */
        public IdentifyTypeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            newLabel = itemView.findViewById(AppResources.id.tv_new_label);
            bgView = itemView.findViewById(AppResources.id.iv_bg);
            titleImage = itemView.findViewById(AppResources.id.iv_title);
            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public ImageView getBgView() {
            return bgView;
        }

        public TextView getNewLabel() {
            return newLabel;
        }

        public ImageView getTitleImage() {
            return titleImage;
        }
    }
}
