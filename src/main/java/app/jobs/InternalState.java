package app.jobs;

import app.support.DataClassHelper;
import com.ibm.icu.impl.Checks;
import java.util.List;
import java.util.Map;

/**
 * Immutable snapshot of paged asset state; equality and hash cover all five fields.
 */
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
        // Null checks run before assignment, so a half-built instance is never observable.
        Checks.requireNotNull("assets", assets);
        Checks.requireNotNull("refreshing", refreshing);
        Checks.requireNotNull("pages", pages);
        this.assets = assets;
        this.refreshing = refreshing;
        this.pages = pages;
        this.hasNextPage = hasNextPage;
        this.pagerErrored = pagerErrored;
    }

    @Override
    public int hashCode() {
        // Order is assets, refreshing, pages, then the two flags, each step multiplied by 31;
        // reordering changes hash values but keeps them consistent with equals.
        int hash = (refreshing.hashCode() + assets.hashCode() * 31) * 31;
        hash = DataClassHelper.addHashCode(pages, hash, 31);
        hash = (hash + (hasNextPage ? 1 : 0)) * 31;
        return hash + (pagerErrored ? 1 : 0);
    }

    @Override
    public String toString() {
        return DataClassHelper.finishToString(new StringBuilder("InternalState(assets=").append(assets).append(", refreshing=").append(refreshing)
                .append(", pages=").append(pages).append(", hasNextPage=").append(hasNextPage).append(", pagerErrored="), pagerErrored, ")");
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
        if (!Checks.areEqual(assets, internalstate.assets)) {
            return false;
        }
        // Identity comparison is enough because refreshing is an enum constant.
        if (refreshing != internalstate.refreshing) {
            return false;
        }
        if (!Checks.areEqual(pages, internalstate.pages)) {
            return false;
        }
        if (hasNextPage != internalstate.hasNextPage) {
            return false;
        }
        return pagerErrored == internalstate.pagerErrored;
    }
}
