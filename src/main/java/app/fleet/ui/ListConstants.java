/*
 * Holds one shared ItemDiffCallback built with the value 8, for reuse across lists.
 */
package app.fleet.ui;

public final class ListConstants {
    public static final ItemDiffCallback defaultSpacing = new ItemDiffCallback(8);
}
