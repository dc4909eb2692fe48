/*
 * Binds a two-button delete confirmation dialog. The title and body strings depend on whether the
 * fragment's arguments hold a CaseFile under the key "CaseFile", which gives file wording, or not,
 * which gives image wording. The buttons get reusable click handlers pointed at the current item.
 * executeBindings casts the bound item to DeleteImageDialogFragment, so the bound item must be of
 * that type. invalidateAll sets the full-refresh bit 2, and mask 3 also admits bit 1.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;

import app.ui.cases.DeleteImageDialogFragment;
import component.BindingComponent;
import listeners.DialogModel;
import app.media.state.CaseFile;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DeleteDialogBinding extends DialogBinding {

	public ClickHandler positiveListener;
	public ClickHandler negativeListener;

	/**
	 * Starts at -1; executeBindings reads and clears it under the lock before doing any work.
	 */
	public long dirtyFlags;

	public DeleteDialogBinding(
		View rootIn,
		BindingComponent bindingComponent) {
	    this(rootIn, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootIn, 5, null, null));
	}

	private DeleteDialogBinding(
		View rootIn,
		BindingComponent bindingComponent, Object[] bindings) {
	    super(bindingComponent, rootIn,
			(TextView) bindings[2],
			(TextView) bindings[1],
			(Button) bindings[3],
			(Button) bindings[4]
		);
		this.dirtyFlags = -1L;
		this.label.setTag(null);
		this.value.setTag(null);
		this.confirmButton.setTag(null);
		this.cancelButton.setTag(null);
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

		DialogModel localItem = this.item;
		long bindFlags = localDirtyFlags & 3L;
		String contentText = null;
		String titleText;
		ClickHandler positive;
		ClickHandler negative;

		// With no item, or with neither bit 1 nor bit 2 set, both listeners and the title stay
		// null. When mask 3 is set with no item, both buttons are then given null listeners.
		if ((bindFlags != 0L) && localItem != null) {
			DeleteImageDialogFragment dialog = (DeleteImageDialogFragment) localItem;

			// A fragment with no context gets an empty title. With a context, a non-null CaseFile
			// argument selects the file title, and its absence, including null arguments, selects
			// the image title.
			if (dialog.getContext() != null) {
				Bundle args = dialog.getArguments();

				if ((args != null ? (CaseFile) args.getParcelable("CaseFile") : null) != null) {
					Context context = dialog.getContext();

					if (context != null) {
						titleText = context.getString(R.string.case_file_delete_dialog_title);
					} else {
						titleText = null;
					}
				} else {
					Context context = dialog.getContext();

					if (context != null) {
						titleText = context.getString(R.string.case_image_delete_dialog_title);
					} else {
						titleText = null;
					}
				}

				// A null title is turned into an empty string, so the title is never null past
				// here while an item is bound.
				if (titleText == null) {
					titleText = "";
				}
			} else {
				titleText = "";
			}

			// The body text repeats the same context and argument checks to pick the file or image
			// content string, and it falls back to empty the same way.
			if (dialog.getContext() != null) {
				Bundle args = dialog.getArguments();

				if ((args != null ? (CaseFile) args.getParcelable("CaseFile") : null) != null) {
					Context context = dialog.getContext();

					if (context != null) {
						contentText = context.getString(R.string.case_file_delete_dialog_content);
					}
				} else {
					Context context = dialog.getContext();

					if (context != null) {
						contentText = context.getString(R.string.case_image_delete_dialog_content);
					}
				}

				if (contentText == null) {
					contentText = "";
				}
			} else {
				contentText = "";
			}

			positive = this.positiveListener;
			if (positive == null) {
				// Listeners are created once and reused; only their owner is updated on each
				// rebind.
				// Confirm (action 0) deletes, cancel (action 1) only dismisses.
				positive = new ClickHandler(0);
				this.positiveListener = positive;
			}

			// The owner is reassigned on every bind, so a click acts on the item bound now, not on
			// the one present when the handler was made.
			positive.owner = localItem;

			negative = this.negativeListener;
			if (negative == null) {
				negative = new ClickHandler(1);
				this.negativeListener = negative;
			}

			negative.owner = localItem;
		} else {
			positive = null;
			titleText = null;
			negative = null;
		}

		if (bindFlags != 0L) {
			// The body text goes into label and the title into value.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, contentText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, titleText);

			// Both listeners are set even when null, which detaches any earlier handler from the
			// button.
			this.confirmButton.setOnClickListener(positive);
			this.cancelButton.setOnClickListener(negative);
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
		int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Bit 2 falls inside mask 3, so the next pass redoes the texts and listeners.
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}
}
