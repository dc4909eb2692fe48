package items;

/**
 * The case screen that a case severity row reports the chosen severity to.
 */
public interface CaseItem {
}
