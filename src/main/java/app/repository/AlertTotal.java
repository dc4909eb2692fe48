/*
 * Immutable pairing of a filter type with a nullable count that has value semantics. equals,
 * hashCode and toString all read the same two fields, so two instances built from equal inputs
 * behave alike in hashed collections.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.enums.AssetFilterType;

public final class AlertTotal {
	public final AssetFilterType type;
	public final Integer total;

	public AlertTotal(AssetFilterType filterType, Integer total) {
		super();
		com.ibm.icu.impl.u3_2.I("type", filterType);
		this.type = filterType;
		this.total = total;
	}

	@Override
	public final boolean equals(Object anObject) {
		if(this == anObject) {
			return true;
		} else if(!(anObject instanceof AlertTotal)) {
			return false;
		} else {
			AlertTotal alertTotal = (AlertTotal)anObject;
			// type is compared by reference, so only the identical object matches.
			if(this.type != alertTotal.type) {
				return false;
			} else if(!com.ibm.icu.impl.u3_2.z(this.total, alertTotal.total)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Multiplying by 31 before adding keeps the pair order-sensitive; a null total adds 0, so
		// AlertTotal(X, null) hashes to 31 * X.hashCode().
		int i = this.type.hashCode() * 31;
		return this.total==null ? i : i + this.total.hashCode();
	}

	@Override
	public final String toString() {
		// Renders as, for example, "AlertTotal(type=X, total=5)", and a null total prints as
		// "null".
		String s = "AlertTotal(type=";
		s += this.type;
		s += ", total=";
		s += this.total;
		s += ')';
		return s;
	}
}
