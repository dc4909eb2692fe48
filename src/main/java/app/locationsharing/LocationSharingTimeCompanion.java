package app.locationsharing;

/**
 * Companion object of LocationSharingTime (Kotlin's enum companion); it has no members of its own.
 */
public final class LocationSharingTimeCompanion {
}
