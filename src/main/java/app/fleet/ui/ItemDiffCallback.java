/*
 * One DiffUtil item callback that serves many list types, chosen by the integer kind fixed at
 * construction. Each method switches on kind, casts both arguments to that kind's type, passes
 * them through u3_2.I with the labels oldItem and newItem, and then compares them. areItemsTheSame
 * mostly compares one identifying field: id, key, job id, title, uri, priority or generated value.
 * areContentsTheSame passes whole items to u3_2.z. Any kind without its own case, such as 18 or
 * -1, falls to the StatusWithHint branch.
 */
package app.fleet.ui;

import app.caseimage.AddItem;
import app.caseimage.StatusWithHint;
import app.caseimage.ImageItem;
import app.fleet.model.FleetAssetDetailsItem;
import app.fleet.model.FleetAssetTelemetryItem;
import app.fleet.model.FleetRentalInformationItem;
import app.jobs.EventEntry;
import app.jobs.EventListItem;
import app.jobs.OpenCaseState;
import app.ui.cases.AuthFlow;
import app.ui.cases.FileItem;
import app.cases.CaseAssetViewModel;
import androidx.recyclerview.widget.DiffUtil;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.MajorComponent;
import com.jaldevik.jcblivelink.data.entities.OrderPart;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;
import com.jaldevik.jcblivelink.data.models.GeofenceSearchItem;

public final class ItemDiffCallback
  extends DiffUtil.ItemCallback<Object>
{
  // Selects which item type this callback compares.
  public final int kind;
  
  public ItemDiffCallback(int paramInt)
  {
    kind = paramInt;
  }
  
  /**
   * Kinds 10 and 11 route here from areItemsTheSame; both branches currently apply the same null-checked
   * equality on the two strings.
   */
  public final boolean areStringContentsTheSame(String paramString1, String paramString2)
  {
    switch (kind)
    {
    case 10: 
      u3_2.I("oldItem", paramString1);
      u3_2.I("newItem", paramString2);
      return u3_2.z(paramString1, paramString2);
    default: 
      u3_2.I("oldItem", paramString1);
      u3_2.I("newItem", paramString2);
      return u3_2.z(paramString1, paramString2);
    }
  }
  
  /**
   * areContentsTheSame calls this for kinds 10 and 11. It runs the same steps as
   * areStringContentsTheSame, so strings are matched the same way for identity and for contents.
   */
  public final boolean areStringsTheSame(String paramString1, String paramString2)
  {
    switch (kind)
    {
    case 10: 
      u3_2.I("oldItem", paramString1);
      u3_2.I("newItem", paramString2);
      return u3_2.z(paramString1, paramString2);
    default: 
      u3_2.I("oldItem", paramString1);
      u3_2.I("newItem", paramString2);
      return u3_2.z(paramString1, paramString2);
    }
  }
  
  @Override
  public final boolean areItemsTheSame(Object paramObject1, Object paramObject2)
  {
    switch (kind)
    {
    case 17: 
    {
      CaseAssetViewModel oldItem = (CaseAssetViewModel)paramObject1;
      CaseAssetViewModel newItem = (CaseAssetViewModel)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // Case assets count as the same item when their caseId values pass u3_2.z. A change in any
      // other field is then a content change, not a new item.
      return u3_2.z(oldItem.caseId, newItem.caseId);
    }
    case 16: 
    {
      OpenCaseState oldItem = (OpenCaseState)paramObject1;
      OpenCaseState newItem = (OpenCaseState)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // Open case states have no separate key. The whole objects go to u3_2.z here and in
      // areContentsTheSame.
      return u3_2.z(oldItem, newItem);
    }
    case 15: 
    {
      AuthFlow oldItem = (AuthFlow)paramObject1;
      AuthFlow newItem = (AuthFlow)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // Only two FileItem values can match, and they are compared by the uri of caseFile. Any
      // other AuthFlow pair gives false, even the same object of another subtype.
      if ((oldItem instanceof FileItem) && (newItem instanceof FileItem)) {
        return u3_2.z(((FileItem)oldItem).caseFile.getUri(), ((FileItem)newItem).caseFile.getUri());
      }
      return false;
    }
    case 14: 
    {
      GeofenceSearchItem oldItem = (GeofenceSearchItem)paramObject1;
      GeofenceSearchItem newItem = (GeofenceSearchItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem.getId(), newItem.getId());
    }
    case 13: 
    {
      EventListItem oldItem = (EventListItem)paramObject1;
      EventListItem newItem = (EventListItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // Two EventEntry values match on their event's generated value. A mixed pair, or two other
      // EventListItem values, falls back to passing the whole items to u3_2.z.
      if ((oldItem instanceof EventEntry) && (newItem instanceof EventEntry)) {
        return u3_2.z(((EventEntry)oldItem).event.getGenerated(), ((EventEntry)newItem).event.getGenerated());
      }
      return u3_2.z(oldItem, newItem);
    }
    case 12: 
    {
      GeofenceEvent oldItem = (GeofenceEvent)paramObject1;
      GeofenceEvent newItem = (GeofenceEvent)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // Geofence events are identified by their generated value, not by an id.
      return u3_2.z(oldItem.getGenerated(), newItem.getGenerated());
    }
    case 11: 
      return areStringContentsTheSame((String)paramObject1, (String)paramObject2);
    case 10: 
      return areStringContentsTheSame((String)paramObject1, (String)paramObject2);
    case 9: 
    {
      SpannedItem oldItem = (SpannedItem)paramObject1;
      SpannedItem newItem = (SpannedItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem.getId(), newItem.getId());
    }
    case 8: 
    {
      Keyed oldItem = (Keyed)paramObject1;
      Keyed newItem = (Keyed)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem.key(), newItem.key());
    }
    case 7: 
    {
      JobIdentifiable oldItem = (JobIdentifiable)paramObject1;
      JobIdentifiable newItem = (JobIdentifiable)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem.getJobId(), newItem.getJobId());
    }
    case 6: 
    {
      FleetRentalInformationItem oldItem = (FleetRentalInformationItem)paramObject1;
      FleetRentalInformationItem newItem = (FleetRentalInformationItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // Rental rows are identified by title. Two rows with equal titles are treated as one moved
      // or changed item.
      return u3_2.z(oldItem.title, newItem.title);
    }
    case 5: 
    {
      OrderPart oldItem = (OrderPart)paramObject1;
      OrderPart newItem = (OrderPart)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // Order parts here, and major components below, compare getId with == instead of going
      // through u3_2.z.
      return oldItem.getId() == newItem.getId();
    }
    case 4: 
    {
      MajorComponent oldItem = (MajorComponent)paramObject1;
      MajorComponent newItem = (MajorComponent)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return oldItem.getId() == newItem.getId();
    }
    case 3: 
    {
      Identifiable oldItem = (Identifiable)paramObject1;
      Identifiable newItem = (Identifiable)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem.getId(), newItem.getId());
    }
    case 2: 
    {
      FleetAssetTelemetryItem oldItem = (FleetAssetTelemetryItem)paramObject1;
      FleetAssetTelemetryItem newItem = (FleetAssetTelemetryItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // Telemetry rows match on telemetryPriority alone. For example, two rows that both have
      // priority 2 count as the same item and can differ only in contents.
      return oldItem.telemetryPriority == newItem.telemetryPriority;
    }
    case 1: 
    {
      FleetAssetDetailsItem oldItem = (FleetAssetDetailsItem)paramObject1;
      FleetAssetDetailsItem newItem = (FleetAssetDetailsItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // Asset detail rows are identified by title, like rental rows.
      return u3_2.z(oldItem.title, newItem.title);
    }
    case 0: 
    {
      ListEntry2 oldItem = (ListEntry2)paramObject1;
      ListEntry2 newItem = (ListEntry2)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem.getId(), newItem.getId());
    }
    default: 
    {
      StatusWithHint oldItem = (StatusWithHint)paramObject1;
      StatusWithHint newItem = (StatusWithHint)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      // In the default branch, any two AddItem values are always the same item, since no key is
      // read from them. ImageItems match by caseImage uri, and mixed or other pairs are different
      // items.
      if ((oldItem instanceof AddItem) && (newItem instanceof AddItem)) {
        return true;
      }
      if ((oldItem instanceof ImageItem) && (newItem instanceof ImageItem)) {
        return u3_2.z(((ImageItem)oldItem).caseImage.getUri(), ((ImageItem)newItem).caseImage.getUri());
      }
      return false;
    }
    }
  }
  
  @Override
  public final boolean areContentsTheSame(Object paramObject1, Object paramObject2)
  {
    // Every kind compares contents by passing whole items to u3_2.z, except kinds 10 and 11, which
    // route to areStringsTheSame. For example, kind 17 items that share a caseId but fail this
    // check are rebound in place.
    switch (kind)
    {
    case 17: 
    {
      CaseAssetViewModel oldItem = (CaseAssetViewModel)paramObject1;
      CaseAssetViewModel newItem = (CaseAssetViewModel)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 16: 
    {
      OpenCaseState oldItem = (OpenCaseState)paramObject1;
      OpenCaseState newItem = (OpenCaseState)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 15: 
    {
      AuthFlow oldItem = (AuthFlow)paramObject1;
      AuthFlow newItem = (AuthFlow)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 14: 
    {
      GeofenceSearchItem oldItem = (GeofenceSearchItem)paramObject1;
      GeofenceSearchItem newItem = (GeofenceSearchItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 13: 
    {
      EventListItem oldItem = (EventListItem)paramObject1;
      EventListItem newItem = (EventListItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 12: 
    {
      GeofenceEvent oldItem = (GeofenceEvent)paramObject1;
      GeofenceEvent newItem = (GeofenceEvent)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 11: 
      return areStringsTheSame((String)paramObject1, (String)paramObject2);
    case 10: 
      return areStringsTheSame((String)paramObject1, (String)paramObject2);
    case 9: 
    {
      SpannedItem oldItem = (SpannedItem)paramObject1;
      SpannedItem newItem = (SpannedItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 8: 
    {
      Keyed oldItem = (Keyed)paramObject1;
      Keyed newItem = (Keyed)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 7: 
    {
      JobIdentifiable oldItem = (JobIdentifiable)paramObject1;
      JobIdentifiable newItem = (JobIdentifiable)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 6: 
    {
      FleetRentalInformationItem oldItem = (FleetRentalInformationItem)paramObject1;
      FleetRentalInformationItem newItem = (FleetRentalInformationItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 5: 
    {
      OrderPart oldItem = (OrderPart)paramObject1;
      OrderPart newItem = (OrderPart)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 4: 
    {
      MajorComponent oldItem = (MajorComponent)paramObject1;
      MajorComponent newItem = (MajorComponent)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 3: 
    {
      Identifiable oldItem = (Identifiable)paramObject1;
      Identifiable newItem = (Identifiable)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 2: 
    {
      FleetAssetTelemetryItem oldItem = (FleetAssetTelemetryItem)paramObject1;
      FleetAssetTelemetryItem newItem = (FleetAssetTelemetryItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 1: 
    {
      FleetAssetDetailsItem oldItem = (FleetAssetDetailsItem)paramObject1;
      FleetAssetDetailsItem newItem = (FleetAssetDetailsItem)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    case 0: 
    {
      ListEntry2 oldItem = (ListEntry2)paramObject1;
      ListEntry2 newItem = (ListEntry2)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    default: 
    {
      StatusWithHint oldItem = (StatusWithHint)paramObject1;
      StatusWithHint newItem = (StatusWithHint)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return u3_2.z(oldItem, newItem);
    }
    }
  }
  
  @Override
  public final Object getChangePayload(Object paramObject1, Object paramObject2)
  {
    // Only kinds 8, 7, 3 and 0 return a payload, and it is the new item itself. Every other kind
    // returns null, so the adapter does a full rebind for those changes.
    switch (kind)
    {
    case 8: 
    {
      Keyed oldItem = (Keyed)paramObject1;
      Keyed newItem = (Keyed)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return newItem;
    }
    case 7: 
    {
      JobIdentifiable oldItem = (JobIdentifiable)paramObject1;
      JobIdentifiable newItem = (JobIdentifiable)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return newItem;
    }
    case 3: 
    {
      Identifiable oldItem = (Identifiable)paramObject1;
      Identifiable newItem = (Identifiable)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return newItem;
    }
    case 0: 
    {
      ListEntry2 oldItem = (ListEntry2)paramObject1;
      ListEntry2 newItem = (ListEntry2)paramObject2;
      u3_2.I("oldItem", oldItem);
      u3_2.I("newItem", newItem);
      return newItem;
    }
    default: 
      return null;
    }
  }
}
