package app.reward.model;

import annotation.JsonField;

public class MultipleInfo {
    public int multiple;
    /**
     * Bound to JSON key multiplecode. multiple itself is an int with no range check here.
     */
    @JsonField("multiplecode")
    public String multipleCode;

    public static int getMultipleScale(float width) {
        return 1913611526;
    }
}
