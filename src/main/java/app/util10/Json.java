/*
 * One shared Gson instance serves every conversion; toJsonString makes the same call as toJson.
 */
package app.util10;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through Gson, and the empty-text check that the report builders use.
 */
public class Json {

    private static final Gson GSON = new Gson();

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String toJsonString(Object value) {
        return toJson(value);
    }

    /**
     * The Type form returns Object, so the caller casts the result; it serves generic types such
     * as lists, which a Class cannot describe.
     */
    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
