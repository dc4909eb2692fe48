/*
 * Binds a case files section, a RecyclerView of PDFs and a CaseImageGallery of images, to a
 * CaseDetailsViewModel and a CaseFragmentEntryPoint click handler. The setters and the change
 * callback o() only OR bits into dirtyFlags. d() takes and clears the mask, reads the showImages,
 * showPdfs and case-with-asset LiveData, re-registers each through u under local ids 0 to 2, and
 * updates only the views whose masks match. Besides each view's own visibility, d() hides the
 * whole root layout when both PDFs and images are switched off. l() seeds the full-refresh bit
 * 0x20, which every mask contains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.cases.CaseFileListBindings;
import component.BindingComponent;
import app.media.state.SearchAddressB;
import app.media.state.SearchTextHolder;
import app.ui.cases.CaseFragmentEntryPoint;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset;
import com.jaldevik.jcblivelink.ui.view.caseimagegallery.CaseImageGallery;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;

import java.util.List;

public final class CaseDetailsFilesBinding extends CaseImageGalleryBinding{
  /**
   * Maps the title and its divider to slots 3 and 4; the constructor casts only slots 0 to 2.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.files_title, 3);
    viewsWithIds.put(R.id.files_title_divider, 4);
  }
  /**
   * Slot 0 of the bindings array; d() sets it to GONE only when both content kinds are hidden.
   */
  public final ConstraintLayout rootLayout;
  /**
   * Bits 0x1, 0x2 and 0x4 are showImages, showPdfs and the case with assets (local ids 0 to 2);
   * 0x8 is the images handler, 0x10 selectedCase and 0x20 the full refresh. d() sets 0x40 and
   * above on its local copy only. The field starts as all ones until l() replaces it.
   */
  public long dirtyFlags = -1L;

  public CaseDetailsFilesBinding(View root, BindingComponent bindingComponent) {
    this(bindingComponent, root, androidx.databinding.n_2.n(bindingComponent, root, 5, null, viewsWithIds));
  }
  /**
   * Slot 2 is cast to the RecyclerView and slot 1 to the CaseImageGallery, and both are handed to
   * the superclass.
   */
  private CaseDetailsFilesBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[2]
        , (CaseImageGallery) bindings[1]
        );
    this.recyclerView.setTag(null);
    this.gallery.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final void l() {
    synchronized(this) {
        dirtyFlags = 0x20L;
    }
    q();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setImages(CaseFragmentEntryPoint Images) {
    this.images = Images;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    c(15);
    q();
  }

  @Override
  public final void setSelectedCase(CaseDetailsViewModel SelectedCase) {
    this.selectedCase = SelectedCase;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    c(35);
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
              changed = true;
          }
        }
        return changed;
      case 1 :
        return onChangeViewModelShowPdfs(fieldId);
      case 2 :
        return onChangeViewModelAssets(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelShowPdfs(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelAssets(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void d() {
    long dirtyFlags;
    // The mask is taken and cleared under the lock, so changes that arrive during this pass wait
    // for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CaseFragmentEntryPoint images = this.images;
    CaseDetailsViewModel selectedCase = this.selectedCase;
    androidx.lifecycle.LiveData<Boolean> viewModelShowImages = null;
    Boolean viewModelShowImagesGetValue;
    int galleryImagesVisibility;
    int galleryPdfsVisibility;
    boolean pdfsHidden;
    List<SearchTextHolder> assetsValueCaseFileImages;
    List<SearchAddressB> assetsValueCasePdfs;

    if ((dirtyFlags & 0x37L) != 0L) {
      // 0x31 covers showImages, selectedCase and the refresh bit. The 0x80 or 0x40 bits set below
      // record the true or false outcome on the local copy and are not read again in this pass.
      long showImagesFlags = dirtyFlags & 0x31L;
      if (showImagesFlags != 0L) {
        if (selectedCase != null) {
          viewModelShowImages = ((CaseDetailsViewModel) selectedCase).getShowImages();
        } else {
          viewModelShowImages = null;
        }
        u(0, viewModelShowImages);
        if (viewModelShowImages != null) {
          viewModelShowImagesGetValue = viewModelShowImages.getValue();
        } else {
          viewModelShowImagesGetValue = null;
        }
        boolean showImages = androidx.databinding.n_2.s(viewModelShowImagesGetValue);
        if (showImagesFlags != 0L) {
          if (showImages) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        galleryImagesVisibility = showImages ? View.VISIBLE : View.GONE;
      } else {
        galleryImagesVisibility = View.VISIBLE;
        viewModelShowImages = null;
        viewModelShowImagesGetValue = null;
      }
      if ((dirtyFlags & 0x33L) != 0L) {
        androidx.lifecycle.LiveData<Boolean> viewModelShowPdfs;
        if (selectedCase != null) {
          viewModelShowPdfs = ((CaseDetailsViewModel) selectedCase).getShowPdfs();
        } else {
          viewModelShowPdfs = null;
        }
        u(1, viewModelShowPdfs);
        boolean showPdfs = androidx.databinding.n_2.s(viewModelShowPdfs != null ? viewModelShowPdfs.getValue() : null);
        if ((dirtyFlags & 0x32L) != 0L) {
          dirtyFlags |= showPdfs ? 0x800L : 0x400L;
        }
        // The PDF list is GONE only when the showPdfs source itself is in play (0x32) and showPdfs
        // is false. When only showImages changed, VISIBLE is computed here but the 0x32 apply step
        // does not run.
        galleryPdfsVisibility = (dirtyFlags & 0x32L) != 0L && !showPdfs ? View.GONE : View.VISIBLE;
        // pdfsHidden selects local bit 0x2000 or 0x1000; only 0x2000 triggers the extra showImages
        // read used for the root layout.
        pdfsHidden = !showPdfs;
        if ((dirtyFlags & 0x33L) != 0L) {
          if (pdfsHidden) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
      } else {
        pdfsHidden = false;
        galleryPdfsVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        androidx.lifecycle.LiveData<CaseWithAsset> viewModelAssets;
        if (selectedCase != null) {
          viewModelAssets = ((CaseDetailsViewModel) selectedCase).getCaseWithAsset();
        } else {
          viewModelAssets = null;
        }
        u(2, viewModelAssets);
        CaseWithAsset assetsValue;
        if (viewModelAssets != null) {
          assetsValue = viewModelAssets.getValue();
        } else {
          assetsValue = null;
        }
        // A null CaseWithAsset leaves both lists null, and those nulls are what get passed to the
        // RecyclerView and the gallery.
        if (assetsValue != null) {
          assetsValueCasePdfs = assetsValue.getCaseFilePdfs();
          assetsValueCaseFileImages = assetsValue.getCaseFileImages();
        } else {
          assetsValueCaseFileImages = null;
          assetsValueCasePdfs = null;
        }
      } else {
        assetsValueCaseFileImages = null;
        assetsValueCasePdfs = null;
      }
    } else {
      galleryImagesVisibility = View.VISIBLE;
      pdfsHidden = false;
      galleryPdfsVisibility = View.VISIBLE;
      assetsValueCasePdfs = null;
      assetsValueCaseFileImages = null;
      viewModelShowImagesGetValue = null;
    }

    boolean imagesHidden;
    // This block runs only when PDFs are hidden. It re-fetches showImages from selectedCase when
    // one is present, and otherwise falls back to the LiveData or raw value read above.
    if ((dirtyFlags & 0x2000L) != 0L) {
      if (selectedCase != null) {
        viewModelShowImages = ((CaseDetailsViewModel) selectedCase).getShowImages();
      }
      u(0, viewModelShowImages);
      boolean showImages = androidx.databinding.n_2.s(viewModelShowImages != null ? viewModelShowImages.getValue() : viewModelShowImagesGetValue);
      if ((dirtyFlags & 0x31L) != 0L) {
        dirtyFlags |= showImages ? 0x80L : 0x40L;
      }
      imagesHidden = !showImages;
    } else {
      imagesHidden = false;
    }

    long rootFlags = dirtyFlags & 0x33L;
    int rootLayoutVisibility;
    // imagesHidden stays false unless the 0x2000 block ran, and it is forced false here whenever
    // PDFs are shown. Bits 0x200 and 0x100 only record the outcome locally.
    if (rootFlags != 0L) {
      // the whole section is hidden only when both the PDFs and the images are hidden
      if (!pdfsHidden) {
        imagesHidden = false;
      }
      if (rootFlags != 0L) {
        dirtyFlags |= imagesHidden ? 0x200L : 0x100L;
      }
      rootLayoutVisibility = !imagesHidden ? View.VISIBLE : View.GONE;
    } else {
      rootLayoutVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x34L) != 0L) {
      // PDFs go to the RecyclerView through CaseFileListBindings, and images go straight into the
      // gallery.
      CaseFileListBindings.setAssetPdfImageList(this.recyclerView, assetsValueCasePdfs);
      this.gallery.setItems(assetsValueCaseFileImages);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      this.recyclerView.setVisibility(galleryPdfsVisibility);
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      // The same CaseFragmentEntryPoint handles file clicks in the list and image clicks in the
      // gallery.
      CaseFileListBindings.setOnFileClickListener(this.recyclerView, images);
      this.gallery.setOnImageClickListener(images);
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      // These settings are constant and applied only on a full refresh, since only l() sets bit
      // 0x20.
      CaseFileListBindings.setShowFooter(this.recyclerView, false);
      this.gallery.setAddVisible(false);
      this.gallery.setDeleteVisible(false);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      this.gallery.setVisibility(galleryImagesVisibility);
    }
    if ((dirtyFlags & 0x33L) != 0L) {
      this.rootLayout.setVisibility(rootLayoutVisibility);
    }
  }
}
