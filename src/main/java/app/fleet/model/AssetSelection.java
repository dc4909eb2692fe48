/*
 * Holds one selectable option: an arbitrary value, its display text and an enabled flag. equals,
 * hashCode and toString are value-based, and toString labels the object RadioButtonItem.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

import support.DataClassSupport;

import app.content.TextSource;

public final class AssetSelection {
    public final boolean isEnabled;
    public final TextSource textValue;
    /**
     * The value may be null; equals and hashCode both handle a null value.
     */
    public final Object value;

    public AssetSelection(Object obj, TextSource textSource, boolean z) {
        u3_2.I("textValue", textSource);
        this.value = obj;
        this.textValue = textSource;
        this.isEnabled = z;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RadioButtonItem(value=");
        sb2.append(this.value);
        sb2.append(", textValue=");
        sb2.append(this.textValue);
        sb2.append(", isEnabled=");
        return DataClassSupport.finishWithBoolean(sb2, this.isEnabled, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetSelection)) {
            return false;
        }
        AssetSelection assetSelection = (AssetSelection) obj;
        if (!u3_2.z(this.value, assetSelection.value)) {
            return false;
        }
        if (!u3_2.z(this.textValue, assetSelection.textValue)) {
            return false;
        }
        return this.isEnabled == assetSelection.isEnabled;
    }

    public final int hashCode() {
        Object obj = this.value;
        // The hash is (hash(value)·31 + hash(textValue))·31 plus 1 or 0 for isEnabled, and a null
        // value counts as 0; textValue is dereferenced directly, so it must be non-null.
        int hashCode = (this.textValue.hashCode() + (obj == null ? 0 : obj.hashCode()) * 31) * 31;
        return hashCode + (this.isEnabled ? 1 : 0);
    }
}
