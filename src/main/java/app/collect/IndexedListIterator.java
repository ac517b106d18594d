package app.collect;

import java.util.NoSuchElementException;

/**
 * This class provides a skeletal implementation of the {@link
 * java.util.ListIterator} interface across a fixed number of elements that may be
 * retrieved by position.
 *
 */
public abstract class IndexedListIterator extends UnmodifiableListIterator {
  /**
   * Number of positions in the sequence. The cursor stays between 0 and size, inclusive.
   */
  private final int size;
  private int position;

  /**
   * Returns the element with the specified index. This method is called by
   * {@link #next()} and {@link #previous()}.
   */

  public abstract Object get(int index);

  /**
   * Constructs an iterator across a sequence of the given size whose initial
   * position is at the specified position.
   *
   * @param size the size of the sequence
   * @param position the position of the first call to {@code next()}
   */

  public IndexedListIterator(int size, int position) {
    // The position may equal size, which starts the iterator past the last element, so hasNext()
    // is false at once.
    IndexChecks.checkPositionIndex(position, size, "index");
    this.size = size;
    this.position = position;
  }


  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // The element at the cursor is returned, then the cursor moves past it.
    return get(position++);
  }


  @Override
  public final int nextIndex() {
    return position;
  }


  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }


  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Steps back before reading. At position 3 this returns get(2) and leaves position 2, so
    // next() would return the same element.
    return get(--position);
  }


  @Override
  public final int previousIndex() {
    // Yields -1 at the start, as ListIterator requires.
    return position - 1;
  }
}
