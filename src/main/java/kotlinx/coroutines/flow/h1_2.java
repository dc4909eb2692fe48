package kotlinx.coroutines.flow;

/** Shrunk name of the two fixed sharing policies: kind 0 is SharingStarted.Eagerly, 1 Lazily. */
public final class h1_2 implements SharingStarted {
    public final int a;

    public h1_2(int kind) {
        this.a = kind;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        // Any kind other than 0 acts as Lazily, which starts at the first subscriber, while
        // Eagerly starts at once.
        SharingStarted policy = a == 0 ? SharingStarted.Companion.getEagerly() : SharingStarted.Companion.getLazily();
        return policy.command(subscriptionCount);
    }
}
