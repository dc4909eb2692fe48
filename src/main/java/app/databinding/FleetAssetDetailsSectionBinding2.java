/*
 * Binds a scrolling asset-details screen whose four included section layouts sit in a Flow under a
 * ConstraintLayout. Each section is shown only when its StateFlow from FleetAssetDetailsViewModel
 * holds a non-empty list, and a fifth flow sets the Flow's maxElementsWrap. Change callbacks in
 * o() and the setters each set one bit in dirtyFlags. d() snapshots those bits and recomputes only
 * the sections whose masks they touch. Every pass, along with j(), l() and t(), is then forwarded
 * to the four included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel;

import java.util.List;

import adapters.BindingAdapters;
import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel;
public final class FleetAssetDetailsSectionBinding2 extends QuadFieldBinding {
   /**
    * The seven slots are index 0 ScrollView, 1 ConstraintLayout, 2 Flow, and 3 to 6 the four
    * included section layouts.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
   /**
    * Bit map: 1 manufacturer items, 2 all items, 4 identity items, 64 date items, 128 engine items
    * (the flows in local slots 0, 1, 2, 6, 7); 8, 16, 32, 256 for slots 3, 4, 5, 8; 512 for
    * setViewState; 1024 for l(). Reads and writes happen under the binding's lock.
    */
   public long dirtyFlags;
   public final Flow flow;

   static {
      // All four includes use the same section layout and hang under element 1, the
      // ConstraintLayout, at indices 3 to 6.
      includedLayouts.setIncludes(
         1,
         new String[]{"fragment_fleet_asset_details_section", "fragment_fleet_asset_details_section", "fragment_fleet_asset_details_section", "fragment_fleet_asset_details_section"},
         new int[]{3, 4, 5, 6},
         new int[]{R.layout.fragment_fleet_asset_details_section, R.layout.fragment_fleet_asset_details_section, R.layout.fragment_fleet_asset_details_section, R.layout.fragment_fleet_asset_details_section}
      );
   }

   public FleetAssetDetailsSectionBinding2(View view, BindingComponent component) {
       this(view, component, androidx.databinding.n_2.n(component, view, 7, includedLayouts, null));
   }

   private FleetAssetDetailsSectionBinding2(View view, BindingComponent component, Object[] bindings) {
       // The included bindings reach the superclass in the order 4, 6, 3, 5, so reordering these
       // arguments changes which section each inherited button field holds.
       super(component, view, 9, (ViewRecyclerBinding)bindings[4], (ViewRecyclerBinding)bindings[6], (ViewRecyclerBinding)bindings[3], (ViewRecyclerBinding)bindings[5]);
      
      // Nine observable local fields: the flows and included bindings dispatched in o().
      // All bits set so the first executeBindings pass treats every field as changed.
      this.dirtyFlags = -1L;
      // Each included binding that exists gets this binding stored in its j field, and a missing
      // one is skipped by the null check.
      androidx.databinding.n_2 included = this.buttonOne;
      if (included != null) {
         included.j = this;
      }

      included = this.buttonTwo;
      if (included != null) {
         included.j = this;
      }

      included = this.buttonThree;
      if (included != null) {
         included.j = this;
      }

      ((ScrollView)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      // The Flow is kept in a field because d() updates its maxElementsWrap on later passes.
      this.flow = (Flow)bindings[2];
      this.flow.setTag(null);
      included = this.buttonFour;
      if (included != null) {
         included.j = this;
      }

      view.setTag(R.id.dataBinding, this);
      // l() replaces the all-ones flags with just bit 1024. That bit is in every mask in d(), so
      // the first pass still evaluates every section and sets the header texts.
      this.l();
   }

   /**
    * Slot 8 (an included section) maps to bit 256. Only fieldId 0 marks the binding dirty; any
    * other id returns false and leaves the flags unchanged.
    */
   public final boolean onChangeSectionFooter(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 6, the date-items flow, maps to bit 64, which drives buttonOne's visibility.
    */
   public final boolean onChangeSectionValue(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 7, the engine-items flow, maps to bit 128, which drives buttonTwo's visibility.
    */
   public final boolean onChangeSectionLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 2, the identity-items flow, maps to bit 4, which drives buttonThree's visibility.
    */
   public final boolean onChangeSectionIcon(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 1, the all-items flow, maps to bit 2, which drives the Flow's maxElementsWrap.
    */
   public final boolean onChangeSectionState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void d() {
      long dirty;
      // The flags are copied and cleared under the lock, so a bit set during the rest of the pass
      // survives for the next pass instead of being wiped.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FleetAssetDetailsViewModel viewState = this.viewState;
      boolean hasSpecification;
      int maxElementsWrap;
      boolean hasIdentification;
      boolean hasBuildInfo;
      boolean hasEnginePlate;
      // 1735 is the union of bits 1, 2, 4, 64, 128, 512 and 1024. When none of these is set, every
      // derived value falls back to false or 0 and none of the view setters below runs.
      if ((dirty & 1735L) != 0L) {
         // Mask 1537 is 1024, 512 and 1. For example, setViewState sets 512, and 512 & 1537 is
         // non-zero, so the manufacturer section is recomputed with the new model's flow.
         if ((dirty & 1537L) != 0L) {
            kotlinx.coroutines.flow.StateFlow manufacturerItems;
            if (viewState != null) {
               manufacturerItems = ((FleetAssetDetailsViewModel) viewState).getManufacturerItems();
            } else {
               manufacturerItems = null;
            }

            // Slot 0 here matches case 0 of o(), which sets bit 1 when this flow reports a change.
            app.device.BindingUtils.registerFlow(this, 0, manufacturerItems);
            List items;
            if (manufacturerItems != null) {
               items = (List)manufacturerItems.getValue();
            } else {
               items = null;
            }

            // A null model, null flow or null list counts as size 0. For example, an empty list
            // gives hasSpecification false, and buttonFour is hidden.
            if ((items != null ? items.size() : 0) != 0) {
               hasSpecification = true;
            } else {
               hasSpecification = false;
            }
         } else {
            hasSpecification = false;
         }

         if ((dirty & 1538L) != 0L) {
            kotlinx.coroutines.flow.StateFlow allItems;
            if (viewState != null) {
               allItems = ((FleetAssetDetailsViewModel) viewState).getAllItems();
            } else {
               allItems = null;
            }

            app.device.BindingUtils.registerFlow(this, 1, allItems);
            // With no flow, null is passed on as the value. maxElementsWrap is still written to
            // the Flow on this pass because the mask matched.
            maxElementsWrap = androidx.databinding.n_2.r(allItems != null ? (Integer)allItems.getValue() : null);
         } else {
            maxElementsWrap = 0;
         }

         if ((dirty & 1540L) != 0L) {
            kotlinx.coroutines.flow.StateFlow identityItems;
            if (viewState != null) {
               identityItems = ((FleetAssetDetailsViewModel) viewState).getIdentityItems();
            } else {
               identityItems = null;
            }

            app.device.BindingUtils.registerFlow(this, 2, identityItems);
            List items;
            if (identityItems != null) {
               items = (List)identityItems.getValue();
            } else {
               items = null;
            }

            if ((items != null ? items.size() : 0) != 0) {
               hasIdentification = true;
            } else {
               hasIdentification = false;
            }
         } else {
            hasIdentification = false;
         }

         if ((dirty & 1600L) != 0L) {
            kotlinx.coroutines.flow.StateFlow dateItems;
            if (viewState != null) {
               dateItems = ((FleetAssetDetailsViewModel) viewState).getDateItems();
            } else {
               dateItems = null;
            }

            app.device.BindingUtils.registerFlow(this, 6, dateItems);
            List items;
            if (dateItems != null) {
               items = (List)dateItems.getValue();
            } else {
               items = null;
            }

            if ((items != null ? items.size() : 0) != 0) {
               hasBuildInfo = true;
            } else {
               hasBuildInfo = false;
            }
         } else {
            hasBuildInfo = false;
         }

         if ((dirty & 1664L) != 0L) {
            kotlinx.coroutines.flow.StateFlow enginePlateItems;
            if (viewState != null) {
               enginePlateItems = ((FleetAssetDetailsViewModel)viewState).getEngineItems();
            } else {
               enginePlateItems = null;
            }

            app.device.BindingUtils.registerFlow(this, 7, enginePlateItems);
            List items;
            if (enginePlateItems != null) {
               items = (List)enginePlateItems.getValue();
            } else {
               items = null;
            }

            if ((items != null ? items.size() : 0) != 0) {
               hasEnginePlate = true;
            } else {
               hasEnginePlate = false;
            }
         } else {
            hasEnginePlate = false;
         }
      } else {
         hasEnginePlate = false;
         hasSpecification = false;
         hasIdentification = false;
         maxElementsWrap = 0;
         hasBuildInfo = false;
      }

      if ((dirty & 1600L) != 0L) {
         // Each section's visibility is written only when its own mask matched, so an unrelated
         // flow change leaves the other sections' visibility untouched.
         BindingAdapters.setVisible(this.buttonOne.e, hasBuildInfo);
      }

      if ((dirty & 1024L) != 0L) {
         // The header strings depend on no data, so they are set only on passes carrying bit 1024
         // from l(). setViewState's bit 512 does not reapply them.
         this.buttonOne.setText(this.e.getResources().getString(R.string.asset_details_header_build_info));
         this.buttonTwo.setText(this.e.getResources().getString(R.string.asset_details_header_engine_plate));
         this.buttonThree.setText(this.e.getResources().getString(R.string.asset_details_header_identification));
         this.buttonFour.setText(this.e.getResources().getString(R.string.asset_details_header_specification));
      }

      if ((dirty & 1664L) != 0L) {
         BindingAdapters.setVisible(this.buttonTwo.e, hasEnginePlate);
      }

      if ((dirty & 1540L) != 0L) {
         BindingAdapters.setVisible(this.buttonThree.e, hasIdentification);
      }

      if ((dirty & 1538L) != 0L) {
         Flow flowView = this.flow;
         flowView.setMaxElementsWrap(maxElementsWrap);
      }

      if ((dirty & 1537L) != 0L) {
         BindingAdapters.setVisible(this.buttonFour.e, hasSpecification);
      }

      // The included bindings get f() on every pass, whatever bits were dirty.
      this.buttonThree.f();
      this.buttonOne.f();
      this.buttonFour.f();
      this.buttonTwo.f();
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.buttonThree.j()) {
         return true;
      }
      if (this.buttonOne.j()) {
         return true;
      }
      if (this.buttonFour.j()) {
         return true;
      }
      if (this.buttonTwo.j()) {
         return true;
      }
      return false;
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.dirtyFlags = 1024L;
      }

      this.buttonThree.l();
      this.buttonOne.l();
      this.buttonFour.l();
      this.buttonTwo.l();
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      switch (localFieldId) {
         // Slot 0 sets bit 1 inline rather than through a helper, with the same fieldId-0 rule as
         // the helpers.
         case 0: {
            kotlinx.coroutines.flow.n1_2 stateFlow = (kotlinx.coroutines.flow.n1_2)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  changed = true;
               }
            }
            return changed;
         }
         case 1: {
            kotlinx.coroutines.flow.n1_2 stateFlow = (kotlinx.coroutines.flow.n1_2)object;
            return this.onChangeSectionState(fieldId);
         }
         case 2: {
            kotlinx.coroutines.flow.n1_2 stateFlow = (kotlinx.coroutines.flow.n1_2)object;
            return this.onChangeSectionIcon(fieldId);
         }
         case 3: {
            ViewRecyclerBinding section = (ViewRecyclerBinding)object;
            return this.onChangeSectionTitle(fieldId);
         }
         case 4: {
            ViewRecyclerBinding section = (ViewRecyclerBinding)object;
            return this.onChangeSectionHeader(fieldId);
         }
         case 5: {
            ViewRecyclerBinding section = (ViewRecyclerBinding)object;
            return this.onChangeSectionSubtitle(fieldId);
         }
         case 6: {
            kotlinx.coroutines.flow.n1_2 stateFlow = (kotlinx.coroutines.flow.n1_2)object;
            return this.onChangeSectionValue(fieldId);
         }
         case 7: {
            kotlinx.coroutines.flow.n1_2 stateFlow = (kotlinx.coroutines.flow.n1_2)object;
            return this.onChangeSectionLabel(fieldId);
         }
         case 8: {
            ViewRecyclerBinding section = (ViewRecyclerBinding)object;
            return this.onChangeSectionFooter(fieldId);
         }
         default:
            return false;
      }
   }

   @Override
   public final void t(androidx.lifecycle.o0_2 owner) {
      super.t(owner);
      this.buttonThree.t(owner);
      this.buttonOne.t(owner);
      this.buttonFour.t(owner);
      this.buttonTwo.t(owner);
   }

   @Override
   public final void setViewState(FleetAssetDetailsViewModel viewState) {
      this.viewState = viewState;
      synchronized (this) {
         this.dirtyFlags |= 512L;
      }

      this.c(35);
      this.q();
   }

   public final boolean onChangeSectionTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeSectionSubtitle(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeSectionHeader(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }
}
