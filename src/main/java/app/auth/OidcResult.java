package app.auth;

/**
 * Outcome of an OIDC step: SuccessResult (the value) or ExceptionResult (the failure).
 */
public abstract class OidcResult {
}
