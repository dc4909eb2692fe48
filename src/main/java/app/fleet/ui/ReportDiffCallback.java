package app.fleet.ui;

import com.ibm.icu.impl.u3_2;
import models.RadioButtonItem;

/**
 * Diff rules for radio rows: same item means same value, same content means the whole item is
 * equal.
 */
public final class ReportDiffCallback extends com.bumptech.glide.d_2 {

    @Override
    public final boolean G(Object oldObject, Object newObject) {
        RadioButtonItem oldItem = (RadioButtonItem) oldObject;
        RadioButtonItem newItem = (RadioButtonItem) newObject;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return u3_2.z(oldItem, newItem);
    }

    @Override
    public final boolean H(Object oldObject, Object newObject) {
        RadioButtonItem oldItem = (RadioButtonItem) oldObject;
        RadioButtonItem newItem = (RadioButtonItem) newObject;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return u3_2.z(oldItem.value, newItem.value);
    }

    @Override
    public final Object S(Object oldObject, Object newObject) {
        RadioButtonItem oldItem = (RadioButtonItem) oldObject;
        RadioButtonItem newItem = (RadioButtonItem) newObject;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        // The new item is the change payload, though the adapter ignores payloads and rebinds
        // fully.
        return newItem;
    }
}
