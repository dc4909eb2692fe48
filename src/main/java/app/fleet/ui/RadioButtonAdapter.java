/*
 * Single-choice list adapter that keeps raw values in items plus one selectedValue. rebuildItems
 * wraps each value in an AssetSelection carrying its label from labelProvider and the result of
 * comparing it with selectedValue, then passes the list to w. Rows are built with clickHandler and
 * bound through bindItem from both bind paths.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import app.content.TextSource;
import app.databinding.BaseConstraintItemBinding;
import app.databinding.FilterItemBinding2;
import app.fleet.model.AssetSelection;

import java.util.ArrayList;
import java.util.List;

public final class RadioButtonAdapter extends r4.x0_2 {
    public final kotlin.jvm.functions.Function1 clickHandler;
    public final kotlin.jvm.functions.Function1 labelProvider;
    /**
     * Assigning this alone redraws nothing; rebuildItems must run afterwards for the selection
     * flags to change.
     */
    public Object selectedValue;
    public List<? extends Object> items = kh.q_2.a;

    public RadioButtonAdapter(kotlin.jvm.functions.Function1 labelProvider, kotlin.jvm.functions.Function1 clickHandler) {
        super(new ReportDiffCallback());
        this.labelProvider = labelProvider;
        this.clickHandler = clickHandler;
    }

    public final void bindItem(AssetItemViewHolder viewHolder, int position) {
        Object item = v(position);
        u3_2.H("getItem(position)", item);
        // The item must be an AssetSelection, as rebuildItems produces; it is stored on the holder
        // before the binding is updated.
        AssetSelection radioButtonItem = viewHolder.selectedItem = (AssetSelection) item;
        FilterItemBinding2 binding = (FilterItemBinding2) viewHolder.binding;
        binding.item = radioButtonItem;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.c(23);
        binding.q();
    }

    public final void rebuildItems() {
        List<? extends Object> list = this.items;
        ArrayList arrayList = new ArrayList(di.g_2.X0(list, 10));
        for (Object value : list) {
            // Labels are asked for again on every rebuild, with one labelProvider call per value.
            arrayList.add(new AssetSelection(value, (TextSource) this.labelProvider.invoke(value), u3_2.z(value, this.selectedValue)));
        }
        w(arrayList);
    }

    public final void setItems(List<? extends Object> value) {
        // Replacing items through setItems rebuilds at once, so no separate rebuildItems call is
        // needed.
        u3_2.I("value", value);
        this.items = value;
        rebuildItems();
    }

    @Override
    public final void l(r4.j2_2 holder, int position, List payloads) {
        AssetItemViewHolder viewHolder = (AssetItemViewHolder) holder;
        // Payloads are ignored, and each update rebinds the whole row.
        u3_2.I("payloads", payloads);
        bindItem(viewHolder, position);
    }

    @Override
    public final r4.j2_2 m(RecyclerView parent, int viewType) {
        u3_2.I("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        BaseConstraintItemBinding binding = (BaseConstraintItemBinding) androidx.databinding.n_2.k(from, R.layout.radio_button_item, parent, false, androidx.databinding.e_2.b);
        u3_2.H("inflate(LayoutInflater.f\u2026.context), parent, false)", binding);
        return new AssetItemViewHolder(binding, this.clickHandler);
    }

    @Override
    public final void k(r4.j2_2 holder, int position) {
        bindItem((AssetItemViewHolder) holder, position);
    }
}
