/*
 * Serves six Room update statements, picked by the construction index for both b and d: 0 alert, 1
 * fuelType, 2 majorComponent, 3 oem, 4 orderPart, any other value productGroup. Each statement
 * sets every column and finds the row by its key in the WHERE clause, so d binds the entity's
 * fields in column order and then binds the key fields again at the trailing positions. Because
 * the same current values fill both SET and WHERE, key columns are rewritten with what they
 * already hold; an entity whose key matches no row updates nothing.
 */
package app.assets;

import com.google.gson.Gson;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.AlertEntity;
import com.jaldevik.jcblivelink.data.entities.FuelType;
import com.jaldevik.jcblivelink.data.entities.MajorComponent;
import com.jaldevik.jcblivelink.data.entities.Oem;
import com.jaldevik.jcblivelink.data.entities.OrderPart;
import com.jaldevik.jcblivelink.data.entities.ProductGroup;
import com.jaldevik.jcblivelink.data.entities.ProductGroupName;
import androidx.room.RoomDatabase;
import s4.l_2;
import x4.g_2;

import java.util.List;

public final class EntityUpdateAdapter extends l_2 {
    /**
     * Final, so an instance always targets the same table; b and d both switch on it and must
     * agree.
     */
    public final int index;
    /**
     * Read only in case 0 of d, and only when the alert has a type, where it is cast to
     * AlertDaoImpl.
     */
    public final Object converter;

    public EntityUpdateAdapter(Object converter, RoomDatabase db, int index) {
        super(db);
        this.index = index;
        this.converter = converter;
    }

    @Override
    public final String b() {
        // OR ABORT means a constraint violation during the update stops that statement with an
        // error instead of ignoring or replacing the row.
        switch(this.index) {
            case 0:
                return "UPDATE OR ABORT `alert` SET `resourceId` = ?,`assetId` = ?,`descriptionString` = ?,`timestamp` = ?,`type` = ? WHERE `resourceId` = ?";
            case 1:
                // fuelType is keyed on id and language together, so its WHERE clause has two
                // placeholders, filled at positions 4 and 5.
                return "UPDATE OR ABORT `fuelType` SET `id` = ?,`language` = ?,`fuelType` = ? WHERE `id` = ? AND `language` = ?";
            case 2:
                return "UPDATE OR ABORT `majorComponent` SET `assetId` = ?,`code` = ?,`description` = ?,`serial` = ?,`id` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `oem` SET `id` = ?,`displayName` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `orderPart` SET `assetId` = ?,`code` = ?,`description` = ?,`id` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `productGroup` SET `id` = ?,`names` = ?,`parentId` = ?,`imageUrlSvg` = ?,`imageUrlPng` = ?,`modified` = ?,`created` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void d(g_2 statement, Object entity) {
        // Numbering runs on past the SET columns into the WHERE placeholders; each case must bind
        // as many positions as its SQL has question marks, e.g. 6 for alert and 8 for
        // productGroup.
        switch(this.index) {
            case 0:
                AlertEntity alert = (AlertEntity) entity;
                if (alert.getResourceId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, alert.getResourceId());
                }

                if (alert.getAssetId() == null) {
                    statement.X(2);
                } else {
                    statement.k(2, alert.getAssetId());
                }

                if (alert.getDescriptionString() == null) {
                    statement.X(3);
                } else {
                    statement.k(3, alert.getDescriptionString());
                }

                // Same g0 conversion as the insert path; a null result takes the null branch at
                // position 4.
                Long timestamp = u3_2.g0(alert.getTimestamp());
                if (timestamp == null) {
                    statement.X(4);
                } else {
                    statement.C(4, timestamp);
                }

                if (alert.getType() == null) {
                    statement.X(5);
                } else {
                    // converter must be an AlertDaoImpl for index 0 whenever the alert has a type,
                    // else the cast throws ClassCastException.
                    statement.k(5, AlertDaoImpl.alertTypeToString((AlertDaoImpl) this.converter, alert.getType()));
                }

                // The WHERE key repeats resourceId from position 1; a null resourceId takes the
                // null branch, and since = NULL is never true in SQL, no row is updated.
                if (alert.getResourceId() == null) {
                    statement.X(6);
                } else {
                    statement.k(6, alert.getResourceId());
                }
                return;
            case 1:
                FuelType fuelType = (FuelType) entity;
                if (fuelType.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, fuelType.getId());
                }

                if (fuelType.getLanguage() == null) {
                    statement.X(2);
                } else {
                    statement.k(2, fuelType.getLanguage());
                }

                if (fuelType.getFuelType() == null) {
                    statement.X(3);
                } else {
                    statement.k(3, fuelType.getFuelType());
                }

                // Composite key: id and language are bound a second time for the WHERE clause, in
                // the order they appear there.
                if (fuelType.getId() == null) {
                    statement.X(4);
                } else {
                    statement.k(4, fuelType.getId());
                }

                if (fuelType.getLanguage() == null) {
                    statement.X(5);
                } else {
                    statement.k(5, fuelType.getLanguage());
                }
                return;
            case 2:
                MajorComponent component = (MajorComponent) entity;
                if (component.getAssetId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, component.getAssetId());
                }

                if (component.getCode() == null) {
                    statement.X(2);
                } else {
                    statement.k(2, component.getCode());
                }

                if (component.getDescription() == null) {
                    statement.X(3);
                } else {
                    statement.k(3, component.getDescription());
                }

                if (component.getSerial() == null) {
                    statement.X(4);
                } else {
                    statement.k(4, component.getSerial());
                }

                // id is bound twice, for SET and for WHERE, with no null branch; unlike the insert
                // there is no nullif, so an id of 0 matches only a row whose id is 0.
                statement.C(5, component.getId());
                statement.C(6, component.getId());
                return;
            case 3:
                Oem oem = (Oem) entity;
                if (oem.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, oem.getId());
                }

                if (oem.getDisplayName() == null) {
                    statement.X(2);
                } else {
                    statement.k(2, oem.getDisplayName());
                }

                if (oem.getId() == null) {
                    statement.X(3);
                } else {
                    statement.k(3, oem.getId());
                }
                return;
            case 4:
                OrderPart part = (OrderPart) entity;
                if (part.getAssetId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, part.getAssetId());
                }

                if (part.getCode() == null) {
                    statement.X(2);
                } else {
                    statement.k(2, part.getCode());
                }

                if (part.getDescription() == null) {
                    statement.X(3);
                } else {
                    statement.k(3, part.getDescription());
                }

                // Positions 4 and 5 both take the id, the first for SET and the second for WHERE.
                statement.C(4, part.getId());
                statement.C(5, part.getId());
                return;
            default:
                ProductGroup group = (ProductGroup) entity;
                if (group.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, group.getId());
                }

                // names always goes through u3_2.I and Gson and is bound at position 2, so it has
                // no null branch here either.
                List<ProductGroupName> names = group.getNames();
                u3_2.I("value", names);
                Gson gson = new Gson();
                String namesJson = gson.toJson(names);
                u3_2.H("Gson().toJson(value)", namesJson);
                statement.k(2, namesJson);
                if (group.getParentId() == null) {
                    statement.X(3);
                } else {
                    statement.k(3, group.getParentId());
                }

                if (group.getImageUrlSvg() == null) {
                    statement.X(4);
                } else {
                    statement.k(4, group.getImageUrlSvg());
                }

                if (group.getImageUrlPng() == null) {
                    statement.X(5);
                } else {
                    statement.k(5, group.getImageUrlPng());
                }

                Long modified = u3_2.g0(group.getModified());
                if (modified == null) {
                    statement.X(6);
                } else {
                    statement.C(6, modified);
                }

                Long created = u3_2.g0(group.getCreated());
                if (created == null) {
                    statement.X(7);
                } else {
                    statement.C(7, created);
                }

                // Position 8 is the WHERE id, repeating the value bound at position 1.
                if (group.getId() == null) {
                    statement.X(8);
                } else {
                    statement.k(8, group.getId());
                }
                return;
        }

    }
}
