/*
 * Holds a product group together with two lists of check items, as a value object that implements
 * CaseDetailsCollector. equals, hashCode and toString cover all three fields, and toString labels
 * the object Ready.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

import common.DataClassHelper;

import java.util.List;

import text.StringBuilderHelper;

public final class ReadyState implements CaseDetailsCollector {
    public final String productGroup;
    public final List checkInfoItems;
    public final List checkItems;

    public ReadyState(String str, List list, List list2) {
        u3_2.I("productGroup", str);
        this.productGroup = str;
        this.checkInfoItems = list;
        this.checkItems = list2;
    }

    public final int hashCode() {
        // The hash folds productGroup first, then checkInfoItems through
        // DataClassHelper.combineHash, and then adds the hash of checkItems; productGroup and
        // checkItems are dereferenced directly, so both must be non-null.
        return this.checkItems.hashCode() + DataClassHelper.combineHash(this.checkInfoItems, this.productGroup.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Ready(productGroup=");
        sb2.append(this.productGroup);
        sb2.append(", checkInfoItems=");
        sb2.append(this.checkInfoItems);
        sb2.append(", checkItems=");
        return StringBuilderHelper.finishWithValue(sb2, this.checkItems, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        if (!u3_2.z(this.productGroup, readyState.productGroup)) {
            return false;
        }
        if (!u3_2.z(this.checkInfoItems, readyState.checkInfoItems)) {
            return false;
        }
        // checkItems is compared last, and its result is the result of equals.
        return u3_2.z(this.checkItems, readyState.checkItems);
    }
}
