/*
 * Writes a TitleItem's title TextSource into the single text view of a two-slot layout; the root
 * LinearLayout is mapped but nothing is bound to it. The write happens only when bit 1 or the
 * full-refresh bit 2 is set, and it passes null when no item is present.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.fleet.ui.TitleItem;
import app.content.TextSource;

public final class ItemTitleBinding extends ToolbarBinding {

	public long dirtyFlags;
	/**
	 * Slot 1 of the bindings array, and the only view executeBindings writes to.
	 */
	public final TextView valueText;

	public ItemTitleBinding(
		View rootIn,
		BindingComponent bindingComponent
	) {
	    this(rootIn, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootIn, 2, null, null));
	}

	private ItemTitleBinding(
		View rootIn,
		BindingComponent bindingComponent
	, Object[] bindings) {
	    super(rootIn, bindingComponent);
		this.dirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
		this.valueText = (TextView) bindings[1];
		this.valueText.setTag(null);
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

		TitleItem viewModel = this.viewModel;

		long bindFlags = localDirtyFlags & 3L;
		// A null viewModel and a clean mask both give null, but that null is applied only when
		// mask 3 is set.
		TextSource titleText = (bindFlags != 0L) && (viewModel != null) ? viewModel.title : null;

		if (bindFlags != 0L) {
			BindingAdapters.setTextSource(this.valueText, titleText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			} else {

				return false;
			}
		}
	}

	@Override
	public final boolean o(
		int localFieldId,
		int fieldId,
		Object object
	) {
		// Nothing is observed, so field changes never mark this binding dirty.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 sits in mask 3, which forces the title write on the next pass.
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}
}
