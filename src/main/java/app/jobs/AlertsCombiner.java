/*
 * Combines the eleven arguments into one AlertsState: a list of alert entities, the current alert
 * list, two sets of stored alerts, four flags, a list of type filters, a selected type and a
 * continuation. invoke casts the first ten into the fields of a fresh instance and runs
 * invokeSuspend at once with Unit. invokeSuspend reads the fields back and builds three things:
 * the entities not yet stored, one sorted list of current alerts plus stored alerts the current
 * list lacks, and the type options.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.entities.Alert;
import com.jaldevik.jcblivelink.data.entities.AlertEntity;
import com.jaldevik.jcblivelink.data.enums.AlertType;

import app.core.Unit;
import app.ui.SortKeyComparator;
import app.collections.sizing.CollectionSizes;
import app.collections.CollectionsUtils;
import app.collections.SetOps;
import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.functions.Function11;
import app.helpers.ChipHelper;
import app.states.AlertsState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class AlertsCombiner extends SuspendLambda implements Function11 {
   /**
    * The ten inputs wait here between invoke and invokeSuspend, in argument order: L$0 to L$3 are
    * the lists and sets, Z$0 to Z$3 the flags, and L$4 and L$5 the filters and the selected type.
    */
   public List L$0;
   public List L$1;
   public Set L$2;
   public Set L$3;
   public boolean Z$0;
   public boolean Z$1;
   public boolean Z$2;
   public boolean Z$3;
   public List L$4;
   public AlertType L$5;

   public AlertsCombiner(Continuation completion) {
      // The 11 matches the eleven parameters of invoke, counting the continuation.
      super(11, completion);
   }

   @Override
   public final Object invoke(
      Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11
   ) {
      List entities = (List)p1;
      List alerts = (List)p2;
      Set localIds = (Set)p3;
      Set remoteIds = (Set)p4;
      boolean isRefreshing = (Boolean)p5;
      boolean isLoading = (Boolean)p6;
      boolean hasMore = (Boolean)p7;
      boolean isExpanded = (Boolean)p8;
      List typeFilters = (List)p9;
      AlertType selectedType = (AlertType)p10;
      // Each call builds its own instance, so two calls never overwrite each other's fields.
      AlertsCombiner combiner = new AlertsCombiner((Continuation)p11);
      combiner.L$0 = (List)entities;
      combiner.L$1 = (List)alerts;
      combiner.L$2 = localIds;
      combiner.L$3 = remoteIds;
      combiner.Z$0 = isRefreshing;
      combiner.Z$1 = isLoading;
      combiner.Z$2 = hasMore;
      combiner.Z$3 = isExpanded;
      combiner.L$4 = (List)typeFilters;
      combiner.L$5 = selectedType;
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ChipHelper.throwOnFailure(result);
      List entities = (List)this.L$0;
      List alerts = (List)this.L$1;
      Set localIds = this.L$2;
      Set remoteIds = this.L$3;
      boolean isRefreshing = this.Z$0;
      boolean isLoading = this.Z$1;
      boolean hasMore = this.Z$2;
      boolean isExpanded = this.Z$3;
      List typeFilters = (List)this.L$4;
      AlertType selectedType = this.L$5;
      // Although the fields are named as id sets, their elements are Alert objects, as the cast in
      // the loop below shows. For example, local {A, B} and remote {B, C} together give the alerts
      // A, B and C.
      Iterable storedAlerts = SetOps.plus(localIds, remoteIds);
      ArrayList storedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(storedAlerts, 10));
      for (Alert alert : (Iterable<Alert>) storedAlerts) {
         storedIds.add(alert.getResourceId());
      }

      // These are the resource ids of every stored alert, used below to drop entities that are
      // already stored.
      Set localResourceIds = CollectionsUtils.toSet(storedIds);
      Iterable alertsIterable = (Iterable)alerts;
      ArrayList alertIds = new ArrayList<>(CollectionSizes.sizeOrDefault(alertsIterable, 10));
      for (Alert alert : (Iterable<Alert>) alertsIterable) {
         alertIds.add(alert.getResourceId());
      }

      // These are the resource ids in the current alert list, used below to find stored alerts
      // that have dropped out of it.
      Set remoteResourceIds = CollectionsUtils.toSet(alertIds);
      // stored alerts that the current alert list no longer contains
      ArrayList missingAlerts = new ArrayList<>();
      // For example, stored ids {1, 2, 3} against current ids {2} leave the stored alerts 1 and 3
      // here.
      for (Object element : storedAlerts) {
         if (!remoteResourceIds.contains(((Alert)element).getResourceId())) {
            missingAlerts.add(element);
         }
      }

      Iterable entitiesIterable = (Iterable)entities;
      ArrayList newEntities = new ArrayList<>();
      // Only entities whose resource id matches no stored alert are kept. For example, entities
      // {1, 4} against stored ids {1, 2, 3} keep only 4.
      for (Object element : entitiesIterable) {
         if (!localResourceIds.contains(((AlertEntity)element).getResourceId())) {
            newEntities.add(element);
         }
      }

      // Because missingAlerts excludes every id present in alerts, an alert is not added a second
      // time from the stored side. The final order comes from SortKeyComparator(19), not from the
      // order in which the two lists were joined.
      List sortedAlerts = CollectionsUtils.sortedWith(CollectionsUtils.plus(missingAlerts, (Collection)alerts), new SortKeyComparator(19));
      // This is judged on alerts alone, before the missing stored alerts are merged in, and
      // isRefreshing plays no part.
      boolean showEmptyState = alerts.isEmpty() && !isLoading;
      Collection allTypes = (Collection)com.bumptech.glide.e_2.t0(AlertType.ALL);
      // typeFilters come first, followed by the collection returned by e_2.t0 for AlertType.ALL.
      ArrayList typeOptions = CollectionsUtils.plus((Iterable)typeFilters, allTypes);
      return new AlertsState(newEntities, sortedAlerts, isRefreshing, isLoading, showEmptyState, hasMore, isExpanded, typeOptions, selectedType, 24);
   }
}
