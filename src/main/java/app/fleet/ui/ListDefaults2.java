/*
 * Holds one shared ItemDiffCallback, built with the argument 7 when the class loads.
 */
package app.fleet.ui;

public final class ListDefaults2 {
  public static final ItemDiffCallback defaults = new ItemDiffCallback(7);
}
