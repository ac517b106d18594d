/*
 * Result bean holding a list of IdentifyItem entries and a separately set result_num count;
 * neither it nor BaseResult overrides toString, so it prints with the Object default.
 */
package app.ui.model.result;

import app.ui.model.IdentifyItem;

import java.io.Serializable;
import java.util.List;

public class GenericResult extends BaseResult implements Serializable {
    /**
     * Not recomputed from the list; it keeps whatever setResult_num last stored.
     */
    private int result_num;
    private List<IdentifyItem> result;

    public List<IdentifyItem> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<IdentifyItem> result) {
        this.result = result;
        refreshCount(0.27054256F);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        refreshCount(0.7917747F);
    }

    public static int refreshCount(float threshold) {
        return 537377580;
    }
}
