/*
 * Pages a mixed list of event entries, headers and dividers into a RecyclerView, choosing a layout
 * for each kind of item and giving the last entry card a bottom style once paging has ended. The
 * kind of item drives getItemViewType, whose layout id becomes the viewType that
 * onCreateViewHolder switches on; binding fills only event rows. A load-state listener keeps
 * hasFooter current, so binding can tell whether the final position really is the end of the list.
 */
package app.geofence

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBindings
import app.databinding.GeofenceEventBindingBase
import app.fleet.ui.ItemDiffCallback
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.models.GeofenceEvent
import app.jobs.EventEntry
import app.jobs.EventListDivider
import app.jobs.EventListHeader
import app.jobs.EventListItem
import com.google.firebase.crashlytics.internal.common.j0_2

class GeofenceEventsAdapter(
    private val clickHandler: (GeofenceEvent) -> Unit,
) : PagingDataAdapter<EventListItem, ViewHolder>(DIFF_CALLBACK) {

    /**
     * True only after the append direction reports end of pagination; until then the current last
     * row is not styled as the list's end.
     */
    var hasFooter = false

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ItemDiffCallback(13) as androidx.recyclerview.widget.DiffUtil.ItemCallback<EventListItem>
    }

    init {
        // Runs on every load-state change, so the flag follows whatever the latest append state
        // says.
        addLoadStateListener { hasFooter = it.append.endOfPaginationReached }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load, unlike getItem; a null placeholder
        // matches no branch and throws.
        return when (peek(position)) {
            is EventEntry -> R.layout.geofence_events_list_item
            is EventListHeader -> R.layout.geofence_events_list_header
            is EventListDivider -> R.layout.view_divider
            else -> throw IllegalStateException(
                "Invalid view. Check all instances of GeofenceEventItem have a valid layout assigned."
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Example: with 20 items and hasFooter true, only position 19 gets the bottom card; with
        // hasFooter false, every entry gets the middle card.
        val isLast = position == itemCount - 1 && hasFooter

        when (holder) {
            is GeofenceEventViewHolder -> {
                // The cast holds because only the EventEntry layout creates a
                // GeofenceEventViewHolder.
                val eventItem = (item as EventEntry).event
                holder.event = eventItem

                holder.binding.setEvent(eventItem)

                val background = if (isLast) R.drawable.bg_card_bottom else R.drawable.bg_card_middle
                // If content is absent in the binding, no background is set.
                holder.binding.content?.background = ContextCompat.getDrawable(holder.binding.root.context, background)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // viewType is the layout id returned by getItemViewType, so each branch mirrors one of its
        // cases, with the divider as the fallback.
        return when (viewType) {
            R.layout.geofence_events_list_header -> {
                val header = inflater.inflate(R.layout.geofence_events_list_header, parent, false)
                // Fails fast, naming the resource, if the header layout lacks this child view.
                val title = ViewBindings.findChildViewById<TextView>(header, R.id.geofence_event_list_events_current_events)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + header.resources.getResourceName(R.id.geofence_event_list_events_current_events)
                    )
                FrameViewHolder(j0_2(21, header as FrameLayout))
            }
            R.layout.geofence_events_list_item -> GeofenceEventViewHolder(
                DataBindingUtil.inflate<GeofenceEventBindingBase>(inflater, R.layout.geofence_events_list_item, parent, false),
                clickHandler
            )
            else -> {
                val rootView = inflater.inflate(R.layout.view_divider, parent, false)
                    ?: throw NullPointerException("rootView")
                SimpleViewHolder(j0_2(26, rootView))
            }
        }
    }
}
