package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/** Shrunk name of Kotlin's NoWhenBranchMatchedException (thrown after an exhaustive when). */
public final class w_2 extends NoWhenBranchMatchedException {
    public w_2() {
        // Carries no message.
        super();
    }
}
