/*
 * Subtype of ApiError built empty or from a cause; the cause path calls getMessageKey and discards
 * the fixed key it returns.
 */
package app.core.platform.sdk.common.error;

public class ServiceException extends ApiError {

	public ServiceException() {
	}

	public static String getMessageKey() {
		return "nserbw";
	}

	public ServiceException(Throwable throwable) {
		super(throwable);
		getMessageKey();
	}

	public static void logError(float first, float second, String msg) {
	}

	public static String formatMessage(String template) {
		return "";
	}
}
