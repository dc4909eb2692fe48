/*
 * Binds one label/value row from a FleetRentalInformationItem. setItem stores the item, sets dirty
 * bit 1, notifies property 23 and requests a rebind. executeBindings then writes the item's title
 * TextSource into title and its value string into subtitle. A null item passes null to both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.fleet.model.FleetRentalInformationItem;
import app.content.TextSource;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InfoRowBinding extends TitleBinding {

	public long dirtyFlags;

	public InfoRowBinding(
		View rootIn,
		BindingComponent bindingComponent
	) {
	    this(rootIn, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootIn, 3, null, null));
	}

	private InfoRowBinding(
		View rootIn,
		BindingComponent bindingComponent
	, Object[] bindings) {
	    super(bindingComponent, rootIn, (TextView) bindings[1], (TextView) bindings[2]);
		this.dirtyFlags = -1L;
		this.title.setTag(null);
		this.subtitle.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		rootIn.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long localDirtyFlags;
		synchronized (this) {
			localDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		FleetRentalInformationItem item = this.item;

		TextSource titleText = null;
		String valueText = null;
		// Mask 3 is a new item (1) or the full refresh (2) from invalidateAll. Both reads happen
		// only when the item is non-null.
		if ((localDirtyFlags & 3L) != 0L && item != null) {
			titleText = item.title;
			valueText = item.value;
		}

		if ((localDirtyFlags & 3L) != 0L) {
			BindingAdapters.setTextSource(this.title, titleText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, valueText);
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
	public final boolean o(
		int vIndex, int vId, Object vObject) {
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final void setItem(
		FleetRentalInformationItem item) {

		// The field is written before the bit is set, so the pass that follows reads the new item.
		this.item = item;
		synchronized (this) {
			this.dirtyFlags = this.dirtyFlags | 1L;
		}

		// Listeners hear of the property change before the rebind is scheduled.
		notifyPropertyChanged(23);
		this.requestRebind();
	}
}
