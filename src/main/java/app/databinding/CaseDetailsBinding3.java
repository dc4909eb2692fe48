/*
 * Shows a case's additional info in one TextView and sets the visibility of the enclosing
 * ConstraintLayout from CaseDetailsViewModel.getCaseWithAsset(). Changes are kept as bits in
 * mDirtyFlags: 1 comes from the LiveData through o(), 2 from setViewModel and 4 from l(). d()
 * copies and clears these bits under a lock, re-reads the case and writes both views. j() reports
 * whether any bits are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Case;
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;

import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CaseDetailsBinding3 extends TextItemBinding {
   /**
    * Maps the title and divider R.id values to indices 2 and 3 of the views array; no field is
    * kept for either view.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.additional_info_title, 2);
      sViewsWithIds.put(R.id.additional_info_divider, 3);
   }

   public CaseDetailsBinding3(View root, BindingComponent component) {
       this(root, component, androidx.databinding.n_2.n(component, root, 4, null, sViewsWithIds));
   }

   private CaseDetailsBinding3(View root, BindingComponent component, Object[] views) {
       super(root, (TextView)views[1], component);
      // Four views are inflated; views[0] is the root layout and views[1] the text view, while ids
      // 2 and 3 are only registered so they can be looked up.
      // All bits are set so the first pass through d() rebinds everything.
      this.mDirtyFlags = -1L;
      this.textView.setTag(null);
      ConstraintLayout layout = (ConstraintLayout)views[0];
      this.rootLayout = layout;
      layout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // l() overwrites the -1 set above with 4, which lies inside the mask 7 that d() tests, so
      // the first pass still writes the text and the visibility.
      this.l();
   }

   /**
    * Only field id 0 sets bit 1; any other id changes nothing and returns false, so no rebind
    * follows.
    */
   private boolean onChangeViewModelAssetLiveData(androidx.lifecycle.LiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void d() {
      long dirtyFlags;
      // Flags are copied and zeroed under the same lock the setters use, so a change recorded
      // while this pass runs stays set for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CaseDetailsViewModel viewModel = this.viewModel;
      long changed = dirtyFlags & 7L;
      int visibility = 0;
      String additionalInfo = null;
      if (changed != 0L) {
         androidx.lifecycle.LiveData caseLiveData;
         // Any null link from view model to LiveData to CaseWithAsset to Case leaves
         // additionalInfo null and additionalInfoMissing false, so the text is cleared and the
         // layout stays at 0 (VISIBLE).
         if (viewModel != null) {
            caseLiveData = ((CaseDetailsViewModel)viewModel).getCaseWithAsset();
         } else {
            caseLiveData = null;
         }

         this.u(0, caseLiveData);
         CaseWithAsset caseWithAsset;
         if (caseLiveData != null) {
            caseWithAsset = (CaseWithAsset)caseLiveData.getValue();
         } else {
            caseWithAsset = null;
         }

         boolean additionalInfoMissing = false;
         Case aCase;
         if (caseWithAsset != null) {
            aCase = caseWithAsset.getACase();
         } else {
            aCase = null;
         }

         if (aCase != null) {
            additionalInfo = aCase.getAdditionalInfo();
            additionalInfoMissing = aCase.isAdditionalInfoMissing();
         }

         if (changed != 0L) {
            if (additionalInfoMissing) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         // The whole section is hidden when no additional info is available
         if (additionalInfoMissing) {
            visibility = 8;
         }
      }

      // Both views are written together. For example, with bit 2 pending and
      // isAdditionalInfoMissing() true, the text still becomes getAdditionalInfo() while the
      // layout gets 8 (GONE).
      if ((7L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, additionalInfo);
         this.rootLayout.setVisibility(visibility);
      }

   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeViewModelAssetLiveData((androidx.lifecycle.LiveData)object, fieldId);
      }
   }

   @Override
   public final void setViewModel(CaseDetailsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.c(35);
      this.q();
   }
}
