// Stand-ins for the old Okta web sign-in package's flow steps (not served).
package flows

/** Step reached by a sign-in. */
class SignInStep

/** Step reached by a sign-out. */
class SignOutStep
