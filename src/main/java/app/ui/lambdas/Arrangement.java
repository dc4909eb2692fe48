package app.ui.lambdas;

public interface Arrangement {

    /**
     * Spacing between children, passed to the measure policy.
     */
    float getSpacing();

    /**
     * Writes one position per entry of sizes into outPositions.
     */
    void arrange(int totalSize, i2.b_2 density, i2.j_2 layoutDirection, int[] sizes, int[] outPositions);
}
