/*
 * Mutable holder for one value of type T, which stays null until setValue is called.
 */
package ads.feed;

public class ValueHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T t) {
        value = t;
    }
}
