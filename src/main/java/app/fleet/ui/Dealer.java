/*
 * Represents a dealer heading as an immutable SpannedItem. It stores the dealer name, reports the
 * fixed id "DEALER" and a span size of 0, and bases equality and hashing on both fields.
 */
package app.fleet.ui;

import app.ui.ComposeUtilsKt;
import com.ibm.icu.impl.u3_2;

public final class Dealer implements SpannedItem {
    public final String dealerName;
    public final String id;

    public Dealer(String str) {
        u3_2.I("dealerName", str);
        this.dealerName = str;
        this.id = "DEALER";
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Dealer(dealerName=");
        sb2.append(this.dealerName);
        sb2.append(", id=");
        return ComposeUtilsKt.appendStrings(sb2, this.id, ")");
    }

    @Override // app.fleet.ui.SpannedItem
    public final String getId() {
        return this.id;
    }

    @Override // app.fleet.ui.SpannedItem
    public final int getSpanSize() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dealer)) {
            return false;
        }
        Dealer dealer = (Dealer) obj;
        return u3_2.z(this.dealerName, dealer.dealerName) && u3_2.z(this.id, dealer.id);
    }

    public final int hashCode() {
        // Every Dealer has id "DEALER", so only the name varies: the result is 31 times
        // dealerName.hashCode() plus "DEALER".hashCode(), wrapping on int overflow.
        return this.id.hashCode() + (this.dealerName.hashCode() * 31);
    }
}
