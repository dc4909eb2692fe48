/*
 * List entry for the spinner shown while the next page of history loads. Its id, position flags
 * and card index are fixed: id "HistoryNextPageLoadingSpinner", not first, last, card 1. Two
 * spinners therefore differ only in onVisible and rebindKey.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;
import kotlin.jvm.functions.Function0;

public final class LoadingSpinnerItem2 implements ListEntry2 {

    public final String id;

    public final boolean isFirstItem;

    public final boolean isLastItem;

    public final int cardIndex;

    public final Function0 onVisible;

    public final Object rebindKey;

    public LoadingSpinnerItem2(Function0 onVisible, Integer rebindKey) {
        u3_2.I("onVisible", onVisible);
        // rebindKey takes part in equals, so a different value, such as a new item count, makes
        // this entry unequal to the previous spinner even when everything else matches.
        u3_2.I("rebindKey", rebindKey);
        this.id = "HistoryNextPageLoadingSpinner";
        this.isFirstItem = false;
        this.isLastItem = true;
        this.cardIndex = 1;
        this.onVisible = onVisible;
        this.rebindKey = rebindKey;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingSpinnerItem2)) {
            return false;
        }
        LoadingSpinnerItem2 o = (LoadingSpinnerItem2) other;
        if (!u3_2.z(this.id, o.id) || this.isFirstItem != o.isFirstItem || this.isLastItem != o.isLastItem || this.cardIndex != o.cardIndex || !u3_2.z(this.onVisible, o.onVisible) || !u3_2.z(this.rebindKey, o.rebindKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold runs over all six fields in declaration order with multiplier 31, booleans
        // counting as 1 or 0. It agrees with equals because the same fields are compared there.
        return (((((((((this.id.hashCode() * 31) + (this.isFirstItem ? 1 : 0)) * 31) + (this.isLastItem ? 1 : 0)) * 31) + this.cardIndex) * 31) + this.onVisible.hashCode()) * 31) + this.rebindKey.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.id;
        boolean z = this.isFirstItem;
        boolean z2 = this.isLastItem;
        int i = this.cardIndex;
        Function0 callback = this.onVisible;
        Object obj = this.rebindKey;
        return "LoadingSpinner(id=" + str + ", isFirstItem=" + z + ", isLastItem=" + z2 + ", cardIndex=" + i + ", onVisible=" + callback + ", rebindKey=" + obj + ")";
    }
}
