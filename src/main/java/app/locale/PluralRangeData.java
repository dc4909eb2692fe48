/*
 * Builds a PluralRangeData for a locale string by loading the "pluralRanges" bundle through
 * ResourceLoader and passing a new instance, wrapped in a v_2 with tag 2, to the bundle's L
 * lookup. A null locale returns the shared EMPTY instance instead of a new one.
 */
package app.locale;

import com.ibm.icu.impl.e1_2;
import com.ibm.icu.impl.m2_2;
import com.ibm.icu.impl.number.v_2;

import java.util.Map;

import resources.ResourceLoader;

public final class PluralRangeData {
	public static final PluralRangeData EMPTY = new PluralRangeData();
	public static volatile Map cache;
	public m2_2[] rangeArray;
	public int size = 0;
	public PluralRangeData() {
	}

	public static PluralRangeData forLocale(String str) {
		PluralRangeData pluralRules = new PluralRangeData();
		if (str == null) {
			return EMPTY;
		} else {
			String fullName = "com/ibm/icu/impl/data/icudt70b";
			String bundleName = "pluralRanges";
			e1_2 bundle = (e1_2) ResourceLoader.load(fullName, bundleName);
			StringBuilder s = new StringBuilder();
			s.setLength(0);
			// The lookup key is "rules/" followed by the locale, so for "de" the key is
			// "rules/de".
			s.append("rules/").append(str);
			bundle.L(s.toString(), new v_2(2, pluralRules));
			return pluralRules;
		}
	}
}
