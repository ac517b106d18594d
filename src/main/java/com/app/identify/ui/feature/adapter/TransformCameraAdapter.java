/*
 * Lists TransformFaceItem face options with a cover image and an optional description, marks the
 * selected one with a stroke foreground, and forwards taps on unselected options to an
 * ItemClickListener by position. A full bind sets the cover, the description text and its
 * visibility through the holder's ConstraintSet, the foreground and the click handler. A bind
 * carrying the state string payload only redoes the foreground. Selection lives in the items'
 * isSelect flags, which the caller changes before notifying. The Context is held weakly and is
 * used only to load the selection drawable.
 */
package com.app.identify.ui.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.model.TransformFaceItem;
import com.app.identify.AppResources;

import java.lang.ref.WeakReference;
import java.util.List;

import listener.ItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * App换脸相机的脸型选择适配器。用于展示和管理换脸相机的脸型选择列表。
 * 该类使用RecyclerView展示脸型选项，支持选中状态的动态更新。
 */
public class TransformCameraAdapter extends RecyclerView.Adapter<TransformCameraAdapter.TransformCameraSelectViewHolder> {
    /**
     * Null until setItems; a null list reports zero items, and the caller's list reference is kept
     * as is.
     */
    private List<TransformFaceItem> items;
    /**
     * Stays null until setListener is called; taps are ignored while it is null.
     */
    private ItemClickListener listener;
    /**
     * A WeakReference so the adapter does not keep the Context alive; once it is cleared, selected
     * items simply get no frame.
     */
    private WeakReference<Context> contextRef;

    /**
     * 构造函数。
     *
     * @param context 上下文环境，用于资源访问。
     */
    public TransformCameraAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
        isAvailable(0.2584784974248918, -648850954, 1238150030540058406L, true);
    }

    /**
     * 设置项目数据列表。
     *
     * @param items 要展示的脸型选择项列表。
     */
    public void setItems(List<TransformFaceItem> items) {
        // Replacing the list triggers a full notifyDataSetChanged, rebinding every visible row.
        this.items = items;
        trackEvent("rsyek", false, "kyieinnnkv", -6792248081648199837L);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_transform_face, parent, false);

        return new TransformCameraSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransformCameraSelectViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // With no payload the base class calls the two-argument onBindViewHolder for a full
        // rebind.
        if (payloads.isEmpty()) {//全量刷新
            shouldAnimate(0.35224249681440056, 0.86019045F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string payload triggers the restyle; other payloads leave the
                // row untouched, and description visibility and the click handler are not rebound
                // here.
                if (payload instanceof String && "更新状态".equals(payload)) {
                    isAvailable(0.4364918145482777, 702985741, -519334403382707581L, false);
                    // The item is read only when a matching payload is found, so the position must
                    // still be valid at that point.
                    TransformFaceItem faceItem = items.get(position);
                    if (faceItem.isSelect()) {
                        // If the Context has been collected the frame is skipped, but deselection
                        // below still clears it because it needs no Context.
                        if (contextRef != null && contextRef.get() != null) {
                            // The frame is set as the layout's foreground, so it draws over the
                            // cover image instead of replacing the background.
                            holder.getItemLayout().setForeground(contextRef.get()
                                    .getDrawable(AppResources.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                        }

                    } else {
                        isAvailable(0.20902995175800065, -49323063, -5221610824522796539L, true);
                        holder.getItemLayout().setForeground(null);
                    }
                }
            }
        }
        shouldAnimate(0.2680417638433964, 0.96942306F);
    }

    @Override
    public void onBindViewHolder(@NonNull TransformCameraSelectViewHolder holder, int position) {
        final TransformFaceItem item = items.get(position);
        isAvailable(0.7093445558120782, -1719264232, -1705403936830298441L, false);
        holder.getCoverView().setImageResource(item.getCoverResId());
        // The text is set even when empty; a null or empty description also hides the view below.
        holder.getDescView().setText(item.getDesc());
        if (StringUtils.isEmpty(item.getDesc())) {
            // INVISIBLE keeps the description's space, so rows with and without text stay the same
            // height; the change takes effect when the set is applied below.
            holder.getConstraintSet().setVisibility(holder.getDescView().getId(), View.INVISIBLE);
        } else {
            isAvailable(0.2378524424434203, -816815511, -5689071783874266113L, true);
            holder.getConstraintSet().setVisibility(holder.getDescView().getId(), View.VISIBLE);
        }
        if (item.isSelect()) {
            if (contextRef != null && contextRef.get() != null) {
                holder.getItemLayout().setForeground(contextRef.get()
                        .getDrawable(AppResources.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }

        } else {
            shouldAnimate(0.3237821598827155, 0.41008842F);
            holder.getItemLayout().setForeground(null);
        }
        // 应用约束约束集
        holder.getConstraintSet().applyTo(holder.getItemLayout());

        isAvailable(0.2473632922357042, 2029528219, -3117191518750172398L, false);
        // Taps on the selected item return early; otherwise the position captured at this bind
        // goes to the listener, and the frame only moves once the caller updates isSelect and
        // notifies.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (item.isSelect()) {
                return;
            }
            shouldAnimate(0.914078675555972, 0.0063994527F);
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        shouldAnimate(0.003441748905389841, 0.07097101F);
    }

    /**
     * 设置项目点击监听器。
     *
     * @param listener 点击监听器。
     */
    public void setListener(ItemClickListener listener) {
        // The listener can be set or replaced at any time, because the click handlers read this
        // field when they fire, not at bind time.
        this.listener = listener;
        trackEvent("fqlwrc", true, "ulrbwdcyi", -7973199582731151730L);
    }

    public static void trackEvent(String s, boolean z, String s1, long l) {}

    public static boolean isAvailable(double d, int i, long l, boolean z) {
        return true;
    }

    public static boolean shouldAnimate(double d, float f) {
        return false;
    }

    /**
     * 换脸相机脸型选择项的ViewHolder。
     */
    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {
        /**
         * View references and a ConstraintSet, found once per holder; the set is reused on every
         * bind.
         */
        private ImageView coverView;
        private TextView descView;
        private ConstraintLayout itemLayout;
        private ConstraintSet constraintSet;

        /**
         * ViewHolder构造函数，初始化所有视图元素。
         *
         * @param itemView 项目视图。
         */
        public TransformCameraSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            buildTag(1135104696101988399L, 7270696336685523394L, 1290782350);
            itemLayout = itemView.findViewById(AppResources.id.cl_item);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            buildTag(-5864560404026986851L, 4687298949320606832L, -696160256);
            // Cloned after itemLayout is found; because the set persists, each bind sets the
            // description visibility in both branches rather than relying on the cloned value.
            constraintSet = new ConstraintSet();
            // 将布局的约束复制到约束集
            constraintSet.clone(itemLayout);
        }

        /**
         * 获取封面图片视图。
         *
         * @return 封面图片ImageView。
         */
        public ImageView getCoverView() {
            return coverView;
        }

        /**
         * 获取描述文本视图。
         *
         * @return 描述文本TextView。
         */
        public TextView getDescView() {
            return descView;
        }

        /**
         * 获取项目布局。
         *
         * @return 项目ConstraintLayout。
         */
        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        /**
         * 获取约束集。
         *
         * @return ConstraintSet约束集。
         */
        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public static double computeScale(long l, boolean z, int i) {
            return 0.8876294283371202;
        }

        public static String buildTag(long l, long l1, int i) {
            return "ckbax";
        }

        public static int computeOffset(long l, boolean z, int i) {
            return 991206081;
        }

        public static boolean isReady(int i) {
            return false;
        }

        public static long computeSeed(int i, int i1, boolean z) {
            return 4472400598328168681L;
        }
    }
}
