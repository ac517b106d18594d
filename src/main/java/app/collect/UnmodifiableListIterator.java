/*
 * Base class for read-only list iterators: subclasses supply traversal, and the three mutators
 * always throw UnsupportedOperationException.
 */
package app.collect;

import java.util.ListIterator;

/**
 * A list iterator that refuses add, set and remove.
 */
public abstract class UnmodifiableListIterator implements ListIterator<Object> {

    /**
     * Final, so no subclass can make the iterator writable; set and remove below are final as
     * well.
     */
    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
