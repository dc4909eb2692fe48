/*
 * Grid gallery of case images: a three-column RecyclerView whose CaseImageAdapter is owned by the
 * view and configured through it. The view passes itself to the adapter as both the add listener
 * and the image listener. It then forwards each add, delete and image click to whatever listeners
 * the host has set, and drops the click while none is set. Setters write a flag or the item list
 * into the adapter and ask it to rebuild its rows.
 */
package com.jaldevik.jcblivelink.ui.view.caseimagegallery;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import java.util.List;

import kotlin.collections.EmptyList;

import app.caseimage.AddClickListener;
import app.caseimage.CaseImageAdapter;
import app.caseimage.ImageListener;


import app.media.state.UriSource;



public final class CaseImageGallery extends RecyclerView implements AddClickListener, ImageListener {
    /** Images per row. */
    private static final int SPAN_COUNT = 3;
    /**
     * Host listener for add clicks; it is null until setOnAddClickListener is called, and while
     * null onAddClick does nothing.
     */
    public AddClickListener addClickListener;
    public final CaseImageAdapter adapter;
    /**
     * Host listener for image and delete clicks; while it is null, both callbacks are ignored.
     */
    public ImageListener imageClickListener;

    public CaseImageGallery(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        u3_2.I("context", context);
        // The adapter reports clicks to this view, which relays them, so the host can swap
        // listeners without rebuilding the adapter.
        this.adapter = new CaseImageAdapter(this, this);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setAdapter(this.adapter);
        // One decoration per orientation, and both draw the same divider drawable.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        DividerItemDecoration dividerDecoration2 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_case_image_gallery);
        u3_2.F(drawable);
        dividerDecoration.setDrawable(drawable);
        dividerDecoration2.setDrawable(drawable);
        addItemDecoration(dividerDecoration);
        addItemDecoration(dividerDecoration2);
    }

    public final boolean getAddVisible() {
        return this.adapter.showAddItem;
    }

    public final boolean getDeleteVisible() {
        return this.adapter.deleteVisible;
    }

    public final List<UriSource> getItems() {
        // Returns the adapter's list field itself, which after setItems(null) is the empty list.
        return this.adapter.items;
    }

    public final AddClickListener getOnAddClickListener() {
        return this.addClickListener;
    }

    public final ImageListener getOnImageClickListener() {
        return this.imageClickListener;
    }

    @Override
    public final void onAddClick() {
        AddClickListener addClickListener = this.addClickListener;
        if (addClickListener != null) {
            addClickListener.onAddClick();
        }
    }

    @Override
    public final void onDeleteClick(UriSource uriSource) {
        u3_2.I("caseImage", uriSource);
        ImageListener imageListener = this.imageClickListener;
        if (imageListener != null) {
            imageListener.onDeleteClick(uriSource);
        }
    }

    @Override
    public final void onImageClick(UriSource uriSource) {
        u3_2.I("caseImage", uriSource);
        ImageListener imageListener = this.imageClickListener;
        if (imageListener != null) {
            imageListener.onImageClick(uriSource);
        }
    }

    public final void setAddVisible(boolean visible) {
        // The flag must be written before buildItems so the rebuild sees the new value;
        // setDeleteVisible and setItems keep the same order.
        CaseImageAdapter caseImageAdapter = this.adapter;
        caseImageAdapter.showAddItem = visible;
        caseImageAdapter.buildItems();
    }

    public final void setDeleteVisible(boolean visible) {
        CaseImageAdapter caseImageAdapter = this.adapter;
        caseImageAdapter.deleteVisible = visible;
        caseImageAdapter.buildItems();
    }

    public final void setItems(List<? extends UriSource> list) {
        // A null list is stored as the empty list, so the adapter never receives null from this
        // setter.
        List items = list == null ? EmptyList.INSTANCE : list;
        CaseImageAdapter caseImageAdapter = this.adapter;
        caseImageAdapter.items = items;
        caseImageAdapter.buildItems();
    }

    public final void setOnAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public final void setOnImageClickListener(ImageListener imageListener) {
        this.imageClickListener = imageListener;
    }
}
