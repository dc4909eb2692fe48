package auth.webauth;

/**
 * AuthOutcome variant keeping a failure's Exception, stored with no argument check.
 */
public final class FailureOutcome extends AuthOutcome {
    public final Exception exception;

    public FailureOutcome(Exception exception) {
        this.exception = exception;
    }
}
