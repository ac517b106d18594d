/*
 * Shares one default Gson instance across static helpers that turn any object into JSON and parse
 * JSON into a Class or a generic Type. Gson instances hold no per-call state, so the shared static
 * can serve all callers.
 */
package app.util12;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtils {
    private static Gson gson = new GsonBuilder().create();

    /**
     * Use this variant for generics, e.g. a TypeToken for List<Foo>; malformed JSON throws
     * JsonParseException, and null input returns null.
     */
    public static <T> T fromJsonType(String json,Type type) throws JsonParseException {
        return gson.fromJson(json, type);
    }

    public static  String toJson(Object src){
        return gson.toJson(src);
    }

    public static <T> T fromJsonClass(String json, Class<T> classOfT) throws JsonParseException {
        return gson.fromJson(json, classOfT);
    }

    public static double scoreOf(long ratio, float span, double offset, long seed) {
        return 0.7641156058038154;
    }
    public static long normalizeTime(long ratio) {
        return -401913495594187693L;
    }
}
