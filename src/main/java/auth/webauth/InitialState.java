/*
 * Provides three separate InitialState instances; AuthViewModel seeds its state with INSTANCE_B.
 */
package auth.webauth;

public final class InitialState extends AuthState {

    public static final InitialState INSTANCE_A = new InitialState();
    public static final InitialState INSTANCE_B = new InitialState();
    public static final InitialState INSTANCE_C = new InitialState();
}
