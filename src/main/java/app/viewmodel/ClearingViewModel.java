/*
 * ViewModel that holds a SparseArray named callbacks. When the array has entries, d() hands the
 * first value to DateFormatter.handle. Otherwise it nulls the value slots up to count and resets
 * count to zero and garbage to false.
 */
package app.viewmodel;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.b2_2;

import collection.SparseArray;

import app.flow2.DateFormatter;

public final class ClearingViewModel extends b2_2 {
    public static final y0_2 factory = new y0_2(1);
    public final SparseArray callbacks = new SparseArray();

    @Override
    public final void d() {
        SparseArray array = this.callbacks;
        if (array.size() > 0) {
            DateFormatter.handle(array.valueAt(0));
            throw null;
        }
        // drop every stored value and reset the array to empty
        Object[] values = array.values;
        int count = array.count;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        array.count = 0;
        array.garbage = false;
    }
}
