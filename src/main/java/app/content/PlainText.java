/*
 * TextSource holding a literal string that resolves to itself whatever the Context, with
 * value-based equality and hashing.
 */
package app.content;

import android.content.Context;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

public final class PlainText implements TextSource {
    public final String value;

    public PlainText(String value) {
        u3_2.I("string", value);
        this.value = value;
    }

    @Override
    public String resolve(Context context) {
        u3_2.I("context", context);
        // The context is not used for the result.
        return this.value;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("String(string=");
        // The prefix "String(string=", the value and ")" are passed to
        // ComposeUtilsKt.appendStrings to build the text.
        return ComposeUtilsKt.appendStrings(append, this.value, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlainText)) {
            return false;
        }
        if (!u3_2.z(this.value, ((PlainText) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal values mean equal strings and so equal hashes.
        return this.value.hashCode();
    }
}
