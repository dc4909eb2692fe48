/*
 * Holds two distinct shared instances, each created once when the class loads.
 */
package app.shared;

public final class TwoInstanceHolder {
	public static final TwoInstanceHolder first = new TwoInstanceHolder();
	public static final TwoInstanceHolder second = new TwoInstanceHolder();
}
