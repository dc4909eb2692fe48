package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel;
/**
 * Base binding for an asset alert list screen with an action button, a close button, a title and a
 * RecyclerView, bound to a FleetAssetAlertViewModel.
 */
public abstract class AssetListItemBaseBinding extends n_2 {
    public final Button actionButton;
    public final ImageButton closeButton;
    public final RecyclerView list;
    public final TextView titleText;
    public FleetAssetAlertViewModel item;

    public AssetListItemBaseBinding(View view, Button btn_action, ImageButton ib_close, TextView tv_title, RecyclerView rv_list, Object obj) {
        // Passes 1 as the count of observed fields that subclasses may register.
        super(1, view, obj);
        this.actionButton = btn_action;
        this.closeButton = ib_close;
        this.list = rv_list;
        this.titleText = tv_title;
    }

    public abstract void setItem(FleetAssetAlertViewModel item);
}
