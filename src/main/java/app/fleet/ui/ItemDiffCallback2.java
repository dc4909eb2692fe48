/*
 * DiffUtil item callback for TitledItem lists. Two items count as the same entry when u3_2.z
 * matches their getText values, and their contents match when u3_2.z matches the whole items. A
 * changed item's payload is the new item itself.
 */
package app.fleet.ui;

import androidx.recyclerview.widget.DiffUtil;
import com.ibm.icu.impl.u3_2;

public final class ItemDiffCallback2 extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TitledItem oldItem = (TitledItem) obj;
        TitledItem newItem = (TitledItem) obj2;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return u3_2.z(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TitledItem oldItem = (TitledItem) obj;
        TitledItem newItem = (TitledItem) obj2;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        // Identity rests on the text alone, so two items with equal text are treated as one entry
        // whose contents may have changed.
        return u3_2.z(oldItem.getText(), newItem.getText());
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        TitledItem oldItem = (TitledItem) obj;
        TitledItem newItem = (TitledItem) obj2;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        // The new item goes to the adapter as the change payload, so a bind with payloads can read
        // it directly.
        return newItem;
    }
}
