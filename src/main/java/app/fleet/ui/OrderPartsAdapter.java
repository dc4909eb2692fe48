/*
 * List adapter for the parts of an order. m inflates the order-details item layout and wraps the
 * binding in an OrderPartViewHolder. k takes the OrderPart at the given position, sets it on that
 * holder's binding and marks the binding dirty before calling c(23) and q().
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderPartBinding;
import app.databinding.OrderPartBindingBase;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.OrderPart;

public final class OrderPartsAdapter extends r4.x0_2 {
    public OrderPartsAdapter() {
        super(new ItemDiffCallback(5));
    }

    @Override // recycler.ListAdapterBase
    public final void k(r4.j2_2 viewHolderBase, int i) {
        OrderPartViewHolder holder = (OrderPartViewHolder) viewHolderBase;
        OrderPart currentItem = (OrderPart) d.f.get(i);
        u3_2.H("currentItem", currentItem);
        // The holder's field is typed as OrderPartBindingBase, so this cast assumes the inflated
        // layout produced an OrderPartBinding.
        OrderPartBinding binding = (OrderPartBinding) holder.binding;
        binding.part = currentItem;
        // Bit 1 is ORed into dirtyFlags while holding the binding's monitor, so the write cannot
        // interleave with other code that locks the same binding.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.c(23);
        binding.q();
    }

    @Override // recycler.ListAdapterBase
    public final r4.j2_2 m(RecyclerView recyclerView, int i) {
        u3_2.I("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        OrderPartBindingBase inflate = (OrderPartBindingBase) androidx.databinding.n_2.k(from, R.layout.fleet_order_details_item, recyclerView, false, androidx.databinding.e_2.b);
        u3_2.H("inflate(layoutInflater, parent, false)", inflate);
        return new OrderPartViewHolder(inflate);
    }
}
