package s;

import androidx.collection.ArrayMap;

/** androidx.collection's ArrayMap; h is keyAt, m is valueAt. */
public class f_2<K, V> extends ArrayMap<K, V> {
    public f_2() {
        super();
    }

    public f_2(int capacity) {
        super(capacity);
    }

    /**
     * Index runs from 0 to size minus one, in the map's internal key order.
     */
    public final K h(int index) {
        return keyAt(index);
    }

    public final V m(int index) {
        return valueAt(index);
    }
}
