/*
 * Holds list elements in a backing array and serves reads straight from it, counting only its
 * first size slots. The shared EMPTY instance wraps a zero-length array.
 */
package location.service;

import app.assets.TextBindingAdapter;

public final class ArrayImmutableList extends ImmutableList {
    public static final ArrayImmutableList EMPTY;

    /**
     * Only indexes below size are read, so any slots past size are ignored even when the array is
     * longer.
     */
    public final transient Object[] array;

    public final transient int size;

    static {
        ArrayImmutableList arrayImmutableList = new ArrayImmutableList(0, new Object[0]);
        EMPTY = arrayImmutableList;
    }

    public ArrayImmutableList(int size, Object[] array) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        TextBindingAdapter.checkElementIndex(index, this.size);
        Object obj = this.array[index];
        // Dereferences the element so that a null slot raises NullPointerException instead of
        // being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] array = this.array;
        int size = this.size;
        // Copies into target starting at index 0 and returns the count, so target must hold at
        // least size slots.
        System.arraycopy(array, 0, target, 0, size);
        return size;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }
}
