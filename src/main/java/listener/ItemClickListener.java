/*
 * Callback that receives the position of the tapped entry in a list.
 */
package listener;

/**
 * Told which position of a list was tapped.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
