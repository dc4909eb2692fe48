package app.caseimage;

/**
 * Entry of the case image list: the add button or one image.
 */
public abstract class StatusWithHint {
}
