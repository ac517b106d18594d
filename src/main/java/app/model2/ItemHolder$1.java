/*
 * code returns one fixed int, whatever key and timestamp are passed.
 */
package app.model2;

public class ItemHolder$1 {
    public static int code(String k, long ts) {
        return -1672536035;
    }
}
