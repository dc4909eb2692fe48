/*
 * Abstract binding base for an asset card layout: it keeps the root ConstraintLayout, the
 * AssetCard view and two ItemDetailBinding instances for the actions, and declares setters for its
 * two model fields. The base class gets 3 as its first argument.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.ui.view.AssetCard;

import app.ui.cases.CaseFragmentEntryPoint;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
@SuppressWarnings("unused")
public abstract class AssetCardBinding6 extends androidx.databinding.n_2 {

    public CaseFragmentEntryPoint assetItem;
    public CaseDetailsViewModel alertItem;

    public final ConstraintLayout rootLayout;
    public final AssetCard assetCard;
    /**
     * Stored as primaryAction and secondaryAction, though passed in as primaryActionButton and
     * secondaryActionButton.
     */
    public final ItemDetailBinding primaryAction;
    public final ItemDetailBinding secondaryAction;

    public AssetCardBinding6(
            final Object bindingComponent,
            final View view,
            final ConstraintLayout rootLayout,
            final AssetCard assetCard,
            final ItemDetailBinding primaryActionButton,
            final ItemDetailBinding secondaryActionButton) {
        super(3, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.assetCard = assetCard;
        this.primaryAction = primaryActionButton;
        this.secondaryAction = secondaryActionButton;
    }

    /**
     * Subclasses define what setting does, and writing the public field directly skips that.
     */
    public abstract void setAssetItem(final CaseFragmentEntryPoint assetItemValue);

    public abstract void setAlertItem(final CaseDetailsViewModel alertItemValue);

}
