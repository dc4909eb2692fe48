/*
 * Shows a case's details text in one TextView, read from the view model's LiveData of
 * CaseWithAsset. Three dirty bits feed the work: setItem sets 2, a LiveData change passed through
 * o() to onChangeItem sets 1, and l() sets 4. d() takes and clears them under the lock and
 * rewrites the text when any of the three is set, and j() reports whether bits are still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Case;
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;

import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
public final class CaseDetailsBinding4 extends BaseTitleTextBinding {
  /**
   * Starts at -1 so every bit is set before the first d() pass.
   */
  public long dirtyFlags = -1;

  public CaseDetailsBinding4(final View root, final BindingComponent component) {
    this(root, component, n_2.n(component, root, 4, null, viewIds));
  }

  private CaseDetailsBinding4(final View root, final BindingComponent component, final Object[] bindings) {
    super(root, (TextView) bindings[1], component);
    titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final boolean o(int fieldId, int index, Object object) {
    if (fieldId != 0) {
      return false;
    }
    return onChangeItem((androidx.lifecycle.LiveData) object, index);
  }

  @Override
  public final void setItem(CaseDetailsViewModel item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    c(35);
    super.q();
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock keeps bits set while d() runs for the next pass
      // instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CaseDetailsViewModel item = this.item;
    String caseWithAssetACaseDetails = null;
    CaseWithAsset caseWithAsset = null;
    androidx.lifecycle.LiveData itemCaseWithAssetLiveData = null;

    long dirtyFlagsForItem = (dirtyFlags & 7L);
    if (dirtyFlagsForItem != 0) {
      // The cast assumes every CaseDetailsViewModel handed in is a CaseDetailsViewModel. Any other
      // implementation throws ClassCastException.
      itemCaseWithAssetLiveData = item != null ? ((CaseDetailsViewModel) item).getCaseWithAsset() : null;
      // Uses field id 0, the only id that o() and onChangeItem act on.
      u(0, itemCaseWithAssetLiveData);

      // A missing view model, LiveData value, case or details string each leave the text null; for
      // example, item null gives caseWithAssetACaseDetails null, and that null is still written
      // because the mask 7 check passed.
      caseWithAsset = itemCaseWithAssetLiveData != null ? (CaseWithAsset) itemCaseWithAssetLiveData.getValue() : null;
      Case caseWithAssetACase = caseWithAsset != null ? caseWithAsset.getACase() : null;
      if (caseWithAssetACase != null) {
        caseWithAssetACaseDetails = caseWithAssetACase.getDetails();
      }
    }

    if (dirtyFlagsForItem != 0) {
      hc.c_2.F(this.titleText, caseWithAssetACaseDetails);
    }
  }

  @Override
  public final void l() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    super.q();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private boolean onChangeItem(androidx.lifecycle.LiveData itemCaseWithAsset, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.details_title, 2);
    viewIds.put(R.id.details_title_divider, 3);
  }
}
