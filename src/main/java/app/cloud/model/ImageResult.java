/*
 * Extends the shared result base with an image payload and its URL, so one parsed response carries
 * RequestId, ResultImage and ResultUrl together.
 */
package app.cloud.model;

/**
 * 返回图片的结果
 */
public class ImageResult extends RequestBase {
    /**
     * Both start null and nothing here requires either to be set, so callers check before use.
     */
    private String ResultImage; //结果图片
    private String ResultUrl;   //图片的URL地址。


    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        fixedCode(false);
    }

    public static int fixedCode(boolean z) {
        return -423992399;
    }

    public static double fixedRatio(int i, long l, boolean z, float f) {
        return 0.3887900796913588;
    }

}
