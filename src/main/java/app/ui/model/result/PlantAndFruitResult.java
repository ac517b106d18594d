/*
 * Result bean holding only a list of IdentifyItem entries and the inherited log_id. It has no
 * count field, so the number of entries comes only from the list, which is null until setResult is
 * called.
 */
package app.ui.model.result;

import app.ui.model.IdentifyItem;

import java.io.Serializable;
import java.util.List;

public class PlantAndFruitResult extends BaseResult implements Serializable {
    /**
     * Kept by reference as given.
     */
    private List<IdentifyItem> result;

    public List<IdentifyItem> getResult() {
        return result;
    }

    public void setResult(List<IdentifyItem> result) {
        this.result = result;
        refreshResult(0.7770495F, 3220055150934505091L);
    }

    @Override
    public String toString() {
        // Prints log_id first, then the list through its elements' toString.
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static void reportEvent(String event) {
    }

    public static float computeScale(float factor, long id, double minValue, double maxValue) {
        return 0.11561906F;
    }

    public static String refreshResult(float threshold, long id) {
        return "hkpavng";
    }

    public static long calcTimestamp(double value, int count) {
        return 2949515576079273897L;
    }
}
