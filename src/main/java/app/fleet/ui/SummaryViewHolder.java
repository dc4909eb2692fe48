package app.fleet.ui;

import app.databinding.CaseAssetSummaryBinding;
import app.recycler.RootViewHolder;

/**
 * Holder for the asset summary card. It only keeps the binding.
 */
public final class SummaryViewHolder extends RootViewHolder {
    public final CaseAssetSummaryBinding binding;

    public SummaryViewHolder(CaseAssetSummaryBinding caseAssetSummaryBinding) {
        super(caseAssetSummaryBinding.mRoot);
        this.binding = caseAssetSummaryBinding;
    }
}
