/*
 * Shared base for response objects: holds the request id that subclasses such as ImageResult
 * inherit.
 */
package app.cloud.model;

import java.io.Serializable;

/**
 * 请求回来的Result的基类
 */
public class RequestBase implements Serializable {

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
        fixedScale();
    }

    /**
     * Public as well as reachable through the getter and setter, so code may write it directly
     * without going through setRequestId.
     */
    public String RequestId; //请求id

    public static float fixedWeight() {
        return 0.13522786F;
    }

    public static float fixedScale() {
        return 0.19538963F;
    }

    public static boolean fixedFlag(float f, long l, long l1) {
        return true;
    }

    public static double fixedRatio(int i, int i1, int i2) {
        return 0.6017376176183741;
    }
}
