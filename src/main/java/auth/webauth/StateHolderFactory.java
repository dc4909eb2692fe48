/*
 * Each instance builds its own AuthStateMachine; INSTANCE is shared through
 * AuthViewModel.INITIAL_STATE_HOLDER.
 */
package auth.webauth;

public final class StateHolderFactory {

    public static final StateHolderFactory INSTANCE = new StateHolderFactory();
    public final AuthStateMachine factory;

    public StateHolderFactory() {
        factory = new AuthStateMachine();
    }

}
