/*
 * Abstract binding for a case image gallery layout. It holds the CaseImageGallery view, its
 * RecyclerView and two bound variables, images and selectedCase, which subclasses receive through
 * the abstract setters. The constructor passes 3 as the first superclass argument and stores both
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
import app.ui.cases.CaseFragmentEntryPoint;
import com.jaldevik.jcblivelink.ui.view.caseimagegallery.CaseImageGallery;

public abstract class CaseImageGalleryBinding extends androidx.databinding.n_2 {
    public final CaseImageGallery gallery;
    public final RecyclerView recyclerView;
    public CaseFragmentEntryPoint images;
    public CaseDetailsViewModel selectedCase;

    public abstract void setImages(CaseFragmentEntryPoint caseFragmentEntryPoint);
    public abstract void setSelectedCase(CaseDetailsViewModel caseDetailsContract);

    public CaseImageGalleryBinding(Object obj, View view, RecyclerView recyclerView, CaseImageGallery caseImageGallery) {
        super(3, view, obj);
        this.recyclerView = recyclerView;
        this.gallery = caseImageGallery;
    }
}
