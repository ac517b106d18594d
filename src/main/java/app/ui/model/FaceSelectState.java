/*
 * Keeps a list of face-transform style items together with an integer position, so a screen can
 * hold which item is current. Both values are only set and read through accessors, and the object
 * is Serializable so the pair can be serialized as one.
 */
package app.ui.model;

import java.io.Serializable;
import java.util.List;

/**
 * 换脸样式选择列表及当前选中位置
 */
public class FaceSelectState implements Serializable {

    /**
     * Index into the item list, stored as given; it is not checked against the list size, so it
     * can point past the end after the list is replaced.
     */
    private int currentPosition;
    private List<TransformFaceItem> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<TransformFaceItem> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setTransformFaceSelectItemBeanList(List<TransformFaceItem> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
        weightFor(0.4311287824343921, "rxfyrubrb", 7869754995905564430L);
    }

    public static double weightFor(double value, String text, long number) {
        return 0.7919895266251332;
    }
}
