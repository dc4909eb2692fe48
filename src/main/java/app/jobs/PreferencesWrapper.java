/*
 * Enum of three refresh statuses, used as the refreshing field of InternalState.
 */
package app.jobs;

public enum PreferencesWrapper {
    REFRESHING,
    ERROR,
    REST
}
