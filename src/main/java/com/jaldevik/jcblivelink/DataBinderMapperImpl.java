package com.jaldevik.jcblivelink;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AssetCardBinding;
import app.databinding.AssetCardBinding3;
import app.databinding.AssetCardBinding4;
import app.databinding.AssetCardBinding5;
import databinding.CaseAssetDetailsBinding;
import app.databinding.CaseDetailsBinding3;
import app.databinding.CaseDetailsBinding4;
import app.databinding.CaseDetailsFilesBinding;
import app.databinding.CaseDetailsStatBinding;
import databinding.CaseFileItemBinding;
import databinding.CaseImageAddItemBinding;
import databinding.CaseImageItemBinding;
import databinding.CaseListEmptyBinding;
import app.databinding.CaseListFilterBinding;
import app.databinding.CaseListFilterItemBinding;
import databinding.CaseListFilterListBinding;
import databinding.CaseListFilterMenuBinding;
import app.databinding.CaseListItemBinding;
import databinding.CaseListItemW600dpBinding;
import databinding.CaseListMainFilterItemBinding;
import app.databinding.CaseStatusBinding;
import databinding.EventsListFilterMenuBinding;
import databinding.EventsListFilterTimeBinding;
import databinding.EventsListFilterTypeBinding;
import databinding.FeatureUnavailableBinding;
import databinding.FilterMenuFilterItemBinding;
import databinding.FilterMenuTitleItemBinding;
import databinding.FleetAssetAlertCardItemBinding;
import app.databinding.FleetAssetAlertDrawerBinding;
import databinding.FleetAssetAlertsCardBinding;
import databinding.FleetAssetAlertsCurrentAlertBinding;
import databinding.FleetAssetAlertsHistoricalAlertBinding;
import databinding.FleetAssetAlertsLoadingSpinnerBinding;
import databinding.FleetAssetAlertsMessageBinding;
import databinding.FleetAssetAlertsSectionHeaderBinding;
import databinding.FleetAssetCounterBinding;
import databinding.FleetAssetDetailsItemBinding;
import databinding.FleetAssetDetailsItemW600dpBinding;
import databinding.FleetAssetErrorBinding;
import databinding.FleetAssetInformationBinding;
import databinding.FleetAssetLocationBinding;
import databinding.FleetAssetLocationW650dpBinding;
import databinding.FleetAssetMaintenanceCardBinding;
import databinding.FleetAssetOperatorChecksCardBinding;
import databinding.FleetAssetSiteBinding;
import app.databinding.FleetAssetTelemetryBinding;
import databinding.FleetAssetTelemetryItemBinding;
import databinding.FleetDepotFilterItemBinding;
import databinding.FleetGroupListItemBinding;
import databinding.FleetListFilterDrawerBinding;
import databinding.FleetMajorComponentsItemBinding;
import databinding.FleetMajorComponentsItemW600dpBinding;
import databinding.FleetOrderDetailsItemBinding;
import databinding.FleetRentalInformationItemBinding;
import databinding.FleetRentalInformationItemW600dpBinding;
import databinding.FormInputTextBinding;
import databinding.FragmentCaseDetailsBinding;
import databinding.FragmentCaseDetailsW600dpBinding;
import databinding.FragmentCaseListBinding;
import databinding.FragmentCaseListSearchableFilterBinding;
import app.databinding.FragmentCreateCaseBinding;
import databinding.FragmentDialogAssetConditionInformationBinding;
import databinding.FragmentDialogAssetSearchBinding;
import app.databinding.FragmentDialogCloseCaseBinding;
import databinding.FragmentDialogCloseCaseHeaderBinding;
import databinding.FragmentDialogCloseCaseHeaderW600dpBinding;
import databinding.FragmentDialogDeleteImageBinding;
import databinding.FragmentDialogImageBinding;
import databinding.FragmentEditCaseBinding;
import databinding.FragmentEscalateCaseBinding;
import databinding.FragmentFleetAssetAlertBinding;
import databinding.FragmentFleetAssetAlertMenuBinding;
import databinding.FragmentFleetAssetBinding;
import databinding.FragmentFleetAssetDetailsBinding;
import databinding.FragmentFleetAssetDetailsSectionBinding;
import databinding.FragmentFleetAssetDetailsW850dpBinding;
import databinding.FragmentFleetAssetMapBinding;
import databinding.FragmentFleetAssetW650dpBinding;
import databinding.FragmentFleetFilterByBinding;
import databinding.FragmentFleetFilterByDepotBinding;
import databinding.FragmentFleetFilterMenuBinding;
import databinding.FragmentFleetGroupByBinding;
import databinding.FragmentFleetGroupListBinding;
import databinding.FragmentFleetListBinding;
import databinding.FragmentFleetMajorComponentsBinding;
import databinding.FragmentFleetOrderDetailsBinding;
import databinding.FragmentFleetRentalInformationBinding;
import app.databinding.FragmentGeofenceDetailsBinding;
import databinding.FragmentGeofenceDetailsW600dpBinding;
import databinding.FragmentGeofenceEventListBinding;
import databinding.FragmentGeofenceListBinding;
import databinding.FragmentGeofenceMapBinding;
import databinding.FragmentMaintenanceBinding;
import databinding.FragmentMaintenanceDetailsBinding;
import databinding.FragmentMaintenanceHistoryBinding;
import databinding.FragmentMaintenanceReportsBinding;
import databinding.FragmentMaintenanceUpcomingBinding;
import databinding.FragmentMoreBinding;
import databinding.FragmentNoOrganisationBinding;
import databinding.FragmentNotificationMenuBinding;
import app.databinding.FragmentNotificationsBinding;
import databinding.FragmentOperatorChecksBinding;
import databinding.FragmentOverviewBinding;
import databinding.FragmentOverviewBottomBarBinding;
import databinding.FragmentOverviewTopBarBinding;
import databinding.FragmentOverviewW600dpBinding;
import databinding.FragmentProfileBinding;
import databinding.FragmentRequestAccountDeletionBinding;
import databinding.FragmentRequestAccountDeletionSuccessBinding;
import databinding.FragmentWebviewBinding;
import databinding.GeofenceAlertScheduleBinding;
import databinding.GeofenceDetailsCardBinding;
import databinding.GeofenceDetailsEventsListItemBinding;
import databinding.GeofenceDetailsStatBinding;
import databinding.GeofenceEventsCardBinding;
import databinding.GeofenceEventsListFilterBinding;
import databinding.GeofenceEventsListItemBinding;
import databinding.GeofenceEventsListItemW600dpBinding;
import databinding.GeofenceListItemBinding;
import databinding.GeofenceTimeZoneBinding;
import databinding.GroupieSpaceItemBinding;
import databinding.InviteListItemBinding;
import databinding.ItemDealerBinding;
import databinding.ItemMessageBinding;
import databinding.ItemScheduleContextBinding;
import app.databinding.MainActivityBinding;
import databinding.MaintenanceHistoryGenerateDialogBinding;
import databinding.MaintenanceHistoryHeaderBinding;
import databinding.MaintenanceHistoryItemBinding;
import databinding.MaintenanceHistorySuccessDialogBinding;
import databinding.MaintenanceReportsItemBinding;
import databinding.MapAssetIdPopupBinding;
import databinding.MapAssetPopupBinding;
import databinding.MoreMenuFooterBinding;
import app.databinding.MoreMenuItemBinding;
import databinding.NoResultsBinding;
import databinding.NotificationListItemBinding;
import databinding.NotificationListSectionHeaderBinding;
import databinding.RadioButtonItemBinding;
import databinding.SomethingWentWrongBinding;
import databinding.Spacer8dpBinding;
import databinding.ViewAssetLocationSharingButtonBinding;
import databinding.ViewOperatorChecksFilterDrawerBinding;
import app.databinding.ViewTextPairBinding;

import component.BindingComponent;

import lookup.InnerLayoutIdLookup;

/**
 * Maps the app's layout resource ids to their generated binding classes. Each layout gets a local
 * id from 1 to 131, and the view's root tag picks the binding class for that layout's variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not handled here". They run without gaps up to 131. getDataBinder sends ids 101 to 150 to the
   * third block, so a new layout added past 131 needs a case there.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ASSETCARD = 2;

  private static final int LAYOUT_ASSETSEARCHLISTITEM = 3;

  private static final int LAYOUT_CASEASSETCARD = 4;

  private static final int LAYOUT_CASEDETAILSADDITIONALINFO = 5;

  private static final int LAYOUT_CASEDETAILSASSETDETAILS = 6;

  private static final int LAYOUT_CASEDETAILSCASEDETAILS = 7;

  private static final int LAYOUT_CASEDETAILSCASESTATUS = 8;

  private static final int LAYOUT_CASEDETAILSDETAILS = 9;

  private static final int LAYOUT_CASEDETAILSFILES = 10;

  private static final int LAYOUT_CASEDETAILSSTAT = 11;

  private static final int LAYOUT_CASEFILEITEM = 12;

  private static final int LAYOUT_CASEIMAGEADDITEM = 13;

  private static final int LAYOUT_CASEIMAGEITEM = 14;

  private static final int LAYOUT_CASELISTEMPTY = 15;

  private static final int LAYOUT_CASELISTFILTER = 16;

  private static final int LAYOUT_CASELISTFILTERITEM = 17;

  private static final int LAYOUT_CASELISTFILTERLIST = 18;

  private static final int LAYOUT_CASELISTFILTERMENU = 19;

  private static final int LAYOUT_CASELISTITEM = 20;

  private static final int LAYOUT_CASELISTMAINFILTERITEM = 21;

  private static final int LAYOUT_EVENTSLISTFILTERMENU = 22;

  private static final int LAYOUT_EVENTSLISTFILTERTIME = 23;

  private static final int LAYOUT_EVENTSLISTFILTERTYPE = 24;

  private static final int LAYOUT_FEATUREUNAVAILABLE = 25;

  private static final int LAYOUT_FILTERMENUFILTERITEM = 26;

  private static final int LAYOUT_FILTERMENUTITLEITEM = 27;

  private static final int LAYOUT_FLEETASSETALERTCARDITEM = 28;

  private static final int LAYOUT_FLEETASSETALERTDRAWER = 29;

  private static final int LAYOUT_FLEETASSETALERTSCARD = 30;

  private static final int LAYOUT_FLEETASSETALERTSCURRENTALERT = 31;

  private static final int LAYOUT_FLEETASSETALERTSHISTORICALALERT = 32;

  private static final int LAYOUT_FLEETASSETALERTSLOADINGSPINNER = 33;

  private static final int LAYOUT_FLEETASSETALERTSMESSAGE = 34;

  private static final int LAYOUT_FLEETASSETALERTSSECTIONHEADER = 35;

  private static final int LAYOUT_FLEETASSETCOUNTER = 36;

  private static final int LAYOUT_FLEETASSETDETAILSITEM = 37;

  private static final int LAYOUT_FLEETASSETERROR = 38;

  private static final int LAYOUT_FLEETASSETINFORMATION = 39;

  private static final int LAYOUT_FLEETASSETLOCATION = 40;

  private static final int LAYOUT_FLEETASSETMAINTENANCECARD = 41;

  private static final int LAYOUT_FLEETASSETOPERATORCHECKSCARD = 42;

  private static final int LAYOUT_FLEETASSETSITE = 43;

  private static final int LAYOUT_FLEETASSETTELEMETRY = 44;

  private static final int LAYOUT_FLEETASSETTELEMETRYITEM = 45;

  private static final int LAYOUT_FLEETDEPOTFILTERITEM = 46;

  private static final int LAYOUT_FLEETGROUPLISTITEM = 47;

  private static final int LAYOUT_FLEETLISTFILTERDRAWER = 48;

  private static final int LAYOUT_FLEETMAJORCOMPONENTSITEM = 49;

  private static final int LAYOUT_FLEETORDERDETAILSITEM = 50;

  private static final int LAYOUT_FLEETRENTALINFORMATIONITEM = 51;

  private static final int LAYOUT_FORMINPUTTEXT = 52;

  private static final int LAYOUT_FRAGMENTCASEDETAILS = 53;

  private static final int LAYOUT_FRAGMENTCASELIST = 54;

  private static final int LAYOUT_FRAGMENTCASELISTSEARCHABLEFILTER = 55;

  private static final int LAYOUT_FRAGMENTCREATECASE = 56;

  private static final int LAYOUT_FRAGMENTDIALOGASSETCONDITIONINFORMATION = 57;

  private static final int LAYOUT_FRAGMENTDIALOGASSETSEARCH = 58;

  private static final int LAYOUT_FRAGMENTDIALOGCLOSECASE = 59;

  private static final int LAYOUT_FRAGMENTDIALOGCLOSECASEHEADER = 60;

  private static final int LAYOUT_FRAGMENTDIALOGDELETEIMAGE = 61;

  private static final int LAYOUT_FRAGMENTDIALOGIMAGE = 62;

  private static final int LAYOUT_FRAGMENTEDITCASE = 63;

  private static final int LAYOUT_FRAGMENTESCALATECASE = 64;

  private static final int LAYOUT_FRAGMENTFLEETASSET = 65;

  private static final int LAYOUT_FRAGMENTFLEETASSETALERT = 66;

  private static final int LAYOUT_FRAGMENTFLEETASSETALERTMENU = 67;

  private static final int LAYOUT_FRAGMENTFLEETASSETDETAILS = 68;

  private static final int LAYOUT_FRAGMENTFLEETASSETDETAILSSECTION = 69;

  private static final int LAYOUT_FRAGMENTFLEETASSETMAP = 70;

  private static final int LAYOUT_FRAGMENTFLEETFILTERBY = 71;

  private static final int LAYOUT_FRAGMENTFLEETFILTERBYDEPOT = 72;

  private static final int LAYOUT_FRAGMENTFLEETFILTERMENU = 73;

  private static final int LAYOUT_FRAGMENTFLEETGROUPBY = 74;

  private static final int LAYOUT_FRAGMENTFLEETGROUPLIST = 75;

  private static final int LAYOUT_FRAGMENTFLEETLIST = 76;

  private static final int LAYOUT_FRAGMENTFLEETMAJORCOMPONENTS = 77;

  private static final int LAYOUT_FRAGMENTFLEETORDERDETAILS = 78;

  private static final int LAYOUT_FRAGMENTFLEETRENTALINFORMATION = 79;

  private static final int LAYOUT_FRAGMENTGEOFENCEDETAILS = 80;

  private static final int LAYOUT_FRAGMENTGEOFENCEEVENTLIST = 81;

  private static final int LAYOUT_FRAGMENTGEOFENCELIST = 82;

  private static final int LAYOUT_FRAGMENTGEOFENCEMAP = 83;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 84;

  private static final int LAYOUT_FRAGMENTMAINTENANCEDETAILS = 85;

  private static final int LAYOUT_FRAGMENTMAINTENANCEHISTORY = 86;

  private static final int LAYOUT_FRAGMENTMAINTENANCEREPORTS = 87;

  private static final int LAYOUT_FRAGMENTMAINTENANCEUPCOMING = 88;

  private static final int LAYOUT_FRAGMENTMORE = 89;

  private static final int LAYOUT_FRAGMENTNOORGANISATION = 90;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMENU = 91;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 92;

  private static final int LAYOUT_FRAGMENTOPERATORCHECKS = 93;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 94;

  private static final int LAYOUT_FRAGMENTOVERVIEWBOTTOMBAR = 95;

  private static final int LAYOUT_FRAGMENTOVERVIEWTOPBAR = 96;

  private static final int LAYOUT_FRAGMENTPROFILE = 97;

  private static final int LAYOUT_FRAGMENTREQUESTACCOUNTDELETION = 98;

  private static final int LAYOUT_FRAGMENTREQUESTACCOUNTDELETIONSUCCESS = 99;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 100;

  private static final int LAYOUT_GEOFENCEALERTSCHEDULE = 101;

  private static final int LAYOUT_GEOFENCEDETAILSCARD = 102;

  private static final int LAYOUT_GEOFENCEDETAILSEVENTSLISTITEM = 103;

  private static final int LAYOUT_GEOFENCEDETAILSSTAT = 104;

  private static final int LAYOUT_GEOFENCEEVENTSCARD = 105;

  private static final int LAYOUT_GEOFENCEEVENTSLISTFILTER = 106;

  private static final int LAYOUT_GEOFENCEEVENTSLISTITEM = 107;

  private static final int LAYOUT_GEOFENCELISTITEM = 108;

  private static final int LAYOUT_GEOFENCETIMEZONE = 109;

  private static final int LAYOUT_GROUPIESPACEITEM = 110;

  private static final int LAYOUT_INVITELISTITEM = 111;

  private static final int LAYOUT_ITEMDEALER = 112;

  private static final int LAYOUT_ITEMMESSAGE = 113;

  private static final int LAYOUT_ITEMSCHEDULECONTEXT = 114;

  private static final int LAYOUT_MAINTENANCEHISTORYGENERATEDIALOG = 115;

  private static final int LAYOUT_MAINTENANCEHISTORYHEADER = 116;

  private static final int LAYOUT_MAINTENANCEHISTORYITEM = 117;

  private static final int LAYOUT_MAINTENANCEHISTORYSUCCESSDIALOG = 118;

  private static final int LAYOUT_MAINTENANCEREPORTSITEM = 119;

  private static final int LAYOUT_MAPASSETIDPOPUP = 120;

  private static final int LAYOUT_MAPASSETPOPUP = 121;

  private static final int LAYOUT_MOREMENUFOOTER = 122;

  private static final int LAYOUT_MOREMENUITEM = 123;

  private static final int LAYOUT_NORESULTS = 124;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 125;

  private static final int LAYOUT_NOTIFICATIONLISTSECTIONHEADER = 126;

  private static final int LAYOUT_RADIOBUTTONITEM = 127;

  private static final int LAYOUT_SOMETHINGWENTWRONG = 128;

  private static final int LAYOUT_SPACER8DP = 129;

  private static final int LAYOUT_VIEWASSETLOCATIONSHARINGBUTTON = 130;

  private static final int LAYOUT_VIEWOPERATORCHECKSFILTERDRAWER = 131;

  /**
   * The capacity of 131 is the number of put calls below. It only presizes the array, so adding a
   * layout without raising it still works.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(131);

  static {
    // Each resource id maps to exactly one local id. Putting the same R.layout key twice would
    // keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_card, LAYOUT_ASSETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_search_list_item, LAYOUT_ASSETSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_asset_card, LAYOUT_CASEASSETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_details_additional_info, LAYOUT_CASEDETAILSADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_details_asset_details, LAYOUT_CASEDETAILSASSETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_details_case_details, LAYOUT_CASEDETAILSCASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_details_case_status, LAYOUT_CASEDETAILSCASESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_details_details, LAYOUT_CASEDETAILSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_details_files, LAYOUT_CASEDETAILSFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_details_stat, LAYOUT_CASEDETAILSSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_file_item, LAYOUT_CASEFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_image_add_item, LAYOUT_CASEIMAGEADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_image_item, LAYOUT_CASEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_list_empty, LAYOUT_CASELISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_list_filter, LAYOUT_CASELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_list_filter_item, LAYOUT_CASELISTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_list_filter_list, LAYOUT_CASELISTFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_list_filter_menu, LAYOUT_CASELISTFILTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_list_item, LAYOUT_CASELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_list_main_filter_item, LAYOUT_CASELISTMAINFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_list_filter_menu, LAYOUT_EVENTSLISTFILTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_list_filter_time, LAYOUT_EVENTSLISTFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_list_filter_type, LAYOUT_EVENTSLISTFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_unavailable, LAYOUT_FEATUREUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_menu_filter_item, LAYOUT_FILTERMENUFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_menu_title_item, LAYOUT_FILTERMENUTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_alert_card_item, LAYOUT_FLEETASSETALERTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_alert_drawer, LAYOUT_FLEETASSETALERTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_alerts_card, LAYOUT_FLEETASSETALERTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_alerts_current_alert, LAYOUT_FLEETASSETALERTSCURRENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_alerts_historical_alert, LAYOUT_FLEETASSETALERTSHISTORICALALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_alerts_loading_spinner, LAYOUT_FLEETASSETALERTSLOADINGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_alerts_message, LAYOUT_FLEETASSETALERTSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_alerts_section_header, LAYOUT_FLEETASSETALERTSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_counter, LAYOUT_FLEETASSETCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_details_item, LAYOUT_FLEETASSETDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_error, LAYOUT_FLEETASSETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_information, LAYOUT_FLEETASSETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_location, LAYOUT_FLEETASSETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_maintenance_card, LAYOUT_FLEETASSETMAINTENANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_operator_checks_card, LAYOUT_FLEETASSETOPERATORCHECKSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_site, LAYOUT_FLEETASSETSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_telemetry, LAYOUT_FLEETASSETTELEMETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_asset_telemetry_item, LAYOUT_FLEETASSETTELEMETRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_depot_filter_item, LAYOUT_FLEETDEPOTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_group_list_item, LAYOUT_FLEETGROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_list_filter_drawer, LAYOUT_FLEETLISTFILTERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_major_components_item, LAYOUT_FLEETMAJORCOMPONENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_order_details_item, LAYOUT_FLEETORDERDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleet_rental_information_item, LAYOUT_FLEETRENTALINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_input_text, LAYOUT_FORMINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_details, LAYOUT_FRAGMENTCASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_list, LAYOUT_FRAGMENTCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_list_searchable_filter, LAYOUT_FRAGMENTCASELISTSEARCHABLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_case, LAYOUT_FRAGMENTCREATECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_asset_condition_information, LAYOUT_FRAGMENTDIALOGASSETCONDITIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_asset_search, LAYOUT_FRAGMENTDIALOGASSETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_close_case, LAYOUT_FRAGMENTDIALOGCLOSECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_close_case_header, LAYOUT_FRAGMENTDIALOGCLOSECASEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_delete_image, LAYOUT_FRAGMENTDIALOGDELETEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_image, LAYOUT_FRAGMENTDIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_case, LAYOUT_FRAGMENTEDITCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_escalate_case, LAYOUT_FRAGMENTESCALATECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_asset, LAYOUT_FRAGMENTFLEETASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_asset_alert, LAYOUT_FRAGMENTFLEETASSETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_asset_alert_menu, LAYOUT_FRAGMENTFLEETASSETALERTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_asset_details, LAYOUT_FRAGMENTFLEETASSETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_asset_details_section, LAYOUT_FRAGMENTFLEETASSETDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_asset_map, LAYOUT_FRAGMENTFLEETASSETMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_filter_by, LAYOUT_FRAGMENTFLEETFILTERBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_filter_by_depot, LAYOUT_FRAGMENTFLEETFILTERBYDEPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_filter_menu, LAYOUT_FRAGMENTFLEETFILTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_group_by, LAYOUT_FRAGMENTFLEETGROUPBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_group_list, LAYOUT_FRAGMENTFLEETGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_list, LAYOUT_FRAGMENTFLEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_major_components, LAYOUT_FRAGMENTFLEETMAJORCOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_order_details, LAYOUT_FRAGMENTFLEETORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fleet_rental_information, LAYOUT_FRAGMENTFLEETRENTALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_details, LAYOUT_FRAGMENTGEOFENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_event_list, LAYOUT_FRAGMENTGEOFENCEEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_list, LAYOUT_FRAGMENTGEOFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_map, LAYOUT_FRAGMENTGEOFENCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_details, LAYOUT_FRAGMENTMAINTENANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_history, LAYOUT_FRAGMENTMAINTENANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_reports, LAYOUT_FRAGMENTMAINTENANCEREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_upcoming, LAYOUT_FRAGMENTMAINTENANCEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_organisation, LAYOUT_FRAGMENTNOORGANISATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_menu, LAYOUT_FRAGMENTNOTIFICATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operator_checks, LAYOUT_FRAGMENTOPERATORCHECKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview_bottom_bar, LAYOUT_FRAGMENTOVERVIEWBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview_top_bar, LAYOUT_FRAGMENTOVERVIEWTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_account_deletion, LAYOUT_FRAGMENTREQUESTACCOUNTDELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_account_deletion_success, LAYOUT_FRAGMENTREQUESTACCOUNTDELETIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_alert_schedule, LAYOUT_GEOFENCEALERTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_details_card, LAYOUT_GEOFENCEDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_details_events_list_item, LAYOUT_GEOFENCEDETAILSEVENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_details_stat, LAYOUT_GEOFENCEDETAILSSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_events_card, LAYOUT_GEOFENCEEVENTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_events_list_filter, LAYOUT_GEOFENCEEVENTSLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_events_list_item, LAYOUT_GEOFENCEEVENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_list_item, LAYOUT_GEOFENCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_time_zone, LAYOUT_GEOFENCETIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupie_space_item, LAYOUT_GROUPIESPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_list_item, LAYOUT_INVITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer, LAYOUT_ITEMDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_context, LAYOUT_ITEMSCHEDULECONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_history_generate_dialog, LAYOUT_MAINTENANCEHISTORYGENERATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_history_header, LAYOUT_MAINTENANCEHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_history_item, LAYOUT_MAINTENANCEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_history_success_dialog, LAYOUT_MAINTENANCEHISTORYSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_reports_item, LAYOUT_MAINTENANCEREPORTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_asset_id_popup, LAYOUT_MAPASSETIDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_asset_popup, LAYOUT_MAPASSETPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_footer, LAYOUT_MOREMENUFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_item, LAYOUT_MOREMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_results, LAYOUT_NORESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_section_header, LAYOUT_NOTIFICATIONLISTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button_item, LAYOUT_RADIOBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.something_went_wrong, LAYOUT_SOMETHINGWENTWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spacer_8dp, LAYOUT_SPACER8DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_asset_location_sharing_button, LAYOUT_VIEWASSETLOCATIONSHARINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operator_checks_filter_drawer, LAYOUT_VIEWOPERATORCHECKSFILTERDRAWER);
  }

  // Resolves the bindings for layout ids from 101 onwards
  public static ViewDataBinding getDataBinderThirdBlock(BindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_GEOFENCEALERTSCHEDULE: {
        // Tags have the form "<resource folder>/<layout name>_0". A tag that does not match means
        // the view was not inflated from this layout, so the call fails instead of binding the
        // wrong class.
        if ("layout/geofence_alert_schedule_0".equals(tag)) {
          return new GeofenceAlertScheduleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_alert_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCEDETAILSCARD: {
        if ("layout/geofence_details_card_0".equals(tag)) {
          return new GeofenceDetailsCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_details_card is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCEDETAILSEVENTSLISTITEM: {
        if ("layout/geofence_details_events_list_item_0".equals(tag)) {
          return new GeofenceDetailsEventsListItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_details_events_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCEDETAILSSTAT: {
        if ("layout/geofence_details_stat_0".equals(tag)) {
          return new GeofenceDetailsStatBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_details_stat is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCEEVENTSCARD: {
        if ("layout/geofence_events_card_0".equals(tag)) {
          return new GeofenceEventsCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_events_card is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCEEVENTSLISTFILTER: {
        if ("layout/geofence_events_list_filter_0".equals(tag)) {
          return new GeofenceEventsListFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_events_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCEEVENTSLISTITEM: {
        if ("layout/geofence_events_list_item_0".equals(tag)) {
          return new GeofenceEventsListItemBinding(view, component);
        }
        // The "layout-w600dp" tag marks the wide-screen variant of the same layout name, which
        // gets its own binding class. Both tags are matched exactly and cannot both match, so the
        // order of the two checks does not matter.
        if ("layout-w600dp/geofence_events_list_item_0".equals(tag)) {
          return new GeofenceEventsListItemW600dpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_events_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCELISTITEM: {
        if ("layout/geofence_list_item_0".equals(tag)) {
          return new GeofenceListItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCETIMEZONE: {
        if ("layout/geofence_time_zone_0".equals(tag)) {
          return new GeofenceTimeZoneBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPIESPACEITEM: {
        if ("layout/groupie_space_item_0".equals(tag)) {
          return new GroupieSpaceItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for groupie_space_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITELISTITEM: {
        if ("layout/invite_list_item_0".equals(tag)) {
          return new InviteListItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for invite_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEALER: {
        if ("layout/item_dealer_0".equals(tag)) {
          return new ItemDealerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULECONTEXT: {
        if ("layout/item_schedule_context_0".equals(tag)) {
          return new ItemScheduleContextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_schedule_context is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEHISTORYGENERATEDIALOG: {
        if ("layout/maintenance_history_generate_dialog_0".equals(tag)) {
          return new MaintenanceHistoryGenerateDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_history_generate_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEHISTORYHEADER: {
        if ("layout/maintenance_history_header_0".equals(tag)) {
          return new MaintenanceHistoryHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEHISTORYITEM: {
        if ("layout/maintenance_history_item_0".equals(tag)) {
          return new MaintenanceHistoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEHISTORYSUCCESSDIALOG: {
        if ("layout/maintenance_history_success_dialog_0".equals(tag)) {
          return new MaintenanceHistorySuccessDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_history_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEREPORTSITEM: {
        if ("layout/maintenance_reports_item_0".equals(tag)) {
          return new MaintenanceReportsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_reports_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPASSETIDPOPUP: {
        if ("layout/map_asset_id_popup_0".equals(tag)) {
          return new MapAssetIdPopupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for map_asset_id_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPASSETPOPUP: {
        if ("layout/map_asset_popup_0".equals(tag)) {
          return new MapAssetPopupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for map_asset_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREMENUFOOTER: {
        if ("layout/more_menu_footer_0".equals(tag)) {
          return new MoreMenuFooterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for more_menu_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREMENUITEM: {
        if ("layout/more_menu_item_0".equals(tag)) {
          return new MoreMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for more_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NORESULTS: {
        if ("layout/no_results_0".equals(tag)) {
          return new NoResultsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for no_results is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEM: {
        if ("layout/notification_list_item_0".equals(tag)) {
          return new NotificationListItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTSECTIONHEADER: {
        if ("layout/notification_list_section_header_0".equals(tag)) {
          return new NotificationListSectionHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for notification_list_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIOBUTTONITEM: {
        if ("layout/radio_button_item_0".equals(tag)) {
          return new RadioButtonItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for radio_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOMETHINGWENTWRONG: {
        if ("layout/something_went_wrong_0".equals(tag)) {
          return new SomethingWentWrongBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for something_went_wrong is invalid. Received: " + tag);
      }
      case  LAYOUT_SPACER8DP: {
        if ("layout/spacer_8dp_0".equals(tag)) {
          return new Spacer8dpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for spacer_8dp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSETLOCATIONSHARINGBUTTON: {
        if ("layout/view_asset_location_sharing_button_0".equals(tag)) {
          return new ViewAssetLocationSharingButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_asset_location_sharing_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPERATORCHECKSFILTERDRAWER: {
        if ("layout/view_operator_checks_filter_drawer_0".equals(tag)) {
          return new ViewOperatorChecksFilterDrawerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_operator_checks_filter_drawer is invalid. Received: " + tag);
      }
      // Ids below 101 are handled directly in getDataBinder, so they reach this default and get
      // null.
      default:
        return null;
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uk.co.elribex.android_lib_ktx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because that is SparseIntArray's default, and skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for known layouts. A known layout with a null tag fails here with a
      // RuntimeException, before any case compares it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local ids 1 to 100. A case that matches either returns or throws, so
      // only ids with no case here get past the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSETCARD: {
          if ("layout/asset_card_0".equals(tag)) {
            return new AssetCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for asset_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSETSEARCHLISTITEM: {
          if ("layout/asset_search_list_item_0".equals(tag)) {
            // The binding class is chosen by tag alone, and its name need not follow the layout
            // name. Changing a case's class changes what every inflation of that layout returns.
            return new AssetCardBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for asset_search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEASSETCARD: {
          if ("layout/case_asset_card_0".equals(tag)) {
            return new AssetCardBinding4(view, component);
          }
          // Either tag for this layout name is accepted, and each yields a different binding
          // class. The caller gets whichever class matches the variant that was actually inflated.
          if ("layout-w600dp/case_asset_card_0".equals(tag)) {
            return new AssetCardBinding5(view, component);
          }
          throw new IllegalArgumentException("The tag for case_asset_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEDETAILSADDITIONALINFO: {
          if ("layout/case_details_additional_info_0".equals(tag)) {
            return new CaseDetailsBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_additional_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEDETAILSASSETDETAILS: {
          if ("layout/case_details_asset_details_0".equals(tag)) {
            return new CaseAssetDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_asset_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEDETAILSCASEDETAILS: {
          if ("layout/case_details_case_details_0".equals(tag)) {
            return new CaseDetailsStatBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_case_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEDETAILSCASESTATUS: {
          if ("layout/case_details_case_status_0".equals(tag)) {
            return new CaseStatusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_case_status is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEDETAILSDETAILS: {
          if ("layout/case_details_details_0".equals(tag)) {
            return new CaseDetailsBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEDETAILSFILES: {
          if ("layout/case_details_files_0".equals(tag)) {
            return new CaseDetailsFilesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_files is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEDETAILSSTAT: {
          if ("layout/case_details_stat_0".equals(tag)) {
            return new ViewTextPairBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEFILEITEM: {
          if ("layout/case_file_item_0".equals(tag)) {
            return new CaseFileItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEIMAGEADDITEM: {
          if ("layout/case_image_add_item_0".equals(tag)) {
            return new CaseImageAddItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_image_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEIMAGEITEM: {
          if ("layout/case_image_item_0".equals(tag)) {
            return new CaseImageItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTEMPTY: {
          if ("layout/case_list_empty_0".equals(tag)) {
            return new CaseListEmptyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTFILTER: {
          if ("layout/case_list_filter_0".equals(tag)) {
            return new CaseListFilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTFILTERITEM: {
          if ("layout/case_list_filter_item_0".equals(tag)) {
            return new CaseListFilterItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTFILTERLIST: {
          if ("layout/case_list_filter_list_0".equals(tag)) {
            return new CaseListFilterListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTFILTERMENU: {
          if ("layout/case_list_filter_menu_0".equals(tag)) {
            return new CaseListFilterMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_filter_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTITEM: {
          if ("layout/case_list_item_0".equals(tag)) {
            return new CaseListItemBinding(view, component);
          }
          if ("layout-w600dp/case_list_item_0".equals(tag)) {
            return new CaseListItemW600dpBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTMAINFILTERITEM: {
          if ("layout/case_list_main_filter_item_0".equals(tag)) {
            return new CaseListMainFilterItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_main_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSLISTFILTERMENU: {
          if ("layout/events_list_filter_menu_0".equals(tag)) {
            return new EventsListFilterMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for events_list_filter_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSLISTFILTERTIME: {
          if ("layout/events_list_filter_time_0".equals(tag)) {
            return new EventsListFilterTimeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for events_list_filter_time is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSLISTFILTERTYPE: {
          if ("layout/events_list_filter_type_0".equals(tag)) {
            return new EventsListFilterTypeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for events_list_filter_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREUNAVAILABLE: {
          if ("layout/feature_unavailable_0".equals(tag)) {
            return new FeatureUnavailableBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for feature_unavailable is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERMENUFILTERITEM: {
          if ("layout/filter_menu_filter_item_0".equals(tag)) {
            return new FilterMenuFilterItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for filter_menu_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERMENUTITLEITEM: {
          if ("layout/filter_menu_title_item_0".equals(tag)) {
            return new FilterMenuTitleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for filter_menu_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTCARDITEM: {
          if ("layout/fleet_asset_alert_card_item_0".equals(tag)) {
            return new FleetAssetAlertCardItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alert_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTDRAWER: {
          if ("layout/fleet_asset_alert_drawer_0".equals(tag)) {
            return new FleetAssetAlertDrawerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alert_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTSCARD: {
          if ("layout/fleet_asset_alerts_card_0".equals(tag)) {
            return new FleetAssetAlertsCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTSCURRENTALERT: {
          if ("layout/fleet_asset_alerts_current_alert_0".equals(tag)) {
            return new FleetAssetAlertsCurrentAlertBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_current_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTSHISTORICALALERT: {
          if ("layout/fleet_asset_alerts_historical_alert_0".equals(tag)) {
            return new FleetAssetAlertsHistoricalAlertBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_historical_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTSLOADINGSPINNER: {
          if ("layout/fleet_asset_alerts_loading_spinner_0".equals(tag)) {
            return new FleetAssetAlertsLoadingSpinnerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_loading_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTSMESSAGE: {
          if ("layout/fleet_asset_alerts_message_0".equals(tag)) {
            return new FleetAssetAlertsMessageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTSSECTIONHEADER: {
          if ("layout/fleet_asset_alerts_section_header_0".equals(tag)) {
            return new FleetAssetAlertsSectionHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETCOUNTER: {
          if ("layout/fleet_asset_counter_0".equals(tag)) {
            return new FleetAssetCounterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETDETAILSITEM: {
          // Here the wide variant is tested first. The tags are distinct strings, so the result is
          // the same in either order.
          if ("layout-w600dp/fleet_asset_details_item_0".equals(tag)) {
            return new FleetAssetDetailsItemW600dpBinding(view, component);
          }
          if ("layout/fleet_asset_details_item_0".equals(tag)) {
            return new FleetAssetDetailsItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETERROR: {
          if ("layout/fleet_asset_error_0".equals(tag)) {
            return new FleetAssetErrorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETINFORMATION: {
          if ("layout/fleet_asset_information_0".equals(tag)) {
            return new FleetAssetInformationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETLOCATION: {
          if ("layout/fleet_asset_location_0".equals(tag)) {
            return new FleetAssetLocationBinding(view, component);
          }
          // The w650dp qualifier is a separate folder from w600dp, so its tag needs its own exact
          // string.
          if ("layout-w650dp/fleet_asset_location_0".equals(tag)) {
            return new FleetAssetLocationW650dpBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETMAINTENANCECARD: {
          if ("layout/fleet_asset_maintenance_card_0".equals(tag)) {
            return new FleetAssetMaintenanceCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_maintenance_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETOPERATORCHECKSCARD: {
          if ("layout/fleet_asset_operator_checks_card_0".equals(tag)) {
            return new FleetAssetOperatorChecksCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_operator_checks_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETSITE: {
          if ("layout/fleet_asset_site_0".equals(tag)) {
            return new FleetAssetSiteBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETTELEMETRY: {
          if ("layout/fleet_asset_telemetry_0".equals(tag)) {
            return new FleetAssetTelemetryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_telemetry is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETTELEMETRYITEM: {
          if ("layout/fleet_asset_telemetry_item_0".equals(tag)) {
            return new FleetAssetTelemetryItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_telemetry_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETDEPOTFILTERITEM: {
          if ("layout/fleet_depot_filter_item_0".equals(tag)) {
            return new FleetDepotFilterItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_depot_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETGROUPLISTITEM: {
          if ("layout/fleet_group_list_item_0".equals(tag)) {
            return new FleetGroupListItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_group_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETLISTFILTERDRAWER: {
          if ("layout/fleet_list_filter_drawer_0".equals(tag)) {
            return new FleetListFilterDrawerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_list_filter_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETMAJORCOMPONENTSITEM: {
          if ("layout/fleet_major_components_item_0".equals(tag)) {
            return new FleetMajorComponentsItemBinding(view, component);
          }
          if ("layout-w600dp/fleet_major_components_item_0".equals(tag)) {
            return new FleetMajorComponentsItemW600dpBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_major_components_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETORDERDETAILSITEM: {
          if ("layout/fleet_order_details_item_0".equals(tag)) {
            return new FleetOrderDetailsItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_order_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETRENTALINFORMATIONITEM: {
          if ("layout/fleet_rental_information_item_0".equals(tag)) {
            return new FleetRentalInformationItemBinding(view, component);
          }
          if ("layout-w600dp/fleet_rental_information_item_0".equals(tag)) {
            return new FleetRentalInformationItemW600dpBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_rental_information_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMINPUTTEXT: {
          if ("layout/form_input_text_0".equals(tag)) {
            return new FormInputTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for form_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASEDETAILS: {
          if ("layout/fragment_case_details_0".equals(tag)) {
            return new FragmentCaseDetailsBinding(view, component);
          }
          if ("layout-w600dp/fragment_case_details_0".equals(tag)) {
            return new FragmentCaseDetailsW600dpBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_case_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASELIST: {
          if ("layout/fragment_case_list_0".equals(tag)) {
            return new FragmentCaseListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_case_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASELISTSEARCHABLEFILTER: {
          if ("layout/fragment_case_list_searchable_filter_0".equals(tag)) {
            return new FragmentCaseListSearchableFilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_case_list_searchable_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECASE: {
          if ("layout/fragment_create_case_0".equals(tag)) {
            return new FragmentCreateCaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_create_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGASSETCONDITIONINFORMATION: {
          if ("layout/fragment_dialog_asset_condition_information_0".equals(tag)) {
            return new FragmentDialogAssetConditionInformationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_asset_condition_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGASSETSEARCH: {
          if ("layout/fragment_dialog_asset_search_0".equals(tag)) {
            return new FragmentDialogAssetSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_asset_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCLOSECASE: {
          if ("layout/fragment_dialog_close_case_0".equals(tag)) {
            return new FragmentDialogCloseCaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_close_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCLOSECASEHEADER: {
          if ("layout-w600dp/fragment_dialog_close_case_header_0".equals(tag)) {
            return new FragmentDialogCloseCaseHeaderW600dpBinding(view, component);
          }
          if ("layout/fragment_dialog_close_case_header_0".equals(tag)) {
            return new FragmentDialogCloseCaseHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_close_case_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDELETEIMAGE: {
          if ("layout/fragment_dialog_delete_image_0".equals(tag)) {
            return new FragmentDialogDeleteImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_delete_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGIMAGE: {
          if ("layout/fragment_dialog_image_0".equals(tag)) {
            return new FragmentDialogImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCASE: {
          if ("layout/fragment_edit_case_0".equals(tag)) {
            return new FragmentEditCaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESCALATECASE: {
          if ("layout/fragment_escalate_case_0".equals(tag)) {
            return new FragmentEscalateCaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_escalate_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETASSET: {
          if ("layout-w650dp/fragment_fleet_asset_0".equals(tag)) {
            return new FragmentFleetAssetW650dpBinding(view, component);
          }
          if ("layout/fragment_fleet_asset_0".equals(tag)) {
            return new FragmentFleetAssetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETASSETALERT: {
          if ("layout/fragment_fleet_asset_alert_0".equals(tag)) {
            return new FragmentFleetAssetAlertBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETASSETALERTMENU: {
          if ("layout/fragment_fleet_asset_alert_menu_0".equals(tag)) {
            return new FragmentFleetAssetAlertMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_alert_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETASSETDETAILS: {
          // Same idea as the other variants, using the w850dp folder.
          if ("layout-w850dp/fragment_fleet_asset_details_0".equals(tag)) {
            return new FragmentFleetAssetDetailsW850dpBinding(view, component);
          }
          if ("layout/fragment_fleet_asset_details_0".equals(tag)) {
            return new FragmentFleetAssetDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETASSETDETAILSSECTION: {
          if ("layout/fragment_fleet_asset_details_section_0".equals(tag)) {
            return new FragmentFleetAssetDetailsSectionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETASSETMAP: {
          if ("layout/fragment_fleet_asset_map_0".equals(tag)) {
            return new FragmentFleetAssetMapBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETFILTERBY: {
          if ("layout/fragment_fleet_filter_by_0".equals(tag)) {
            return new FragmentFleetFilterByBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_filter_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETFILTERBYDEPOT: {
          if ("layout/fragment_fleet_filter_by_depot_0".equals(tag)) {
            return new FragmentFleetFilterByDepotBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_filter_by_depot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETFILTERMENU: {
          if ("layout/fragment_fleet_filter_menu_0".equals(tag)) {
            return new FragmentFleetFilterMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_filter_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETGROUPBY: {
          if ("layout/fragment_fleet_group_by_0".equals(tag)) {
            return new FragmentFleetGroupByBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_group_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETGROUPLIST: {
          if ("layout/fragment_fleet_group_list_0".equals(tag)) {
            return new FragmentFleetGroupListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETLIST: {
          if ("layout/fragment_fleet_list_0".equals(tag)) {
            return new FragmentFleetListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETMAJORCOMPONENTS: {
          if ("layout/fragment_fleet_major_components_0".equals(tag)) {
            return new FragmentFleetMajorComponentsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_major_components is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETORDERDETAILS: {
          if ("layout/fragment_fleet_order_details_0".equals(tag)) {
            return new FragmentFleetOrderDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETRENTALINFORMATION: {
          if ("layout/fragment_fleet_rental_information_0".equals(tag)) {
            return new FragmentFleetRentalInformationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_rental_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCEDETAILS: {
          if ("layout-w600dp/fragment_geofence_details_0".equals(tag)) {
            return new FragmentGeofenceDetailsW600dpBinding(view, component);
          }
          if ("layout/fragment_geofence_details_0".equals(tag)) {
            return new FragmentGeofenceDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCEEVENTLIST: {
          if ("layout/fragment_geofence_event_list_0".equals(tag)) {
            return new FragmentGeofenceEventListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCELIST: {
          if ("layout/fragment_geofence_list_0".equals(tag)) {
            return new FragmentGeofenceListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCEMAP: {
          if ("layout/fragment_geofence_map_0".equals(tag)) {
            return new FragmentGeofenceMapBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCE: {
          if ("layout/fragment_maintenance_0".equals(tag)) {
            return new FragmentMaintenanceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEDETAILS: {
          if ("layout/fragment_maintenance_details_0".equals(tag)) {
            return new FragmentMaintenanceDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEHISTORY: {
          if ("layout/fragment_maintenance_history_0".equals(tag)) {
            return new FragmentMaintenanceHistoryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEREPORTS: {
          if ("layout/fragment_maintenance_reports_0".equals(tag)) {
            return new FragmentMaintenanceReportsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEUPCOMING: {
          if ("layout/fragment_maintenance_upcoming_0".equals(tag)) {
            return new FragmentMaintenanceUpcomingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOORGANISATION: {
          if ("layout/fragment_no_organisation_0".equals(tag)) {
            return new FragmentNoOrganisationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_no_organisation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONMENU: {
          if ("layout/fragment_notification_menu_0".equals(tag)) {
            return new FragmentNotificationMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATORCHECKS: {
          if ("layout/fragment_operator_checks_0".equals(tag)) {
            return new FragmentOperatorChecksBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_operator_checks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBinding(view, component);
          }
          if ("layout-w600dp/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewW600dpBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWBOTTOMBAR: {
          if ("layout/fragment_overview_bottom_bar_0".equals(tag)) {
            return new FragmentOverviewBottomBarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWTOPBAR: {
          if ("layout/fragment_overview_top_bar_0".equals(tag)) {
            return new FragmentOverviewTopBarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTACCOUNTDELETION: {
          if ("layout/fragment_request_account_deletion_0".equals(tag)) {
            return new FragmentRequestAccountDeletionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_request_account_deletion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTACCOUNTDELETIONSUCCESS: {
          if ("layout/fragment_request_account_deletion_success_0".equals(tag)) {
            return new FragmentRequestAccountDeletionSuccessBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_request_account_deletion_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
      }
      // Sends local ids 101 to 150 to the third block. For example, (101 - 1) / 50 = 2 and (131 -
      // 1) / 50 = 2, while (100 - 1) / 50 = 1 does not qualify. Ids 1 to 100 never reach this
      // line, because every one of them has a case above that returns or throws.
      if((localizedLayoutId - 1) / 50 == 2) {
        return getDataBinderThirdBlock(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts this mapper does not own, and for ids 132 to 150, which the third
    // block's default maps to null.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(BindingComponent component, View[] views, int layoutId) {
    // views.length is read directly, so a null array throws a NullPointerException.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the lookup.
    if (tag == null) {
      return 0;
    }
    // The cast assumes every value in InnerLayoutIdLookup.sKeys is an Integer. A tag that is not
    // in the map gives null here and then 0.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
