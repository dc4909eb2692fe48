package unnamed;

/**
 * State of a paged list: still loading, or ready with its items.
 */
public interface AuthStateMachine {
}
