/*
 * Shows open cases in a RecyclerView, one card per OpenCaseState. ListAdapter holds the items and
 * uses DIFF_CALLBACK to work out the changes between lists. onCreateViewHolder inflates the card
 * layout and gathers its child views into an OpenCaseBinding inside a CaseViewHolder.
 * onBindViewHolder then writes one state into that binding. Both callbacks receive a case id:
 * onClick when the card is tapped, and onViewCaseClick when its view-case button is tapped.
 */
package app.ui.cases;

import androidx.recyclerview.widget.ListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fleet.ui.ItemDiffCallback;
import app.jobs.OpenCaseState;

import com.google.android.material.card.MaterialCardView;
import com.jaldevik.jcblivelink.R;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import databinding.OpenCaseBinding;
import kotlin.jvm.functions.Function1;

public final class CaseListAdapter extends ListAdapter {
    /**
     * One instance is shared by every adapter of this class and handed to ListAdapter in the
     * constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(16);
    public final Function1 onClick;
    public final Function1 onViewCaseClick;

    public CaseListAdapter(Function1 caseCallback, Function1 caseCallback2) {
        super(DIFF_CALLBACK);
        this.onClick = caseCallback;
        this.onViewCaseClick = caseCallback2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CaseViewHolder holder = (CaseViewHolder) viewHolder;
        OpenCaseState state = (OpenCaseState) getItem(i);
        Function1 onClick = this.onClick;
        Function1 onViewCaseClick = this.onViewCaseClick;
        OpenCaseBinding openCaseBinding = holder.binding;
        // Listeners are replaced on every bind, so they carry this position's state rather than
        // the state a recycled holder last showed.
        openCaseBinding.rootView.setOnClickListener(new CaseItemClickListener(onClick, state, 0));
        TextView textView = openCaseBinding.openCaseNumberText;
        Context context = holder.context;
        // The title and status are resolved with the holder's context before display; the other
        // texts are set exactly as the state holds them.
        textView.setText(state.title.resolve(context));
        openCaseBinding.openCaseStatusText.setText(state.statusText.resolve(context));
        ImageView imageView = openCaseBinding.openCaseMoreIcon;
        boolean isExpanded = state.isExpanded;
        // Expanded cards turn the more icon half a turn and show the creator, created date and
        // details layout; collapsed cards hide all of these. 0 is View.VISIBLE and 8 is View.GONE,
        // so hidden views take no space.
        imageView.setRotation(isExpanded ? 180.0F : 0.0F);
        TextView textView2 = openCaseBinding.openCaseCreatorText;
        textView2.setVisibility(isExpanded ? 0 : 8);
        textView2.setText(state.creatorText);
        TextView textView3 = openCaseBinding.openCaseCreatedDateText;
        textView3.setVisibility(isExpanded ? 0 : 8);
        textView3.setText(state.createdDateText);
        LinearLayout linearLayout = openCaseBinding.openCaseDetailsLayout;
        linearLayout.setVisibility(isExpanded ? 0 : 8);
        // The details text is written whether or not the card is expanded; only the surrounding
        // layout's visibility depends on expansion.
        openCaseBinding.openCaseDetailsText.setText(state.detailsText);
        TextView textView4 = openCaseBinding.openCaseAdditionalInfoText;
        String additionalInfo = state.additionalInfo;
        // Exactly one of the two additional-info views is visible. For example, a null
        // additionalInfo makes the text GONE and the placeholder VISIBLE, and a non-null one does
        // the reverse.
        textView4.setVisibility(additionalInfo != null ? 0 : 8);
        textView4.setText(additionalInfo);
        TextView textView5 = openCaseBinding.openCaseNoAdditionalInfo;
        textView5.setVisibility(additionalInfo != null ? 8 : 0);
        // This button's listener sends the same case id, but to onViewCaseClick instead of
        // onClick.
        openCaseBinding.openCaseViewCaseButton.setOnClickListener(new CaseItemClickListener(onViewCaseClick, state, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views itself; parent only supplies
        // the layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_open_case, parent, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.open_case_additional_info_text;
        // Lookups run in a fixed order, and each runs only if the previous one found its view.
        // missingId is updated before every lookup, so on failure it names the first view absent
        // from the layout.
        TextView additionalInfoText = (TextView) ViewBindings.findChildViewById(itemView, R.id.open_case_additional_info_text);
        if (additionalInfoText != null) {
            missingId = R.id.open_case_additional_info_title;
            TextView additionalInfoTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.open_case_additional_info_title);
            if (additionalInfoTitle != null) {
                missingId = R.id.open_case_created_date_text;
                TextView createdDateText = (TextView) ViewBindings.findChildViewById(itemView, R.id.open_case_created_date_text);
                if (createdDateText != null) {
                    missingId = R.id.open_case_creator_text;
                    TextView creatorText = (TextView) ViewBindings.findChildViewById(itemView, R.id.open_case_creator_text);
                    if (creatorText != null) {
                        missingId = R.id.open_case_details_layout;
                        LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.open_case_details_layout);
                        if (detailsLayout != null) {
                            missingId = R.id.open_case_details_text;
                            TextView detailsText = (TextView) ViewBindings.findChildViewById(itemView, R.id.open_case_details_text);
                            if (detailsText != null) {
                                missingId = R.id.open_case_details_title;
                                TextView detailsTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.open_case_details_title);
                                if (detailsTitle != null) {
                                    missingId = R.id.open_case_more_icon;
                                    ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.open_case_more_icon);
                                    if (moreIcon != null) {
                                        missingId = R.id.open_case_no_additional_info;
                                        TextView noAdditionalInfo = (TextView) ViewBindings.findChildViewById(itemView,
                                                R.id.open_case_no_additional_info);
                                        if (noAdditionalInfo != null) {
                                            missingId = R.id.open_case_number_text;
                                            TextView numberText = (TextView) ViewBindings.findChildViewById(itemView, R.id.open_case_number_text);
                                            if (numberText != null) {
                                                missingId = R.id.open_case_status_text;
                                                TextView statusText = (TextView) ViewBindings.findChildViewById(itemView,
                                                        R.id.open_case_status_text);
                                                if (statusText != null) {
                                                    missingId = R.id.open_case_view_case_button;
                                                    TextView viewCaseButton = (TextView) ViewBindings.findChildViewById(itemView,
                                                            R.id.open_case_view_case_button);
                                                    if (viewCaseButton != null) {
                                                        // The inflated layout's root must be a
                                                        // MaterialCardView, or this cast throws
                                                        // ClassCastException.
                                                        MaterialCardView root = (MaterialCardView) itemView;
                                                        OpenCaseBinding openCaseBinding = new OpenCaseBinding(root, additionalInfoText,
                                                                additionalInfoTitle, createdDateText, creatorText, detailsLayout,
                                                                detailsText, detailsTitle, moreIcon, noAdditionalInfo, numberText,
                                                                statusText, viewCaseButton);
                                                        return new CaseViewHolder(openCaseBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final long getItemId(int i) {
        // Equal states give equal ids, while distinct states can share an id if their hashes
        // collide. The int hash is widened to a long.
        return ((OpenCaseState) getItem(i)).hashCode();
    }
}
