/*
 * Binds an OverviewFragment and an OverviewViewModel onto a drawer screen whose layout includes
 * top-bar and bottom-bar layouts as child bindings. setFragment marks bit 4 and setViewModel marks
 * bit 8. d() passes the view model to bottomBarBinding and the fragment to both bottomBarBinding
 * and bottomSheet, then calls f() on both children on every pass. j(), l() and t() also reach both
 * children, so pending work, a full reset or a new lifecycle owner applies across the whole tree.
 * o() turns child notifications into bit 2 for index 1 and bit 1 for index 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.o0_2;

import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.mapbox.maps.MapView;

public final class OverviewFragmentBinding2 extends OverviewFragmentBinding {
    public final AbstractOverviewBinding bottomBarBinding;

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Seven slots in all: slot 1, the ConstraintLayout, includes fragment_overview_top_bar and
        // fragment_overview_bottom_bar, whose bindings go into slots 2 and 3.
        IncludedLayouts layoutIncludes = new IncludedLayouts(7);
        includes = layoutIncludes;
        layoutIncludes.setIncludes(1, new String[]{"fragment_overview_top_bar", "fragment_overview_bottom_bar"}, new int[]{2, 3}, new int[]{R.layout.fragment_overview_top_bar, R.layout.fragment_overview_bottom_bar});
        // Plain views with ids get slots too: the map view at 4, the location button at 5 and the
        // right drawer at 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.jaldevik.jcblivelink.R.id.mapView, 4);
        sparseIntArray.put(R.id.location_button, 5);
        sparseIntArray.put(R.id.right_drawer, 6);
    }

    public OverviewFragmentBinding2(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n_2.n(bindingComponent, view, 7, includes, viewIds));
    }

    private OverviewFragmentBinding2(View view, BindingComponent bindingComponent, Object[] objArr) {
        // The root DrawerLayout is slot 0; the included bindings from slots 3 and 2 and the views
        // from slots 5, 4 and 6 go to the superclass.
        super(bindingComponent, view, (AbstractOverviewBinding) objArr[3], (ComposeView) objArr[5], (MapView) objArr[4], (DrawerLayout) objArr[0], (ComposeView) objArr[6], (OverviewBinding2) objArr[2]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) objArr[1]).setTag(null);
        AbstractOverviewBinding bottomBar = (AbstractOverviewBinding) objArr[3];
        this.bottomBarBinding = bottomBar;
        // Both child bindings get this binding in their j field, each behind a null check.
        if (bottomBar != null) {
            bottomBar.j = this;
        }
        this.drawerLayout.setTag(null);
        n_2 topBar = this.bottomSheet;
        if (topBar != null) {
            topBar.j = this;
        }
        view.setTag(R.id.dataBinding, this);

        l();
    }

    @Override
    public void d() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OverviewFragment fragment = this.mFragment;
        OverviewViewModel viewModel = this.mViewModel;
        // Mask 20 is the fragment bit 4 plus the initial bit 16, and mask 24 is the view-model bit
        // 8 plus 16. For example, setViewModel alone leaves flags 8, so only bottomBarBinding gets
        // the view model and the fragment is not sent again.
        long fragmentDirty = 20 & j;
        if ((j & 24) != 0) {
            this.bottomBarBinding.setViewModel(viewModel);
        }
        if (fragmentDirty != 0) {
            this.bottomBarBinding.setFragment(fragment);
            this.bottomSheet.setFragment(fragment);
        }
        // The children's f() runs on every pass whatever the flags, so a change that only set bit
        // 1 or 2 here still reaches the child's f().
        this.bottomSheet.f();


        this.bottomBarBinding.f();
    }

    @Override
    public boolean j() {
        // This binding's own flags are checked first under the lock; the lock is released before
        // asking bottomSheet and then bottomBarBinding.
        synchronized (this) {
            {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
        }
        if (this.bottomSheet.j()) {
            return true;
        }
        if (this.bottomBarBinding.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // The children are reset after this binding's flag is set to 16 and before q() runs.
        this.bottomSheet.l();

        this.bottomBarBinding.l();
        q();
    }

    @Override
    public boolean o(int n, int n2, Object object) {
        // Index 1 goes to onTopBarChanged and index 0 to onBottomBarChanged; any other index
        // returns false.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                OverviewBinding2 topBar = (OverviewBinding2) object;
                return onTopBarChanged(n2);
            }
            case 0: {

                return onBottomBarChanged((AbstractOverviewBinding) object, n2);
            }
        }
    }

    @Override
    public void t(o0_2 lifecycleOwner) {
        // The lifecycle owner goes to the superclass first, then to bottomSheet and
        // bottomBarBinding.
        super.t(lifecycleOwner);
        this.bottomSheet.t(lifecycleOwner);
        this.bottomBarBinding.t(lifecycleOwner);
    }

    @Override
    public void setFragment(OverviewFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        c(15);
        q();
    }

    @Override
    public void setViewModel(OverviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        c(35);
        q();
    }

    /**
     * Change id 0 marks bit 1 and returns true. d() reads neither bit 1 nor bit 2, so these bits
     * only make j() report pending work until the next pass clears them.
     */
    private boolean onBottomBarChanged(AbstractOverviewBinding abstractOverviewBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onTopBarChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
}
