package companion;

/**
 * Companion of OperatorCheckItemStatus.
 */
public final class OperatorCheckItemStatusCompanion {
}
