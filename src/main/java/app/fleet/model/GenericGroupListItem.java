/*
 * A GroupListItem backed by plain fields: an id and a title, both passed to u3_2.I, an asset total
 * and a child-group flag. The interface getters return these fields unchanged. Equality covers all
 * four fields, and hashCode combines them in the order id, title, totalAssets, hasChildGroups.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

import support.DataClassSupport;

public final class GenericGroupListItem implements GroupListItem {
    public final boolean hasChildGroups;
    public final String id;
    public final String title;
    public final int totalAssets;

    /**
     * This constructor takes totalAssets first, while ProductGroupListItem's constructor takes id
     * first.
     */
    public GenericGroupListItem(int totalAssets, String id, String title, boolean hasChildGroups) {
        u3_2.I("id", id);
        u3_2.I("title", title);
        this.id = id;
        this.title = title;
        this.totalAssets = totalAssets;
        this.hasChildGroups = hasChildGroups;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int getTotalAssets() {
        return this.totalAssets;
    }

    @Override
    public final boolean hasChildGroups() {
        return this.hasChildGroups;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 seeds DataClassSupport.hashWithString together with title.
        // totalAssets is then added and the sum multiplied by 31, before the flag adds 1 or 0.
        int hash = (DataClassSupport.hashWithString(this.title, this.id.hashCode() * 31, 31) + this.totalAssets) * 31;
        return hash + (this.hasChildGroups ? 1 : 0);
    }

    @Override
    public final String toString() {
        return DataClassSupport.finishWithBoolean(new StringBuilder("GenericGroupListItem(id=").append(this.id).append(", title=").append(this.title)
                .append(", totalAssets=").append(this.totalAssets).append(", hasChildGroups="), this.hasChildGroups, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericGroupListItem)) {
            return false;
        }
        GenericGroupListItem genericGroupListItem = (GenericGroupListItem) other;
        return u3_2.z(this.id, genericGroupListItem.id) && u3_2.z(this.title, genericGroupListItem.title) && this.totalAssets == genericGroupListItem.totalAssets && this.hasChildGroups == genericGroupListItem.hasChildGroups;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
