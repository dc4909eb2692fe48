package app.ui.cases;

import app.model.AssetCardUiModel;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.data.entities.ProductGroup;
import com.jaldevik.jcblivelink.ui.view.AssetCard;

/** Binding adapter of the case's asset card: the case's asset (fleet id, serial, make, model, hours, product group image). */
public final class CaseAssetBindings {

    private CaseAssetBindings() {
    }

    /** Shows the asset on the card; nothing changes while the case's asset is not loaded. */
    public static void bindAsset(AssetCard card, AssetWithProductGroup assetWithProductGroup) {
        if (assetWithProductGroup == null) {
            return;
        }
        Asset asset = assetWithProductGroup.getAsset();
        // The group may be null, and the card's icon is then null.
        ProductGroup group = assetWithProductGroup.getProductGroup();
        // fleetId is used when present, otherwise serial; serial is also always passed as the
        // other name.
        String title = asset.getFleetId() != null ? asset.getFleetId() : asset.getSerial();
        // Status, notes and reference are always null and hasCases is false, so the card shows
        // none of them.
        card.setAsset(new AssetCardUiModel(asset.getId(), title, asset.getSerial(), asset.getOem(), asset.getModel(), null,
                asset.getHours(), asset.getW3w(), null, null, group != null ? group.getImageUrlPng() : null, false, null));
    }
}
