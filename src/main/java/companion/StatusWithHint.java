package companion;

/**
 * Companion of OperatorCheckStatus.
 */
public final class StatusWithHint {
}
