package app.results

/** Outcomes of the sign-in and sign-out operations of [app.credentials.CredentialRepository]. */
enum class CredentialResult {
    /**
     * Callers branch on these values; a new entry needs handling wherever results are matched.
     */
    VERIFIED,
    VERIFY_FAILED,
    SYNCED,
    NO_REFRESH_TOKEN,
}
