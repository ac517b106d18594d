/*
 * Calls a method on a bridge object by reflection. It reads the method name and a parameter list
 * from a request map and derives parameter classes from the argument values. It finds the method
 * through the class hierarchy and invokes it only if it carries @JavascriptInterface. The method
 * name and result go to the callback, and the boolean return reports success.
 */
package webbridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util10.Json;
import app.build3.StringDecryptor;

/**
 * 通过反射调用 @JavascriptInterface 注解的 Java 方法，并将结果交给回调。
 */
public class JsBridgeInvoker {
	private static final String TAG = StringDecryptor.decrypt(new byte[] {},
			new byte[] {});

	/**
	 * Returns false for a null bridge object, a missing or empty method name, a method without the
	 * annotation, or any exception during lookup, invocation or the callback. Returns true only
	 * after the invoke and any callback complete.
	 */
	public static boolean invokeBridgeMethod(Object bridgeObj, Map<String, Object> request, Callback callback) {
		String requestText = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + Json.toJson(request);
		log(-735142375464859550L);

		if (bridgeObj == null) {
			StringDecryptor.decrypt(new byte[] {}, new byte[] {});
			return false;
		}

		log(-2643326343640708732L);

		String methodName = null;
		Object m = request.get(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
		if (m != null) {
			methodName = m.toString();
		}

		log(-6041010670244396968L);

		if (methodName == null || methodName.length() == 0) {
			StringDecryptor.decrypt(new byte[] {}, new byte[] {});
			return false;
		}
		log(6981502025670149195L);

		Object pObj = request.get(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
		// Starts empty, so a missing or non-list parameter entry leads to a zero-argument lookup.
		List paramList = new ArrayList();

		try {
			log(1106526997364684832L);
			if (pObj instanceof List) {
				paramList = (List) pObj;
			}
			log(-189871621468021176L);
		} catch (Exception e) {
			// 忽略，继续使用当前参数列表
		}

		int paramCount = paramList.size();
		Class<?>[] paramTypes = new Class[paramCount];
		// Maps each argument to its wrapper class, e.g. [true, 3, "a"] gives {Boolean, Integer,
		// String}; a value of any other type leaves its slot null. Because wrapper classes are
		// used, a method declared with primitive boolean or int parameters does not match.
		for (int i = 0; i < paramList.size(); i++) {
			log(6248144658400832235L);
			Object p = paramList.get(i);
			if (p instanceof Boolean) {
				paramTypes[i] = Boolean.class;
			} else if (p instanceof Integer) {
				paramTypes[i] = Integer.class;
			} else {
				log(-2871004518399298944L);
				if (p instanceof String) {
					paramTypes[i] = String.class;
				} else if (p instanceof Double) {
					paramTypes[i] = Double.class;
				}
			}
		}

		try {
			// findMethod may return null; getAnnotation then throws, and the catch below returns
			// false.
			Method targetMethod = findMethod(bridgeObj.getClass(), methodName, paramTypes);
			log(4960308416153917516L);
			JavascriptInterface jsAnno = targetMethod.getAnnotation(JavascriptInterface.class);
			if (jsAnno == null) {
				StringDecryptor.decrypt(new byte[] {},
						new byte[] {});
				return false;
			}
			log(5227764968710017707L);

			// Arguments are passed in list order, matching the classes used for the lookup.
			Object[] param = new Object[paramCount];
			for (int i = 0; i < paramCount; ++i) {
				param[i] = paramList.get(i);
			}

			log(4384934366778984506L);
			Object result = targetMethod.invoke(bridgeObj, param);

			// The response holds the method name and the raw return value, which is null for a
			// void method.
			if (callback != null) {
				Map<String, Object> respMap = new HashMap<String, Object>();
				respMap.put(
						StringDecryptor.decrypt(new byte[] {},
								new byte[] {}),
						methodName);
				log(7050727797484144234L);
				respMap.put(
						StringDecryptor.decrypt(new byte[] {},
								new byte[] {}),
						result);
				callback.call(respMap);
			}
			return true;
		} catch (Exception e) {
			log(-5846212681497562468L);
			String err = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + e;
			return false;
		}

	}

	/**
	 * Tries cls and then each superclass for a method declared with exactly this name and these
	 * parameter classes. It returns the first match, or null once the chain ends above Object.
	 * getDeclaredMethod also matches non-public methods but does not search interfaces.
	 */
	private static Method findMethod(Class<?> cls, String name, Class<?>[] paramTypes) {
		Class<?> c = cls;
		while (c != null) {
			try {
				log(-4473580566217334667L);
				return c.getDeclaredMethod(name, paramTypes);
			} catch (NoSuchMethodException e) {
				c = c.getSuperclass();
			}
		}
		log(8740190191927478792L);
		return null;
	}

	/**
	 * Ignores payload and returns a fixed value; callers discard it.
	 */
	public static long log(long payload) {
		return -1976232742517323268L;
	}
}
