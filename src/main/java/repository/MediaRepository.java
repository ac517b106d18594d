/*
 * Process-wide holder of one item list shared between a file-manager tab and its preview screen.
 * saveSelection keeps the list object itself, so both screens work on the same items. The totals
 * are counted from that list on each call.
 */
package repository;

import java.util.ArrayList;

import app.audit.feature.filescan.model.PhotoItem;

/**
 * Hands a file-manager tab's list and selection totals to its preview screen and back: the preview
 * toggles and deletes the same items, and the tab rereads the totals when it returns.
 */
public class MediaRepository {

    private static final MediaRepository INSTANCE = new MediaRepository();

    private ArrayList<PhotoItem> items = new ArrayList<>();

    public static MediaRepository getInstance() {
        return INSTANCE;
    }

    /** The totals are recomputed from the shared items, which the preview changes in place. */
    public void saveSelection(ArrayList<PhotoItem> items, long totalSize, int selectedCount) {
        // The caller's list object itself is kept, not a copy, so later removals here also show up
        // in the caller's list.
        this.items = items;
    }

    public ArrayList<PhotoItem> getImageList() {
        return items;
    }

    /**
     * Images and videos both come from the one stored list, whichever was saved last.
     */
    public ArrayList<PhotoItem> getVideoList() {
        return items;
    }

    /** The preview toggled the item's selection on the shared item itself. */
    public void updateItem(PhotoItem item) {
    }

    public void remove(PhotoItem item) {
        // Removal goes by the item's equals; an item not in the list leaves it unchanged.
        items.remove(item);
    }

    public long getTotalSize() {
        long size = 0;
        for (PhotoItem item : items) {
            // Only selected items that are not of an ignored type count. For example, selected
            // items of 2 MB and 3 MB plus a selected ignored one of 1 MB give 5 MB and a count of
            // 2.
            if (item.selected && !item.isIgnoreType()) {
                size += item.fileSize;
            }
        }
        return size;
    }

    public int getSelectedCount() {
        int count = 0;
        for (PhotoItem item : items) {
            if (item.selected && !item.isIgnoreType()) {
                count++;
            }
        }
        return count;
    }
}
