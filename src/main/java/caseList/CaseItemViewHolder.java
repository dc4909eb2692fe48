/*
 * Holds the data-bound card for one case asset so the adapter can rebind it.
 */
package caseList;

import app.databinding.CaseAssetCardBinding;
import app.ui.cases.BaseViewHolder;

public final class CaseItemViewHolder extends BaseViewHolder
{

  public final CaseAssetCardBinding binding;

  public CaseItemViewHolder(CaseAssetCardBinding binding)
  {
    super(binding.e);

    this.binding = binding;
  }
}
