/*
 * Recycler view for asset search results whose adapter is a StatusWithHint filled with one
 * AssetSearchListItem per card in the given list. Each row gets its card as the tag, which
 * AssetSearchListItem.onBind reads back as an AssetCardUiModel, and the shared click handler as
 * its callback.
 */
package com.jaldevik.jcblivelink.ui.assetsearch;

import android.content.Context;
import android.util.AttributeSet;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.more.MoreListFooter;

import app.ui.callbacks.MenuItemClickListener;

import kotlin.collections.CollectionsKt;

import java.util.List;

import listview.BaseRecyclerView;

import sections.StatusWithHint;

public final class AssetSearchRecyclerView extends BaseRecyclerView {
    public AssetSearchRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        u3_2.I("context", context);
    }

    @Override
    public final StatusWithHint createAdapter(List list, MenuItemClickListener menuItemClickListener, MoreListFooter moreListFooter) {
        u3_2.I("list", list);
        u3_2.I("handler", menuItemClickListener);
        StatusWithHint statusWithHint = new StatusWithHint();
        // One row a search card (the rows' tag is the card they show).
        List<AssetSearchListItem> filterInstances = new java.util.ArrayList<>();
        for (Object card : list) { AssetSearchListItem row = new AssetSearchListItem(); row.tag = card; filterInstances.add(row); }
        // Every row shares the same handler instance; rows keep the list's order, and an empty
        // list gives an adapter with no rows.
        for (AssetSearchListItem assetSearchListItem : filterInstances) {
            assetSearchListItem.callback = menuItemClickListener;
        }
        statusWithHint.addAll(filterInstances);
        return statusWithHint;
    }
}
