package app.ui.cases;

/**
 * Marker interface with no members, used only as a type tag.
 */
public interface FragmentMarkerA {

    // marker interface
}
