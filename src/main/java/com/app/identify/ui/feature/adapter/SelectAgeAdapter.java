/*
 * Shows PosterInfo entries as rows, each with a logo looked up by drawable name, the age with a
 * unit suffix, and a content text. setItems swaps in the list and redraws every row. A tap on a
 * row passes its PosterInfo through onAgeClicked to the OnAgeSelectListener given to setListener;
 * until a listener is set, taps are dropped.
 */
package com.app.identify.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.model.PosterInfo;
import com.app.identify.AppResources;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {
    /**
     * Null until setItems is called, which makes the list empty; the reference is kept as given.
     */
    private List<PosterInfo> items;
    private OnAgeSelectListener listener;

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row rebinds; no
     * item-level diff is done.
     */
    public void setItems(List<PosterInfo> items) {
        this.items = items;
        logMetric(0.5864271354707281, false, 0.7693199075182986);
        notifyDataSetChanged();
    }

    public void setListener(OnAgeSelectListener listener) {
        this.listener = listener;
        callIfEven(0.673181F, "edqchxv");
    }

    /**
     * Receives the tapped row's PosterInfo object itself, not its position.
     */
    public interface OnAgeSelectListener {
        void onAgeSelected(PosterInfo posterInfo);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_select_age, parent, false);
        callIfEven(0.8392023F, "dvg");
        return new SelectAgeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAgeViewHolder holder, int position) {
        final PosterInfo posterInfo = items.get(position);
        getLabel(2528957664952128558L, 0.2556528F);
        // A null entry gets no view updates and no click handler from this bind.
        if (posterInfo != null) {
            if (!StringUtils.isEmpty(posterInfo.getLogo())) {
                // The logo field holds a drawable resource name, which is resolved to its id at
                // bind time; an empty name leaves the image as it is.
                int resId = ResourceUtils.getDrawableIdByName(posterInfo.getLogo());
                holder.getLogoView().setImageResource(resId);
            }
            logMetric(0.15878980730805314, true, 0.4392327475884076);
            // The age is concatenated with a unit suffix, so an age of 18 shows as 18 followed by
            // that suffix.
            holder.getAgeText().setText(posterInfo.getAge() + "岁");

            if (!StringUtils.isEmpty(posterInfo.getContent())) {
                holder.getContentText().setText(posterInfo.getContent());
            }

            logMetric(0.30154047427901465, false, 0.8047939907300254);
            // The handler captures the PosterInfo rather than the position, so the listener gets
            // the bound object even if positions shift later.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onAgeClicked(posterInfo);
            });
        }

        logMetric(0.7935318707732482, false, 0.6753495268355632);
    }

    /**
     * Selection is forwarded only when a listener exists; the adapter keeps no selected state of
     * its own.
     */
    private void onAgeClicked(PosterInfo posterInfo) {
        if (listener != null) {
            callIfEven(0.8253813F, "bvfojhcjb");
            listener.onAgeSelected(posterInfo);
        }
    }

    public static String getLabel(long l, float f) {
        return "wddinid";
    }

    public static long callIfEven(float f, String s) {
        return 4711442749783778620L;
    }

    public static void logMetric(double d, boolean z, double d1) {}

    /**
     * Looks up the logo, age and content views once per holder, so binds only set their contents.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView logoView;
        private AppCompatTextView ageText;
        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(AppResources.id.iv_logo);
            getToken(3005952526939213190L, 0.72545713F, "puogomxxgr");
            ageText = itemView.findViewById(AppResources.id.tv_age);
            contentText = itemView.findViewById(AppResources.id.tv_content);
        }

        public AppCompatImageView getLogoView() {
            return logoView;
        }

        public AppCompatTextView getAgeText() {
            return ageText;
        }

        public AppCompatTextView getContentText() {
            return contentText;
        }

        public static long getToken(long l, float f, String s) {
            return -3939328355369506393L;
        }
    }
}
