/*
 * Callback that receives a response body as plain text.
 */
package app.net.callback;

/** 返回纯文本的回调接口 */
public interface StringCallback {
    void handleText(String content);
}
