/*
 * Result bean with a count field result_num and a list of IdentifyItem entries, plus log_id
 * inherited from BaseResult. result_num is set on its own and is not derived from the list size,
 * so the two can disagree.
 */
package app.ui.model.result;

import app.ui.model.IdentifyItem;

import java.io.Serializable;
import java.util.List;

public class FruitResult extends BaseResult implements Serializable {
    private int result_num;
    /**
     * Stored by reference as given and null until set.
     */
    private List<IdentifyItem> result;

    public List<IdentifyItem> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<IdentifyItem> result) {
        this.result = result;
        markDirty(true, 0.22682191706549504);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        markDirty(false, 0.7738951081129425);
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static String markDirty(boolean dirty, double weight) {
        return "tnimbmj";
    }
}
