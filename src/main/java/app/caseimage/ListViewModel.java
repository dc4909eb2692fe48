package app.caseimage;

/**
 * What the case image "add" entry's binding is bound to: the holder that reacts to the entry's
 * click.
 */
public interface ListViewModel {
}
