/*
 * Supplies one of two fixed SQL statements on the asset table. Variant 1 sets siteId for the row
 * with a given id, and every other variant deletes all asset rows.
 */
package app.assets;

import androidx.room.RoomDatabase;

public final class AssetSiteQuery extends s4.r0_2 {
    // Selects which asset statement this query returns.
    public final int variant;

    public AssetSiteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String b() {
        switch (this.variant) {
            case 1:
                return "UPDATE asset SET siteId = ?  WHERE id = ?";
            default:
                return "DELETE FROM asset";
        }
    }
}
