package fleet.document;

/**
 * A row of the asset's documents list: an external, a generated or an uploaded document.
 */
public interface DocumentItem {
}
