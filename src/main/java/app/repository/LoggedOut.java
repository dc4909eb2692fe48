/*
 * Stateless SessionStatus whose single shared INSTANCE is compared by reference.
 */
package app.repository;

public final class LoggedOut implements SessionStatus {
	public static final LoggedOut INSTANCE = new LoggedOut();
}
