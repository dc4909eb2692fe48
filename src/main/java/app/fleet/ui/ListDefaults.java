/*
 * Holds one shared ItemDiffCallback, built once with the argument 9.
 */
package app.fleet.ui;

public final class ListDefaults {
    public static final ItemDiffCallback defaultItem = new ItemDiffCallback(9);
}
