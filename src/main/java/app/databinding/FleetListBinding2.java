/*
 * Binds a fleet list screen made of a root DrawerLayout, a navigation host container and an
 * included fleet_list_filter_drawer layout. It keeps its own small dirty mask and, in d(), hands
 * its FleetViewModel to contentBinding. Refresh, pending-check and t() calls are passed through to
 * contentBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel;
public final class FleetListBinding2 extends DrawerFragmentBinding {

	/**
	 * Declares one included layout, fleet_list_filter_drawer, placed under root slot 0 and stored
	 * in slot 1 of the three-slot array.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags = -1L;

	static {
		sIncludes.setIncludes(0, new String[] {"fleet_list_filter_drawer"}, new int[] {1},
			new int[] {R.layout.fleet_list_filter_drawer});
		sViewsWithIds = new SparseIntArray();
		// The navigation host has no binding expressions and is located by id into slot 2.
		sViewsWithIds.put(R.id.fleet_list_nav_host, 2);
	}

	public FleetListBinding2(View view, BindingComponent component) {
		this(view, component, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
	}

	private FleetListBinding2(View view, BindingComponent component, Object[] bindings) {
		super(component, view, (DrawerLayout) bindings[0], (FragmentContainerView) bindings[2],
			(NavigationBarBinding) bindings[1]);
		drawerLayout.setTag(null);

		// The included filter drawer binding reports its changes to this binding
		androidx.databinding.n_2 included = this.contentBinding;
		if (included != null) {
			included.j = this;
		}

		view.setTag(R.id.dataBinding, this);
		l();
	}

	@Override
	public final void d() {
		long dirtyFlags;

		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		FleetViewModel viewModel = this.viewModel;

		// 0xc covers bit 0x4 and the full-refresh bit 0x8 set by l().
		if ((dirtyFlags & 0xcL) != 0L) {
			contentBinding.setViewModel(viewModel);
		}

		// contentBinding.f() is called on every pass, whatever the mask holds.
		contentBinding.f();
	}

	@Override
	public final boolean j() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Pending work in contentBinding also counts as pending here.
		if (contentBinding.j()) {
			return true;
		}

		return false;
	}

	@Override
	public final void l() {
		synchronized (this) {
			this.mDirtyFlags = 8L;
		}

		// A full refresh here also calls contentBinding.l().
		contentBinding.l();

		q();
	}

	@Override
	public final boolean o(int localFieldId, int fieldId, Object object) {
		boolean changed = false;

		// Only local field 0, cast to NavigationBarBinding, is tracked; a fieldId of 0 sets bit
		// 0x1.
		if (localFieldId != 0) {
			return false;
		}

		NavigationBarBinding drawerBinding = (NavigationBarBinding) object;

		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
				changed = true;
			}
		}

		return changed;
	}

	@Override
	public final void t(androidx.lifecycle.o0_2 lifecycleOwner) {
		super.t(lifecycleOwner);
		// Forwards the same argument to contentBinding.
		contentBinding.t(lifecycleOwner);
	}

}
