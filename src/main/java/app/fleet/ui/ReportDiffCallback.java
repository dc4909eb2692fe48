/*
 * DiffUtil callback for AssetSelection rows. Rows count as the same item when their value fields
 * match under u3_2.z, and as unchanged when the whole items match. Arguments that are not
 * AssetSelection throw ClassCastException.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;
import androidx.recyclerview.widget.DiffUtil;
import app.fleet.model.AssetSelection;

public final class ReportDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        AssetSelection oldItem = (AssetSelection) oldObject;
        AssetSelection newItem = (AssetSelection) newObject;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        return u3_2.z(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        AssetSelection oldItem = (AssetSelection) oldObject;
        AssetSelection newItem = (AssetSelection) newObject;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        // Keying on value makes a selection change an update of the same row rather than a removal
        // plus an insertion.
        return u3_2.z(oldItem.value, newItem.value);
    }

    @Override
    public final Object getChangePayload(Object oldObject, Object newObject) {
        AssetSelection oldItem = (AssetSelection) oldObject;
        AssetSelection newItem = (AssetSelection) newObject;
        u3_2.I("oldItem", oldItem);
        u3_2.I("newItem", newItem);
        // The payload is always the new item; RadioButtonAdapter ignores payloads and rebinds
        // fully.
        return newItem;
    }
}
