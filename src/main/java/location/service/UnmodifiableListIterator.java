/*
 * Serves as a base for read-only list iterators: add, remove and set each throw
 * UnsupportedOperationException, so subclasses supply only movement and reads.
 */
package location.service;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
