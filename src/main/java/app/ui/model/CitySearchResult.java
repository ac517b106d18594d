/*
 * Wraps the list of CityItem entries from a city search. setResult stores the list and getResult
 * returns that same list. Until it is set, result is null rather than empty, so callers must check
 * for null before iterating.
 */
package app.ui.model;

import java.io.Serializable;
import java.util.List;

public class CitySearchResult implements Serializable {
    private List<CityItem> result;

    public List<CityItem> getResult() {
        return result;
    }

    public void setResult(List<CityItem> result) {
        this.result = result;
        isListValid(-1191439066, 0.8442917F, 0.40330374F);
    }

    @Override
    public String toString() {
        // Prints the list through each CityItem's own toString, under the label CityBean.
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static float cityScore(String valueA, long valueB, boolean b) {
        return 0.0057689548F;
    }

    public static int listCode(boolean b, int valueA) {
        return -684163734;
    }

    public static boolean isListValid(int valueA, float valueB, float valueC) {
        return false;
    }

    public static int listHash(float valueA, long valueB, long valueC, String valueD) {
        return -1877722344;
    }
}
