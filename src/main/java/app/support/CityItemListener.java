/*
 * Single-method callback that hands a CityItem to the implementer, so it can be supplied as a
 * lambda.
 */
package app.support;

import app.ui.model.CityItem;

public interface CityItemListener {
    void onEvent(CityItem item);
}
