/*
 * Binds a scroll view whose linear layout holds four included copies of one section layout. Each
 * copy is shown only while a list from one of the view model's StateFlows is non-empty, and gets
 * its title from string resources on a full rebind. o() turns a change on observed slot N into
 * dirty bit 1 << N, setViewState adds 0x100 and l() resets the bits to 0x200. d() takes the bits,
 * re-reads only the dirty flow groups, sets visibility and then runs every child's f(); j(), l()
 * and t() also reach all four children.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel;

import java.util.List;

public final class FleetAssetDetailsSectionBinding extends QuadFieldBinding {
    public static final IncludedLayouts INCLUDES;

    /**
     * Pending-work bits guarded by this: o() sets 0x1 to 0x80 for slots 0 to 7, setViewState sets
     * 0x100 and l() sets 0x200; d() takes and clears them.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        INCLUDES = includedLayouts;
        // View slot 1, the linear layout, receives four copies of
        // fragment_fleet_asset_details_section in slots 2 to 5; the constructor hands them to the
        // base class in the order 4, 5, 2, 3.
        includedLayouts.setIncludes(1, new String[]{"fragment_fleet_asset_details_section", "fragment_fleet_asset_details_section", "fragment_fleet_asset_details_section", "fragment_fleet_asset_details_section"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.fragment_fleet_asset_details_section, R.layout.fragment_fleet_asset_details_section, R.layout.fragment_fleet_asset_details_section, R.layout.fragment_fleet_asset_details_section});
    }

    public FleetAssetDetailsSectionBinding(View view, BindingComponent bindingComponent) {
        // Passes the Object[] returned by n, called with 6 slots, INCLUDES and no plain view-id
        // map, to the private constructor.
        this(bindingComponent, view, androidx.databinding.n_2.n(bindingComponent, view, 6, INCLUDES, null));
    }

    private FleetAssetDetailsSectionBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 8, (ViewRecyclerBinding) objArr[4], (ViewRecyclerBinding) objArr[5], (ViewRecyclerBinding) objArr[2], (ViewRecyclerBinding) objArr[3]);
        this.mDirtyFlags = -1L;
        if (this.buttonOne != null) {
            // Each non-null included child gets this binding in its j field.
            this.buttonOne.j = this;
        }
        if (this.buttonTwo != null) {
            this.buttonTwo.j = this;
        }
        if (this.buttonThree != null) {
            this.buttonThree.j = this;
        }

        ScrollView scrollView = (ScrollView) objArr[0];
        scrollView.setTag(null);

        LinearLayout linearLayout = (LinearLayout) objArr[1];
        linearLayout.setTag(null);

        if (this.buttonFour != null) {
            this.buttonFour.j = this;
        }

        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // l() replaces the -1 set above with 0x200, so the first pass is a full rebind.
        l();
    }

    /**
     * o() calls this for slot 1, which d() registers for the identity items flow; only field id 0
     * counts, and bit 0x2 makes the next pass re-read that flow for buttonThree.
     */
    public final boolean onChangeBuildInfo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2; bit 0x4 lies outside every mask d() tests, so it only makes j() report pending work.
     */
    public final boolean onChangeBuildSection(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 5, the date items flow; bit 0x20 makes the next pass re-read it for buttonOne.
     */
    public final boolean onChangeEngine(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 3; bit 0x8, like 0x4, only affects j().
     */
    public final boolean onChangeEngineSection(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 6, the engine items flow; bit 0x40 makes the next pass re-read it for buttonTwo.
     */
    public final boolean onChangeIdentification(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 4; bit 0x10 only affects j().
     */
    public final boolean onChangeIdentificationSection(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 7; bit 0x80 only affects j().
     */
    public final boolean onChangeSpecification(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // its bit again for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FleetAssetDetailsViewModel baseViewModel3 = this.viewState;
        boolean buttonFourVisible;
        boolean buttonThreeVisible;
        boolean buttonOneVisible;
        boolean buttonTwoVisible;

        // 0x363 is the union of the four group masks; the false defaults are never applied, as
        // each setVisible below is guarded by a mask inside this one.
        if ((dirtyFlags & 0x363L) != 0) {
            // Example: setViewState sets 0x100, present in all four masks, so every flow is
            // re-read and re-registered, while a change on slot 6 alone sets 0x40 and only
            // buttonTwo is recomputed.
            if ((dirtyFlags & 0x301L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = (baseViewModel3 != null) ? ((FleetAssetDetailsViewModel) baseViewModel3).getManufacturerItems() : null;
                // Registers the current flow, possibly null, under slot 0, whose changes o() turns
                // into bit 0x1.
                BindingUtils.updateRegistration(this, 0, flow);
                final List value = (flow != null) ? (List) flow.getValue() : null;
                // Visible only for a non-empty list: three items give true, while a null view
                // model, flow or list counts as size 0 and hides the section.
                buttonFourVisible = (value != null ? value.size() : 0) != 0;
            } else {
                buttonFourVisible = false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow2 = (baseViewModel3 != null) ? ((FleetAssetDetailsViewModel) baseViewModel3).getIdentityItems() : null;
                BindingUtils.updateRegistration(this, 1, flow2);
                final List value2 = (flow2 != null) ? (List) flow2.getValue() : null;
                buttonThreeVisible = (value2 != null ? value2.size() : 0) != 0;
            } else {
                buttonThreeVisible = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow3 = (baseViewModel3 != null) ? ((FleetAssetDetailsViewModel) baseViewModel3).getDateItems() : null;
                BindingUtils.updateRegistration(this, 5, flow3);
                final List value3 = (flow3 != null) ? (List) flow3.getValue() : null;
                buttonOneVisible = (value3 != null ? value3.size() : 0) != 0;
            } else {
                buttonOneVisible = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow4 = (baseViewModel3 != null) ? ((FleetAssetDetailsViewModel) baseViewModel3).getEngineItems() : null;
                BindingUtils.updateRegistration(this, 6, flow4);
                final List value4 = (flow4 != null) ? (List) flow4.getValue() : null;
                buttonTwoVisible = (value4 != null ? value4.size() : 0) != 0;
            } else {
                buttonTwoVisible = false;
            }
        } else {
            buttonTwoVisible = false;
            buttonFourVisible = false;
            buttonThreeVisible = false;
            buttonOneVisible = false;
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapters.setVisible(this.buttonOne.e, buttonOneVisible);
        }
        // Only l() sets 0x200, so the four titles are written on a full rebind and not on data
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.buttonOne.setText(this.e.getResources().getString(R.string.asset_details_header_build_info));
            this.buttonTwo.setText(this.e.getResources().getString(R.string.asset_details_header_engine_plate));
            this.buttonThree.setText(this.e.getResources().getString(R.string.asset_details_header_identification));
            this.buttonFour.setText(this.e.getResources().getString(R.string.asset_details_header_specification));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapters.setVisible(this.buttonTwo.e, buttonTwoVisible);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdapters.setVisible(this.buttonThree.e, buttonThreeVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.setVisible(this.buttonFour.e, buttonFourVisible);
        }
        // The children's passes run on every call, whatever the flags.
        this.buttonThree.f();
        this.buttonFour.f();
        this.buttonOne.f();
        this.buttonTwo.f();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Pending if any own bit is set, otherwise asks the children in turn, stopping at the
            // first that reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.buttonThree.j() || this.buttonFour.j() || this.buttonOne.j() || this.buttonTwo.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs; 0x200 alone lies in every group mask, so all four flows are
            // re-read.
            this.mDirtyFlags = 512L;
        }
        this.buttonThree.l();
        this.buttonFour.l();
        this.buttonOne.l();
        this.buttonTwo.l();
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Maps slot N to bit 1 << N only when fieldId is 0; other field ids or slots above 7
        // change nothing and return false.
        if (localFieldId == 0) {
            // The specification items flow has no separate handler.
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            return onChangeBuildInfo(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeBuildSection(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeEngineSection(fieldId);
        }
        if (localFieldId == 4) {
            return onChangeIdentificationSection(fieldId);
        }
        if (localFieldId == 5) {
            return onChangeEngine(fieldId);
        }
        if (localFieldId == 6) {
            return onChangeIdentification(fieldId);
        }
        if (localFieldId == 7) {
            return onChangeSpecification(fieldId);
        }
        return false;
    }

    @Override
    public final void t(androidx.lifecycle.o0_2 owner) {
        super.t(owner);
        this.buttonThree.t(owner);
        this.buttonFour.t(owner);
        this.buttonOne.t(owner);
        this.buttonTwo.t(owner);
    }

    @Override // app.databinding.DataBindingBase
    public final void setViewState(FleetAssetDetailsViewModel viewState) {
        // 0x100 is in all four group masks, so the next pass re-reads every flow from the new
        // model; a null model hides all four sections.
        this.viewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        c(35);
        q();
    }
}
