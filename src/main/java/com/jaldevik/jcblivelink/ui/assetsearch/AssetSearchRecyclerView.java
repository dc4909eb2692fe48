package com.jaldevik.jcblivelink.ui.assetsearch;

import android.content.Context;
import android.util.AttributeSet;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.more.MoreListFooter;

import app.ui.callbacks.MenuItemClickListener;

import j1.ComposerUtils;

import java.util.List;

import me.SectionRecyclerView;

import companion.StatusWithHint;

public final class AssetSearchRecyclerView extends SectionRecyclerView {
    public AssetSearchRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        u3_2.I("context", context);
    }

    @Override
    public final StatusWithHint buildSections(List list, MenuItemClickListener menuItemClickListener, MoreListFooter moreListFooter) {
        u3_2.I("list", list);
        u3_2.I("handler", menuItemClickListener);
        StatusWithHint statusWithHint = new StatusWithHint();
        List<AssetSearchListItem> filterInstances = ComposerUtils.filterInstances(AssetSearchListItem.class, list);
        for (AssetSearchListItem assetSearchListItem : filterInstances) {
            assetSearchListItem.callback = menuItemClickListener;
        }
        statusWithHint.addAll(filterInstances);
        return statusWithHint;
    }
}
