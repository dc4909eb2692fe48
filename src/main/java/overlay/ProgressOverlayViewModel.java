package overlay;

/**
 * The view model a screen with a progress overlay (the web screens) binds to its layout.
 */
public interface ProgressOverlayViewModel {
}
