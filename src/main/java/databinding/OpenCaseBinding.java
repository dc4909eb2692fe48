/*
 * Holds a direct reference to each view of the open-case card: its number, status, creator and
 * date, the details and additional-information texts, the expand icon and the view-case button.
 * The constructor fills every field once, and the fields are final, so each reference stays fixed
 * for the binding's life. getRoot returns the card, which is what the caller attaches or returns
 * as the item's view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of view_open_case: one open case of an asset, expandable to its details. */
public final class OpenCaseBinding implements ViewBinding {
    /**
     * The card returned by getRoot. Every other field is a view inside it.
     */
    public final MaterialCardView rootView;
    public final TextView openCaseAdditionalInfoText;
    public final TextView openCaseAdditionalInfoTitle;
    public final TextView openCaseCreatedDateText;
    public final TextView openCaseCreatorText;
    public final LinearLayout openCaseDetailsLayout;
    public final TextView openCaseDetailsText;
    public final TextView openCaseDetailsTitle;
    public final ImageView openCaseMoreIcon;
    public final TextView openCaseNoAdditionalInfo;
    public final TextView openCaseNumberText;
    public final TextView openCaseStatusText;
    public final TextView openCaseViewCaseButton;

    /**
     * Arguments are assigned in field order, unchanged. Nothing here looks up or checks the views,
     * so the caller must pass the views already found in the inflated card.
     */
    public OpenCaseBinding(MaterialCardView rootView, TextView openCaseAdditionalInfoText, TextView openCaseAdditionalInfoTitle,
            TextView openCaseCreatedDateText, TextView openCaseCreatorText, LinearLayout openCaseDetailsLayout,
            TextView openCaseDetailsText, TextView openCaseDetailsTitle, ImageView openCaseMoreIcon,
            TextView openCaseNoAdditionalInfo, TextView openCaseNumberText, TextView openCaseStatusText,
            TextView openCaseViewCaseButton) {
        this.rootView = rootView;
        this.openCaseAdditionalInfoText = openCaseAdditionalInfoText;
        this.openCaseAdditionalInfoTitle = openCaseAdditionalInfoTitle;
        this.openCaseCreatedDateText = openCaseCreatedDateText;
        this.openCaseCreatorText = openCaseCreatorText;
        this.openCaseDetailsLayout = openCaseDetailsLayout;
        this.openCaseDetailsText = openCaseDetailsText;
        this.openCaseDetailsTitle = openCaseDetailsTitle;
        this.openCaseMoreIcon = openCaseMoreIcon;
        this.openCaseNoAdditionalInfo = openCaseNoAdditionalInfo;
        this.openCaseNumberText = openCaseNumberText;
        this.openCaseStatusText = openCaseStatusText;
        this.openCaseViewCaseButton = openCaseViewCaseButton;
    }

    /**
     * Required by ViewBinding: this is the view that holds the whole layout.
     */
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
