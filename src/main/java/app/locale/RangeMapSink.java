/*
 * Copies entries from a resource value into a caller-supplied map. I0 walks the value's c()
 * iterator and stores the key's string form against the value's d() string at each index where h
 * returns true.
 */
package app.locale;

import com.bumptech.glide.e_2;
import com.ibm.icu.impl.j1_2;
import com.ibm.icu.impl.n1_2;
import com.ibm.icu.impl.t3_2;

import java.util.HashMap;
import java.util.Map;

public final class RangeMapSink extends e_2 {
	public final Map ranges;
	public RangeMapSink(HashMap rangeMap) {
		super();
		this.ranges = rangeMap;
	}

	@Override
	public final void I0(t3_2 key, j1_2 resourceValue, boolean isSystemValue) {
		n1_2 iterator = resourceValue.c();
		for (int i = 0; iterator.h(i, key, resourceValue); ++i) {
			String endIndex = key.toString();
			String endRange = resourceValue.d();
			// Map.put replaces an earlier entry under the same key, so the last value read for a
			// key wins.
			this.ranges.put(endIndex, endRange);
		}
	}
}
