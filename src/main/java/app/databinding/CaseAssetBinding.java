/*
 * Holds the binding for a layout that nests four item-detail bindings and carries a case-details
 * view model; concrete subclasses supply setViewModel. The constructor passes 5, the root view and
 * the first argument to the superclass, then keeps the four item bindings in the order given.
 */
package app.databinding;

import android.view.View;

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
public abstract class CaseAssetBinding extends androidx.databinding.n_2 {
    public final ItemDetailBinding fourthItem;
    public final ItemDetailBinding firstItem;
    public final ItemDetailBinding secondItem;
    public final ItemDetailBinding thirdItem;

    public CaseDetailsViewModel viewModel;

    public CaseAssetBinding(Object obj, View view, ItemDetailBinding itemDetailBinding, ItemDetailBinding itemDetailBinding2, ItemDetailBinding itemDetailBinding3, ItemDetailBinding itemDetailBinding4) {
        super(5, view, obj);
        this.firstItem = itemDetailBinding;
        this.secondItem = itemDetailBinding2;
        this.thirdItem = itemDetailBinding3;
        this.fourthItem = itemDetailBinding4;
    }

    public abstract void setViewModel(CaseDetailsViewModel caseDetailsContract);
}
