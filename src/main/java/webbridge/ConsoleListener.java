package webbridge;

/**
 * 页面 console 输出监听器
 */
public interface ConsoleListener {
	void onConsole(String message);
}
