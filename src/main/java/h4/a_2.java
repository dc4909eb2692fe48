/*
 * Holds the empty CreationExtras object for Java callers that need extras but have none.
 */
package h4;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty. */
public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
