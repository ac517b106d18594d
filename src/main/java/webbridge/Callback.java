/*
 * Callback that receives a result map once a bridged call completes.
 */
package webbridge;

import java.util.Map;

/**
 * 调用完成后接收结果数据的回调
 */
public interface Callback {
	void call(Map<String, Object> data);
}
