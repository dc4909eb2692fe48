/*
 * Makes a new supervisor job with no parent, so one child's failure does not cancel its siblings.
 */
package fa;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines' SupervisorJob(). */
public final class a_2 {
    private a_2() {
    }

    public static CompletableJob o() {
        return SupervisorKt.SupervisorJob(null);
    }
}
