package handlers;

/**
 * The events filter type screen that the filter type's binding reports its radio choices to.
 */
public interface RadioOption {
}
