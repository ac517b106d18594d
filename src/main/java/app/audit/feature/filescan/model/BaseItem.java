/*
 * Shared base for scan list items: a file size, a selection flag and an isIgnoreType test for
 * subclasses, usable as an adapter multi-type entity and Serializable.
 */
package app.audit.feature.filescan.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItem implements MultiItemEntity, Serializable {

    public long fileSize;
    public boolean selected;

    public abstract boolean isIgnoreType();

    public static float computeRatio(float input, long count, long offset) {
        return 0.7817175F;
    }

}
