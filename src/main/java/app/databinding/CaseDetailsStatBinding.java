/*
 * Binds a case-details panel made of four included stat items to a CaseDetailsViewModel: the
 * observed case's creation date, creator name, asset owner organisation and status become the
 * items' subtitles, and fixed string resources become their titles. Setters and change callbacks
 * only raise bits in mDirtyFlags, and d() later takes and clears those bits under the lock and
 * decides from them which item text to rewrite before calling each item's f(). Bit 64 comes from
 * l(), bit 32 from setViewModel, bit 8 from the case LiveData, and bits 1, 2, 4 and 16 from the
 * routing in o().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.data.entities.Case;
import com.jaldevik.jcblivelink.data.entities.CaseCreatedByUser;
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
public final class CaseDetailsStatBinding extends CaseAssetBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Pending-change bits, read and written only inside synchronized(this).
    */
   public long mDirtyFlags;

   public CaseDetailsStatBinding(View view, BindingComponent component) {
      // Ten slots: index 0 is the root ConstraintLayout, 1 to 4 are the included stat bindings
      // declared in sIncludes, and 5 to 9 are the views listed in sViewsWithIds.
      this(component, view, androidx.databinding.n_2.n(component, view, 10, sIncludes, sViewsWithIds));
   }

   private CaseDetailsStatBinding(BindingComponent component, View root, Object[] bindings) {
      // The included bindings go to the superclass in slot order 2, 3, 4, 1.
      super(component, root, (ItemDetailBinding)bindings[2], (ItemDetailBinding)bindings[3], (ItemDetailBinding)bindings[4], (ItemDetailBinding)bindings[1]);
      // The all-bits value -1 is replaced by exactly 64 when l() runs at the end of this
      // constructor.
      this.mDirtyFlags = -1L;
      View statusDivider = (View)bindings[7];
      TextView title = (TextView)bindings[5];
      View titleDivider = (View)bindings[6];
      View caseCreatedDivider = (View)bindings[8];
      View caseCreatorDivider = (View)bindings[9];
      androidx.databinding.n_2 stat = this.firstItem;
      if (stat != null) {
         stat.j = this;
      }

      stat = this.secondItem;
      if (stat != null) {
         stat.j = this;
      }

      stat = this.thirdItem;
      if (stat != null) {
         stat.j = this;
      }

      stat = this.fourthItem;
      if (stat != null) {
         stat.j = this;
      }

      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      layout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // l() also resets each included item, so this binding and its four children all start with
      // pending work.
      this.l();
   }

   /**
    * Reached from o() for local field 3, the case LiveData; only fieldId 0 marks bit 8, which lies
    * inside the 104 mask that d() uses to rebuild subtitles, and any other fieldId returns false
    * without marking.
    */
   public final boolean onChangeViewModelCase(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      }
   }

   /**
    * Snapshots and clears the bits in one synchronized step, so a bit raised while this method
    * runs is kept for the next pass instead of being lost.
    */
   @Override
   public final void d() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      CaseDetailsViewModel viewModel = this.viewModel;
      // 104 = 64 | 32 | 8, so subtitles are rebuilt after l(), after a new view model, or after
      // the case LiveData changed; for example a setViewModel call alone leaves 32, and 32 & 104 =
      // 32, so subtitles are rebuilt but titles, which need bit 64, are not.
      long caseChanged = 104L & dirtyFlags;
      String formattedDate = null;
      String creatorName = null;
      String organisationName = null;
      String formattedStatus = null;
      if (caseChanged != 0L) {
         androidx.lifecycle.LiveData caseLiveData = null;
         if (viewModel != null) {
            CaseDetailsViewModel detailsViewModel = (CaseDetailsViewModel) viewModel;
            caseLiveData = detailsViewModel.getCaseWithAsset();
         }

         // The 3 passed here is the same local field id that o() routes to onChangeViewModelCase,
         // and it is passed even when caseLiveData is null.
         this.u(3, caseLiveData);
         CaseWithAsset caseWithAsset;
         if (caseLiveData != null) {
            caseWithAsset = (CaseWithAsset)caseLiveData.getValue();
         } else {
            caseWithAsset = null;
         }

         AssetWithProductGroup assetWithProductGroup;
         Case creatorCase;
         Case statusCase;
         // Any link in the chain from case to asset or to creator may be null; a missing link
         // leaves the matching string null rather than throwing.
         if (caseWithAsset != null) {
            assetWithProductGroup = caseWithAsset.getAssetWithProductGroup();
            creatorCase = caseWithAsset.getACase();
            statusCase = caseWithAsset.getACase();
         } else {
            statusCase = null;
            assetWithProductGroup = null;
            creatorCase = null;
         }

         Asset asset = null;
         if (assetWithProductGroup != null) {
            asset = assetWithProductGroup.getAsset();
         }

         CaseCreatedByUser createdByUser = null;
         if (creatorCase != null) {
            createdByUser = creatorCase.getCreatedByUser();
         }

         if (statusCase != null) {
            formattedDate = statusCase.getFormattedDate();
            // Status formatting needs a Context, taken here from e.
            formattedStatus = statusCase.getFormattedStatus(this.e.getContext());
         }

         if (asset != null) {
            organisationName = asset.getOrganisationName();
         }

         if (createdByUser != null) {
            creatorName = createdByUser.getFullName();
         }
      }

      // With no view model or no case value, all four subtitles are set to null.
      if (caseChanged != 0L) {
         this.firstItem.setSubtitle(formattedDate);
         this.secondItem.setSubtitle(creatorName);
         this.thirdItem.setSubtitle(organisationName);
         this.fourthItem.setSubtitle(formattedStatus);
      }

      // Titles come only from string resources and do not depend on the case, so they are written
      // only on a pass that follows l().
      if ((dirtyFlags & 64L) != 0L) {
         this.firstItem.setTitle(this.e.getResources().getString(R.string.case_details_case_created));
         this.secondItem.setTitle(this.e.getResources().getString(R.string.case_details_case_creator));
         this.thirdItem.setTitle(this.e.getResources().getString(R.string.case_details_asset_owner));
         this.fourthItem.setTitle(this.e.getResources().getString(R.string.case_details_status));
      }

      // Each included item runs its own f() on every pass, whether or not this pass changed its
      // text.
      this.fourthItem.f();
      this.firstItem.f();
      this.secondItem.f();
      this.thirdItem.f();
   }

   /**
    * True when this binding has pending bits or when any of the four included items reports true
    * from its own j().
    */
   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.fourthItem.j()) {
         return true;
      } else if (this.firstItem.j()) {
         return true;
      } else if (this.secondItem.j()) {
         return true;
      } else if (this.thirdItem.j()) {
         return true;
      }

      return false;
   }

   /**
    * Assigns exactly 64, dropping any other pending bits, then resets every included item the same
    * way before calling q().
    */
   @Override
   public final void l() {
      synchronized(this) {
         this.mDirtyFlags = 64L;
      }

      this.fourthItem.l();
      this.firstItem.l();
      this.secondItem.l();
      this.thirdItem.l();
      this.q();
   }

   /**
    * Maps local field ids to bits: 0 sets bit 1 directly, while 1 to 4 go to the status, asset,
    * case and creator handlers (bits 2, 4, 8 and 16); each marks only when fieldId is 0, and any
    * other local id returns false.
    */
   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return false;
                  }
                  ItemDetailBinding stat = (ItemDetailBinding) object;
                  return this.onChangeViewModelCreator(fieldId);
               }
               androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
               return this.onChangeViewModelCase(fieldId);
            }
            ItemDetailBinding stat = (ItemDetailBinding) object;
            return this.onChangeViewModelAsset(fieldId);
         }
         ItemDetailBinding stat = (ItemDetailBinding) object;
         return this.onChangeViewModelStatus(fieldId);
      }
      ItemDetailBinding stat = (ItemDetailBinding) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   /**
    * Passes the same owner to the superclass and to each of the four included items.
    */
   @Override
   public final void t(androidx.lifecycle.o0_2 owner) {
      super.t(owner);
      this.fourthItem.t(owner);
      this.firstItem.t(owner);
      this.secondItem.t(owner);
      this.thirdItem.t(owner);
   }

   /**
    * Stores the model and raises bit 32 before c(35) and q(); the next d() reads the case LiveData
    * from this model.
    */
   @Override
   public final void setViewModel(CaseDetailsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.c(35);
      this.q();
   }

   static {
      sIncludes = new IncludedLayouts(10);
      // Slot 0, the root, includes four copies of case_details_stat at binding indexes 1 to 4.
      sIncludes.setIncludes(0, new String[]{"case_details_stat", "case_details_stat", "case_details_stat", "case_details_stat"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.case_details_stat, R.layout.case_details_stat, R.layout.case_details_stat, R.layout.case_details_stat});
      sViewsWithIds = new SparseIntArray();
      // Indexes 5 to 9 match the title and divider casts in the private constructor.
      sViewsWithIds.put(R.id.case_details_title, 5);
      sViewsWithIds.put(R.id.case_details_title_divider, 6);
      sViewsWithIds.put(R.id.case_details_status_divider, 7);
      sViewsWithIds.put(R.id.case_details_case_created_divider, 8);
      sViewsWithIds.put(R.id.case_details_case_creator_divider, 9);
   }

   /**
    * Reached from o() for local field 2; marks bit 4 only when fieldId is 0, otherwise returns
    * false.
    */
   public final boolean onChangeViewModelAsset(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   /**
    * Reached from o() for local field 4; marks bit 16 only when fieldId is 0, otherwise returns
    * false.
    */
   public final boolean onChangeViewModelCreator(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      }
   }

   /**
    * Reached from o() for local field 1; marks bit 2 only when fieldId is 0, otherwise returns
    * false.
    */
   public final boolean onChangeViewModelStatus(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }
}
