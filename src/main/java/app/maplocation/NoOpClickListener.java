/*
 * Dialog click listener whose onClick ignores both its arguments.
 */
package app.maplocation;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
