/*
 * Wraps a list of PriceOption entries in one Serializable object. The list is stored and returned
 * by reference and is null until setOptions runs.
 */
package app.ui.model.member;

import java.io.Serializable;
import java.util.List;

public class PriceOptionList implements Serializable {

    private List<PriceOption> options;

    public List<PriceOption> getOptions() {
        return options;
    }

    public void setOptions(List<PriceOption> options) {
        this.options = options;
        alwaysTrue();
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
