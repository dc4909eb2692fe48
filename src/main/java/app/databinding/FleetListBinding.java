/*
 * Toggles three parts of a fleet filter screen from three values of the fleet view model: the
 * progress bar, the empty-state layout and the error layout. Each value has its own observation
 * slot (0, 1, 2) and dirty bit (1, 2, 4). o() routes a slot change to its bit. executeBindings
 * re-registers each dirty slot, reads its current Boolean and sets that view's visibility.
 * invalidateAll sets bit 16, which refreshes all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.device.BindingUtils;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel;
public final class FleetListBinding extends SearchListBinding {

	/**
	 * Maps untagged view ids to slots 4 to 13 of the 14-slot bindings array.
	 */
	public static final SparseIntArray filterIdMap;

	static {
		filterIdMap = new SparseIntArray();
		filterIdMap.put(R.id.filter_item_name, 4);
		filterIdMap.put(R.id.filter_depot_search_input_background, 5);
		filterIdMap.put(R.id.filter_depot_search_input, 6);
		filterIdMap.put(R.id.depot_filter_by_list, 7);
		filterIdMap.put(R.id.fleet_list_empty_icon, 8);
		filterIdMap.put(R.id.fleet_list_empty_title, 9);
		filterIdMap.put(R.id.fleet_list_empty_content, 10);
		filterIdMap.put(R.id.fleet_filter_error_icon, 11);
		filterIdMap.put(R.id.fleet_filter_error_title, 12);
		filterIdMap.put(R.id.fleet_filter_error_content, 13);
	}

	/**
	 * Bits 1, 2 and 4 follow slots 0, 1 and 2; 8 and 16 appear in every per-slot mask.
	 */
	public long dirtyFlags;
	public final ConstraintLayout emptyLayout;
	public final ConstraintLayout errorLayout;

	public FleetListBinding(
		View rootIn,
		BindingComponent bindingComponent) {
	    this(rootIn, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootIn, 14, null,
			filterIdMap));
	}

	private FleetListBinding(
		View rootIn,
		BindingComponent bindingComponent, Object[] bindings) {
	    super(
			bindingComponent, rootIn,
			(RecyclerView) bindings[7],
			(SearchView) bindings[6],
			(ProgressBar) bindings[1]
		);
		
		RecyclerView depotList = (RecyclerView) bindings[7];
		SearchView searchInput = (SearchView) bindings[6];
		View searchInputBackground = (View) bindings[5];
		TextView filterItemName = (TextView) bindings[4];
		TextView errorContent = (TextView) bindings[13];
		ImageView errorIcon = (ImageView) bindings[11];
		TextView errorTitle = (TextView) bindings[12];
		TextView emptyContent = (TextView) bindings[10];
		ImageView emptyIcon = (ImageView) bindings[8];
		TextView emptyTitle = (TextView) bindings[9];
		this.dirtyFlags = -1L;
		this.progress.setTag(null);
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		this.emptyLayout = (ConstraintLayout) bindings[2];
		this.emptyLayout.setTag(null);
		this.errorLayout = (ConstraintLayout) bindings[3];
		this.errorLayout.setTag(null);
		rootIn.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final boolean o(
		int vIndex,
		int vStatus,
		Object vObject) {
		// Slots 1 and 2 go to their own handlers. Slot 0 is handled inline below and sets bit 1
		// when the status is 0.
		if (vIndex != 0) {
			switch (vIndex) {
				case 1: {
					n1_2 flow = (n1_2) vObject;
					return this.onFilterInputChanged(vStatus);
				}
				case 2: {
					n1_2 flow = (n1_2) vObject;
					return this.onEmptyStateChanged(vStatus);
				}
				default: {
					return false;
				}
			}
		}

		n1_2 flow = (n1_2) vObject;
		boolean changed = false;

		if (vStatus == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				changed = true;
			}
		}

		return changed;
	}

	@Override
	public final void executeBindings() {
		long localDirtyFlags;
		synchronized (this) {
			localDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		FleetViewModel vm = this.mViewModel;

		boolean showEmpty;
		boolean showError;
		boolean showProgress;
		// Mask 0x1f is any of the five bits. Each inner mask is one slot bit plus 8 and 16; for
		// example, 0x19 is 16 + 8 + 1, so bit 8 or 16 makes all three slots re-read together.
		if ((localDirtyFlags & 0x1fL) != 0L) {
			showEmpty = true;

			if ((localDirtyFlags & 0x19L) != 0L) {
				// A null view model gives a null source, and safeUnbox turns the missing value
				// into false, so the error layout is hidden.
				y0_2 applying = vm != null ? ((FleetViewModel) vm).applyingFlow : null;

				BindingUtils.updateStateFlowRegistration(this, 0, applying);

				showError = ViewDataBinding.safeUnbox(applying != null ? (Boolean) applying.getValue() : null);
			} else {
				showError = false;
			}

			// Slot 1 feeds the progress bar, not the error layout.
			if ((localDirtyFlags & 0x1aL) != 0L) {
				y0_2 showAll = vm != null ? ((FleetViewModel) vm).showAllFlow : null;

				BindingUtils.updateStateFlowRegistration(this, 1, showAll);
				showProgress = ViewDataBinding.safeUnbox(showAll != null ? (Boolean) showAll.getValue() : null);
			} else {
				showProgress = false;
			}

			if ((localDirtyFlags & 0x1cL) != 0L) {
				y0_2 ready = vm != null ? ((FleetViewModel) vm).filterReady : null;

				BindingUtils.updateStateFlowRegistration(this, 2, ready);

				// showEmpty starts true and becomes false when filterReady is false or null.
				// Outside mask 0x1c it is also false, but it is not applied then.
				if (!ViewDataBinding.safeUnbox(ready != null ? (Boolean) ready.getValue() : null)) {
					showEmpty = false;
				}
			} else {
				showEmpty = false;
			}
		} else {
			showError = false;
			showProgress = false;
			showEmpty = false;
		}

		// Each view is written only under its own mask, so a change in one slot leaves the other
		// two views as they are.
		if ((localDirtyFlags & 0x1aL) != 0L) {
			BindingAdapters.setVisible(this.progress, showProgress);
		}

		if((localDirtyFlags & 0x1cL) != 0L) {
			BindingAdapters.setVisible(this.emptyLayout, showEmpty);
		}

		if((localDirtyFlags & 0x19L) != 0L) {
			BindingAdapters.setVisible(this.errorLayout, showError);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x10 appears in every mask, which forces all three visibilities on the next pass.
			this.dirtyFlags = 0x10L;
		}

		this.requestRebind();
	}

	/**
	 * Slot 2 handler: status 0 sets bit 4 so the empty layout is recomputed; any other status
	 * returns false and schedules nothing.
	 */
	public final boolean onEmptyStateChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 4L;
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * Slot 1 handler: status 0 sets bit 2, which drives the progress bar; any other status returns
	 * false.
	 */
	public final boolean onFilterInputChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = (this.dirtyFlags | 2L);
				return true;
			}
		} else {
			return false;
		}
	}
}
