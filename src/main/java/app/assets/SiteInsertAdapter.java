/*
 * Writes site rows with INSERT OR REPLACE, so a row clashing with an existing one on a unique key
 * replaces it; d binds id, name and assetCount to placeholders 1 to 3.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.entities.Site;
import androidx.room.RoomDatabase;
import s4.l_2;
import x4.g_2;

public final class SiteInsertAdapter extends l_2 {
    public SiteInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `site` (`id`,`name`,`assetCount`) VALUES (?,?,?)";
    }

    @Override
    public final void d(g_2 statement, Object entity) {
        Site site = (Site)entity;
        if (site.getId() == null) {
            statement.X(1);
        } else {
            statement.k(1, site.getId());
        }

        if (site.getName() == null) {
            statement.X(2);
        } else {
            statement.k(2, site.getName());
        }

        if (site.getAssetCount() == null) {
            statement.X(3);
        } else {
            // intValue is called only after the null check, so a null count takes the null branch
            // instead of throwing.
            statement.C(3, site.getAssetCount().intValue());
        }

    }
}
