/*
 * Supplies a spacing and a step that fills outPositions with the offset of each child in sizes.
 */
package app.ui.lambdas;

public interface Arrangement {

    float getSpacing();

    void arrange(int totalSize, androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection, int[] sizes, int[] outPositions);
}
