/*
 * Declares the binding for an AssetCard view. It holds the card, the UI model, a
 * MenuItemClickListener and an index, which a concrete subclass binds through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import app.model.AssetCardUiModel;
import app.ui.callbacks.MenuItemClickListener;
import com.jaldevik.jcblivelink.ui.view.AssetCard;

public abstract class AssetCardBinding2 extends androidx.databinding.n_2 {

    public AssetCardUiModel mViewModel;
    public MenuItemClickListener mAsset;
    public int mIndex;
    public final AssetCard assetCard;

    public AssetCardBinding2(Object bindingComponent, View root, AssetCard assetCard) {
        super(0, root, bindingComponent);
        this.assetCard = assetCard;
    }

    public abstract void setAsset(MenuItemClickListener Asset);

    public abstract void setIndex(int Index);
}
