/*
 * Handles a page request's parameter map and replies through the given Callback.
 */
package webbridge;

import java.util.Map;

/**
 * 页面调用原生时的请求处理接口
 */
public interface RequestHandler {
	void handle(Map<String, Object> params, Callback callback);
}
