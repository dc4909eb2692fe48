/*
 * Holds a single shared ItemDiffCallback instance, constructed with argument 0.
 */
package app.fleet.ui;

public final class ViewTypeConstants {
    public static final ItemDiffCallback instance = new ItemDiffCallback(0);
}
