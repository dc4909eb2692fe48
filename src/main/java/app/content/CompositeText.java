/*
 * TextSource that formats a string resource with the resolved text of other TextSources as its
 * arguments. Parts are resolved first, in array order, against the same Context, so nested sources
 * can build up one formatted sentence.
 */
package app.content;

import android.content.Context;

import com.ibm.icu.impl.u3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class CompositeText implements TextSource {
    public final int resId;
    /**
     * Each part's equals takes part in this object's equals, through Arrays.equals.
     */
    public final TextSource[] parts;

    public CompositeText(int resId, TextSource... parts) {
        this.resId = resId;
        this.parts = parts;
    }

    @Override
    public String resolve(Context context) {
        u3_2.I("context", context);
        TextSource[] textSourceArr = this.parts;
        // Each part is resolved with the caller's context, and the results keep the parts' order
        // as positional format arguments.
        Collection arrayList = new ArrayList(textSourceArr.length);
        int length = textSourceArr.length;
        int i = 0;
        while (i < length) {
            arrayList.add(textSourceArr[i].resolve(context));
            i++;
        }
        String[] strings = (String[]) arrayList.toArray(new String[0]);
        // For example, a resource "%1$s of %2$s" with parts PlainText("3") and PlainText("10")
        // gives "3 of 10". Empty parts format the resource with no arguments.
        String string = context.getString(this.resId, Arrays.copyOf(strings, strings.length));
        u3_2.H("context.getString(string…ontext) }.toTypedArray())", string);
        return string;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;

        if (other instanceof CompositeText) {
            CompositeText compositeText = (CompositeText) other;
            if (this.resId == compositeText.resId && Arrays.equals(this.parts, compositeText.parts)) {
                equal = true;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Combines the parts' array hash with resId * 31; equal objects have equal resId and
        // parts, so they hash alike.
        return (Arrays.hashCode(this.parts) + this.resId * 31);
    }
}
