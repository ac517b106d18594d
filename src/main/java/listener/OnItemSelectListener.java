/*
 * Generic callback that hands over both the selected list item and its position.
 */
package listener;

/**
 * Told which item of a list was selected, and at which position.
 */
public interface OnItemSelectListener<T> {
    void onItemSelect(T item, int position);
}
