/*
 * TextSource that always resolves to the empty string, shared through one instance.
 */
package app.content;

import android.content.Context;

import com.ibm.icu.impl.u3_2;

public final class EmptyText implements TextSource {
    /**
     * Has no equals override, so equality is by reference and comparisons only hold when INSTANCE
     * is used.
     */
    public static final EmptyText INSTANCE = new EmptyText();

    @Override
    public String resolve(Context context) {
        u3_2.I("context", context);
        return "";
    }
}
