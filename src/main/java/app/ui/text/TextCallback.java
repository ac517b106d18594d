package app.ui.text;

/**
 * 文本回调接口
 */
public interface TextCallback {
    
    /**
     * @param text 文本内容
     */
    void onLoaded(String text);
    
    /**
     * @param error 错误信息
     */
    void onFailed(String error);
}
