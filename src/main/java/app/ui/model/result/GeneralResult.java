/*
 * Result bean wrapping a list of GeneralData entries plus a separate result_num count and the
 * inherited log_id. getMaxData, setCuriousIndex and setOriginFilePath act on the entry at index 0
 * only, so they depend on the wanted entry coming first. The two setters must run after setResult,
 * because with a null or empty list they change nothing.
 */
package app.ui.model.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseResult implements Serializable {
    private int result_num;
    private List<GeneralData> result;

    /**
     * Returns the first entry, or null when the list is null or empty; no scores are compared, so
     * it is the highest only if the list arrives sorted.
     */
    public GeneralData getMaxData() {
        GeneralData data = null;
        if (result != null && result.size() > 0) {
            logOperation("uuyh", -3851110844509810245L, false);
            data = result.get(0);
        }
        return data;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setCuriousIndex(double index) {
        if (result != null && result.size() > 0) {
            recordMetric("kgdfckjkew", 0.6441309199075198, true);
            GeneralData data = result.get(0);
            if (data != null) {
                data.setCuriousIndex(index);
            }
        }
        describeState(false);
    }

    public void setOriginFilePath(String originFilePath) {
        // A null or empty path is ignored, so any earlier value on the first entry is kept.
        if (!StringUtils.isEmpty(originFilePath)) {
            if (result != null && result.size() > 0) {
                GeneralData data = result.get(0);
                logOperation("bbbxtwwj", -5936097097245685415L, true);
                if (data != null) {
                    data.setOriginFilePath(originFilePath);
                }
            }
        }
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
        logOperation("bqhxeski", -7780626382185794058L, false);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static long logOperation(String operation, long id, boolean flag) {
        return 8571866931391285311L;
    }

    public static String describeState(boolean flag) {
        return "gabhry";
    }

    public static long recordMetric(String name, double value, boolean flag) {
        return 1501254991669053874L;
    }
}
