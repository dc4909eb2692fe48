/*
 * Row for the asset search list that binds one asset card: the row's tag, set by
 * AssetSearchRecyclerView, is the AssetCardUiModel shown, and its callback and list index go to
 * the binding too.
 */
package com.jaldevik.jcblivelink.ui.assetsearch;

import app.binding.ObservableListener;

import androidx.databinding.n_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.model.AssetCardUiModel;

import app.databinding.AssetCardBinding2;
import app.databinding.AssetCardBinding3;

public final class AssetSearchListItem extends ObservableListener {
    @Override
    public final int getLayoutId() {
        return R.layout.asset_search_list_item;
    }

    @Override
    public final void onBind(n_2 viewDataBinding, int i) {
        // The binding must be an AssetCardBinding3 and the tag an AssetCardUiModel, or these casts
        // throw ClassCastException.
        AssetCardBinding2 assetCardBinding2 = (AssetCardBinding2) viewDataBinding;
        u3_2.I("viewBinding", assetCardBinding2);
        AssetCardUiModel asset = (AssetCardUiModel) this.tag;
        AssetCardBinding3 assetCardBinding3 = (AssetCardBinding3) assetCardBinding2;
        assetCardBinding3.mViewModel = asset;
        // Flag the asset binding as dirty, then notify and schedule a rebind
        synchronized (assetCardBinding3) {
            // Changed while holding the binding's own monitor, so it cannot interleave with other
            // code that locks the same binding to change mDirtyFlags.
            assetCardBinding3.mDirtyFlags |= 4L;
        }
        assetCardBinding3.notifyPropertyChanged(1);
        assetCardBinding3.q();
        assetCardBinding2.setAsset(callback);
        assetCardBinding2.setIndex(i);
    }
}
