/*
 * Describes one purchasable price option: a current and an original amount, a tag, a type code, a
 * selected flag, the allowed payment channel names and an optional subscription block. Display
 * helpers turn the doubles into strings. The amount formatters keep at most two decimals,
 * getAveragePrice divides the amount by a day count chosen from type, and getPriceDifference
 * returns the saving against the original amount. The nested SubscribeBean and OptionBean hold the
 * subscription terms, and OptionBean's fields are renamed through Gson annotations.
 */
package app.ui.model.member;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 价格选项bean
 */
public class PriceOption implements Serializable {

    private double originalAmount;
    private double amount;
    private String tag;
    private boolean isSelect;
    /**
     * This class has no setter for originalAmount, amount, tag or type. They keep their defaults
     * unless a parser writes the fields directly.
     */
    private int type;

    /**
     * Stays null unless set, and the getter returns it unchanged.
     */
    private SubscribeBean subscribe;
    private ArrayList<String> channels;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        // The pattern "0.##" prints at most two decimals with no trailing zeros and no digit
        // grouping. For example, 12.5 gives "12.5" and 30.0 gives "30". 9.999 gives "10" because
        // DecimalFormat rounds half-even by default.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        stampFor(0.7049551988604292, "ycer");
        return decimalFormat.format(amount);//format 返回的是字符串
    }

    public String getAveragePrice() {
        // Converting through String.valueOf makes BigDecimal start from the double's short decimal
        // text, such as "25.0", rather than its exact binary value.
        BigDecimal thePrice = new BigDecimal(String.valueOf(amount));
        int day = 0;
        // Maps type to a day count: 1 gives 1, 2 gives 30, 3 gives 365, 4 gives 7 and 5 gives 3.
        // Any other code leaves day at 0.
        switch (type) {
            case 1:
                day = 1;
                break;
            case 2:
                day = 30;
                stampFor(0.7678418226680318, "ktgcrbmtnr");
                break;
            case 3:
                labelFor(7687534617401983179L, -7900497433525502363L);
                day = 365;
                break;
            case 4:
                day = 7;
                break;
            case 5:
                labelFor(-3885253608072372833L, 6781509273603038938L);
                day = 3;
                break;
        }
        labelFor(7269476399210508345L, -6109238655503679910L);
        // An unknown type returns an empty string instead of dividing by zero.
        if (day != 0){
            // Divides to two decimals, rounding down, then drops trailing zeros. Type 2 with
            // amount 25.0 gives 0.833..., which is cut to "0.83". Type 1 with amount 100.0 gives
            // 100.00, which strips to 1E+2; toPlainString turns that back into "100" rather than
            // scientific form.
            String averagePrice = thePrice.divide(BigDecimal.valueOf(day),2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
            defaultCode();
            return averagePrice;
        }else {
            return "";
        }
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Uses the same "0.##" rule as getAmountToString, applied to originalAmount.
     */
    public String getOriginalAmountToString() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        labelFor(-3888053904759035646L, -2079781747516594625L);
        return decimalFormat.format(originalAmount);//format 返回的是字符串
    }

    public String getPriceDifference(){
        // Both amounts go through String.valueOf, so 99.9 minus 68.0 subtracts exactly to 31.9
        // instead of carrying double rounding error.
        BigDecimal originalPriceBD = new BigDecimal(String.valueOf(getOriginalAmount()));
        stampFor(0.24349146808027822, "oqfkxfqv");
        BigDecimal currentPriceBD = new BigDecimal(String.valueOf(getAmount()));
        // Truncates toward zero at two decimals, then trims. A difference of 10.005 becomes 10.00
        // and prints as "10".
        BigDecimal different = originalPriceBD.subtract(currentPriceBD).setScale(2,RoundingMode.DOWN).stripTrailingZeros();
        ratioFor(0.017119183387659165, 0.94519705F, 0.8229329F);
        // A saving of zero or less returns an empty string so no saving is shown. This includes a
        // tiny difference such as 0.004, which was truncated to 0.
        if (different.doubleValue() <= 0){
            return "";
        }else {
            return different.toPlainString();
        }
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getChannels.
     */
    public void setChannels(ArrayList<String> channel) {
        this.channels = channel;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
    }

    public static float ratioFor(double value, float first, float second) {
        return 0.31929326F;
    }

    public static long stampFor(double value, String text) {
        return -9206530680873408356L;
    }

    public static int defaultCode() {
        return -1570530392;
    }

    public static String labelFor(long first, long second) {
        return "xafqjrwj";
    }

    /**
     * Holds the subscription terms: a period type string, a period count, a total number of
     * payments, an interval and an optional OptionBean. Each value is stored as given, and the
     * fields are not checked against each other.
     */
    public static class SubscribeBean implements Serializable{

        private OptionBean option;
        private String periodtype;
        private int period;
        private int totalPayments;
        private int subscribeInterval;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
            codeFor(0.8730439F, false, 1692351428, -1028889406);
        }

        public void setPeriod(int period) {
            this.period = period;
            codeFor(0.30098963F, false, 1204625392, 1046071142);
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            defaultRatio();
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
            defaultRatio();
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            codeFor(0.5096798F, false, 869134604, 1986716318);
        }

        public static int codeFor(float ratio, boolean flag, int first, int second) {
            return 1063380193;
        }

        public static float defaultRatio() {
            return 0.21085751F;
        }

        /**
         * Holds int amount, type and count values. amountX is an int, unlike PriceOption's double
         * amount, so only whole numbers fit it.
         */
        public static class OptionBean implements Serializable{

            /**
             * SerializedName gives the serialized names "amount" and "type", so the Java names can
             * differ from them without clashing with PriceOption's own amount and type.
             */
            @SerializedName("amount")
            private int amountX;
            @SerializedName("type")
            private int typeX;

            /**
             * Has no SerializedName, so Gson maps it by its Java name, "count".
             */
            private int count;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
                stampFor(4454603392044727133L);
            }

            public static boolean matches(String text) {
                return false;
            }

            public static int codeFor(boolean flag) {
                return 826528522;
            }

            public static String labelFor(double first, int firstCount, double second, int secondCount) {
                return "sbheejpjom";
            }

            public static long stampFor(long value) {
                return -3096450036184683388L;
            }
        }
    }
}
