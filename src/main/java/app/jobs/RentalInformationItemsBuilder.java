/*
 * Turns an asset's rental information into an ordered list of labelled rows for display, each row
 * a FleetRentalInformationItem pairing a string resource label with a value. create stores the
 * AssetWithProductGroup input in a fresh instance, and invoke runs the body at once. The body
 * walks from the wrapper to its asset and then to the rental information, and a null at any step
 * gives an empty list. Null fields are skipped, so the list holds from zero to fourteen rows, and
 * the two Instant fields become short localized dates in the system zone.
 */
package app.jobs;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.data.entities.RentalInformation;

import kotlin.ResultKt;
import app.content.ResourceText;
import app.fleet.model.FleetRentalInformationItem;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RentalInformationItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object assetWithGroup;


   public RentalInformationItemsBuilder(final Continuation $completion) {
      super(2, $completion);
   }

   @Override
   public final Continuation create(final Object f, final Continuation $completion) {
      RentalInformationItemsBuilder builder = new RentalInformationItemsBuilder($completion);
      builder.assetWithGroup = f;
      return (Continuation)builder;
   }

   @Override
   public final Object invoke(final Object asset, final Object continuation) {
      return ((RentalInformationItemsBuilder)this.create((AssetWithProductGroup)asset, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      ResultKt.throwOnFailure($result);
      // Starting from null means a missing wrapper or asset both lead to the empty branch at the
      // end.
      RentalInformation rentalInformation = null;
      AssetWithProductGroup assetWithGroup = (AssetWithProductGroup)this.assetWithGroup;
      Object common;
      if (assetWithGroup != null) {
         Asset asset = assetWithGroup.getAsset();
         if (asset != null) {
            rentalInformation = asset.getRentalInformation();
         }
      }

      ResourceText label;
      // Present rental information always produces a new ArrayList, which stays empty if every
      // field below is null.
      if (rentalInformation != null) {
         // Rows are appended in the fixed order of the checks below, so that order, not the order
         // in the data, decides the order on screen.
         ArrayList items = new ArrayList();
         common = items;
         // Example: with only plant and contract set, the list holds two rows, plant first and
         // contract second.
         if (rentalInformation.getRentalCategory1() != null) {
            label = new ResourceText(R.string.fleet_information_rental_category_1);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getRentalCategory1()));
         }

         if (rentalInformation.getRentalCategory2() != null) {
            label = new ResourceText(R.string.fleet_information_rental_category_2);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getRentalCategory2()));
         }

         if (rentalInformation.getRentalCategory3() != null) {
            label = new ResourceText(R.string.fleet_information_rental_category_3);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getRentalCategory3()));
         }

         if (rentalInformation.getPlant() != null) {
            label = new ResourceText(R.string.fleet_information_plant);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getPlant()));
         }

         if (rentalInformation.getCustomerId() != null) {
            label = new ResourceText(R.string.fleet_information_customer_id);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getCustomerId()));
         }

         if (rentalInformation.getCustomerName() != null) {
            label = new ResourceText(R.string.fleet_information_customer_name);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getCustomerName()));
         }

         if (rentalInformation.getCustomerOrderNo() != null) {
            label = new ResourceText(R.string.fleet_information_customer_order_no);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getCustomerOrderNo()));
         }

         if (rentalInformation.getContract() != null) {
            label = new ResourceText(R.string.fleet_information_contract);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getContract()));
         }

         if (rentalInformation.getSiteAddress() != null) {
            label = new ResourceText(R.string.fleet_information_site_address);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getSiteAddress()));
         }

         if (rentalInformation.getSitePostCode() != null) {
            label = new ResourceText(R.string.fleet_information_site_postcode);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getSitePostCode()));
         }

         if (rentalInformation.getRateDescription() != null) {
            label = new ResourceText(R.string.fleet_information_rate_description);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getRateDescription()));
         }

         // startDate is read again after this check, and the empty-text fallback below applies
         // only if that second read returns null.
         if (rentalInformation.getStartDate() != null) {
            label = new ResourceText(R.string.fleet_information_start_date);
            Instant startDate = rentalInformation.getStartDate();
            String startDateText;
            if (startDate != null) {
               // SHORT style shows the date only and depends on the locale. Because the instant is
               // placed in the default zone, an instant shortly after midnight UTC can show the
               // previous day in a zone west of UTC.
               startDateText = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(java.time.ZoneId.systemDefault()).format(startDate);
            } else {
               startDateText = "";
            }

            items.add(new FleetRentalInformationItem(label, startDateText));
         }

         // setForCollection is added exactly as read, without any date formatting.
         if (rentalInformation.getSetForCollection() != null) {
            label = new ResourceText(R.string.fleet_information_set_for_collection);
            items.add(new FleetRentalInformationItem(label, rentalInformation.getSetForCollection()));
         }

         // Formatted the same way as startDate: a short localized date in the system zone, or
         // empty text if the second read yields null.
         if (rentalInformation.getExpectedReturnDate() != null) {
            label = new ResourceText(R.string.fleet_information_expected_return_date);
            Instant expectedReturnDate = rentalInformation.getExpectedReturnDate();
            String expectedReturnDateText;
            if (expectedReturnDate != null) {
               expectedReturnDateText = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(java.time.ZoneId.systemDefault()).format(expectedReturnDate);
            } else {
               expectedReturnDateText = "";
            }

            items.add(new FleetRentalInformationItem(label, expectedReturnDateText));
         }
      } else {
         // Only here is the shared EmptyList returned; present information with every field null
         // returns the empty ArrayList instead.
         common = EmptyList.INSTANCE;
      }

      return common;
   }
}
