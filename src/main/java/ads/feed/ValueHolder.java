package ads.feed;

public class ValueHolder<T> {
    private T value;

    public T get() {
        return value;
    }

    public void set(T t) {
        value = t;
    }
}
