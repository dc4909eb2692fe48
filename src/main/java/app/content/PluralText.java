/*
 * TextSource for a plural string resource, picking the plural form from a quantity and filling it
 * with format arguments. Equality and hashing cover the resource id, the quantity and every
 * argument.
 */
package app.content;

import android.content.Context;
import android.content.res.Resources;

import com.ibm.icu.impl.u3_2;

import java.util.Arrays;

public final class PluralText implements TextSource {
    public final int stringRes;
    /**
     * Only chooses the plural form and is not a format argument itself, so args must include the
     * count if the text shows it.
     */
    public final int quantity;
    public final Object[] args;

    public PluralText(int stringRes, int quantity, Object... args) {
        this.stringRes = stringRes;
        this.quantity = quantity;
        this.args = args;
    }

    @Override
    public String resolve(Context context) {
        u3_2.I("context", context);
        Resources resources = context.getResources();
        Object[] args = this.args;
        // Under English rules, quantity 1 selects the one form and 3 the other form; args then
        // fill that form's placeholders.
        String quantityString = resources.getQuantityString(this.stringRes, this.quantity, Arrays.copyOf(args, args.length));
        u3_2.H("context.resources.getQua…(stringRes, count, *args)", quantityString);
        return quantityString;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;

        if (other instanceof PluralText) {
            PluralText pluralText = (PluralText) other;
            if (this.stringRes == pluralText.stringRes && this.quantity == pluralText.quantity && Arrays.equals(this.args, pluralText.args)) {
                equal = true;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Example: stringRes 2, quantity 3 and no args give (2 * 31 + 3) * 31 + 1 = 2016, since an
        // empty array hashes to 1.
        return (Arrays.hashCode(this.args) + (((this.stringRes * 31) + this.quantity) * 31));
    }
}
