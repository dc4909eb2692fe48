package app.ui.cases;

/**
 * Marker interface; the delete-image dialog's component is cast to it.
 */
public interface FragmentMarkerB {

    // marker interface
}
