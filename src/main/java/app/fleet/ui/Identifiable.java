/*
 * Contract with a single method, getId, that yields an entry's String identifier.
 */
package app.fleet.ui;

public interface Identifiable {
  String getId();
}
