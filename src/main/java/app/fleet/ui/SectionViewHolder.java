package app.fleet.ui;

/**
 * A row that belongs to a section of a list; SectionHeaderDecoration paints one background behind
 * the rows of each section.
 */
public interface SectionViewHolder {
    /**
     * Rows with the same id share one painted background.
     */
    int getSectionId();

    boolean isSectionStart();

    boolean isSectionEnd();
}
