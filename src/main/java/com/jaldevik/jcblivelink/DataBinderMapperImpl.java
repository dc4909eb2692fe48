/*
 * Maps a layout id and its inflated root view to the binding object for that layout, as the
 * androidx data binding runtime's DataBinderMapper. A static SparseIntArray first turns each
 * incoming layoutId into a dense local id from 1 to 131. getDataBinder then requires a tag on the
 * root view and switches on the local id, passing ids 101 to 131 on to getDataBinderThirdBlock.
 * Within each case the tag string picks the binding class, so one layout can yield a different
 * class for a width-qualified folder such as layout-w600dp, and an unexpected tag throws. Unknown
 * layout ids give null, collectDependencies names two further mappers, and getLayoutId turns tag
 * strings back into ids through LayoutIdMap.
 */
package com.jaldevik.jcblivelink;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AcknowledgeButtonBinding;
import app.databinding.AlertCardChevronBinding;
import app.databinding.AlertItemBinding;
import app.databinding.AlertItemBinding2;
import app.databinding.AlertScheduleBinding;
import app.databinding.AlertStatusBinding;
import app.databinding.AssetCardBinding;
import app.databinding.AssetCardBinding3;
import app.databinding.AssetCardBinding4;
import app.databinding.AssetCardBinding5;
import app.databinding.AssetCountBinding;
import app.databinding.AssetPopupBinding;
import app.databinding.AssetSearchBinding2;
import app.databinding.CaseAssetDetailsBinding;
import app.databinding.CaseDetailsBinding;
import app.databinding.CaseDetailsBinding2;
import app.databinding.CaseDetailsBinding3;
import app.databinding.CaseDetailsBinding4;
import app.databinding.CaseDetailsFilesBinding;
import app.databinding.CaseDetailsStatBinding;
import app.databinding.CaseFilterBinding;
import app.databinding.CaseHeaderBinding;
import app.databinding.CaseListFilterBinding;
import app.databinding.CaseListFilterItemBinding;
import app.databinding.CaseListFilterListBinding;
import app.databinding.CaseListFragmentBinding;
import app.databinding.CaseListItemBinding;
import app.databinding.CaseListItemGuidelineBinding;
import app.databinding.CaseListSearchBinding;
import app.databinding.CaseSeverityItemBinding;
import app.databinding.CaseStatusBinding;
import app.databinding.ComponentItemBinding;
import app.databinding.ContainerBinding;
import app.databinding.DateTimeInfoBinding;
import app.databinding.DealerTitleBinding;
import app.databinding.DeleteDialogBinding;
import app.databinding.DetailsBinding;
import app.databinding.EditCaseBinding;
import app.databinding.EmptyCasesBinding;
import app.databinding.EscalateCaseBinding;
import app.databinding.EventsFilterBinding;
import app.databinding.EventsFilterMenuBinding;
import app.databinding.EventsFilterTimeBinding;
import app.databinding.ExpandableArrowBinding;
import app.databinding.ExpandableRowBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.FilterRadioBinding;
import app.databinding.FilterValueBinding;
import app.databinding.FleetAssetActionBinding;
import app.databinding.FleetAssetAlertDrawerBinding;
import app.databinding.FleetAssetAlertsBinding;
import app.databinding.FleetAssetAlertsBinding2;
import app.databinding.FleetAssetBinding;
import app.databinding.FleetAssetBinding2;
import app.databinding.FleetAssetBinding3;
import app.databinding.FleetAssetBinding4;
import app.databinding.FleetAssetBinding5;
import app.databinding.FleetAssetDetailsSectionBinding;
import app.databinding.FleetAssetDetailsSectionBinding2;
import app.databinding.FleetAssetFragmentBinding;
import app.databinding.FleetAssetTelemetryBinding;
import app.databinding.FleetErrorBinding;
import app.databinding.FleetFilterDrawerBinding;
import app.databinding.FleetFilterSearchBinding;
import app.databinding.FleetGroupBinding;
import app.databinding.FleetGroupListBinding;
import app.databinding.FleetListBinding;
import app.databinding.FleetListBinding2;
import app.databinding.FleetMajorComponentsBinding;
import app.databinding.FleetRentalInformationBinding;
import app.databinding.FragmentCreateCaseBinding;
import app.databinding.FragmentDialogCloseCaseBinding;
import app.databinding.FragmentGeofenceDetailsBinding;
import app.databinding.FragmentNotificationsBinding;
import app.databinding.GeofenceDetailsBinding;
import app.databinding.GeofenceDetailsFragmentBinding;
import app.databinding.GeofenceEventBinding;
import app.databinding.GeofenceEventBinding2;
import app.databinding.GeofenceEventItemBinding;
import app.databinding.GeofenceEventsItemBinding;
import app.databinding.GeofenceEventsListBinding;
import app.databinding.GeofenceFilterBinding;
import app.databinding.GeofenceItemBinding;
import app.databinding.GeofenceListBinding;
import app.databinding.GeofenceMapBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.ImageDialogBinding;
import app.databinding.ImageMessageBinding;
import app.databinding.InfoRowBinding;
import app.databinding.IntervalFilterBinding;
import app.databinding.InviteActionButtonsBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.LabelPairBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.MaintenanceCardBinding;
import app.databinding.MaintenanceDetailsBinding;
import app.databinding.MaintenanceHistoryBinding;
import app.databinding.MaintenanceJobBinding;
import app.databinding.MaintenanceReportBinding;
import app.databinding.MaintenanceReportsBinding;
import app.databinding.MaintenanceReportsBinding2;
import app.databinding.MaintenanceUpcomingBinding;
import app.databinding.MajorComponentBinding;
import app.databinding.MoreListBindingImpl;
import app.databinding.MoreMenuItemBinding;
import app.databinding.NoOrganisationDialogBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.NotificationMenuBinding;
import app.databinding.OperatorChecksItemBinding;
import app.databinding.OrderPartBinding;
import app.databinding.OverviewBinding;
import app.databinding.OverviewBinding3;
import app.databinding.OverviewFragmentBinding2;
import app.databinding.OverviewSearchBinding;
import app.databinding.PlainLayoutBinding;
import app.databinding.PlainScrollBinding;
import app.databinding.PopupBinding;
import app.databinding.ProfileBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.RequestAccountDeletionBinding;
import app.databinding.SectionBinding2;
import app.databinding.SingleRecyclerBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.StatusRowBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TextLayoutBinding;
import app.databinding.TitleSubtitleImageBinding;
import app.databinding.TwoLineTextBinding;
import app.databinding.ValueLabelBinding;
import app.databinding.ViewDatePickerBinding;
import app.databinding.ViewOperatorChecksFilterBinding;
import app.databinding.ViewSpaceBinding;
import app.databinding.ViewTextPairBinding;
import app.databinding.VisibilityTextBinding;
import app.databinding.WebViewBinding;

import component.BindingComponent;

import app.injection.LayoutIdMap;

/**
 * The class keeps no instance state: the only shared state is the static lookup table, filled once
 * when the class is initialised, so every instance reads the same mapping. The local id constants
 * below are consecutive, which lets the arithmetic (id - 1) / 50 in getDataBinder send a whole
 * range of 50 ids to one method. Adding a layout therefore touches three places that must agree: a
 * constant, a put call in the static block, and a case in whichever switch owns that constant's
 * range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder treats any value not above 0 as an unknown layout. A constant of
   * 0 would make its layout unreachable. The constants follow the alphabetical order of the layout
   * names, starting with activity_main.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The numbers only have to be unique, positive and the same in the put call and the case label
   * that use them. Nothing else reads their values, so an entry could be renumbered as long as it
   * stays inside the block that its switch handles.
   */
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

  /**
   * Local id 50 closes the first block of fifty: (50 - 1) / 50 = 0, and its case sits in
   * getDataBinder's main switch.
   */
  private static final int LAYOUT_FLEETORDERDETAILSITEM = 50;

  /**
   * Local id 51 opens the second block, since (51 - 1) / 50 = 1. The first and second blocks are
   * both handled inline in getDataBinder's main switch, not in a separate method.
   */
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

  /**
   * Local id 100 is the highest id the main switch serves. (100 - 1) / 50 = 1, so even if its case
   * were missing, this id would not be forwarded to the third block.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 100;

  /**
   * Local id 101 is the first id routed to getDataBinderThirdBlock: (101 - 1) / 50 = 2, which is
   * the block number that getDataBinder tests for.
   */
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

  /**
   * Local id 131 is the largest constant and equals the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP. (131 - 1) / 50 = 2 keeps it in the third block. Ids up to 150 would
   * still give 2, but 151 would give 3, which getDataBinder routes nowhere and so answers with
   * null.
   */
  private static final int LAYOUT_VIEWOPERATORCHECKSFILTERDRAWER = 131;

  /**
   * The keys are the incoming layoutId values and the values are the local ids above. The initial
   * capacity of 131 equals the number of put calls in the static block, so the array is sized up
   * front for every entry. The getDataBinder overloads read this table to decide whether a layout
   * belongs to this mapper at all.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(131);

  static {
    // This block runs once at class initialisation, before any getDataBinder call can read the
    // table. Each put pairs one R.layout value with the local id of the matching name. A layout
    // left out of this block makes getDataBinder return null for it, even when a case exists for
    // its local id.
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
    // fragment_case_details maps to 53, so it is served in the main switch, where its case accepts
    // both a default and a layout-w600dp tag.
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
    // fragment_webview maps to 100, the last local id whose case is in getDataBinder's own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // From geofence_alert_schedule (101) onward, every put lands in the range that getDataBinder
    // forwards to getDataBinderThirdBlock, so the cases for these layouts must live in that
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_alert_schedule, LAYOUT_GEOFENCEALERTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_details_card, LAYOUT_GEOFENCEDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_details_events_list_item, LAYOUT_GEOFENCEDETAILSEVENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_details_stat, LAYOUT_GEOFENCEDETAILSSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_events_card, LAYOUT_GEOFENCEEVENTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_events_list_filter, LAYOUT_GEOFENCEEVENTSLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_events_list_item, LAYOUT_GEOFENCEEVENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_list_item, LAYOUT_GEOFENCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_time_zone, LAYOUT_GEOFENCETIMEZONE);
    // groupie_space_item maps to 110. (110 - 1) / 50 = 2, so its binding comes from
    // getDataBinderThirdBlock rather than from the main switch.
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
    // view_operator_checks_filter_drawer is the 131st and last put, which fills the table to
    // exactly its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operator_checks_filter_drawer, LAYOUT_VIEWOPERATORCHECKSFILTERDRAWER);
  }

  // Resolves the bindings for layout ids from 101 onwards
  public static ViewDataBinding getDataBinderThirdBlock(BindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Unlike getDataBinder, this method does not check the tag for null. A null tag fails every
    // equals test and ends in its case's IllegalArgumentException with "Received: null". Ids 1 to
    // 100 have no case here and fall to default, so a direct call with one of those ids returns
    // null instead of a binding.
    switch(localizedLayoutId) {
      // Local id 101. Each case compares the tag against one expected string of the form
      // layout/<name>_0. Calling equals on the literal means a tag of another type, such as an
      // Integer, just fails the test instead of throwing a ClassCastException.
      case  LAYOUT_GEOFENCEALERTSCHEDULE: {
        if ("layout/geofence_alert_schedule_0".equals(tag)) {
          return new AlertScheduleBinding(view, component);
        }
        // Reaching this throw means the local id says geofence_alert_schedule but the tag names
        // some other file or folder. The message includes the received tag so the mismatch can be
        // traced back to the inflated view.
        throw new IllegalArgumentException("The tag for geofence_alert_schedule is invalid. Received: " + tag);
      }
      // Local id 102. The class is chosen by the tag alone and need not share the layout's name:
      // geofence_details_card gives GeofenceDetailsBinding, while fragment_geofence_details (80)
      // gives GeofenceDetailsFragmentBinding or FragmentGeofenceDetailsBinding.
      case  LAYOUT_GEOFENCEDETAILSCARD: {
        if ("layout/geofence_details_card_0".equals(tag)) {
          return new GeofenceDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_details_card is invalid. Received: " + tag);
      }
      // Local id 103 builds GeofenceEventItemBinding. This is a different class from the two that
      // geofence_events_list_item (107) builds, although the layout names are close.
      case  LAYOUT_GEOFENCEDETAILSEVENTSLISTITEM: {
        if ("layout/geofence_details_events_list_item_0".equals(tag)) {
          return new GeofenceEventItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_details_events_list_item is invalid. Received: " + tag);
      }
      // Local id 104 builds ValueLabelBinding. No other case in either switch returns that class,
      // so the binding is tied to geofence_details_stat alone.
      case  LAYOUT_GEOFENCEDETAILSSTAT: {
        if ("layout/geofence_details_stat_0".equals(tag)) {
          return new ValueLabelBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_details_stat is invalid. Received: " + tag);
      }
      // Local id 105, geofence_events_card, builds GeofenceEventsItemBinding, and only from the
      // default layout folder; any width-qualified tag throws below.
      case  LAYOUT_GEOFENCEEVENTSCARD: {
        if ("layout/geofence_events_card_0".equals(tag)) {
          return new GeofenceEventsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_events_card is invalid. Received: " + tag);
      }
      // Local id 106 builds GeofenceFilterBinding. Like every case here, it needs the exact tag
      // string, including the _0 suffix.
      case  LAYOUT_GEOFENCEEVENTSLISTFILTER: {
        if ("layout/geofence_events_list_filter_0".equals(tag)) {
          return new GeofenceFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_events_list_filter is invalid. Received: " + tag);
      }
      // Local id 107 accepts two tags. The plain layout folder gives GeofenceEventBinding, and a
      // view inflated from layout-w600dp gives GeofenceEventBinding2. A tag naming any other
      // folder, for example layout-w650dp, still reaches the throw after both tests fail.
      case  LAYOUT_GEOFENCEEVENTSLISTITEM: {
        if ("layout/geofence_events_list_item_0".equals(tag)) {
          return new GeofenceEventBinding(view, component);
        }
        if ("layout-w600dp/geofence_events_list_item_0".equals(tag)) {
          return new GeofenceEventBinding2(view, component);
        }
        // This throw is reached only after neither the default nor the layout-w600dp tag matched.
        throw new IllegalArgumentException("The tag for geofence_events_list_item is invalid. Received: " + tag);
      }
      // Local id 108 builds GeofenceItemBinding from the default folder only.
      case  LAYOUT_GEOFENCELISTITEM: {
        if ("layout/geofence_list_item_0".equals(tag)) {
          return new GeofenceItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_list_item is invalid. Received: " + tag);
      }
      // Local id 109 builds SingleTextBinding, while item_message (113) builds the separate class
      // SingleTextBinding2, so the two layouts do not share a binding class.
      case  LAYOUT_GEOFENCETIMEZONE: {
        if ("layout/geofence_time_zone_0".equals(tag)) {
          return new SingleTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for geofence_time_zone is invalid. Received: " + tag);
      }
      // Local id 110 gets here because (110 - 1) / 50 = 2 in getDataBinder. It then builds
      // PlainLayoutBinding when the tag is layout/groupie_space_item_0.
      case  LAYOUT_GROUPIESPACEITEM: {
        if ("layout/groupie_space_item_0".equals(tag)) {
          return new PlainLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for groupie_space_item is invalid. Received: " + tag);
      }
      // Local id 111, invite_list_item, builds InviteActionButtonsBinding; the class is picked by
      // the case, not derived from the layout name.
      case  LAYOUT_INVITELISTITEM: {
        if ("layout/invite_list_item_0".equals(tag)) {
          return new InviteActionButtonsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for invite_list_item is invalid. Received: " + tag);
      }
      // Local id 112 builds DealerTitleBinding for item_dealer.
      case  LAYOUT_ITEMDEALER: {
        if ("layout/item_dealer_0".equals(tag)) {
          return new DealerTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_dealer is invalid. Received: " + tag);
      }
      // Local id 113 builds SingleTextBinding2; see geofence_time_zone (109) for the other
      // single-text class.
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new SingleTextBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      // Local id 114, item_schedule_context, builds IntervalFilterBinding from the default folder
      // only.
      case  LAYOUT_ITEMSCHEDULECONTEXT: {
        if ("layout/item_schedule_context_0".equals(tag)) {
          return new IntervalFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_schedule_context is invalid. Received: " + tag);
      }
      // Local id 115 builds MaintenanceReportBinding, singular, which is a different class from
      // the MaintenanceReportsBinding built for maintenance_reports_item (119).
      case  LAYOUT_MAINTENANCEHISTORYGENERATEDIALOG: {
        if ("layout/maintenance_history_generate_dialog_0".equals(tag)) {
          return new MaintenanceReportBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_history_generate_dialog is invalid. Received: " + tag);
      }
      // Local id 116, maintenance_history_header, builds ViewDatePickerBinding.
      case  LAYOUT_MAINTENANCEHISTORYHEADER: {
        if ("layout/maintenance_history_header_0".equals(tag)) {
          return new ViewDatePickerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_history_header is invalid. Received: " + tag);
      }
      // Local id 117 builds MaintenanceJobBinding for each maintenance_history_item view.
      case  LAYOUT_MAINTENANCEHISTORYITEM: {
        if ("layout/maintenance_history_item_0".equals(tag)) {
          return new MaintenanceJobBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_history_item is invalid. Received: " + tag);
      }
      // Local id 118 builds a ContainerBinding, the same class that
      // fleet_asset_alerts_loading_spinner (local id 33) builds in getDataBinder. Code that
      // receives a ContainerBinding therefore cannot tell these two layouts apart by class alone.
      case  LAYOUT_MAINTENANCEHISTORYSUCCESSDIALOG: {
        if ("layout/maintenance_history_success_dialog_0".equals(tag)) {
          return new ContainerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_history_success_dialog is invalid. Received: " + tag);
      }
      // Local id 119 builds MaintenanceReportsBinding, while fragment_maintenance_reports (87)
      // builds MaintenanceReportsBinding2, so the item and the screen have separate classes.
      case  LAYOUT_MAINTENANCEREPORTSITEM: {
        if ("layout/maintenance_reports_item_0".equals(tag)) {
          return new MaintenanceReportsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for maintenance_reports_item is invalid. Received: " + tag);
      }
      // Local id 120, map_asset_id_popup, builds PopupBinding, whereas map_asset_popup (121)
      // builds AssetPopupBinding; the two popups do not share a class.
      case  LAYOUT_MAPASSETIDPOPUP: {
        if ("layout/map_asset_id_popup_0".equals(tag)) {
          return new PopupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for map_asset_id_popup is invalid. Received: " + tag);
      }
      // Local id 121 builds AssetPopupBinding from the default folder only.
      case  LAYOUT_MAPASSETPOPUP: {
        if ("layout/map_asset_popup_0".equals(tag)) {
          return new AssetPopupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for map_asset_popup is invalid. Received: " + tag);
      }
      // Local id 122, more_menu_footer, builds TextLayoutBinding.
      case  LAYOUT_MOREMENUFOOTER: {
        if ("layout/more_menu_footer_0".equals(tag)) {
          return new TextLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for more_menu_footer is invalid. Received: " + tag);
      }
      // Local id 123 builds MoreMenuItemBinding; the screen that hosts the menu, fragment_more
      // (89), builds MoreListBindingImpl in the main switch.
      case  LAYOUT_MOREMENUITEM: {
        if ("layout/more_menu_item_0".equals(tag)) {
          return new MoreMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for more_menu_item is invalid. Received: " + tag);
      }
      // Local id 124, no_results, builds TitleSubtitleImageBinding.
      case  LAYOUT_NORESULTS: {
        if ("layout/no_results_0".equals(tag)) {
          return new TitleSubtitleImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for no_results is invalid. Received: " + tag);
      }
      // Local id 125 builds NotificationItemBinding2. No case in this class returns a class of
      // that name without the 2.
      case  LAYOUT_NOTIFICATIONLISTITEM: {
        if ("layout/notification_list_item_0".equals(tag)) {
          return new NotificationItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      // Local id 126, notification_list_section_header, builds VisibilityTextBinding.
      case  LAYOUT_NOTIFICATIONLISTSECTIONHEADER: {
        if ("layout/notification_list_section_header_0".equals(tag)) {
          return new VisibilityTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for notification_list_section_header is invalid. Received: " + tag);
      }
      // Local id 127 builds FilterItemBinding2, while case_list_filter_item (17) builds
      // FilterItemBinding, so the two filter rows use different classes.
      case  LAYOUT_RADIOBUTTONITEM: {
        if ("layout/radio_button_item_0".equals(tag)) {
          return new FilterItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for radio_button_item is invalid. Received: " + tag);
      }
      // Local id 128, something_went_wrong, builds ImageMessageBinding; fleet_asset_error (38) has
      // its own FleetErrorBinding.
      case  LAYOUT_SOMETHINGWENTWRONG: {
        if ("layout/something_went_wrong_0".equals(tag)) {
          return new ImageMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for something_went_wrong is invalid. Received: " + tag);
      }
      // Local id 129 builds ViewSpaceBinding for spacer_8dp.
      case  LAYOUT_SPACER8DP: {
        if ("layout/spacer_8dp_0".equals(tag)) {
          return new ViewSpaceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for spacer_8dp is invalid. Received: " + tag);
      }
      // Local id 130 builds FleetAssetActionBinding for view_asset_location_sharing_button.
      case  LAYOUT_VIEWASSETLOCATIONSHARINGBUTTON: {
        if ("layout/view_asset_location_sharing_button_0".equals(tag)) {
          return new FleetAssetActionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_asset_location_sharing_button is invalid. Received: " + tag);
      }
      // Local id 131 is the last case. Any larger id that reaches this method goes to default.
      case  LAYOUT_VIEWOPERATORCHECKSFILTERDRAWER: {
        if ("layout/view_operator_checks_filter_drawer_0".equals(tag)) {
          return new ListScreenBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_operator_checks_filter_drawer is invalid. Received: " + tag);
      }
      // Ids with no case here, meaning 1 to 100 and anything above 131, return null. getDataBinder
      // passes that null straight back to its own caller.
      default:
        return null;
    }
  }

  /**
   * Builds a new list on each call holding two other mappers: the androidx base adapters mapper
   * first and the mapper from the second library package after it. Each call therefore also builds
   * new mapper objects. These are the mappers this class declares beside itself for layouts
   * missing from its own table.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls that follow, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uk.co.elribex.android_lib_ktx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. The layoutId becomes a local id, the root's tag is required, and
   * the local id together with the tag selects the binding class. Ids 1 to 100 are decided by the
   * switch here and ids 101 to 131 by getDataBinderThirdBlock. For example, a view inflated from
   * layout-w600dp/case_list_item has local id 20 and tag "layout-w600dp/case_list_item_0", and
   * gets a CaseListItemGuidelineBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    // The cast runs before the layout lookup. A component of another DataBindingComponent type
    // therefore throws ClassCastException even for layouts this mapper does not know, and a null
    // component passes the cast and reaches the binding constructors as null.
    BindingComponent component = (BindingComponent) dataBindingComponent;
    // SparseIntArray.get returns 0 for a key that was never put, and the next test reads that 0 as
    // "not a layout of this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are handled. An unknown layoutId gives 0, skips this whole block
    // without reading the tag, and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is compared in every case here and in
      // getDataBinderThirdBlock.
      final Object tag = view.getTag();
      // A missing tag is reported before any case runs, so a known layout inflated without its tag
      // gets this general RuntimeException instead of a per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns a binding or throws. Control leaves the switch
      // without a result only for local ids that have no case here, which are 101 and above.
      switch(localizedLayoutId) {
        // Local id 1. The single accepted tag is the layout name, prefixed by its folder and
        // suffixed with _0, and the binding is built from the tagged view and the cast component.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(view, component);
          }
          // The layout name in each message is fixed per case, while the received tag is appended
          // so the actual folder and file can be compared with the expected one.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 2 builds AssetCardBinding, while asset_search_list_item (3) builds
        // AssetCardBinding3. These are distinct classes even though both are asset cards.
        case  LAYOUT_ASSETCARD: {
          if ("layout/asset_card_0".equals(tag)) {
            return new AssetCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for asset_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSETSEARCHLISTITEM: {
          if ("layout/asset_search_list_item_0".equals(tag)) {
            return new AssetCardBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for asset_search_list_item is invalid. Received: " + tag);
        }
        // Local id 4 accepts two tags: the default folder gives AssetCardBinding4 and
        // layout-w600dp gives AssetCardBinding5. The class returned depends on which resource
        // variant was inflated, and that variant follows the available screen width.
        case  LAYOUT_CASEASSETCARD: {
          if ("layout/case_asset_card_0".equals(tag)) {
            return new AssetCardBinding4(view, component);
          }
          if ("layout-w600dp/case_asset_card_0".equals(tag)) {
            return new AssetCardBinding5(view, component);
          }
          throw new IllegalArgumentException("The tag for case_asset_card is invalid. Received: " + tag);
        }
        // Local id 5 builds CaseDetailsBinding3. The other numbered CaseDetails classes belong to
        // case_details_details (9, CaseDetailsBinding4) and to fragment_case_details (53,
        // CaseDetailsBinding or CaseDetailsBinding2).
        case  LAYOUT_CASEDETAILSADDITIONALINFO: {
          if ("layout/case_details_additional_info_0".equals(tag)) {
            return new CaseDetailsBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_additional_info is invalid. Received: " + tag);
        }
        // Local id 6 builds CaseAssetDetailsBinding, which is separate from the AssetCardBinding
        // classes built for case_asset_card (4).
        case  LAYOUT_CASEDETAILSASSETDETAILS: {
          if ("layout/case_details_asset_details_0".equals(tag)) {
            return new CaseAssetDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_asset_details is invalid. Received: " + tag);
        }
        // Local id 7, case_details_case_details, builds CaseDetailsStatBinding, while
        // case_details_stat (11) builds ViewTextPairBinding. Here the class names do not line up
        // with the layout names, so a change should follow the cases rather than the names.
        case  LAYOUT_CASEDETAILSCASEDETAILS: {
          if ("layout/case_details_case_details_0".equals(tag)) {
            return new CaseDetailsStatBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_details_case_details is invalid. Received: " + tag);
        }
        // Local id 8 builds CaseStatusBinding for case_details_case_status.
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
        // Local id 10 builds CaseDetailsFilesBinding; single files inside it use case_file_item
        // (12), which builds ExpandableRowBinding.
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
        // Local id 12 builds ExpandableRowBinding. The alerts section header (35) builds a
        // different class, ExpandableArrowBinding.
        case  LAYOUT_CASEFILEITEM: {
          if ("layout/case_file_item_0".equals(tag)) {
            return new ExpandableRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_file_item is invalid. Received: " + tag);
        }
        // Local id 13, case_image_add_item, builds ListItemBindingImpl, and case_image_item (14)
        // builds ImageButtonBinding, so the add tile and the image tiles have different classes.
        case  LAYOUT_CASEIMAGEADDITEM: {
          if ("layout/case_image_add_item_0".equals(tag)) {
            return new ListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for case_image_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEIMAGEITEM: {
          if ("layout/case_image_item_0".equals(tag)) {
            return new ImageButtonBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_image_item is invalid. Received: " + tag);
        }
        // Local id 15 builds EmptyCasesBinding, and only from the default folder.
        case  LAYOUT_CASELISTEMPTY: {
          if ("layout/case_list_empty_0".equals(tag)) {
            return new EmptyCasesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_empty is invalid. Received: " + tag);
        }
        // The case list filter layouts map to classes with shifted names. case_list_filter (16)
        // gives CaseFilterBinding, case_list_filter_list (18) gives CaseListFilterBinding,
        // case_list_filter_menu (19) gives CaseListFilterListBinding, and
        // case_list_main_filter_item (21) gives CaseListFilterItemBinding.
        case  LAYOUT_CASELISTFILTER: {
          if ("layout/case_list_filter_0".equals(tag)) {
            return new CaseFilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_filter is invalid. Received: " + tag);
        }
        // Local id 17 builds FilterItemBinding; radio_button_item (127) builds the separate
        // FilterItemBinding2.
        case  LAYOUT_CASELISTFILTERITEM: {
          if ("layout/case_list_filter_item_0".equals(tag)) {
            return new FilterItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTFILTERLIST: {
          if ("layout/case_list_filter_list_0".equals(tag)) {
            return new CaseListFilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTFILTERMENU: {
          if ("layout/case_list_filter_menu_0".equals(tag)) {
            return new CaseListFilterListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_filter_menu is invalid. Received: " + tag);
        }
        // Local id 20 accepts a default tag, which gives CaseListItemBinding, and a layout-w600dp
        // tag, which gives CaseListItemGuidelineBinding. Code that handles list rows can therefore
        // receive either class for the same layout.
        case  LAYOUT_CASELISTITEM: {
          if ("layout/case_list_item_0".equals(tag)) {
            return new CaseListItemBinding(view, component);
          }
          if ("layout-w600dp/case_list_item_0".equals(tag)) {
            return new CaseListItemGuidelineBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTMAINFILTERITEM: {
          if ("layout/case_list_main_filter_item_0".equals(tag)) {
            return new CaseListFilterItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for case_list_main_filter_item is invalid. Received: " + tag);
        }
        // Local id 22 passes its arguments as (component, view), the reverse of most cases, and
        // local ids 35 and 47 do the same. Because View and BindingComponent are unrelated types,
        // the order has to match each constructor, and swapping it would not compile.
        case  LAYOUT_EVENTSLISTFILTERMENU: {
          if ("layout/events_list_filter_menu_0".equals(tag)) {
            return new EventsFilterMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for events_list_filter_menu is invalid. Received: " + tag);
        }
        // Local id 23 builds EventsFilterTimeBinding with the usual (view, component) order,
        // unlike the menu at local id 22.
        case  LAYOUT_EVENTSLISTFILTERTIME: {
          if ("layout/events_list_filter_time_0".equals(tag)) {
            return new EventsFilterTimeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for events_list_filter_time is invalid. Received: " + tag);
        }
        // Local id 24, events_list_filter_type, builds EventsFilterBinding.
        case  LAYOUT_EVENTSLISTFILTERTYPE: {
          if ("layout/events_list_filter_type_0".equals(tag)) {
            return new EventsFilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for events_list_filter_type is invalid. Received: " + tag);
        }
        // Local id 25, feature_unavailable, builds LabelPairBindingImpl from the default folder
        // only.
        case  LAYOUT_FEATUREUNAVAILABLE: {
          if ("layout/feature_unavailable_0".equals(tag)) {
            return new LabelPairBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for feature_unavailable is invalid. Received: " + tag);
        }
        // Local id 26, filter_menu_filter_item, builds DetailsBinding, and filter_menu_title_item
        // (27) builds ItemTitleBinding.
        case  LAYOUT_FILTERMENUFILTERITEM: {
          if ("layout/filter_menu_filter_item_0".equals(tag)) {
            return new DetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for filter_menu_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERMENUTITLEITEM: {
          if ("layout/filter_menu_title_item_0".equals(tag)) {
            return new ItemTitleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for filter_menu_title_item is invalid. Received: " + tag);
        }
        // Local id 28 builds AlertCardChevronBinding for each alert row inside the alerts card.
        case  LAYOUT_FLEETASSETALERTCARDITEM: {
          if ("layout/fleet_asset_alert_card_item_0".equals(tag)) {
            return new AlertCardChevronBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alert_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTDRAWER: {
          if ("layout/fleet_asset_alert_drawer_0".equals(tag)) {
            return new FleetAssetAlertDrawerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alert_drawer is invalid. Received: " + tag);
        }
        // Local id 30, fleet_asset_alerts_card, builds FleetAssetAlertsBinding, and the
        // fragment_fleet_asset_alert screen (66) builds FleetAssetAlertsBinding2.
        case  LAYOUT_FLEETASSETALERTSCARD: {
          if ("layout/fleet_asset_alerts_card_0".equals(tag)) {
            return new FleetAssetAlertsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_card is invalid. Received: " + tag);
        }
        // Local id 31, a current alert, builds AlertItemBinding, and a historical alert (32)
        // builds AlertItemBinding2, so the two alert kinds differ by class.
        case  LAYOUT_FLEETASSETALERTSCURRENTALERT: {
          if ("layout/fleet_asset_alerts_current_alert_0".equals(tag)) {
            return new AlertItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_current_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETALERTSHISTORICALALERT: {
          if ("layout/fleet_asset_alerts_historical_alert_0".equals(tag)) {
            return new AlertItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_historical_alert is invalid. Received: " + tag);
        }
        // Local id 33 builds ContainerBinding, the same class that
        // maintenance_history_success_dialog (118) builds in getDataBinderThirdBlock.
        case  LAYOUT_FLEETASSETALERTSLOADINGSPINNER: {
          if ("layout/fleet_asset_alerts_loading_spinner_0".equals(tag)) {
            return new ContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_loading_spinner is invalid. Received: " + tag);
        }
        // Local id 34, fleet_asset_alerts_message, builds FilterValueBinding.
        case  LAYOUT_FLEETASSETALERTSMESSAGE: {
          if ("layout/fleet_asset_alerts_message_0".equals(tag)) {
            return new FilterValueBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_message is invalid. Received: " + tag);
        }
        // Local id 35 is one of the three cases built with the (component, view) argument order.
        case  LAYOUT_FLEETASSETALERTSSECTIONHEADER: {
          if ("layout/fleet_asset_alerts_section_header_0".equals(tag)) {
            return new ExpandableArrowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_alerts_section_header is invalid. Received: " + tag);
        }
        // Local id 36, fleet_asset_counter, builds AssetCountBinding.
        case  LAYOUT_FLEETASSETCOUNTER: {
          if ("layout/fleet_asset_counter_0".equals(tag)) {
            return new AssetCountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_counter is invalid. Received: " + tag);
        }
        // Local id 37 tests the layout-w600dp tag before the default one. Since equals compares
        // whole strings, the two tests can never both match, so their order does not change the
        // result. The wide variant gives StatusRowBinding and the default gives
        // AlertStatusBinding.
        case  LAYOUT_FLEETASSETDETAILSITEM: {
          if ("layout-w600dp/fleet_asset_details_item_0".equals(tag)) {
            return new StatusRowBinding(view, component);
          }
          if ("layout/fleet_asset_details_item_0".equals(tag)) {
            return new AlertStatusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_details_item is invalid. Received: " + tag);
        }
        // Local id 38 builds FleetErrorBinding, which is separate from the ImageMessageBinding
        // used by something_went_wrong (128).
        case  LAYOUT_FLEETASSETERROR: {
          if ("layout/fleet_asset_error_0".equals(tag)) {
            return new FleetErrorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_error is invalid. Received: " + tag);
        }
        // Local id 39 builds FleetAssetBinding; the site layout (43) builds FleetAssetBinding3,
        // and each of the numbered FleetAsset classes belongs to its own case.
        case  LAYOUT_FLEETASSETINFORMATION: {
          if ("layout/fleet_asset_information_0".equals(tag)) {
            return new FleetAssetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_information is invalid. Received: " + tag);
        }
        // Local id 40 accepts a layout-w650dp variant rather than w600dp, so a layout-w600dp tag
        // here throws. The default tag builds FleetAssetBinding2, the same class that
        // fragment_fleet_asset_map (70) builds, and the wide tag builds FleetAssetFragmentBinding.
        case  LAYOUT_FLEETASSETLOCATION: {
          if ("layout/fleet_asset_location_0".equals(tag)) {
            return new FleetAssetBinding2(view, component);
          }
          if ("layout-w650dp/fleet_asset_location_0".equals(tag)) {
            return new FleetAssetFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_location is invalid. Received: " + tag);
        }
        // Local id 41 builds MaintenanceCardBinding for the maintenance card on the asset screen.
        case  LAYOUT_FLEETASSETMAINTENANCECARD: {
          if ("layout/fleet_asset_maintenance_card_0".equals(tag)) {
            return new MaintenanceCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_maintenance_card is invalid. Received: " + tag);
        }
        // Local id 42, fleet_asset_operator_checks_card, builds OperatorChecksItemBinding.
        case  LAYOUT_FLEETASSETOPERATORCHECKSCARD: {
          if ("layout/fleet_asset_operator_checks_card_0".equals(tag)) {
            return new OperatorChecksItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_operator_checks_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETSITE: {
          if ("layout/fleet_asset_site_0".equals(tag)) {
            return new FleetAssetBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_site is invalid. Received: " + tag);
        }
        // Local id 44 builds FleetAssetTelemetryBinding, and single telemetry entries (45) build
        // DateTimeInfoBinding.
        case  LAYOUT_FLEETASSETTELEMETRY: {
          if ("layout/fleet_asset_telemetry_0".equals(tag)) {
            return new FleetAssetTelemetryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_telemetry is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEETASSETTELEMETRYITEM: {
          if ("layout/fleet_asset_telemetry_item_0".equals(tag)) {
            return new DateTimeInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_asset_telemetry_item is invalid. Received: " + tag);
        }
        // Local id 46, fleet_depot_filter_item, builds FilterRadioBinding.
        case  LAYOUT_FLEETDEPOTFILTERITEM: {
          if ("layout/fleet_depot_filter_item_0".equals(tag)) {
            return new FilterRadioBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_depot_filter_item is invalid. Received: " + tag);
        }
        // Local id 47 passes (component, view), matching the FleetGroupBinding constructor, as
        // local ids 22 and 35 do for theirs.
        case  LAYOUT_FLEETGROUPLISTITEM: {
          if ("layout/fleet_group_list_item_0".equals(tag)) {
            return new FleetGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fleet_group_list_item is invalid. Received: " + tag);
        }
        // Local id 48 builds FleetFilterDrawerBinding for fleet_list_filter_drawer.
        case  LAYOUT_FLEETLISTFILTERDRAWER: {
          if ("layout/fleet_list_filter_drawer_0".equals(tag)) {
            return new FleetFilterDrawerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_list_filter_drawer is invalid. Received: " + tag);
        }
        // Local id 49, the last id of the first block, accepts a default tag, which gives
        // ComponentItemBinding, and a layout-w600dp tag, which gives MajorComponentBinding.
        case  LAYOUT_FLEETMAJORCOMPONENTSITEM: {
          if ("layout/fleet_major_components_item_0".equals(tag)) {
            return new ComponentItemBinding(view, component);
          }
          if ("layout-w600dp/fleet_major_components_item_0".equals(tag)) {
            return new MajorComponentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_major_components_item is invalid. Received: " + tag);
        }
        // Local id 50 builds OrderPartBinding for fleet_order_details_item.
        case  LAYOUT_FLEETORDERDETAILSITEM: {
          if ("layout/fleet_order_details_item_0".equals(tag)) {
            return new OrderPartBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_order_details_item is invalid. Received: " + tag);
        }
        // Local id 51, the first of the second block, is still handled here, since (51 - 1) / 50 =
        // 1 and both of the first two blocks share this switch. The default tag gives
        // InfoRowBinding, and layout-w600dp gives TwoLineTextBinding.
        case  LAYOUT_FLEETRENTALINFORMATIONITEM: {
          if ("layout/fleet_rental_information_item_0".equals(tag)) {
            return new InfoRowBinding(view, component);
          }
          if ("layout-w600dp/fleet_rental_information_item_0".equals(tag)) {
            return new TwoLineTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fleet_rental_information_item is invalid. Received: " + tag);
        }
        // Local id 52, form_input_text, builds FleetFilterSearchBinding.
        case  LAYOUT_FORMINPUTTEXT: {
          if ("layout/form_input_text_0".equals(tag)) {
            return new FleetFilterSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for form_input_text is invalid. Received: " + tag);
        }
        // Local id 53 accepts a default tag, which gives CaseDetailsBinding, and a layout-w600dp
        // tag, which gives CaseDetailsBinding2.
        case  LAYOUT_FRAGMENTCASEDETAILS: {
          if ("layout/fragment_case_details_0".equals(tag)) {
            return new CaseDetailsBinding(view, component);
          }
          if ("layout-w600dp/fragment_case_details_0".equals(tag)) {
            return new CaseDetailsBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_case_details is invalid. Received: " + tag);
        }
        // Local id 54 builds CaseListFragmentBinding, while its searchable filter screen (55)
        // builds CaseListSearchBinding.
        case  LAYOUT_FRAGMENTCASELIST: {
          if ("layout/fragment_case_list_0".equals(tag)) {
            return new CaseListFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_case_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASELISTSEARCHABLEFILTER: {
          if ("layout/fragment_case_list_searchable_filter_0".equals(tag)) {
            return new CaseListSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_case_list_searchable_filter is invalid. Received: " + tag);
        }
        // Local id 56 builds FragmentCreateCaseBinding, and editing (63) and escalating (64) a
        // case have their own classes, EditCaseBinding and EscalateCaseBinding.
        case  LAYOUT_FRAGMENTCREATECASE: {
          if ("layout/fragment_create_case_0".equals(tag)) {
            return new FragmentCreateCaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_create_case is invalid. Received: " + tag);
        }
        // Local id 57, fragment_dialog_asset_condition_information, builds
        // CaseSeverityItemBinding.
        case  LAYOUT_FRAGMENTDIALOGASSETCONDITIONINFORMATION: {
          if ("layout/fragment_dialog_asset_condition_information_0".equals(tag)) {
            return new CaseSeverityItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_asset_condition_information is invalid. Received: " + tag);
        }
        // Local id 58 builds AssetSearchBinding2; each row of that search uses
        // asset_search_list_item (3).
        case  LAYOUT_FRAGMENTDIALOGASSETSEARCH: {
          if ("layout/fragment_dialog_asset_search_0".equals(tag)) {
            return new AssetSearchBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_asset_search is invalid. Received: " + tag);
        }
        // Local id 59 builds FragmentDialogCloseCaseBinding, and its header layout (60) is
        // resolved in the next case.
        case  LAYOUT_FRAGMENTDIALOGCLOSECASE: {
          if ("layout/fragment_dialog_close_case_0".equals(tag)) {
            return new FragmentDialogCloseCaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_close_case is invalid. Received: " + tag);
        }
        // Local id 60 accepts both the layout-w600dp and the default tag and builds
        // CaseHeaderBinding for either. One class serves both folders, and any other tag still
        // throws.
        case  LAYOUT_FRAGMENTDIALOGCLOSECASEHEADER: {
          if ("layout-w600dp/fragment_dialog_close_case_header_0".equals(tag)) {
            return new CaseHeaderBinding(view, component);
          }
          if ("layout/fragment_dialog_close_case_header_0".equals(tag)) {
            return new CaseHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_close_case_header is invalid. Received: " + tag);
        }
        // Local id 61 builds DeleteDialogBinding, and the image dialog (62) builds
        // ImageDialogBinding.
        case  LAYOUT_FRAGMENTDIALOGDELETEIMAGE: {
          if ("layout/fragment_dialog_delete_image_0".equals(tag)) {
            return new DeleteDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_delete_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGIMAGE: {
          if ("layout/fragment_dialog_image_0".equals(tag)) {
            return new ImageDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCASE: {
          if ("layout/fragment_edit_case_0".equals(tag)) {
            return new EditCaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESCALATECASE: {
          if ("layout/fragment_escalate_case_0".equals(tag)) {
            return new EscalateCaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_escalate_case is invalid. Received: " + tag);
        }
        // Local id 65 tests layout-w650dp first: the wide tag gives FleetAssetBinding5 and the
        // default tag gives FleetAssetBinding4. A layout-w600dp tag matches neither and throws.
        case  LAYOUT_FRAGMENTFLEETASSET: {
          if ("layout-w650dp/fragment_fleet_asset_0".equals(tag)) {
            return new FleetAssetBinding5(view, component);
          }
          if ("layout/fragment_fleet_asset_0".equals(tag)) {
            return new FleetAssetBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETASSETALERT: {
          if ("layout/fragment_fleet_asset_alert_0".equals(tag)) {
            return new FleetAssetAlertsBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_alert is invalid. Received: " + tag);
        }
        // Local id 67, fragment_fleet_asset_alert_menu, builds AcknowledgeButtonBinding.
        case  LAYOUT_FRAGMENTFLEETASSETALERTMENU: {
          if ("layout/fragment_fleet_asset_alert_menu_0".equals(tag)) {
            return new AcknowledgeButtonBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_alert_menu is invalid. Received: " + tag);
        }
        // Local id 68 is the only case that accepts a layout-w850dp tag, which gives
        // FleetAssetDetailsSectionBinding2. The default tag gives FleetAssetDetailsSectionBinding.
        case  LAYOUT_FRAGMENTFLEETASSETDETAILS: {
          if ("layout-w850dp/fragment_fleet_asset_details_0".equals(tag)) {
            return new FleetAssetDetailsSectionBinding2(view, component);
          }
          if ("layout/fragment_fleet_asset_details_0".equals(tag)) {
            return new FleetAssetDetailsSectionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_details is invalid. Received: " + tag);
        }
        // Local id 69 builds SectionBinding2 for fragment_fleet_asset_details_section.
        case  LAYOUT_FRAGMENTFLEETASSETDETAILSSECTION: {
          if ("layout/fragment_fleet_asset_details_section_0".equals(tag)) {
            return new SectionBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_details_section is invalid. Received: " + tag);
        }
        // Local id 70 builds FleetAssetBinding2, the class that fleet_asset_location (40) also
        // builds from its default tag, so one binding class is shared by the map screen and the
        // location view.
        case  LAYOUT_FRAGMENTFLEETASSETMAP: {
          if ("layout/fragment_fleet_asset_map_0".equals(tag)) {
            return new FleetAssetBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_asset_map is invalid. Received: " + tag);
        }
        // Local id 71, fragment_fleet_filter_by, builds ListBinding, and the depot filter (72)
        // builds FleetListBinding.
        case  LAYOUT_FRAGMENTFLEETFILTERBY: {
          if ("layout/fragment_fleet_filter_by_0".equals(tag)) {
            return new ListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_filter_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETFILTERBYDEPOT: {
          if ("layout/fragment_fleet_filter_by_depot_0".equals(tag)) {
            return new FleetListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_filter_by_depot is invalid. Received: " + tag);
        }
        // Local id 73 builds SingleRecyclerBinding for fragment_fleet_filter_menu.
        case  LAYOUT_FRAGMENTFLEETFILTERMENU: {
          if ("layout/fragment_fleet_filter_menu_0".equals(tag)) {
            return new SingleRecyclerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_filter_menu is invalid. Received: " + tag);
        }
        // Local id 74 builds RecyclerListBinding, while fragment_fleet_order_details (78) builds
        // RecyclerListBinding3, so the two recycler screens use different classes.
        case  LAYOUT_FRAGMENTFLEETGROUPBY: {
          if ("layout/fragment_fleet_group_by_0".equals(tag)) {
            return new RecyclerListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_group_by is invalid. Received: " + tag);
        }
        // Local id 75 builds FleetGroupListBinding, and the rows inside use fleet_group_list_item
        // (47).
        case  LAYOUT_FRAGMENTFLEETGROUPLIST: {
          if ("layout/fragment_fleet_group_list_0".equals(tag)) {
            return new FleetGroupListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_group_list is invalid. Received: " + tag);
        }
        // Local id 76 builds FleetListBinding2, which is not the FleetListBinding built for the
        // depot filter (72).
        case  LAYOUT_FRAGMENTFLEETLIST: {
          if ("layout/fragment_fleet_list_0".equals(tag)) {
            return new FleetListBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_list is invalid. Received: " + tag);
        }
        // Local id 77 builds FleetMajorComponentsBinding, and its rows use
        // fleet_major_components_item (49).
        case  LAYOUT_FRAGMENTFLEETMAJORCOMPONENTS: {
          if ("layout/fragment_fleet_major_components_0".equals(tag)) {
            return new FleetMajorComponentsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_major_components is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETORDERDETAILS: {
          if ("layout/fragment_fleet_order_details_0".equals(tag)) {
            return new RecyclerListBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_order_details is invalid. Received: " + tag);
        }
        // Local id 79 builds FleetRentalInformationBinding, and its rows use
        // fleet_rental_information_item (51).
        case  LAYOUT_FRAGMENTFLEETRENTALINFORMATION: {
          if ("layout/fragment_fleet_rental_information_0".equals(tag)) {
            return new FleetRentalInformationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_rental_information is invalid. Received: " + tag);
        }
        // Local id 80 tests the layout-w600dp tag first, which gives
        // GeofenceDetailsFragmentBinding. The default tag gives FragmentGeofenceDetailsBinding.
        case  LAYOUT_FRAGMENTGEOFENCEDETAILS: {
          if ("layout-w600dp/fragment_geofence_details_0".equals(tag)) {
            return new GeofenceDetailsFragmentBinding(view, component);
          }
          if ("layout/fragment_geofence_details_0".equals(tag)) {
            return new FragmentGeofenceDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_details is invalid. Received: " + tag);
        }
        // Local id 81 builds GeofenceEventsListBinding; the list's rows use
        // geofence_events_list_item (107), which is resolved in getDataBinderThirdBlock.
        case  LAYOUT_FRAGMENTGEOFENCEEVENTLIST: {
          if ("layout/fragment_geofence_event_list_0".equals(tag)) {
            return new GeofenceEventsListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_event_list is invalid. Received: " + tag);
        }
        // Local id 82 builds GeofenceListBinding, and the map screen (83) builds
        // GeofenceMapBinding.
        case  LAYOUT_FRAGMENTGEOFENCELIST: {
          if ("layout/fragment_geofence_list_0".equals(tag)) {
            return new GeofenceListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCEMAP: {
          if ("layout/fragment_geofence_map_0".equals(tag)) {
            return new GeofenceMapBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_map is invalid. Received: " + tag);
        }
        // Local id 84, fragment_maintenance, builds TabPagerBinding. The maintenance screens for
        // details (85), history (86), reports (87) and upcoming (88) each have their own class
        // below.
        case  LAYOUT_FRAGMENTMAINTENANCE: {
          if ("layout/fragment_maintenance_0".equals(tag)) {
            return new TabPagerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEDETAILS: {
          if ("layout/fragment_maintenance_details_0".equals(tag)) {
            return new MaintenanceDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEHISTORY: {
          if ("layout/fragment_maintenance_history_0".equals(tag)) {
            return new MaintenanceHistoryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEREPORTS: {
          if ("layout/fragment_maintenance_reports_0".equals(tag)) {
            return new MaintenanceReportsBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCEUPCOMING: {
          if ("layout/fragment_maintenance_upcoming_0".equals(tag)) {
            return new MaintenanceUpcomingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance_upcoming is invalid. Received: " + tag);
        }
        // Local id 89, fragment_more, builds MoreListBindingImpl.
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new MoreListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        // Local id 90 builds NoOrganisationDialogBinding for fragment_no_organisation.
        case  LAYOUT_FRAGMENTNOORGANISATION: {
          if ("layout/fragment_no_organisation_0".equals(tag)) {
            return new NoOrganisationDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_no_organisation is invalid. Received: " + tag);
        }
        // Local id 91 builds NotificationMenuBinding, and the notifications screen (92) builds
        // FragmentNotificationsBinding.
        case  LAYOUT_FRAGMENTNOTIFICATIONMENU: {
          if ("layout/fragment_notification_menu_0".equals(tag)) {
            return new NotificationMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        // Local id 93, fragment_operator_checks, builds ViewOperatorChecksFilterBinding, while
        // view_operator_checks_filter_drawer (131) builds ListScreenBindingImpl. The class names
        // and layout names do not line up here either.
        case  LAYOUT_FRAGMENTOPERATORCHECKS: {
          if ("layout/fragment_operator_checks_0".equals(tag)) {
            return new ViewOperatorChecksFilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_operator_checks is invalid. Received: " + tag);
        }
        // Local id 94 accepts a default tag, which gives OverviewBinding3, and a layout-w600dp
        // tag, which gives OverviewFragmentBinding2. The bottom bar (95) builds OverviewBinding,
        // and the top bar (96) builds OverviewSearchBinding.
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new OverviewBinding3(view, component);
          }
          if ("layout-w600dp/fragment_overview_0".equals(tag)) {
            return new OverviewFragmentBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWBOTTOMBAR: {
          if ("layout/fragment_overview_bottom_bar_0".equals(tag)) {
            return new OverviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWTOPBAR: {
          if ("layout/fragment_overview_top_bar_0".equals(tag)) {
            return new OverviewSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_top_bar is invalid. Received: " + tag);
        }
        // Local id 97 builds ProfileBinding for fragment_profile.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // Local id 98 builds RequestAccountDeletionBinding, and its success screen (99) builds
        // PlainScrollBinding.
        case  LAYOUT_FRAGMENTREQUESTACCOUNTDELETION: {
          if ("layout/fragment_request_account_deletion_0".equals(tag)) {
            return new RequestAccountDeletionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_request_account_deletion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTACCOUNTDELETIONSUCCESS: {
          if ("layout/fragment_request_account_deletion_success_0".equals(tag)) {
            return new PlainScrollBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_request_account_deletion_success is invalid. Received: " + tag);
        }
        // Local id 100 is the last case in this switch. Its tag test works the same way as every
        // other single-tag case.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
      }
      // Integer division groups local ids into blocks of fifty: ids 1 to 50 give 0, 51 to 100 give
      // 1, and 101 to 150 give 2. Ids 1 to 100 all return or throw in the switch above, so only
      // ids 101 to 131 reach this test. For example, 125 gives 124 / 50 = 2 and goes to the third
      // block.
      if((localizedLayoutId - 1) / 50 == 2) {
        // The tag that was already checked for null and the component that was already cast are
        // passed on, so the third block repeats neither step.
        return getDataBinderThirdBlock(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layoutId with no positive local id. Null here means this mapper builds no
    // binding for the layout.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. For a layout this mapper knows, it only checks
   * that the first view has a tag and throws if it does not. It then returns null in every case,
   * known layouts included, so no multi-root binding comes from this class.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions are tested left to right and stop at the first false one. views.length != 0
    // comes first, so views[0] is never read from an empty array, and untagged views of unknown
    // layouts pass without error. A null array would throw NullPointerException when length is
    // read.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Converts a tag string back to a layout id through LayoutIdMap.layoutNames. It returns 0 for
   * "unknown", both for a null tag and for a tag with no entry, which matches the 0 that
   * SparseIntArray.get gives for an unknown key.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map's value is cast to Integer, so an entry of any other type would throw
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdMap.layoutNames.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Every localId, in range or not, gets null, so no caller ever receives a name from this method.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The app's layouts declare no binding variables by name, so there is no BR table to read.
    return null;
  }
}
