/*
 * Resolves a pending continuation with a Boolean when a dialog button is clicked; the choice fixed
 * at construction decides the value, not the button.
 */
package app.maplocation;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final nh.d_2 continuation;
    public final int choice;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.choice) {
            // Choices 0 and 2 pass true to the continuation's f, while 1 and every other value
            // pass false; the which argument is never read.
            case 0:
               this.continuation.f(Boolean.valueOf(true));
               return;
            case 1:
               this.continuation.f(Boolean.valueOf(false));
               return;
            case 2:
               this.continuation.f(Boolean.valueOf(true));
               return;
            default:
               this.continuation.f(Boolean.valueOf(false));
        }
    }

    public DialogClickListener(int choice, nh.j_2 continuation) {
        this.choice = choice;
        this.continuation = continuation;
    }
}
