// Stand-in for the old Okta web sign-in package's event coordinator (not served).
package events

/** Hands the package's events to listeners; the stand-in has none. */
class AuthEventCoordinator
