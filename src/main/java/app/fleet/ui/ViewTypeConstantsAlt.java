/*
 * Holds a single shared ItemDiffCallback instance, constructed with argument 3.
 */
package app.fleet.ui;

public final class ViewTypeConstantsAlt {
    public static final ItemDiffCallback instance = new ItemDiffCallback(3);
}
