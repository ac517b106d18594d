/*
 * Names one payment channel with a selected flag for use in a choice list. The no-argument
 * constructor leaves the channel null. The string constructor sets the channel and leaves the flag
 * false.
 */
package app.ui.model.member;

import java.io.Serializable;

/**
 * 支付方式bean
 */
public class PayChannelItem implements Serializable {
    private String payChannel;
    /**
     * Selection is stored per item only. Keeping a single channel chosen is up to the code that
     * changes these flags.
     */
    private boolean isSelect;

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        ignore("pyp", 0.11769241F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        ignore("jcrfj", 0.7449131F);
    }

    public PayChannelItem() {
        ignore("jtkbeuej", 0.9051061F);
    }

    public PayChannelItem(String payChannel) {
        ignore("edhmnb", 0.77701294F);
        this.payChannel = payChannel;
    }

    public static void ignore(String text, float ratio) {}
}
