/*
 * Builds the adapter for the more list and offers a static binding helper that wraps raw menu
 * values in list items. createAdapter keeps only MoreListItem entries, gives each one the click
 * handler and adds them to a new StatusWithHint, then installs the footer when one is given.
 * bindMoreList builds those items and hands the resulting adapter to the view.
 */
package com.jaldevik.jcblivelink.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.more.MoreListFooter;
import com.jaldevik.jcblivelink.ui.more.MoreListItem;

import app.ui.callbacks.MenuItemClickListener;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listview.BaseRecyclerView;

import sections.SectionListener;
import sections.StatusWithHint;

public final class MoreListRecyclerView extends BaseRecyclerView {
    @Override
    public final StatusWithHint createAdapter(List list, MenuItemClickListener menuItemClickListener, MoreListFooter moreListFooter) {
        u3_2.I("list", list);
        u3_2.I("handler", menuItemClickListener);
        StatusWithHint statusWithHint = new StatusWithHint();
        // Filtering drops any entry that is not a MoreListItem, and the result is copied into a
        // new ArrayList before it is iterated and added.
        ArrayList items = new ArrayList(CollectionsKt.filterIsInstance(list, MoreListItem.class));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((MoreListItem) iterator.next()).callback = menuItemClickListener;
        }
        statusWithHint.addAll(items);
        // Swap in the footer and notify the removed and inserted footer rows.
        if (moreListFooter != null) {
            SectionListener previousFooter = statusWithHint.footer;
            if (previousFooter != null) {
                previousFooter.unregisterObserver(statusWithHint);
            }
            // Footer row counts are read before and after the swap so the right ranges can be
            // reported. With an old footer of one row and a new footer of one row, one row is
            // removed at the footer start and one row is inserted there.
            int size = statusWithHint.getFooterItemCount();
            statusWithHint.footer = moreListFooter;
            int size2 = statusWithHint.getFooterItemCount();
            if (size > 0) {
                int start = statusWithHint.getFooterStartPosition();
                statusWithHint.observer.onItemRangeRemoved(statusWithHint, start, size);
            }
            if (size2 > 0) {
                statusWithHint.notifyItemRangeInserted(statusWithHint.getFooterStartPosition(), size2);
            }
        }
        return statusWithHint;
    }

    public MoreListRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        u3_2.I("context", context);
    }

    /**
     * The more list: one row per menu item (the bound list holds MoreMenuItemModel values), clicks
     * go to handler, and the footer (the version line) ends the list.
     */
    public static void bindMoreList(MoreListRecyclerView recyclerView, java.util.List items,
            app.ui.callbacks.MenuItemClickListener handler, com.jaldevik.jcblivelink.ui.more.MoreListFooter footer) {
        // Each raw value becomes the tag of a new MoreListItem. A null items list gives an empty
        // row list, so the adapter gets no item rows and only the footer, if any.
        java.util.ArrayList rows = new java.util.ArrayList();
        if (items != null) {
            for (Object item : items) {
                com.jaldevik.jcblivelink.ui.more.MoreListItem row = new com.jaldevik.jcblivelink.ui.more.MoreListItem();
                row.tag = item;
                rows.add(row);
            }
        }
        recyclerView.setAdapter(recyclerView.createAdapter(rows, handler, footer));
    }
}
