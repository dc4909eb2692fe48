/*
 * Immutable value holder for paged asset data: an assets map, a refresh status, the list of pages,
 * and flags for whether another page exists and whether paging failed. The constructor passes each
 * object field, with its name, to u3_2.I before storing it. equals, hashCode and toString all
 * cover the same five fields.
 */
package app.jobs;

import com.ibm.icu.impl.u3_2;
import java.util.List;
import java.util.Map;

public final class InternalState {

    public final PreferencesWrapper refreshing;

    public final boolean hasNextPage;
    public final List pages;
    public final Map assets;
    public final boolean pagerErrored;

    public InternalState(
            Map assets,
            PreferencesWrapper refreshing,
            List pages,
            boolean hasNextPage,
            boolean pagerErrored) {
        u3_2.I("assets", assets);
        u3_2.I("refreshing", refreshing);
        u3_2.I("pages", pages);
        this.assets = assets;
        this.refreshing = refreshing;
        this.pages = pages;
        this.hasNextPage = hasNextPage;
        this.pagerErrored = pagerErrored;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31, and each boolean adds 1 or 0. So two states
        // that differ only in hasNextPage have hashes 31 apart.
        int hash = (refreshing.hashCode() + assets.hashCode() * 31) * 31;
        hash = (hash + pages.hashCode()) * 31;
        hash = (hash + (hasNextPage ? 1 : 0)) * 31;
        return hash + (pagerErrored ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("InternalState(assets=").append(assets).append(", refreshing=").append(refreshing)
                .append(", pages=").append(pages).append(", hasNextPage=").append(hasNextPage).append(", pagerErrored=").append(pagerErrored).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalState)) {
            return false;
        }
        InternalState internalstate = (InternalState) obj;
        if (!u3_2.z(assets, internalstate.assets)) {
            return false;
        }
        // refreshing is an enum constant, so a reference comparison decides this field.
        if (refreshing != internalstate.refreshing) {
            return false;
        }
        if (!u3_2.z(pages, internalstate.pages)) {
            return false;
        }
        if (hasNextPage != internalstate.hasNextPage) {
            return false;
        }
        return pagerErrored == internalstate.pagerErrored;
    }
}
