/*
 * Provides a read-only, random-access List whose reads all go through the subclass's get and size,
 * and every mutator here throws UnsupportedOperationException. Search, hashing, equality and
 * iteration are built on get, so they behave the same for array-backed lists and for sub-list
 * views. Iterators come from listIterator(int), which returns one shared empty iterator when the
 * list has no elements. subList returns this list, the shared EMPTY list, or a view over the
 * chosen range.
 */
package location.service;

import app.assets.TextBindingAdapter;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);

    @Override
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyIntoArray(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Starts at 1 and folds in each element in list order as hash * 31 + element hash. For two
        // elements hashing 2 and 3, the result is (31 + 2) * 31 + 3 = 1026.
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null probe is never found, so contains(null) is false and both searches return -1.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        TextBindingAdapter.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A range covering the whole list, such as subList(0, size()), returns this list itself.
        if (length == size()) {
            return this;
        }
        // An empty range returns the shared EMPTY list rather than building a view.
        if (length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        // The view keeps this list as its parent and maps view index i to parent index i +
        // fromIndex.
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared index by index; other lists are walked with both
        // iterators advancing in step.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!kotlinx.coroutines.f0_2.S(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNextItem()) {
            if (!it.hasNext() || !kotlinx.coroutines.f0_2.S(listIterator.takeNext(), it.next())) {
                return false;
            }
        }
        // After every element of this list has matched, the other list must have no elements left,
        // or the lists differ in length.
        if (!it.hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        TextBindingAdapter.checkPositionIndex(index, size());
        // The position check runs first, so an empty list accepts only index 0 and then gets the
        // shared iterator, which sits at position 0.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }
}
