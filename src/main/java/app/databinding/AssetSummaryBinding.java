/*
 * Base binding for an asset summary screen. It holds the icon, asset card, progress bar, retry
 * button and the content and loading groups, plus the variables that subclasses fill through the
 * abstract setters. The constructor only stores views it is given; the binding logic lives in the
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.jaldevik.jcblivelink.ui.view.AssetCard;


public abstract class AssetSummaryBinding extends androidx.databinding.n_2 {
    public androidx.lifecycle.v0_2 errorMessage;
    public String title;
    public Boolean isLoading;
    public androidx.lifecycle.v0_2 lifecycleState;
    public kotlinx.coroutines.flow.n1_2 assetFlow;
    public OverviewFragment viewModel;
    public final ImageView icon;
    public final AssetCard assetCard;
    public final ProgressBar progressBar;
    public final Button retryButton;
    public final Group contentGroup;
    public final Group loadingGroup;

    /**
     * Every view arrives already looked up and is stored as it is; this class does no lookup or
     * tagging of its own.
     */
    public AssetSummaryBinding(Object component, View view, ImageView icon, AssetCard assetCard, ProgressBar progressBar, Button retryButton, Group contentGroup, Group loadingGroup) {
        super(3, view, component);
        this.icon = icon;
        this.assetCard = assetCard;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.contentGroup = contentGroup;
        this.loadingGroup = loadingGroup;
    }

    public abstract void setErrorState(androidx.lifecycle.a1_2 errorState);

    public abstract void setTitle(String title);

    public abstract void setLifecycleOwner(androidx.lifecycle.k_2 lifecycleOwner);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setAssetFlow(kotlinx.coroutines.flow.y0_2 assetFlow);
}
