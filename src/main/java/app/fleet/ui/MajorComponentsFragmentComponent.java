/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package app.fleet.ui;

public interface MajorComponentsFragmentComponent {
}
