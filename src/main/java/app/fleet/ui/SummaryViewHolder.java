/*
 * Keeps a CaseAssetCardBinding2 for later use and hands its e field to the j2_2 superclass
 * constructor.
 */
package app.fleet.ui;

import app.databinding.CaseAssetCardBinding2;
import r4.j2_2;

public final class SummaryViewHolder extends j2_2 {
    public final CaseAssetCardBinding2 binding;

    public SummaryViewHolder(CaseAssetCardBinding2 caseAssetSummaryBinding) {
        super(caseAssetSummaryBinding.e);
        this.binding = caseAssetSummaryBinding;
    }
}
