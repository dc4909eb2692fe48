package handlers;

/**
 * The events filter menu screen that the filter menu's binding reports its clicks to.
 */
public interface ItemViewModel {
}
