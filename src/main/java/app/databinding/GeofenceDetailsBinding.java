/*
 * Binds the geofence details layout to a GeofenceDetailsViewModel. Its combinedState flow supplies
 * the description, creator, creation date and asset count, which executeBindings pushes into three
 * included stat rows, a details text and the image view. Dirty bits are 1 for a combinedState
 * change reported through o, 2 for a new fragment listener, 4 for a new view model and 8 for
 * invalidateAll; executeBindings takes and clears them under the lock. Tapping the details
 * container uses the fragment's NavController to open the geofence asset list for the current
 * geofence id.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import app.content.TextSource;
import app.device.BindingUtils;
import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel;
import component.BindingComponent;
import app.callback.ClickHandler;
import androidx.navigation.NavController;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import app.jobs.GeofenceDetailsState;

public final class GeofenceDetailsBinding extends ImageBindingBase implements ClickHandler {
    /**
     * Declares three copies of geofence_details_stat at slots 5, 6 and 7 inside the root at slot
     * 0.
     */
    public static final IncludedLayouts STATS_FACTORY;
    public final ViewDetailsBinding createdByStat;
    public final ViewDetailsBinding createdOnStat;
    public final ViewDetailsBinding descriptionStat;
    /**
     * Click listener built with 1 as its first argument; onClick ignores the id and navigates
     * whenever a fragment is set.
     */
    public final j0_2 onDetailsClick;
    public final ConstraintLayout detailsContainer;
    public long dirtyFlags;
    public final TextView detailsText;
    /**
     * Generic view from slot 1. It receives the same empty-description flag as the first stat row.
     */
    public final View nameContainer;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        STATS_FACTORY = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"geofence_details_stat", "geofence_details_stat", "geofence_details_stat"}, new int[]{5, 6, 7}, new int[]{R.layout.geofence_details_stat, R.layout.geofence_details_stat, R.layout.geofence_details_stat});
    }

    public GeofenceDetailsBinding(View view, BindingComponent bindingComponent) {
        // Maps eight slots and passes no extra view id table.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, STATS_FACTORY, null));
    }

    private GeofenceDetailsBinding(View view, BindingComponent bindingComponent, Object[] objArr) {
        // Slot 4 is the ImageView handed to the base class as imageView.
        super(bindingComponent, view, (ImageView) objArr[4]);
        // -1 is replaced by 8 in invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ViewDetailsBinding viewDetailsBinding = (ViewDetailsBinding) objArr[5];
        this.createdByStat = viewDetailsBinding;
        if (viewDetailsBinding != null) {
            viewDetailsBinding.j = this;
        }
        ((LinearLayout) objArr[0]).setTag(null);
        ViewDetailsBinding viewDetailsBinding2 = (ViewDetailsBinding) objArr[6];
        this.createdOnStat = viewDetailsBinding2;
        if (viewDetailsBinding2 != null) {
            viewDetailsBinding2.j = this;
        }
        ViewDetailsBinding viewDetailsBinding3 = (ViewDetailsBinding) objArr[7];
        this.descriptionStat = viewDetailsBinding3;
        if (viewDetailsBinding3 != null) {
            viewDetailsBinding3.j = this;
        }
        View view2 = (View) objArr[1];
        this.nameContainer = view2;
        view2.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[2];
        this.detailsContainer = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.detailsText = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onDetailsClick = new j0_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.createdByStat.hasPendingBindings()) {
            return true;
        }
        if (this.createdOnStat.hasPendingBindings()) {
            return true;
        }
        if (this.descriptionStat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.createdByStat.invalidateAll();
        this.createdOnStat.invalidateAll();
        this.descriptionStat.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // mHandler is cast to GeofenceDetailsFragment, so any other GeofenceDetailsFragment would throw
        // ClassCastException here.
        GeofenceDetailsFragment detailsListener = this.mHandler;
        if (detailsListener != null) {
            GeofenceDetailsFragment geofenceDetailsFragment = (GeofenceDetailsFragment) detailsListener;
            NavController navigationController = BindingUtils.findNavController(geofenceDetailsFragment);
            // The geofence id is read from the fragment's view model at click time, not from the
            // bound state, and is sent under the key geofenceId.
            String geofenceId = geofenceDetailsFragment.getViewModel().geofenceId;
            Bundle bundle = new Bundle();
            bundle.putString("geofenceId", geofenceId);
            // Navigates with no NavOptions.
            navigationController.navigate(R.id.action_geofenceDetailsFragment_to_geofenceAssetListFragment, bundle, null);
        }
    }

    @Override
    public final void setFragmentListener(GeofenceDetailsFragment detailsListener) {
        this.mHandler = detailsListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.createdByStat.setLifecycleOwner(lifecycleOwner);
        this.createdOnStat.setLifecycleOwner(lifecycleOwner);
        this.descriptionStat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(GeofenceDetailsViewModel geofenceDetailsState) {
        this.mViewModel = geofenceDetailsState;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return setItemDirty(i2, obj);
    }

    /**
     * A field id of 0 sets bit 1; obj is not consulted.
     */
    private boolean setItemDirty(int i, Object obj) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        TextSource str2;
        String str3;
        String str4;
        String str5;
        boolean z;
        boolean z2;
        boolean z3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GeofenceDetailsViewModel geofenceDetailsState = this.mViewModel;
        // Mask 13 covers bits 1, 4 and 8: a state change, a new view model or a full pass. With a
        // null view model or null state, every text is null and the count stays 0.
        if ((j & 13) != 0) {
            kotlinx.coroutines.flow.StateFlow<GeofenceDetailsState> stateFlow = geofenceDetailsState != null ? geofenceDetailsState.combinedState : null;
            BindingUtils.bindRegistration(this, 0, stateFlow);
            GeofenceDetailsState geofenceDetailsState2 = stateFlow != null ? stateFlow.getValue() : null;
            int i = 0;
            if (geofenceDetailsState2 != null) {
                str3 = geofenceDetailsState2.description;
                str2 = geofenceDetailsState2.assetsCountText;
                str4 = geofenceDetailsState2.createdBy;
                i = geofenceDetailsState2.assetsCount;
                str = geofenceDetailsState2.createdOn;
            } else {
                str = null;
                str4 = null;
                str2 = null;
                str3 = null;
            }
            // z is true only for a non-null empty description; a null description gives false.
            boolean isEmpty = str3 != null ? str3.isEmpty() : false;
            // Example: a count of 3 makes z2 and z3 true; 0 makes both false; a negative count
            // makes z3 true but z2 false.
            boolean z4 = i > 0;
            boolean z5 = i != 0;
            // After these swaps, str5 holds the description and str3 holds the creation date.
            str5 = str3;
            str3 = str;
            z = isEmpty;
            z2 = z4;
            z3 = z5;
        } else {
            z3 = false;
            z2 = false;
            str5 = null;
            str3 = null;
            str4 = null;
            z = false;
            str2 = null;
        }
        if ((j & 13) != 0) {
            // Stat rows in order: createdByStat is titled with the description, createdOnStat with
            // createdBy and descriptionStat with createdOn. The subtitles set below follow the
            // same order.
            this.imageView.setEnabled(z3);
            this.createdByStat.setTitle(str5);
            BindingAdapters.setHidden(this.createdByStat.e, z);
            this.createdOnStat.setTitle(str4);
            this.descriptionStat.setTitle(str3);
            BindingAdapters.setHidden(this.nameContainer, z);
            // setClickable(z2) must follow setOnClickListener, because attaching a listener makes
            // the view clickable. Taps are therefore allowed only when the count is positive.
            this.detailsContainer.setOnClickListener(this.onDetailsClick);
            this.detailsContainer.setClickable(z2);
            BindingAdapters.bindTextSource(this.detailsText, str2);
            this.detailsText.setEnabled(z3);
        }
        // The subtitles come from string resources, so they are set only on a full pass.
        if ((j & 8) != 0) {
            this.createdByStat.setSubtitle(this.e.getResources().getString(R.string.geofence_description_title));
            this.createdOnStat.setSubtitle(this.e.getResources().getString(R.string.geofence_details_created_by_title));
            this.descriptionStat.setSubtitle(this.e.getResources().getString(R.string.geofence_details_created_on_title));
        }
        // f() runs on all three stat rows on every pass.
        this.createdByStat.f();
        this.createdOnStat.f();
        this.descriptionStat.f();
    }
}
