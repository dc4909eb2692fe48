/*
 * Empty interface; HiltGroupByFragmentBase casts the generated component to it.
 */
package app.fleet.ui;

public interface HiltFragmentComponent {
}
