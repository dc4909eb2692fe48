/*
 * Builds the adapter for the case list filter view: the incoming list is narrowed to filter items,
 * each item gets the click handler, and the items are added to a fresh StatusWithHint, which is
 * returned.
 */
package com.jaldevik.jcblivelink.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.more.MoreListFooter;
import com.jaldevik.jcblivelink.ui.uptime.CaseListFilterItem;

import app.ui.callbacks.MenuItemClickListener;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listview.BaseRecyclerView;

import sections.StatusWithHint;

public final class CaseListFilterRecyclerView extends BaseRecyclerView {
    @Override
    public final StatusWithHint createAdapter(List list, MenuItemClickListener menuItemClickListener, MoreListFooter moreListFooter) {
        u3_2.I("list", list);
        u3_2.I("handler", menuItemClickListener);
        StatusWithHint statusWithHint = new StatusWithHint();
        // Entries of any other type are dropped rather than failing a cast, so a mixed list yields
        // only the matching items and an empty list yields none.
        List<CaseListFilterItem> items = CollectionsKt.filterIsInstance(list, CaseListFilterItem.class);
        Iterator iterator = items.iterator();
        // Each kept item gets the same handler instance before it is added.
        while (iterator.hasNext()) {
            ((CaseListFilterItem) iterator.next()).handler = menuItemClickListener;
        }
        statusWithHint.addAll(items);
        return statusWithHint;
    }

    public CaseListFilterRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        u3_2.I("context", context);
    }
}
