/*
 * A GroupListItem that also carries a ProductGroup; id and title are passed to u3_2.I, and the
 * getters return the stored fields. Equality compares all five fields. hashCode follows the same
 * steps as GenericGroupListItem for the first four fields and then folds in productGroup.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.ProductGroup;

import support.DataClassSupport;

public final class ProductGroupListItem implements GroupListItem {
    public final boolean hasChildGroups;
    public final ProductGroup productGroup;
    public final String id;
    public final String title;
    public final int totalAssets;

    /**
     * Unlike GenericGroupListItem, this constructor takes id first and totalAssets third.
     */
    public ProductGroupListItem(String id, String title, int totalAssets, boolean hasChildGroups, ProductGroup productGroup) {
        u3_2.I("id", id);
        u3_2.I("title", title);
        this.id = id;
        this.title = title;
        this.totalAssets = totalAssets;
        this.hasChildGroups = hasChildGroups;
        this.productGroup = productGroup;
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
        int hash = (DataClassSupport.hashWithString(this.title, this.id.hashCode() * 31, 31) + this.totalAssets) * 31;
        // After the flag adds 1 or 0, the total is multiplied by 31 again and productGroup's hash
        // is added; a partial hash of 10 with the flag set gives 11*31 = 341 plus that hash.
        // productGroup.hashCode() is called without a null test, so hashing needs a non-null
        // productGroup.
        return ((hash + (this.hasChildGroups ? 1 : 0)) * 31) + this.productGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductGroupListItem(id=" + this.id + ", title=" + this.title + ", totalAssets=" + this.totalAssets + ", hasChildGroups=" + this.hasChildGroups + ", productGroup=" + this.productGroup + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductGroupListItem)) {
            return false;
        }
        ProductGroupListItem productGroupListItem = (ProductGroupListItem) other;
        return u3_2.z(this.id, productGroupListItem.id) && u3_2.z(this.title, productGroupListItem.title) && this.totalAssets == productGroupListItem.totalAssets && this.hasChildGroups == productGroupListItem.hasChildGroups && u3_2.z(this.productGroup, productGroupListItem.productGroup);
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
