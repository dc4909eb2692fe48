package app.fleet.ui;

import com.bumptech.glide.d_2;
import com.ibm.icu.impl.u3_2;

/**
 * Diff callback for TitledItem rows: one hook compares whole items with equality, another compares
 * only their text, and the third returns the new item as the change payload.
 */
public final class ItemDiffCallback2 extends d_2 {
    @Override
    public final boolean G(Object obj, Object obj2) {
        TitledItem oldItem = (TitledItem) obj;
        TitledItem newItem = (TitledItem) obj2;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return u3_2.z(oldItem, newItem);
    }

    @Override
    public final boolean H(Object obj, Object obj2) {
        TitledItem oldItem = (TitledItem) obj;
        TitledItem newItem = (TitledItem) obj2;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return u3_2.z(oldItem.getText(), newItem.getText());
    }

    @Override
    public final Object S(Object obj, Object obj2) {
        TitledItem oldItem = (TitledItem) obj;
        TitledItem newItem = (TitledItem) obj2;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return newItem;
    }
}
