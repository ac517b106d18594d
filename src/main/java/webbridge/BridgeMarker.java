package webbridge;

/**
 * 标记 JS 桥接相关的类
 */
public interface BridgeMarker {
	// 仅标记用途
}
