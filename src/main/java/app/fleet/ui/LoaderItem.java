/*
 * Immutable list entry for a loading row: it carries an onVisible callback and a rebind key,
 * always reports id LOADER and a span size of 3, and always marks itself as the last item.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

public final class LoaderItem implements SpannedItem {

    public final String id;
    public final kotlin.jvm.functions.Function0 onVisible;
    public final Object rebindKey;
    public final boolean isFirstItem;
    public final boolean isLastItem;
    public final int spanSize;

    /**
     * isLastItem is always true and id always LOADER, so two loaders can differ in equals only by
     * callback, rebind key or isFirstItem; giving a new rebindKey value yields an unequal item.
     */
    public LoaderItem(kotlin.jvm.functions.Function0 onVisible, Integer rebindKey, boolean isFirstItem) {
        u3_2.I("onVisible", onVisible);
        u3_2.I("rebindKey", rebindKey);
        this.onVisible = onVisible;
        this.rebindKey = rebindKey;
        this.isFirstItem = isFirstItem;
        this.isLastItem = true;
        this.spanSize = 3;
        id = "LOADER";
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final int getSpanSize() {
        return spanSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoaderItem)) return false;

        LoaderItem that = (LoaderItem) other;

        if (!id.equals(that.id)) return false;
        // The callback is compared with its own class's equals, so whether two loaders with
        // separately created callbacks are equal depends on that class.
        if (!onVisible.equals(that.onVisible)) return false;
        if (!rebindKey.equals(that.rebindKey)) return false;
        if (isFirstItem != that.isFirstItem) return false;
        return isLastItem == that.isLastItem;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields equals checks with the usual 31 multiplier, so equal
        // loaders hash equally.
        int result = id.hashCode();
        result = 31 * result + onVisible.hashCode();
        result = 31 * result + rebindKey.hashCode();
        result = 31 * result + (isFirstItem ? 1 : 0);
        result = 31 * result + (isLastItem ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Loader(" +
                "id=" + id +
                ", onVisible=" + onVisible +
                ", rebindKey=" + rebindKey +
                ", isFirstItem=" + isFirstItem +
                ", isLastItem=" + isLastItem +
                ")";
    }
}
