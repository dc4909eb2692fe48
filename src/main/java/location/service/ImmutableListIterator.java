/*
 * Walks an ImmutableList forwards and backwards using a cursor that sits between elements, ranging
 * from 0 to the size captured at construction. takeNext reads the element at the cursor and then
 * moves right, while takePrevious moves left and then reads. Calling next and then previous
 * therefore returns the same element twice. The ListIterator methods delegate to these, and the
 * mutators inherited from UnmodifiableListIterator throw.
 */
package location.service;

import app.assets.TextBindingAdapter;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends UnmodifiableListIterator {
    /**
     * Captured once when the iterator is built; hasNextItem compares the cursor against this copy
     * rather than asking the list again.
     */
    public final int size;

    public int position;

    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int position) {
        int size = list.size();
        TextBindingAdapter.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
        this.list = list;
    }

    public final Object takeNext() {
        if (hasNextItem()) {
            int index = this.position;
            this.position = index + 1;
            return this.list.get(index);
        }
        throw new NoSuchElementException();
    }

    public final Object takePrevious() {
        if (hasPreviousItem()) {
            // For example, at position 2 previous returns element 1 and leaves position at 1, so
            // nextIndex is then 1 and previousIndex is 0.
            int index = this.position - 1;
            this.position = index;
            return this.list.get(index);
        }
        throw new NoSuchElementException();
    }

    public final boolean hasNextItem() {
        return this.position < this.size;
    }

    public final boolean hasPreviousItem() {
        return this.position > 0;
    }

    @Override
    public final boolean hasNext() {
        return hasNextItem();
    }

    @Override
    public final boolean hasPrevious() {
        return hasPreviousItem();
    }

    @Override
    public final Object next() {
        return takeNext();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        return takePrevious();
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
