/*
 * Lists payment channels, each with an icon, a name and a selection status icon, and reports taps
 * by position to an ItemClickListener. The selectable flag, given at construction, picks one of
 * two row layouts and matching icon variants for both the channel icons and the selected status. A
 * full bind draws the whole row. A bind with payloads only re-evaluates the status icon when one
 * payload equals the string constant checked there, so a selection change can be redrawn without
 * rebinding the rest of the row.
 */
package app.identify.core.ui.core.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.model.member.PayChannelItem;
import app.identify.core.R;

import java.util.List;

import listener.ItemClickListener;

import payment.PayChannel;

import app.annotations3.Keep;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    private List<PayChannelItem> items;

    /**
     * Set only in the constructor. It decides the layout in onCreateViewHolder and the icon set in
     * both bind methods; true uses the layout ending in _2.
     */
    private boolean selectable;

    private ItemClickListener listener;

    public MemberPayAdapter(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<PayChannelItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPayViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, and the base class routes it to the
            // two-argument onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial update: only the selection status icon is refreshed
            for (Object payload : payloads) {
                // Payloads of other types, or strings other than the constant, are ignored and
                // leave the row untouched.
                if (payload instanceof String) {
                    if ("\u66f4\u65b0\u9009\u4e2d".equals(payload)) {
                        PayChannelItem payChannelItem = items.get(position);
                        // This is the same three-way choice as in the full bind: selected and
                        // selectable, selected and not selectable, or unselected, which uses one
                        // drawable for both layouts.
                        if (payChannelItem.isSelect()) {
                            if (selectable) {
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @Keep
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view;
        if (selectable) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        return new MemberPayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPayViewHolder holder, int position) {
        PayChannelItem payChannelItem = items.get(position);
        // A null entry is skipped entirely, so a reused holder keeps the previous row's icons,
        // text and click listener.
        if (payChannelItem == null) {
            return;
        }
        String payChannel = payChannelItem.getPayChannel();
        // Only the WeChat and Alipay constants are matched; an empty or unmatched channel leaves
        // the icon and text as they were.
        if (!StringUtils.isEmpty(payChannel)) {
            if (payChannel.equals(PayChannel.PayChannelConstants.WECHAT)) {
                if (selectable) {
                    holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                } else {
                    holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                }
                holder.payText.setText(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay));
            } else if (payChannel.equals(PayChannel.PayChannelConstants.ALIPAY)) {
                if (selectable) {
                    holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                } else {
                    holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                }
                holder.payText.setText(holder.itemView.getContext().getString(R.string.pub_identify_alipay));
            }
        }

        if (payChannelItem.isSelect()) {
            if (selectable) {
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
            } else {
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
            }
        } else {
            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
        }

        // The listener is read at tap time, so setListener can be called after binding; the
        // reported index is the position passed to this bind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    public class MemberPayViewHolder extends RecyclerView.ViewHolder {

        private TextView payText;

        private ImageView payIcon;

        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }
    }

}
