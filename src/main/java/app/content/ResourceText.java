/*
 * TextSource for a string resource formatted with fixed arguments, compared and hashed by the
 * resource id and each argument.
 */
package app.content;

import android.content.Context;

import com.ibm.icu.impl.u3_2;

import java.util.Arrays;

public final class ResourceText implements TextSource {
    public final int stringRes;
    public final Object[] args;

    public ResourceText(int stringRes, Object... args) {
        this.stringRes = stringRes;
        this.args = args;
    }

    @Override
    public String resolve(Context context) {
        u3_2.I("context", context);
        Object[] args = this.args;
        // With no args, Context.getString still receives an empty format array, so a resource with
        // placeholders has nothing to fill them.
        String string = context.getString(this.stringRes, Arrays.copyOf(args, args.length));
        u3_2.H("context.getString(stringRes, *args)", string);
        return string;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;

        if (other instanceof ResourceText) {
            ResourceText resourceText = (ResourceText) other;
            // Arguments are compared element by element with their own equals.
            if (this.stringRes == resourceText.stringRes && Arrays.equals(this.args, resourceText.args)) {
                equal = true;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Example: stringRes 5 with no args gives 1 + 5 * 31 = 156.
        return (Arrays.hashCode(this.args) + (this.stringRes * 31));
    }
}
