/*
 * Builds the library's WhileSubscribed policy once, in the constructor, and forwards command to
 * it: sharing starts with the first subscriber and stops stopTimeoutMillis after the last one
 * leaves.
 */
package kotlinx.coroutines.flow;

/** Shrunk name of SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis). */
public final class m1_2 implements SharingStarted {
    public final SharingStarted a;

    public m1_2(long stopTimeoutMillis, long replayExpirationMillis) {
        this.a = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return a.command(subscriptionCount);
    }
}
