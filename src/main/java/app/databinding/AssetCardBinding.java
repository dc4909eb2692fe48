/*
 * Binds an asset card layout. The constructor maps fifteen views, using viewIndexMap for the hours
 * and fuel-type ids at slots 13 and 14, passes ten of them to the superclass and schedules a first
 * full bind. executeBindings reads the selected, enabled and report fields and derives each text
 * and visibility from the report model. It writes to the views only for the groups whose dirty
 * bits are set. Callers mark work by setting dirtyFlags bits and requesting a rebind;
 * invalidateAll does this with the catch-all bit.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;

import adapters.BindingAdapters;
import app.model.AssetCardUiModel;
import component.BindingComponent;
import app.content.CompositeText;
import app.content.EmptyText;
import app.content.PlainText;
import app.content.PluralText;
import app.content.ResourceText;
import app.content.TextSource;
import app.content.TranslatableString;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AssetCardBinding extends ReportDetailsBinding {

	/**
	 * Maps view ids that carry no binding tag to their slot in the bindings array built by
	 * mapBindings; the private constructor reads slots 13 and 14.
	 */
	public static final SparseIntArray viewIndexMap;

	static {
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.asset_card_hours, 13);
		viewIndexMap.put(R.id.asset_card_fuel_type, 14);
	}

	/**
	 * Pending-change bits, read and written only while synchronized on this binding. Bits 1 to 8
	 * are inputs; the higher bits are ORed only into the local copy inside executeBindings, to
	 * record which side of each null test a derived value took.
	 */
	public long dirtyFlags;

	public final ConstraintLayout cardLayout;
	public final ConstraintLayout detailsLayout;

	public AssetCardBinding(
		View rootIn,
		BindingComponent bindingComponent
	) {
	    // mapBindings walks rootIn and fills a 15-slot array; the private constructor then casts
	    // each slot to its view type.
	    this(rootIn, bindingComponent, ViewDataBinding.mapBindings(
			bindingComponent, rootIn, 15, null, viewIndexMap));
	}

	private AssetCardBinding(
		View rootIn,
		BindingComponent bindingComponent
	, Object[] bindings) {
	    super(
			bindingComponent,
			rootIn,
			(TextView) bindings[11],
			(TextView) bindings[2],
			(TextView) bindings[9],
			(TextView) bindings[7],
			(ImageView) bindings[1],
			(TextView) bindings[4],
			(TextView) bindings[12],
			(TextView) bindings[5],
			(TextView) bindings[3],
			(TextView) bindings[10]
		);
		
		TextView fuelTypeText = (TextView) bindings[14];
		TextView hoursText = (TextView) bindings[13];
		// -1 marks every bit dirty until invalidateAll, at the end of this constructor, resets the
		// set to bit 8.
		this.dirtyFlags = -1L;
		this.title.setTag(null);
		this.subtitle.setTag(null);
		this.status.setTag(null);
		this.date.setTag(null);
		this.icon.setTag(null);
		this.type.setTag(null);
		this.owner.setTag(null);
		this.location.setTag(null);
		this.notes.setTag(null);
		this.reference.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.cardLayout = (ConstraintLayout) bindings[6];
		this.cardLayout.setTag(null);
		this.detailsLayout = (ConstraintLayout) bindings[8];
		this.detailsLayout.setTag(null);
		// Storing the binding under R.id.dataBinding lets code that holds only the root view get
		// this binding back.
		rootIn.setTag(R.id.dataBinding, this);
		// Schedules the first bind, so the views are filled even if no input is ever set.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long localDirtyFlags;
		// The pending bits are taken and cleared in one locked step. A change flagged on another
		// thread during this pass sets fresh bits and triggers a later pass, so it is not lost.
		synchronized (this) {
			localDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Dirty bits: 1 = selected, 2 = enabled, 4 = report, 8 = everything.
		Boolean localSelected = this.selected;
		Boolean localEnabled = this.enabled;
		AssetCardUiModel localReport = this.report;

		boolean selectedValue;
		// Mask 9 is selected (1) or full refresh (8); without either, detailsLayout is left
		// untouched at the end.
		if ((localDirtyFlags & 9L) != 0L) {
			selectedValue = ViewDataBinding.safeUnbox(localSelected);
		} else {
			selectedValue = false;
		}
		// Mask 10 is enabled (2) or full refresh (8). Enabled true gives visibility 0 (VISIBLE)
		// and false gives 8 (GONE); a null Boolean unboxes to false, so it hides the reference.
		long enabledFlags = localDirtyFlags & 10L;
		int referenceVisibility;
		if (enabledFlags != 0L) {
			boolean enabledValue = ViewDataBinding.safeUnbox(localEnabled);
			if (enabledFlags != 0L) {
				localDirtyFlags = localDirtyFlags | ((enabledValue) ? 512L : 256L);
			}
			referenceVisibility = ((enabledValue) ? 0 : 8);
		} else {
			referenceVisibility = 0;
		}

		// Mask 12 is report (4) or full refresh (8). Each report-derived value is computed only
		// inside this branch and defaults to null or false otherwise.
		long reportFlags = localDirtyFlags & 12L;
		String locationValue;
		Integer caseCount;
		TranslatableString statusValue;
		CompositeText oemModelText;
		boolean hasCaseCount;
		boolean hasHours;
		boolean hasReference;
		boolean hasTitle;
		String titleValue;
		String notesValue;
		TextSource casesText;
		Integer hours;
		boolean notesEmpty;
		String iconUrl;
		boolean hasCases;
		boolean hasLocation;
		boolean modelMissing;
		int hoursVisibility;
		String referenceValue;
		if (reportFlags != 0L) {
			String model;
			if (localReport != null) {
				locationValue = localReport.location;
				iconUrl = localReport.iconUrl;
				hasCases = localReport.hasCases;
				notesValue = localReport.notes;
				model = localReport.model;
				caseCount = localReport.caseCount;
				hours = localReport.hours;
				statusValue = localReport.status;

				// With hasCases, caseCount selects the plural form and is also its format
				// argument, so 3 yields the form for 3. Otherwise EmptyText.INSTANCE is used, and
				// hasCases also drives setVisible on title below.
				if (hasCases) {
					com.ibm.icu.impl.u3_2.F(caseCount);
					casesText = new PluralText(R.plurals.asset_card_cases, caseCount, new Object[]{caseCount});
				} else {
					casesText = EmptyText.INSTANCE;
				}

				// oem and model each become one part for CompositeText with the separator
				// resource. A null or empty part becomes the unknown-info string, so oem "X" with
				// an empty model gives X plus unknown.
				TextSource[] oemModelParts = new TextSource[2];
				oemModelParts[0] = (TextUtils.isEmpty(localReport.oem)) ? new ResourceText(R.string.asset_info_unknown, new Object[0]) : new PlainText(localReport.oem);
				oemModelParts[1] = (TextUtils.isEmpty(localReport.model)) ? new ResourceText(R.string.asset_info_unknown, new Object[0]) : new PlainText(localReport.model);
				oemModelText = new CompositeText(R.string.asset_oem_model_separator, oemModelParts);

				referenceValue = localReport.reference;
				titleValue = localReport.title;
			} else {
				// A null report gives every field null or false, so all report-driven views are
				// fed null, empty or hidden values below.
				hasCases = false;
				model = null;
				oemModelText = null;
				referenceValue = null;
				titleValue = null;
				notesValue = null;
				casesText = null;
				hours = null;
				locationValue = null;
				iconUrl = null;
				statusValue = null;
				caseCount = null;
			}

			hasLocation = locationValue != null;
			notesEmpty = TextUtils.isEmpty(notesValue);
			modelMissing = model == null;
			hasCaseCount = caseCount != null;
			hasHours = hours != null;
			hasReference = referenceValue != null;
			boolean titleEmpty = TextUtils.isEmpty(titleValue);

			// These branch bits (16 and up) record each null test. The fallback reads after this
			// block depend on them: altTitle needs bit 262144, oem needs 2048 and the zero-count
			// test needs 8192.
			if (reportFlags != 0L) {
				localDirtyFlags = localDirtyFlags | ((hasLocation) ? 32L : 16L);
			}

			if ((localDirtyFlags & 12L) != 0L) {
				localDirtyFlags = localDirtyFlags | ((modelMissing) ? 2048L : 1024L);
			}

			if ((localDirtyFlags & 12L) != 0L) {
				localDirtyFlags = localDirtyFlags | ((hasCaseCount) ? 8192L : 4096L);
			}

			if ((localDirtyFlags & 12L) != 0L) {
				localDirtyFlags = localDirtyFlags | ((hasHours) ? (32768L | 131072L) : (16384L | 65536L));
			}

			if ((localDirtyFlags & 12L) != 0L) {
				localDirtyFlags = localDirtyFlags | ((hasReference) ? 128L : 64L);
			}

			// Hours present gives 0 (VISIBLE) for cardLayout and null hours gives 8 (GONE).
			hoursVisibility = (hasHours) ? 0 : 8;
			hasTitle = !titleEmpty;

			if ((localDirtyFlags & 12L) != 0L) {
				localDirtyFlags = localDirtyFlags | ((hasTitle) ? 524288L : 262144L);
			}
		} else {
			hoursVisibility = 0;
			hasLocation = false;
			modelMissing = false;
			notesEmpty = false;
			hasCases = false;
			hasTitle = false;
			hasCaseCount = false;
			hasHours = false;
			hasReference = false;
			oemModelText = null;
			referenceValue = null;
			notesValue = null;
			casesText = null;
			iconUrl = null;
			hours = null;
			titleValue = null;
			locationValue = null;
			statusValue = null;
			caseCount = null;
		}

		long bindFlags = localDirtyFlags & 12L;
		String locationText;
		if (bindFlags != 0L) {
			locationText = (hasLocation) ? locationValue : "";
		} else {
			locationText = null;
		}

		// noCases holds only when caseCount is non-null (bit 8192) and equals zero. Only then is
		// owner made visible.
		boolean noCases = ((localDirtyFlags & 8192L) != 0L) && ViewDataBinding.safeUnbox(caseCount) == 0;
		// altTitle is read only when the title is null or empty (bit 262144), and it becomes the
		// subtitle in that case.
		String altTitle = (((localDirtyFlags & 262144L) != 0L) && (localReport != null)) ? localReport.altTitle : null;
		// oemMissing needs a null model (bit 2048) and a null oem. The type view is hidden only
		// when both are null, not when they are merely empty.
		boolean oemMissing = ((localDirtyFlags & 2048L) != 0L) && ((localReport != null) ? localReport.oem : null) == null;
		if ((localDirtyFlags & 128L) == 0L || referenceValue == null) {
			referenceValue = null;
		}
		// Hours text is built only on the non-null branch (bit 32768); for example, hours 120
		// becomes "120".
		String hoursValue = (((localDirtyFlags & 32768L) != 0L) && (hours != null)) ? hours.toString() : null;

		String hoursText;
		boolean oemModelHidden;
		boolean noCasesVisible;
		String subtitleText;
		if (bindFlags != 0L) {
			if (!hasReference) {
				// Without a reference, the loading string is shown in its place until a report
				// supplies one.
				referenceValue = this.reference.getResources().getString(R.string.w3w_loading);
			}
			hoursText = (hasHours) ? hoursValue : "";
			// The type view is hidden only if model is null and oemMissing also holds; a present
			// model keeps it shown.
			oemModelHidden = (modelMissing) ? oemMissing : false;
			noCasesVisible = (hasCaseCount) ? noCases : false;
			subtitleText = (hasTitle) ? titleValue : altTitle;
		} else {
			referenceValue = null;
			subtitleText = null;
			hoursText = null;
			oemModelHidden = false;
			noCasesVisible = false;
		}

		// All report-driven view writes run together under mask 12, so they always come from the
		// same snapshot of report.
		if (bindFlags != 0L) {
			BindingAdapters.setTextSource(this.title, casesText);
			BindingAdapters.setVisible(this.title, hasCases);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);

			TextView statusView = this.status;

			com.ibm.icu.impl.u3_2.I("textView", statusView);
			// A null status sets empty text instead of resolving a translation.
			statusView.setText(statusValue != null ? TranslatableString.Companion.resolveForSystem(statusValue) : "");

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, hoursText);

			com.ibm.icu.impl.u3_2.E0(this.icon, iconUrl);

			BindingAdapters.setTextSource(this.type, oemModelText);
			BindingAdapters.setHidden(this.type, oemModelHidden);
			BindingAdapters.setVisible(this.owner, noCasesVisible);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, locationText);
			BindingAdapters.setVisible(this.location, hasLocation);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, notesValue);
			BindingAdapters.setHidden(this.notes, notesEmpty);

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reference, referenceValue);
			this.cardLayout.setVisibility(hoursVisibility);
		}

		// Reference visibility is applied apart from its text, so a change to enabled alone
		// toggles it without recomputing report values.
		if ((localDirtyFlags & 10L) != 0L) {
			this.reference.setVisibility(referenceVisibility);
		}

		if ((localDirtyFlags & 9L) != 0L) {
			BindingAdapters.setVisible(this.detailsLayout, selectedValue);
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
	public final void invalidateAll() {
		synchronized(this) {
			// Bit 8 alone reaches every group, because masks 9, 10 and 12 each include it.
			this.dirtyFlags = 8L;
		}


		this.requestRebind();
	}

	@Override
	public final boolean o(
		int localFieldId,
		int fieldId,
		Object object
	) {
		return false;
	}
}
