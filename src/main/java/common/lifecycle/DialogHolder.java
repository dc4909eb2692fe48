/*
 * Immutable pair holding a Dialog and a j_2 reference, both fixed at construction.
 */
package common.lifecycle;

import android.app.Dialog;

public final class DialogHolder extends BaseDialogHolder {

    public final Dialog dialog;
    public final androidx.appcompat.widget.j_2 toolbar;

    public DialogHolder(androidx.appcompat.widget.j_2 toolbar, Dialog dialog) {
        this.toolbar = toolbar;
        this.dialog = dialog;
    }
}
