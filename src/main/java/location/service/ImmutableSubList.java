/*
 * Presents a range of a parent ImmutableList as a list of its own without copying: view index i
 * maps to parent index offset + i, and length is the size. Nested sub-lists are requested from the
 * parent with shifted bounds instead of wrapping this view.
 */
package location.service;

import app.assets.TextBindingAdapter;

public final class ImmutableSubList extends ImmutableList {

    public final transient int offset;

    public final transient int length;

    public final ImmutableList parent;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        TextBindingAdapter.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int internalArrayEnd() {
        // Gives the end of the range in the backing array as parent start + offset + length; a
        // parent start of 0, offset 2 and length 3 gives 5.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        TextBindingAdapter.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Bounds are checked against this view's length and then shifted by offset. subList(1, 3)
        // on a view at offset 2 asks the parent for 3 to 5.
        return this.parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }
}
