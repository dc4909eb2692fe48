package app.locationsharing;

/**
 * State of the share-location sheet: idle (LinkSharingIdle) or open with a chosen time
 * (ShareLocationState).
 */
public interface EnterExitState {
}
