/*
 * SessionStatus with two distinct singletons, LOADING and EMPTY, which are told apart by
 * reference.
 */
package app.repository;

public final class Idle implements SessionStatus {
	public static final Idle LOADING = new Idle();
	public static final Idle EMPTY = new Idle();
}
