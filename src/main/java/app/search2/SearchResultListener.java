/*
 * Callback that receives the asset card model for a search result.
 */
package app.search2;

import app.model.AssetCardUiModel;

public interface SearchResultListener {
    void onResult(AssetCardUiModel assetCardUiModel);
}
