/*
 * Marks where an item sits in a paginated list through two flags; HEADER_AND_FOOTER, with both
 * set, suits an item that is both first and last, and MIDDLE has neither.
 */
package com.jaldevik.jcblivelink.ui.compose.component.pagination;

public enum PaginatedItemPosition {
    HEADER(true, false),
    MIDDLE(false, false),
    FOOTER(false, true),
    HEADER_AND_FOOTER(true, true);
    
    private final boolean isFirst;
    private final boolean isLast;

    private PaginatedItemPosition(boolean z, boolean z2) {
        this.isFirst = z;
        this.isLast = z2;
    }

    public final boolean isFirst() {
        return this.isFirst;
    }

    public final boolean isLast() {
        return this.isLast;
    }
}
