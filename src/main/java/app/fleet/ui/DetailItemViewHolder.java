/*
 * Holds a title-text binding and, on bind, writes an item's asset total into it as an asset-count
 * binding, marks it dirty and asks it to refresh.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

import app.databinding.AssetCountBinding;
import app.databinding.TitleTextBinding;
import r4.j2_2;

public final class DetailItemViewHolder extends j2_2 {
    public final TitleTextBinding binding;

    public DetailItemViewHolder(TitleTextBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

    public final void bind(FleetAssetCounterItem item) {
        u3_2.I("item", item);
        TitleTextBinding titleTextBinding = this.binding;
        int assetTotal = item.assetTotal;
        // The cast assumes the binding passed in is an AssetCountBinding; any other
        // TitleTextBinding throws ClassCastException here.
        AssetCountBinding assetCountBinding = (AssetCountBinding) titleTextBinding;
        assetCountBinding.count = assetTotal;
        synchronized (assetCountBinding) {
            assetCountBinding.dirtyFlags |= 1L;
        }
        assetCountBinding.notifyPropertyChanged(10);
        assetCountBinding.q();
        this.binding.f();
    }
}
