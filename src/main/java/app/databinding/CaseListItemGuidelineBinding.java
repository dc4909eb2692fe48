/*
 * Binds one case-list row to a CaseAssetViewModel for a layout variant with eleven views, among
 * them a Guideline at index 9: the embedded card receives the view model as its asset, and the row
 * shows upper-cased initials, a divider in the severity color, the formatted case number, the
 * creation date and a status text in mboundView5. Setters raise bits in mDirtyFlags (1 for the
 * view model, 4 for the handler, 8 from l()) and d() applies them later. A click on the inner
 * layout opens case details for the row's caseId through the handler, which is read at click time.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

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

public final class CaseListItemGuidelineBinding extends CaseAssetCardBinding implements ClickHandler {
   public final ConstraintLayout mboundView0;
   public final TextView mboundView5;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final com.google.android.material.datepicker.j0_2 mCallback;
   /**
    * Pending-change bits, read and written only inside synchronized(this).
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.case_dealer_info, 8);
      sViewsWithIds.put(R.id.case_info_guideline, 9);
      sViewsWithIds.put(R.id.case_divider, 10);
   }

   public CaseListItemGuidelineBinding(View view, BindingComponent component) {
      // Eleven slots with no included layouts; 8 to 10 come from sViewsWithIds.
      this(component, view, androidx.databinding.n_2.n(component, view, 11, null, sViewsWithIds));
   }

   private CaseListItemGuidelineBinding(BindingComponent component, View root, Object[] bindings) {
      // Unlike the plain list item, the last TextView passed up is slot 5 and the description view
      // is slot 4.
      super(component, root, (CaseAssetCard)bindings[7], (TextView)bindings[6], (View)bindings[2], (TextView)bindings[3], (TextView)bindings[5]);
      // l() at the end of the constructor overwrites -1 with 8, which makes the first d() bind
      // everything and attach the listener.
      this.mDirtyFlags = -1L;
      ConstraintLayout dealerInfo = (ConstraintLayout)bindings[8];
      View caseDivider = (View)bindings[10];
      Guideline infoGuideline = (Guideline)bindings[9];
      this.caseAssetCard.setTag((Object)null);
      this.nameView.setTag((Object)null);
      this.divider.setTag((Object)null);
      this.statusView.setTag((Object)null);
      this.dateView.setTag((Object)null);
      MaterialCardView card = (MaterialCardView)bindings[0];
      card.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[1];
      this.mboundView0.setTag((Object)null);
      this.mboundView5 = (TextView)bindings[4];
      this.mboundView5.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.mCallback = new com.google.android.material.datepicker.j0_2(1, 1, this);
      this.l();
   }

   /**
    * Needs both the handler and the view model; the handler is cast to CaseListFragment, so any
    * other implementation throws ClassCastException.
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
    * Takes and clears the bits in one synchronized step so that changes raised during the pass
    * wait for the next one.
    */
   @Override
   public final void d() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      CaseAssetViewModel viewModel = this.viewModel;
      // 9 = 1 | 8. A handler change alone sets bit 4, and 4 & 9 = 0, so nothing is redrawn.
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
         if (colorResId != null) {
            int resId = colorResId.intValue();
            // Resolves the severity value as a color resource id through ContextCompat; a null id
            // leaves color null, and that null is passed to r().
            color = androidx.core.content.ContextCompat.getColor(context, resId);
         } else {
            color = null;
         }

         // getString runs with a null case number too, so the format string decides how a missing
         // number appears.
         caseNumberText = this.statusView.getResources().getString(R.string.case_list_number, caseNumber);
         description = (descriptionResId != null ? this.e.getContext().getString(descriptionResId) : null);
         if (name != null) {
            // Upper-casing uses the device's default locale.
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
         // When the view model is null the card is not updated and keeps its previous asset.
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
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, description);
      }

      // The click listener is attached only on a pass that follows l().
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

   @Override
   public final void l() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.q();
   }

   /**
    * Always false: no observed fields exist, so only the setters and l() dirty this binding.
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
    * Bit 4 lies outside every mask d() tests; the new handler matters only at click time.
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
