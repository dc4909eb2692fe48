/*
 * Memberless marker interface; types take part only by implementing it.
 */
package app.fleet.ui;

public interface ListEntry {
}
