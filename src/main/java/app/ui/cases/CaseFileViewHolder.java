/*
 * Row holder for a case file. It keeps the data binding plus the delete and item click callbacks,
 * and installs itself as the binding's handler at construction.
 */
package app.ui.cases;

import kotlin.jvm.functions.Function1;
import app.databinding.CheckableActionBinding;
import app.databinding.ExpandableRowBinding;
import com.ibm.icu.impl.u3_2;

public final class CaseFileViewHolder extends BaseViewHolder {
    public final CheckableActionBinding binding;
    public final Function1 onDeleteClick;
    public final Function1 onItemClick;
    /**
     * Starts null, because the constructor does not set it.
     */
    public FileItem item;

    public CaseFileViewHolder(CheckableActionBinding checkableActionBinding, CaseActionReference caseActionReference, CaseActionReference caseActionReference2) {
        super(checkableActionBinding.e);
        u3_2.H("binding.root", checkableActionBinding.e);
        this.binding = checkableActionBinding;
        this.onDeleteClick = caseActionReference;
        this.onItemClick = caseActionReference2;
        // The binding must be an ExpandableRowBinding or this cast throws. The handler is then
        // flagged dirty under the binding's own lock, and the change is announced to the binding.
        ExpandableRowBinding expandableRowBinding = (ExpandableRowBinding) checkableActionBinding;
        expandableRowBinding.handler = this;
        synchronized (expandableRowBinding) {
            expandableRowBinding.dirtyFlags |= 1L;
        }
        expandableRowBinding.notifyPropertyChanged(15);
        expandableRowBinding.q();
    }
}
