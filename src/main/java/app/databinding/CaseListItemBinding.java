/*
 * Binds one case-list row to a CaseAssetViewModel: the embedded card receives the view model as
 * its asset, and the row shows upper-cased initials, a divider in the severity color, the
 * formatted case number, the creation date and a status text. Setters raise bits in mDirtyFlags (1
 * for the view model, 4 for the handler, 8 from l()) and d() applies them later. A click on the
 * inner layout sends the row's caseId to case details through the handler's fragment; onClick
 * reads the handler and view model at click time, so changing them later needs no new listener.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.uptime.CaseListFragment;
import com.jaldevik.jcblivelink.ui.view.CaseAssetCard;
import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import app.device.BindingUtils;
import app.callback.ClickHandler;
import app.cases.CaseAssetViewModel;
import ie.CaseListItemHandler;
import app.ui.cases.ActionCaseListToCaseDetails;

public final class CaseListItemBinding extends CaseAssetCardBinding implements ClickHandler {
   public final ConstraintLayout mboundView0;
   public final TextView mboundView6;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final com.google.android.material.datepicker.j0_2 mCallback;
   /**
    * Pending-change bits, read and written only inside synchronized(this).
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.case_dealer_info, 8);
      sViewsWithIds.put(R.id.case_divider, 9);
   }

   public CaseListItemBinding(View view, BindingComponent component) {
      // Ten slots with no included layouts; 8 and 9 come from sViewsWithIds.
      this(component, view, androidx.databinding.n_2.n(component, view, 10, null, sViewsWithIds));
   }

   private CaseListItemBinding(BindingComponent component, View root, Object[] bindings) {
      super(component, root, (CaseAssetCard)bindings[7], (TextView)bindings[6], (View)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
      // l() at the end of the constructor overwrites -1 with 8, so the first d() binds every view
      // and attaches the click listener.
      this.mDirtyFlags = -1L;
      ConstraintLayout dealerInfo = (ConstraintLayout)bindings[8];
      View caseDivider = (View)bindings[9];
      this.caseAssetCard.setTag((Object)null);
      this.nameView.setTag((Object)null);
      this.divider.setTag((Object)null);
      this.statusView.setTag((Object)null);
      this.dateView.setTag((Object)null);
      MaterialCardView card = (MaterialCardView)bindings[0];
      card.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[1];
      this.mboundView0.setTag((Object)null);
      this.mboundView6 = (TextView)bindings[5];
      this.mboundView6.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.mCallback = new com.google.android.material.datepicker.j0_2(1, 1, this);
      this.l();
   }

   /**
    * Navigates only when both the handler and the view model are set; the handler must be a
    * CaseListFragment, or the cast throws ClassCastException.
    */
   @Override
   public final void onClick(View view, int sourceId) {
      CaseListItemHandler assetState = this.assetState;
      CaseAssetViewModel viewModel = this.viewModel;
      if (assetState != null && viewModel != null) {
         String caseId = viewModel.caseId;
         CaseListFragment fragment = (CaseListFragment) assetState;
         com.ibm.icu.impl.u3_2.I("caseId", caseId);
         BindingUtils.findNavController(fragment).navigate(new ActionCaseListToCaseDetails(caseId));
      }
   }

   /**
    * Snapshots and clears the bits under the lock, then works only from the snapshot.
    */
   @Override
   public final void d() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      CaseAssetViewModel viewModel = this.viewModel;
      // 9 = 8 | 1, so the row rebinds after l() or a new view model; setAssetState alone leaves 4,
      // and 4 & 9 = 0, so nothing is redrawn.
      long viewModelChanged = dirtyFlags & 9L;
      String upperName = null;
      String date;
      String caseNumberText;
      String description;
      int dividerColor;
      if (viewModelChanged != 0L) {
         Number colorResId;
         String name;
         String caseNumber;
         Integer descriptionResId;
         if (viewModel != null) {
            colorResId = viewModel.caseSeverityColor;
            name = viewModel.fullNameInitials;
            date = viewModel.created;
            caseNumber = viewModel.caseNumber;
            descriptionResId = viewModel.statusResId;
         } else {
            colorResId = null;
            name = null;
            date = null;
            caseNumber = null;
            descriptionResId = null;
         }

         Context context = this.e.getContext();
         com.ibm.icu.impl.u3_2.I("<this>", context);
         Integer color;
         // The severity value is passed to ContextCompat.getColor as a color resource id; a null
         // id leaves color null, and that null is what r() receives.
         if (colorResId != null) {
            int resId = colorResId.intValue();
            color = androidx.core.content.ContextCompat.getColor(context, resId);
         } else {
            color = null;
         }

         // The case number is inserted into the case_list_number format even when it is null.
         caseNumberText = this.statusView.getResources().getString(R.string.case_list_number, caseNumber);
         description = (descriptionResId != null ? this.e.getContext().getString(descriptionResId) : null);
         if (name != null) {
            // toUpperCase() without arguments uses the device's default locale.
            upperName = name.toUpperCase();
         }

         dividerColor = androidx.databinding.n_2.r(color);
      } else {
         date = null;
         description = null;
         dividerColor = 0;
         caseNumberText = null;
      }

      if (viewModelChanged != 0L) {
         CaseAssetCard card = this.caseAssetCard;
         com.ibm.icu.impl.u3_2.I("<this>", card);
         // With a null view model the card is not updated and keeps its previous asset, while the
         // text views below are cleared to null.
         if (viewModel != null) {
            AssetCardBaseBinding cardBinding = card.getBinding();
            if (cardBinding != null) {
               cardBinding.setAsset(viewModel);
            }
         }

         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, upperName);
         this.divider.setBackgroundColor(dividerColor);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, caseNumberText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, description);
      }

      // The listener is attached only on a pass that follows l().
      if ((dirtyFlags & 8L) != 0L) {
         this.mboundView0.setOnClickListener(this.mCallback);
      }

   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Replaces any pending bits with 8, then calls q().
    */
   @Override
   public final void l() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.q();
   }

   /**
    * No observable fields are tracked, so only the two setters and l() mark this binding dirty.
    */
   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void setViewModel(CaseAssetViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.c(4);
      this.q();
   }

   /**
    * Bit 4 lies outside every mask d() tests; the new handler matters only when the row is
    * clicked.
    */
   @Override
   public final void setAssetState(CaseListItemHandler assetState) {
      this.assetState = assetState;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.c(5);
      this.q();
   }
}
