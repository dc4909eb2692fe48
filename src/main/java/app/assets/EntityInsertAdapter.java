/*
 * Serves ten Room insert statements from one class: the index given at construction picks both the
 * SQL text returned by b and the way d binds an entity's fields to it, so both methods must see
 * the same index. Indices 0 to 8 cover alert, currentUser, fuelType, majorComponent,
 * notificationCount, oem, orderPart, permission and productGroup; any other value falls to
 * recentSearch. Nullable fields branch on null before binding, and maps and lists are turned into
 * strings first.
 */
package app.assets;

import com.google.gson.Gson;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.AlertEntity;
import com.jaldevik.jcblivelink.data.entities.CurrentUser;
import com.jaldevik.jcblivelink.data.entities.FuelType;
import com.jaldevik.jcblivelink.data.entities.MajorComponent;
import com.jaldevik.jcblivelink.data.entities.NotificationCount;
import com.jaldevik.jcblivelink.data.entities.Oem;
import com.jaldevik.jcblivelink.data.entities.OrderPart;
import com.jaldevik.jcblivelink.data.entities.Permission;
import com.jaldevik.jcblivelink.data.entities.ProductGroup;
import com.jaldevik.jcblivelink.data.entities.ProductGroupName;
import com.jaldevik.jcblivelink.data.entities.RecentSearch;
import kh.o_2;
import androidx.room.RoomDatabase;
import s4.l_2;
import x4.g_2;

import java.util.List;
import java.util.Map;

/**
 * An instance serves one table for its whole life, since index is final; NotificationCountDao, for
 * example, builds one with index 4 for notificationCount.
 */
public final class EntityInsertAdapter extends l_2 {
    public final int index;
    /**
     * Only case 0 of d reads this, and only when the alert has a type, casting it to AlertDaoImpl;
     * for other indices it can be any object, such as the owning DAO.
     */
    public final Object converter;

    public EntityInsertAdapter(Object converter, RoomDatabase db, int i) {
        super(db);
        this.index = i;
        this.converter = converter;
    }

    @Override
    public final String b() {
        // The SQL fixes conflict handling per table: OR IGNORE keeps the existing alert and drops
        // the new one, OR REPLACE overwrites the clashing row, and OR ABORT stops the statement
        // with a constraint error.
        switch(this.index) {
            case 0:
                return "INSERT OR IGNORE INTO `alert` (`resourceId`,`assetId`,`descriptionString`,`timestamp`,`type`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `currentUser` (`identity`,`email`,`username`,`firstName`,`lastName`,`organisationId`,`organisationFeatureToggles`,`dealerId`,`dealerName`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `fuelType` (`id`,`language`,`fuelType`) VALUES (?,?,?)";
            case 3:
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0
                // inserts NULL there; for example id 0 becomes NULL while id 7 stays 7.
                return "INSERT OR ABORT INTO `majorComponent` (`assetId`,`code`,`description`,`serial`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 4:
                return "INSERT OR REPLACE INTO `notificationCount` (`id`,`notificationCount`) VALUES (?,?)";
            case 5:
                return "INSERT OR ABORT INTO `oem` (`id`,`displayName`) VALUES (?,?)";
            case 6:
                return "INSERT OR ABORT INTO `orderPart` (`assetId`,`code`,`description`,`id`) VALUES (?,?,?,nullif(?, 0))";
            case 7:
                return "INSERT OR REPLACE INTO `permission` (`jrn`,`allow`,`currentUserIdentity`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `productGroup` (`id`,`names`,`parentId`,`imageUrlSvg`,`imageUrlPng`,`modified`,`created`) VALUES (?,?,?,?,?,?,?)";
            default:
                // Any index outside 0 to 8, such as 9 or -1, yields the recentSearch insert.
                return "INSERT OR REPLACE INTO `recentSearch` (`assetId`,`createdAt`) VALUES (?,?)";
        }
    }

    @Override
    public final void d(g_2 statement, Object entity) {
        // Bind positions in each case follow the column order of the matching SQL in b; reordering
        // columns there means renumbering here.
        switch(this.index) {
            case 0:
                AlertEntity alert = (AlertEntity) entity;
                // Each nullable field takes the null branch when absent, so a null value is never
                // passed to the non-null call.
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

                // u3_2.g0 yields a Long from the timestamp; when it yields null, position 4 takes
                // the null branch.
                Long timestamp = u3_2.g0(alert.getTimestamp());
                if (timestamp == null) {
                    statement.X(4);
                } else {
                    statement.C(4, timestamp);
                }

                if (alert.getType() == null) {
                    statement.X(5);
                } else {
                    // The type is turned into text through the converter, which must be an
                    // AlertDaoImpl here or the cast throws ClassCastException.
                    statement.k(5, AlertDaoImpl.alertTypeToString((AlertDaoImpl) converter, alert.getType()));
                }
                return;
            case 1:
                CurrentUser user = (CurrentUser) entity;
                if (user.getIdentity() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, user.getIdentity());
                }

                if (user.getEmail() == null) {
                    statement.X(2);
                } else {
                    statement.k(2, user.getEmail());
                }

                if (user.getUsername() == null) {
                    statement.X(3);
                } else {
                    statement.k(3, user.getUsername());
                }

                if (user.getFirstName() == null) {
                    statement.X(4);
                } else {
                    statement.k(4, user.getFirstName());
                }

                if (user.getLastName() == null) {
                    statement.X(5);
                } else {
                    statement.k(5, user.getLastName());
                }

                if (user.getOrganisationId() == null) {
                    statement.X(6);
                } else {
                    statement.k(6, user.getOrganisationId());
                }

                Map<String, Boolean> featureToggles = user.getOrganisationFeatureToggles();
                // Unlike the other columns, organisationFeatureToggles has no null branch: a null
                // map is bound as the empty string, and a non-null map as its Gson JSON, e.g.
                // {"x":true} for a one-entry map.
                String togglesJson = "";
                if (featureToggles != null) {
                    togglesJson = (new Gson()).toJson(featureToggles);
                    u3_2.H("Gson().toJson(value)", togglesJson);
                }

                statement.k(7, togglesJson);
                if (user.getDealerId() == null) {
                    statement.X(8);
                } else {
                    statement.k(8, user.getDealerId());
                }

                if (user.getDealerName() == null) {
                    statement.X(9);
                } else {
                    statement.k(9, user.getDealerName());
                }
                return;
            case 2:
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
                return;
            case 3:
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

                // id is bound directly with no null check; together with nullif in the SQL, an id
                // of 0 is stored as NULL.
                statement.C(5, component.getId());
                return;
            case 4:
                NotificationCount count = (NotificationCount) entity;
                if (count.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, count.getId());
                }

                if (count.getNotificationCount() == null) {
                    statement.X(2);
                } else {
                    // intValue is called only after the null check, so a missing count takes the
                    // null branch rather than throwing NullPointerException.
                    statement.C(2, count.getNotificationCount().intValue());
                }
                return;
            case 5:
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
                return;
            case 6:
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

                // Same as majorComponent: the id goes straight to the nullif placeholder, so 0
                // becomes NULL.
                statement.C(4, part.getId());
                return;
            case 7:
                Permission permission = (Permission) entity;
                if (permission.getJrn() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, permission.getJrn());
                }

                List<String> allow = permission.getAllow();
                String allowJoined;
                // A null allow list leaves allowJoined null so position 2 takes the null branch; a
                // non-null list goes through o_2.u1 with "," as an argument and that result is
                // bound.
                if (allow != null) {
                    allowJoined = o_2.u1((Iterable) allow, ",", null, null, null, 62);
                } else {
                    allowJoined = null;
                }

                if (allowJoined == null) {
                    statement.X(2);
                } else {
                    statement.k(2, allowJoined);
                }

                if (permission.getCurrentUserIdentity() == null) {
                    statement.X(3);
                } else {
                    statement.k(3, permission.getCurrentUserIdentity());
                }
                return;
            case 8:
                ProductGroup group = (ProductGroup) entity;
                if (group.getId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, group.getId());
                }

                // names has no null branch: it is handed to u3_2.I, then serialized by a fresh
                // Gson into JSON and always bound at position 2.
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

                // modified and created follow the same g0 conversion as alert timestamps, each
                // taking the null branch when the conversion yields null.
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
                return;
            default:
                // Reached for every index not matched above, so an out-of-range index casts the
                // entity to RecentSearch and fails with ClassCastException if it is anything else.
                RecentSearch search = (RecentSearch) entity;
                if (search.getAssetId() == null) {
                    statement.X(1);
                } else {
                    statement.k(1, search.getAssetId());
                }

                Long createdAt = u3_2.g0(search.getCreatedAt());
                if (createdAt == null) {
                    statement.X(2);
                } else {
                    statement.C(2, createdAt);
                }
                return;
        }

    }
}
