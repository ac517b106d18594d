/*
 * Describes one rectangle, given by left, top, width and height as ints, tied to a photo record by
 * photoId; PhotoRecord.getLocations loads the list for a record through
 * CountObjectLocationDao.queryByResultId with that record's id.
 */
package app.db;

import java.io.Serializable;

/**
 * Serializable, so instances can be written with Java serialization; every field is a primitive or
 * a Long.
 */
public class LocationBean implements Serializable {

    private Long photoId;

    private int left;
    private Long id;
    private int top;
    private int width;
    private int height;
    /**
     * Prints only the four rectangle values; id and photoId are left out.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public int getWidth() {
        return this.width;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
    }

    public Long getId() {
        return this.id;
    }

    public Long getPhotoId() {
        return this.photoId;
    }

    /**
     * Parameter order is id, left, top, width, height, photoId, which differs from the field
     * declaration order.
     */
    public LocationBean(Long id, int left, int top, int width, int height, Long photoId) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.photoId = photoId;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public LocationBean() {
    }

    public int getHeight() {
        return this.height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
