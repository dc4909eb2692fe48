/*
 * Keeps the card, name, divider, status and date views of a case asset row. Storing its
 * CaseAssetViewModel and CaseListItemHandler is left to subclasses through two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.ui.view.CaseAssetCard;

import ie.CaseListItemHandler;
import app.cases.CaseAssetViewModel;

public abstract class CaseAssetCardBinding extends n_2 {

    public static final int INDEX_ROOT = 0;

    public final CaseAssetCard caseAssetCard;

    public final TextView nameView;

    public final View divider;

    public final TextView statusView;

    public final TextView dateView;

    /**
     * This field and assetState are public and start as null. They hold only what a setter or a
     * caller last stored in them.
     */
    public CaseAssetViewModel viewModel;

    public CaseListItemHandler assetState;

    public abstract void setViewModel(CaseAssetViewModel viewModel);

    public abstract void setAssetState(CaseListItemHandler assetState);

    public CaseAssetCardBinding(Object component, View root, CaseAssetCard caseAssetCard, TextView nameView, View divider, TextView statusView, TextView dateView) {
        super(INDEX_ROOT, root, component);
        this.caseAssetCard = caseAssetCard;
        this.nameView = nameView;
        this.divider = divider;
        this.statusView = statusView;
        this.dateView = dateView;
    }

}
