/*
 * Contract for rows that report a view type and two swipe-related flags.
 */
package app.fleet.ui;

public interface SwipeableItem {
    int getViewType();

    boolean isSwipeable();

    boolean isSwiped();
}
