/*
 * Wraps a mutable filter list that starts empty. Equality and hashing follow the list's contents.
 */
package app.cases.form;

import com.ibm.icu.impl.u3_2;

import java.util.ArrayList;
import java.util.List;

public final class CaseListQueryModel {

    public final List filters;

    public CaseListQueryModel() {
        this.filters = new ArrayList();
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CaseListQueryModel)) {
            return false;
        }
        CaseListQueryModel caseListQueryModel = (CaseListQueryModel)obj;
        return u3_2.z(this.filters, caseListQueryModel.filters);
    }

    /**
     * The hash changes whenever filters changes, so a model should not be mutated while it is a
     * key in a hash-based collection.
     */
    public final int hashCode() {
        return this.filters.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CaseListQueryModel(filters=");
        return sb.append(this.filters).append(")").toString();
    }
}
