package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.ui.view.AssetCard;

import app.ui.cases.CaseFragmentEntryPoint;
import app.state.CaseDetailsContract;

@SuppressWarnings("unused")
public abstract class AssetCardBinding6 extends ViewDataBinding {

    public CaseFragmentEntryPoint assetItem;
    public CaseDetailsContract alertItem;

    public final ConstraintLayout rootLayout;
    public final AssetCard assetCard;
    public final CaseDetailsCollector primaryAction;
    public final CaseDetailsCollector secondaryAction;

    public AssetCardBinding6(
            final Object bindingComponent,
            final View view,
            final ConstraintLayout rootLayout,
            final AssetCard assetCard,
            final CaseDetailsCollector primaryActionButton,
            final CaseDetailsCollector secondaryActionButton) {
        // Three local fields are reserved for observables this layout watches.
        super(3, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.assetCard = assetCard;
        this.primaryAction = primaryActionButton;
        this.secondaryAction = secondaryActionButton;
    }

    public abstract void setAssetItem(final CaseFragmentEntryPoint assetItemValue);

    public abstract void setAlertItem(final CaseDetailsContract alertItemValue);

}
