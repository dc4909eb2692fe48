/*
 * Holds the views of a case content section. These are six nested bindings (header, list panel,
 * side bar, and the empty, error and action states), three ComposeView hosts, a loading bar and a
 * NestedScrollView container. The constructor copies its eleven arguments into final fields and
 * passes 7, the root view and obj to the superclass. uiState and summary are binding variables
 * whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import app.ui.cases.CaseFragmentEntryPoint;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
public abstract class ContentSectionBinding extends androidx.databinding.n_2 {
    public static final int INDEX_DEFAULT = 0;

    public final TextItemBinding headerView;

    public final AssetCardBinding6 listPanel;

    public final CaseAssetBinding sideBar;

    public final ComposeView topView;

    public final ComposeView bottomView;

    public final ProgressBar loadingBar;

    public final NestedScrollView scrollContainer;

    public final ComposeView footerView;

    public final ComposeBinding emptyState;

    public final BaseTitleTextBinding errorState;

    public final CaseImageGalleryBinding actionState;

    public CaseFragmentEntryPoint uiState;

    public CaseDetailsViewModel summary;

    /**
     * Parameter names differ from the fields they fill: searchQueryHolder goes to headerView,
     * authResult to listPanel, and searchMapPoint to sideBar.
     */
    public ContentSectionBinding(Object obj, View view, TextItemBinding searchQueryHolder, AssetCardBinding6 authResult, CaseAssetBinding searchMapPoint, ComposeView composeView, ComposeView composeView2, ProgressBar progressBar, NestedScrollView nestedScrollView, ComposeView composeView3, ComposeBinding composeBinding, BaseTitleTextBinding baseTitleTextBinding, CaseImageGalleryBinding caseImageGalleryBinding) {
        super(7, view, obj);
        this.headerView = searchQueryHolder;
        this.listPanel = authResult;
        this.sideBar = searchMapPoint;
        this.topView = composeView;
        this.bottomView = composeView2;
        this.loadingBar = progressBar;
        this.scrollContainer = nestedScrollView;
        this.footerView = composeView3;
        this.emptyState = composeBinding;
        this.errorState = baseTitleTextBinding;
        this.actionState = caseImageGalleryBinding;
    }

    public abstract void setUiState(CaseFragmentEntryPoint caseFragmentEntryPoint);

    /**
     * Takes a CaseDetailsViewModel and is expected to store it in summary.
     */
    public abstract void setSummary(CaseDetailsViewModel caseDetailsContract);
}
