/*
 * Value object holding the open cases for one asset in one fleet, plus whether the loading spinner
 * is visible. equals, hashCode and toString cover all four fields.
 */
package app.jobs;

import com.ibm.icu.impl.u3_2;

import java.util.List;

public final class OpenCasesState {
	public final String assetId;
	public final String fleetId;
	public final List openCases;
	public final boolean isLoadingSpinnerVisible;

	public OpenCasesState(
			String assetId,
			String fleetId,
			List openCases,
			boolean isLoadingSpinnerVisible
	) {
		// Only assetId and fleetId are passed, with their names, to u3_2.I.
		u3_2.I("assetId", assetId);
		u3_2.I("fleetId", fleetId);
		this.assetId = assetId;
		this.fleetId = fleetId;
		this.openCases = openCases;
		this.isLoadingSpinnerVisible = isLoadingSpinnerVisible;
	}

	@Override
	public final int hashCode() {
		// All three references are dereferenced, so a null openCases throws here. The spinner flag
		// is the last term, so flipping it changes the hash by exactly 1.
		return (
				(
						((this.assetId.hashCode() * 31 + this.fleetId.hashCode()) * 31 + this.openCases.hashCode()) * 31
								+ (this.isLoadingSpinnerVisible ? 1 : 0)
				)
		);
	}

	@Override
	public final String toString() {
		return (
				"OpenCasesState(assetId="
						+ this.assetId
						+ ", fleetId="
						+ this.fleetId
						+ ", openCases="
						+ this.openCases
						+ ", isLoadingSpinnerVisible="
						+ this.isLoadingSpinnerVisible
						+ ")"
		);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof OpenCasesState)) {
			return false;
		} else {
			OpenCasesState state = (OpenCasesState)other;
			// The three references are checked in order through u3_2.z, and the spinner flag is
			// compared last.
			if (!u3_2.z(this.assetId, state.assetId)) {
				return false;
			} else if (!u3_2.z(this.fleetId, state.fleetId)) {
				return false;
			} else if (!u3_2.z(this.openCases, state.openCases)) {
				return false;
			} else {
				return this.isLoadingSpinnerVisible == state.isLoadingSpinnerVisible;
			}
		}
	}
}
