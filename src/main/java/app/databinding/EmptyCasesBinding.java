/*
 * Fills the empty case-list card, with one icon and two texts. Each comes from a pair of
 * resources, a "no cases found" variant and a plain "no cases" variant, chosen by a single
 * boolean. On each relevant pass, executeBindings gives observation slot 0 a null source and
 * rebuilds all three views. o() sets dirty bit 1 when slot 0 reports status 0 and returns true,
 * and that bit makes the next pass redo the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;
import app.device.BindingUtils;
import kotlinx.coroutines.flow.n1_2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EmptyCasesBinding extends CardBinding {

	public long dirtyFlags;

	public EmptyCasesBinding(
		View rootIn,
		BindingComponent bindingComponent
	) {
	    this(rootIn, bindingComponent, ViewDataBinding.mapBindings(
			bindingComponent, rootIn, 4, null, null));
	}

	private EmptyCasesBinding(
		View rootIn,
		BindingComponent bindingComponent
	, Object[] bindings) {
	    super(
			rootIn,
			(ImageView) bindings[3],
			(TextView) bindings[2],
			(TextView) bindings[1],
			(ConstraintLayout) bindings[0],
			bindingComponent
		);
		this.dirtyFlags = -1L;
		this.icon.setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		this.container.setTag(null);
		rootIn.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long localDirtyFlags;
		synchronized(this) {
			localDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		Drawable iconDrawable = null;
		String messageText = null;
		String titleText = null;
		// Mask 7 covers bit 1 (a slot 0 change), bit 2 and the full-refresh bit 4 from
		// invalidateAll.
		if ((localDirtyFlags & 7L) != 0L) {
			BindingUtils.updateStateFlowRegistration(this, 0, null);
			// safeUnbox turns the null Boolean into false, so the plain no-cases strings and icon
			// are chosen.
			boolean found = ViewDataBinding.safeUnbox((Boolean) null);

			if ((localDirtyFlags & 7L) != 0L) {
				long extraFlag = 128L;
				long flags = found ? localDirtyFlags | 16L | 64L : localDirtyFlags | 8L | 32L;
				if (found) {
					extraFlag = 256L;
				}
				localDirtyFlags = flags | extraFlag;
			}

			// Each string is loaded through its view's own resources. The first one goes to
			// subtitle and the second to title in the write below.
			titleText = this.subtitle.getResources().getString(found ? R.string.case_list_no_cases_found_title : R.string.case_list_no_cases_title);
			messageText = this.title.getResources().getString(found ? R.string.case_list_no_cases_found_message : R.string.case_list_no_cases_message);
			// AppCompatResources loads the drawable through the icon's context, so theme-dependent
			// drawables resolve against that view.
			iconDrawable = found ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_no_cases_found) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_no_cases);
		}

		if ((localDirtyFlags & 7L) != 0L) {
			this.icon.setImageDrawable(iconDrawable);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, titleText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0L) {
				return true;
			} else {

				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Bit 4 lies in mask 7, so the next pass rebuilds all three views.
			this.dirtyFlags = 4L;
		}


		this.requestRebind();
	}

	@Override
	public final boolean o(
		int vIndex,
		int vStatus,
		Object vObject
	) {
		boolean changed = false;
		// Only slot 0 exists here, and other indices are rejected. Status 0 sets bit 1 and returns
		// true; any other status returns false and changes nothing.
		if (vIndex != 0) {

			return false;
		}
		n1_2 flow = (n1_2) vObject;

		if(vStatus == 0) {
			synchronized(this) {
				this.dirtyFlags = (this.dirtyFlags | 1L);
				changed = true;
			}
		}
		return changed;
	}
}
