/*
 * Shows membership price options as fixed-width cards and reports taps by position. A full bind
 * restyles a card from its option: the tag badge, the type name and badge colors, the selected or
 * unselected look, and either a trial line for subscriptions or a struck-through original price
 * with an average price, plus a price whose digits are enlarged. Badge visibility goes through
 * each holder's ConstraintSet, cloned from the card layout, and is applied in one step. A partial
 * bind carrying the selection payload repaints only the selected styling, so the select flags of
 * items from getItems can change without a full rebind.
 */
package app.identify.core.ui.core.adapter.member;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.model.member.PriceOption;
import app.identify.main.R;

import java.util.List;

import listener.ItemClickListener;

import app.annotations3.Keep;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {
    private Context context;
    private List<PriceOption> items;
    private ItemClickListener listener;
    /**
     * Pixel width forced onto every card at bind time, overriding the width declared in the item
     * layout.
     */
    private int itemWidth;

    public MemberPriceAdapter(Context context,int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price,parent,false);
        return new MemberPriceViewHolder(view);
    }

    /**
     * Returns the held list itself, so select flags changed through it take effect at the next
     * bind of those positions.
     */
    public List<PriceOption> getItems() {
        return items;
    }

    public void setItems(List<PriceOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPriceViewHolder holder, int position) {
        PriceOption item = items.get(position);
        // 设置宽度
        RecyclerView.LayoutParams linearLayoutParams = (RecyclerView.LayoutParams) MemberPriceViewHolder.getItemLayout(holder).getLayoutParams();
        linearLayoutParams.width = itemWidth;
        MemberPriceViewHolder.getItemLayout(holder).setLayoutParams(linearLayoutParams);

        // A null entry skips all styling and leaves the recycled card as it was, but it still gets
        // a click handler below.
        if (item != null) {
            String tag = item.getTag();

            MemberPriceViewHolder.getFlag(holder).setText(tag);
            // The flag color and badge background are reset to defaults first, because a recycled
            // card may still carry the overrides that types 3 and 4 apply below.
            MemberPriceViewHolder.getFlag(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            MemberPriceViewHolder.getBackgroundImage(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));
            // An empty tag hides the badge background, the flag text and the icon together.
            // INVISIBLE keeps their space in the layout.
            if (StringUtils.isEmpty(tag)) {
                // 隐藏标签和文本
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getBackgroundImage(holder).getId(), ConstraintSet.INVISIBLE);
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getFlag(holder).getId(), ConstraintSet.INVISIBLE);
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getIcon(holder).getId(), ConstraintSet.INVISIBLE);
            } else {
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getBackgroundImage(holder).getId(), ConstraintSet.VISIBLE);
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getFlag(holder).getId(), ConstraintSet.VISIBLE);
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getIcon(holder).getId(), ConstraintSet.VISIBLE);
            }
            // The icon is then hidden again whatever the tag, so after the switch it shows only
            // for type 2 with a non-empty tag. GONE also removes its space.
            MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getIcon(holder).getId(), ConstraintSet.GONE);

            // Each known type code sets its own name text. Types 3 and 4 also swap the badge
            // background, and type 4 changes the flag color. Codes outside 1 to 5 clear the name.
            switch (item.getType()) {
                case 1:
                    MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 2:
                    if (!StringUtils.isEmpty(tag)) {
                        MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getIcon(holder).getId(), ConstraintSet.VISIBLE);
                    }
                    MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    MemberPriceViewHolder.getBackgroundImage(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 4:
                    MemberPriceViewHolder.getFlag(holder).setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    MemberPriceViewHolder.getBackgroundImage(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 5:
                    MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                default:
                    MemberPriceViewHolder.getMemberTypeName(holder).setText("");
                    break;
            }

            // Applies the visibility choices above in one step. It runs before the subscription
            // branch, so an INVISIBLE recorded there for the average price reaches the layout only
            // on a later bind of this holder.
            MemberPriceViewHolder.getConstraintSet(holder).applyTo(MemberPriceViewHolder.getItemLayout(holder));

            // A selected card gets a filled average-price label and a highlighted price panel. The
            // partial bind below repeats these exact values, so the two places must change
            // together.
            if (item.isSelect()) {
                MemberPriceViewHolder.getAveragePriceText(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                MemberPriceViewHolder.getAveragePriceText(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                // 选中状态
                MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                MemberPriceViewHolder.getAveragePriceText(holder).setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                MemberPriceViewHolder.getAveragePriceText(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }

            // A subscription replaces the type name chosen above with the subscription name and
            // shows its interval in the trial text.
            if (item.getSubscribe() != null) {
                MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_subscribe_member));

                // Setting only the anti-alias flag clears the strike-through that the other branch
                // adds, which a recycled card may still carry.
                MemberPriceViewHolder.getDescText(holder).setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                MemberPriceViewHolder.getDescText(holder).setText(String.format(context.getString(R.string.pub_identify_trial_time), item.getSubscribe().getSubscribeInterval()));
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getAveragePriceText(holder).getId(), ConstraintSet.INVISIBLE);
                // Hidden directly because the ConstraintSet change just made is not applied until
                // a later applyTo.
                MemberPriceViewHolder.getAveragePriceText(holder).setVisibility(View.INVISIBLE);
            } else {
                MemberPriceViewHolder.getDescText(holder).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                MemberPriceViewHolder.getDescText(holder).setText(String.format(context.getString(R.string.pub_identify_member_original_price), item.getOriginalAmountToString()));

                String averagePrice = item.getAveragePrice();
                if (!StringUtils.isEmpty(averagePrice)) {
                    MemberPriceViewHolder.getAveragePriceText(holder).setText(String.format(context.getString(R.string.pub_identify_average_rice), averagePrice));
                } else {
                    MemberPriceViewHolder.getAveragePriceText(holder).setText("");
                }

                // Shown directly after applyTo has run, which undoes any INVISIBLE that an earlier
                // subscription bind left in this holder's ConstraintSet.
                MemberPriceViewHolder.getAveragePriceText(holder).setVisibility(View.VISIBLE);
            }

            String priceStr = context.getString(R.string.pub_identify_rmb_symbol) + item.getAmountToString();
            SpannableString s;
            s = new SpannableString(priceStr);
            // The span starts at index 1, so only the first character of the symbol string keeps
            // the layout's text size. For example, a one-character symbol plus "68" gives three
            // characters, and indices 1 to 2 become 24sp.
            s.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 1, priceStr.length(), 0);
            MemberPriceViewHolder.getMemberPrice(holder).setText(s);

        }

        //点击
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    /**
     * Forwards the position captured at the card's last full bind, because payload-only binds do
     * not replace the click handler. Taps are ignored while no listener is set.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * With no payloads, the base class falls back to the full bind. Otherwise only the selection
     * styling is repainted, and only when the exact string below is among the payloads; any other
     * payload is ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPriceViewHolder holder, int p, @NonNull @Keep List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, p, payloads);
        } else {
            // 根据集合中的item进行局部更新
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // The comparison is an exact string match, so the change notification must
                    // carry this same string as its payload.
                    if ("更新选中".equals(payload)) {
                        if (items.get(p).isSelect()) {
                            MemberPriceViewHolder.getAveragePriceText(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                            MemberPriceViewHolder.getAveragePriceText(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                            // 选中状态
                            MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                        } else {
                            MemberPriceViewHolder.getAveragePriceText(holder).setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                            MemberPriceViewHolder.getAveragePriceText(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                            MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                        }
                    }
                }
            }
        }
    }

    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {
        private TextView descText;
        private TextView memberTypeName;
        private TextView memberPrice;
        private TextView averagePriceText;
        private TextView flag;
        private ConstraintLayout itemLayout;

        private LinearLayout priceLayout;
        private ImageView backgroundImage;
        private ImageView icon;

        /**
         * Cloned from the card layout at construction. Visibility recorded in it persists between
         * binds of this holder, and each applyTo pushes all of it onto the views it covers.
         */
        private ConstraintSet constraintSet;

        public MemberPriceViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            priceLayout = itemView.findViewById(R.id.ll_price);
            memberTypeName = itemView.findViewById(R.id.tv_member_type_name);
            memberPrice = itemView.findViewById(R.id.tv_member_price);
            descText = itemView.findViewById(R.id.tv_desc);
            averagePriceText = itemView.findViewById(R.id.tv_average_price);
            flag = itemView.findViewById(R.id.tv_flag);
            itemLayout = itemView.findViewById(R.id.cl_item);

            backgroundImage = itemView.findViewById(R.id.iv_bg);
            icon = itemView.findViewById(R.id.iv_icon);

            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }

        public static TextView getMemberTypeName(MemberPriceViewHolder holder) {
            return holder.memberTypeName;
        }

        public static TextView getMemberPrice(MemberPriceViewHolder holder) {
            return holder.memberPrice;
        }

        public static TextView getFlag(MemberPriceViewHolder holder) {
            return holder.flag;
        }

        public static ConstraintSet getConstraintSet(MemberPriceViewHolder holder) {
            return holder.constraintSet;
        }

        public static ImageView getBackgroundImage(MemberPriceViewHolder holder) {
            return holder.backgroundImage;
        }

        public static ImageView getIcon(MemberPriceViewHolder holder) {
            return holder.icon;
        }

        public static ConstraintLayout getItemLayout(MemberPriceViewHolder holder) {
            return holder.itemLayout;
        }

        public static LinearLayout getPriceLayout(MemberPriceViewHolder holder) {
            return holder.priceLayout;
        }

        public static TextView getDescText(MemberPriceViewHolder holder) {
            return holder.descText;
        }

        public static TextView getAveragePriceText(MemberPriceViewHolder holder) {
            return holder.averagePriceText;
        }
    }
}
