/*
 * Shows a paged list of case assets. PagingDataAdapter supplies the items, and each row inflates
 * the case list card into a CaseItemViewHolder. Binding a row sets its view model and the shared
 * listener, and DIFF_CALLBACK tells the adapter which items changed.
 */
package caseList;

import android.view.LayoutInflater;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.cases.CaseAssetViewModel;
import app.databinding.CaseAssetCardBinding;
import androidx.paging.PagingDataAdapter;
import ie.CaseListItemHandler;
import app.fleet.ui.ItemDiffCallback;
import app.ui.cases.BaseViewHolder;

public final class CaseListAdapter extends PagingDataAdapter<CaseAssetViewModel, BaseViewHolder>
{
  public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(17);

  public final CaseListItemHandler listener;

  public CaseListAdapter(CaseListItemHandler listener)
  {
    super((androidx.recyclerview.widget.DiffUtil.ItemCallback) DIFF_CALLBACK);

    u3_2.I("listener", listener);

    this.listener = listener;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int position)
  {
    u3_2.I("parent", recyclerView);

    LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());

    CaseAssetCardBinding caseAssetCardBinding = (CaseAssetCardBinding) n_2.k(layoutInflater, R.layout.case_list_item, recyclerView, false, androidx.databinding.e_2.b);

    u3_2.H("inflate(\n               \u2026      false\n            )", caseAssetCardBinding);

    return new CaseItemViewHolder(caseAssetCardBinding);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder viewHolder, int position)
  {
    BaseViewHolder t = viewHolder;

    // The cast holds because onCreateViewHolder creates only CaseItemViewHolder.
    CaseItemViewHolder caseItemViewHolder = (CaseItemViewHolder) t;

    // PagingDataAdapter.getItem returns null for a placeholder, and the binding then receives a
    // null view model.
    CaseAssetViewModel item = this.getItem(position);

    CaseListItemHandler listener = this.listener;

    u3_2.I("listener", listener);

    CaseAssetCardBinding binding = caseItemViewHolder.binding;

    binding.setViewModel(item);

    // The listener is set as the assetState binding variable, so the layout reaches the handler
    // under that name.
    binding.setAssetState(listener);
  }
}
