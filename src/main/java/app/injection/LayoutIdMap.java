/*
 * Builds a lookup from layout tag strings of the form folder/name_0 to generated layout resource
 * ids, once, when the class loads. There are 131 layouts, each keyed under the default layout
 * folder. Thirteen of them have a second key under a width-qualified folder (w600dp, w650dp or
 * w850dp) that maps to the same id. An unknown tag gets null from the HashMap rather than a
 * default id.
 */
package app.injection;

import com.jaldevik.jcblivelink.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * Raw-typed, so keys and values are stored as Object; the ids go in as boxed Integers, and
     * readers must cast. The map is public and static, so every reader shares the same instance.
     */
    public static final HashMap layoutNames;
    
    static {
        // Capacity 144 matches the 144 puts below. HashMap rounds it up to a 256-slot table with a
        // resize threshold of 192 at the default 0.75 load factor, so filling the map never
        // rehashes; up to 48 more keys would still fit without a resize.
        layoutNames = new HashMap(144);
        // Entries appear sorted by layout name for reading only. A HashMap keeps no order, so
        // moving a line changes nothing, but putting a key a second time would replace the earlier
        // id.
        layoutNames.put("layout/activity_main_0", R.layout.activity_main);
        layoutNames.put("layout/asset_card_0", R.layout.asset_card);
        layoutNames.put("layout/asset_search_list_item_0", R.layout.asset_search_list_item);
        layoutNames.put("layout/case_asset_card_0", R.layout.case_asset_card);
        // Second key for the same layout: a tag naming either layout/ or layout-w600dp/ for
        // case_asset_card gets the same id.
        layoutNames.put("layout-w600dp/case_asset_card_0", R.layout.case_asset_card);
        // The case-details section layouts have default-folder keys only. A tag such as
        // layout-w600dp/case_details_files_0 is absent and returns null, not the default id.
        layoutNames.put("layout/case_details_additional_info_0", R.layout.case_details_additional_info);
        layoutNames.put("layout/case_details_asset_details_0", R.layout.case_details_asset_details);
        layoutNames.put("layout/case_details_case_details_0", R.layout.case_details_case_details);
        layoutNames.put("layout/case_details_case_status_0", R.layout.case_details_case_status);
        layoutNames.put("layout/case_details_details_0", R.layout.case_details_details);
        layoutNames.put("layout/case_details_files_0", R.layout.case_details_files);
        layoutNames.put("layout/case_details_stat_0", R.layout.case_details_stat);
        layoutNames.put("layout/case_file_item_0", R.layout.case_file_item);
        layoutNames.put("layout/case_image_add_item_0", R.layout.case_image_add_item);
        layoutNames.put("layout/case_image_item_0", R.layout.case_image_item);
        // Of the seven case_list_* layouts, only case_list_item gets a second, w600dp key, giving
        // eight keys in all.
        layoutNames.put("layout/case_list_empty_0", R.layout.case_list_empty);
        layoutNames.put("layout/case_list_filter_0", R.layout.case_list_filter);
        layoutNames.put("layout/case_list_filter_item_0", R.layout.case_list_filter_item);
        layoutNames.put("layout/case_list_filter_list_0", R.layout.case_list_filter_list);
        layoutNames.put("layout/case_list_filter_menu_0", R.layout.case_list_filter_menu);
        layoutNames.put("layout/case_list_item_0", R.layout.case_list_item);
        layoutNames.put("layout-w600dp/case_list_item_0", R.layout.case_list_item);
        layoutNames.put("layout/case_list_main_filter_item_0", R.layout.case_list_main_filter_item);
        layoutNames.put("layout/events_list_filter_menu_0", R.layout.events_list_filter_menu);
        layoutNames.put("layout/events_list_filter_time_0", R.layout.events_list_filter_time);
        layoutNames.put("layout/events_list_filter_type_0", R.layout.events_list_filter_type);
        layoutNames.put("layout/feature_unavailable_0", R.layout.feature_unavailable);
        layoutNames.put("layout/filter_menu_filter_item_0", R.layout.filter_menu_filter_item);
        layoutNames.put("layout/filter_menu_title_item_0", R.layout.filter_menu_title_item);
        // Of the eighteen fleet_asset_* layouts from here on, only fleet_asset_details_item and
        // fleet_asset_location get a second key, and they use different width folders.
        layoutNames.put("layout/fleet_asset_alert_card_item_0", R.layout.fleet_asset_alert_card_item);
        layoutNames.put("layout/fleet_asset_alert_drawer_0", R.layout.fleet_asset_alert_drawer);
        layoutNames.put("layout/fleet_asset_alerts_card_0", R.layout.fleet_asset_alerts_card);
        layoutNames.put("layout/fleet_asset_alerts_current_alert_0", R.layout.fleet_asset_alerts_current_alert);
        layoutNames.put("layout/fleet_asset_alerts_historical_alert_0", R.layout.fleet_asset_alerts_historical_alert);
        layoutNames.put("layout/fleet_asset_alerts_loading_spinner_0", R.layout.fleet_asset_alerts_loading_spinner);
        layoutNames.put("layout/fleet_asset_alerts_message_0", R.layout.fleet_asset_alerts_message);
        layoutNames.put("layout/fleet_asset_alerts_section_header_0", R.layout.fleet_asset_alerts_section_header);
        layoutNames.put("layout/fleet_asset_counter_0", R.layout.fleet_asset_counter);
        // Here the w600dp key is put before the default one; in a HashMap that order is
        // irrelevant, and both keys give the same id.
        layoutNames.put("layout-w600dp/fleet_asset_details_item_0", R.layout.fleet_asset_details_item);
        layoutNames.put("layout/fleet_asset_details_item_0", R.layout.fleet_asset_details_item);
        layoutNames.put("layout/fleet_asset_error_0", R.layout.fleet_asset_error);
        layoutNames.put("layout/fleet_asset_information_0", R.layout.fleet_asset_information);
        layoutNames.put("layout/fleet_asset_location_0", R.layout.fleet_asset_location);
        // fleet_asset_location is keyed under w650dp, not w600dp, so
        // layout-w600dp/fleet_asset_location_0 returns null even though this layout has a width
        // variant.
        layoutNames.put("layout-w650dp/fleet_asset_location_0", R.layout.fleet_asset_location);
        layoutNames.put("layout/fleet_asset_maintenance_card_0", R.layout.fleet_asset_maintenance_card);
        layoutNames.put("layout/fleet_asset_operator_checks_card_0", R.layout.fleet_asset_operator_checks_card);
        layoutNames.put("layout/fleet_asset_site_0", R.layout.fleet_asset_site);
        layoutNames.put("layout/fleet_asset_telemetry_0", R.layout.fleet_asset_telemetry);
        layoutNames.put("layout/fleet_asset_telemetry_item_0", R.layout.fleet_asset_telemetry_item);
        // From here to form_input_text, only fleet_major_components_item and
        // fleet_rental_information_item gain w600dp keys.
        layoutNames.put("layout/fleet_depot_filter_item_0", R.layout.fleet_depot_filter_item);
        layoutNames.put("layout/fleet_group_list_item_0", R.layout.fleet_group_list_item);
        layoutNames.put("layout/fleet_list_filter_drawer_0", R.layout.fleet_list_filter_drawer);
        layoutNames.put("layout/fleet_major_components_item_0", R.layout.fleet_major_components_item);
        layoutNames.put("layout-w600dp/fleet_major_components_item_0", R.layout.fleet_major_components_item);
        layoutNames.put("layout/fleet_order_details_item_0", R.layout.fleet_order_details_item);
        layoutNames.put("layout/fleet_rental_information_item_0", R.layout.fleet_rental_information_item);
        layoutNames.put("layout-w600dp/fleet_rental_information_item_0", R.layout.fleet_rental_information_item);
        layoutNames.put("layout/form_input_text_0", R.layout.form_input_text);
        // The fragment_* screens start here. Six of them carry a width-qualified key: w600dp for
        // four, w650dp for fragment_fleet_asset and w850dp for fragment_fleet_asset_details.
        layoutNames.put("layout/fragment_case_details_0", R.layout.fragment_case_details);
        layoutNames.put("layout-w600dp/fragment_case_details_0", R.layout.fragment_case_details);
        layoutNames.put("layout/fragment_case_list_0", R.layout.fragment_case_list);
        layoutNames.put("layout/fragment_case_list_searchable_filter_0", R.layout.fragment_case_list_searchable_filter);
        layoutNames.put("layout/fragment_create_case_0", R.layout.fragment_create_case);
        // Among the fragment_dialog_* layouts, only the close-case header has a width key.
        // fragment_dialog_close_case itself does not, so a w600dp tag for it returns null.
        layoutNames.put("layout/fragment_dialog_asset_condition_information_0", R.layout.fragment_dialog_asset_condition_information);
        layoutNames.put("layout/fragment_dialog_asset_search_0", R.layout.fragment_dialog_asset_search);
        layoutNames.put("layout/fragment_dialog_close_case_0", R.layout.fragment_dialog_close_case);
        layoutNames.put("layout-w600dp/fragment_dialog_close_case_header_0", R.layout.fragment_dialog_close_case_header);
        layoutNames.put("layout/fragment_dialog_close_case_header_0", R.layout.fragment_dialog_close_case_header);
        layoutNames.put("layout/fragment_dialog_delete_image_0", R.layout.fragment_dialog_delete_image);
        layoutNames.put("layout/fragment_dialog_image_0", R.layout.fragment_dialog_image);
        layoutNames.put("layout/fragment_edit_case_0", R.layout.fragment_edit_case);
        layoutNames.put("layout/fragment_escalate_case_0", R.layout.fragment_escalate_case);
        layoutNames.put("layout-w650dp/fragment_fleet_asset_0", R.layout.fragment_fleet_asset);
        layoutNames.put("layout/fragment_fleet_asset_0", R.layout.fragment_fleet_asset);
        layoutNames.put("layout/fragment_fleet_asset_alert_0", R.layout.fragment_fleet_asset_alert);
        layoutNames.put("layout/fragment_fleet_asset_alert_menu_0", R.layout.fragment_fleet_asset_alert_menu);
        // w850dp is the widest folder keyed here; layout-w600dp/fragment_fleet_asset_details_0 and
        // layout-w650dp/fragment_fleet_asset_details_0 are both absent.
        layoutNames.put("layout-w850dp/fragment_fleet_asset_details_0", R.layout.fragment_fleet_asset_details);
        layoutNames.put("layout/fragment_fleet_asset_details_0", R.layout.fragment_fleet_asset_details);
        layoutNames.put("layout/fragment_fleet_asset_details_section_0", R.layout.fragment_fleet_asset_details_section);
        layoutNames.put("layout/fragment_fleet_asset_map_0", R.layout.fragment_fleet_asset_map);
        layoutNames.put("layout/fragment_fleet_filter_by_0", R.layout.fragment_fleet_filter_by);
        layoutNames.put("layout/fragment_fleet_filter_by_depot_0", R.layout.fragment_fleet_filter_by_depot);
        layoutNames.put("layout/fragment_fleet_filter_menu_0", R.layout.fragment_fleet_filter_menu);
        layoutNames.put("layout/fragment_fleet_group_by_0", R.layout.fragment_fleet_group_by);
        layoutNames.put("layout/fragment_fleet_group_list_0", R.layout.fragment_fleet_group_list);
        layoutNames.put("layout/fragment_fleet_list_0", R.layout.fragment_fleet_list);
        layoutNames.put("layout/fragment_fleet_major_components_0", R.layout.fragment_fleet_major_components);
        layoutNames.put("layout/fragment_fleet_order_details_0", R.layout.fragment_fleet_order_details);
        layoutNames.put("layout/fragment_fleet_rental_information_0", R.layout.fragment_fleet_rental_information);
        // fragment_geofence_details gets a w600dp key, while the geofence event list, list and map
        // screens that follow do not.
        layoutNames.put("layout-w600dp/fragment_geofence_details_0", R.layout.fragment_geofence_details);
        layoutNames.put("layout/fragment_geofence_details_0", R.layout.fragment_geofence_details);
        layoutNames.put("layout/fragment_geofence_event_list_0", R.layout.fragment_geofence_event_list);
        layoutNames.put("layout/fragment_geofence_list_0", R.layout.fragment_geofence_list);
        layoutNames.put("layout/fragment_geofence_map_0", R.layout.fragment_geofence_map);
        // The five fragment_maintenance* screens have default-folder keys only, as do the
        // maintenance dialog and item layouts further down.
        layoutNames.put("layout/fragment_maintenance_0", R.layout.fragment_maintenance);
        layoutNames.put("layout/fragment_maintenance_details_0", R.layout.fragment_maintenance_details);
        layoutNames.put("layout/fragment_maintenance_history_0", R.layout.fragment_maintenance_history);
        layoutNames.put("layout/fragment_maintenance_reports_0", R.layout.fragment_maintenance_reports);
        layoutNames.put("layout/fragment_maintenance_upcoming_0", R.layout.fragment_maintenance_upcoming);
        layoutNames.put("layout/fragment_more_0", R.layout.fragment_more);
        layoutNames.put("layout/fragment_no_organisation_0", R.layout.fragment_no_organisation);
        layoutNames.put("layout/fragment_notification_menu_0", R.layout.fragment_notification_menu);
        layoutNames.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
        layoutNames.put("layout/fragment_operator_checks_0", R.layout.fragment_operator_checks);
        layoutNames.put("layout/fragment_overview_0", R.layout.fragment_overview);
        // fragment_overview has a w600dp key, but its top and bottom bar layouts have default keys
        // only.
        layoutNames.put("layout-w600dp/fragment_overview_0", R.layout.fragment_overview);
        layoutNames.put("layout/fragment_overview_bottom_bar_0", R.layout.fragment_overview_bottom_bar);
        layoutNames.put("layout/fragment_overview_top_bar_0", R.layout.fragment_overview_top_bar);
        layoutNames.put("layout/fragment_profile_0", R.layout.fragment_profile);
        layoutNames.put("layout/fragment_request_account_deletion_0", R.layout.fragment_request_account_deletion);
        layoutNames.put("layout/fragment_request_account_deletion_success_0", R.layout.fragment_request_account_deletion_success);
        layoutNames.put("layout/fragment_webview_0", R.layout.fragment_webview);
        // Of the nine geofence_* layouts, only geofence_events_list_item gets a second, w600dp
        // key, giving ten keys for the group.
        layoutNames.put("layout/geofence_alert_schedule_0", R.layout.geofence_alert_schedule);
        layoutNames.put("layout/geofence_details_card_0", R.layout.geofence_details_card);
        layoutNames.put("layout/geofence_details_events_list_item_0", R.layout.geofence_details_events_list_item);
        layoutNames.put("layout/geofence_details_stat_0", R.layout.geofence_details_stat);
        layoutNames.put("layout/geofence_events_card_0", R.layout.geofence_events_card);
        layoutNames.put("layout/geofence_events_list_filter_0", R.layout.geofence_events_list_filter);
        layoutNames.put("layout/geofence_events_list_item_0", R.layout.geofence_events_list_item);
        layoutNames.put("layout-w600dp/geofence_events_list_item_0", R.layout.geofence_events_list_item);
        layoutNames.put("layout/geofence_list_item_0", R.layout.geofence_list_item);
        layoutNames.put("layout/geofence_time_zone_0", R.layout.geofence_time_zone);
        // From here to the end, no entry has a width-qualified key, so only layout/ tags match for
        // these layouts.
        layoutNames.put("layout/groupie_space_item_0", R.layout.groupie_space_item);
        layoutNames.put("layout/invite_list_item_0", R.layout.invite_list_item);
        layoutNames.put("layout/item_dealer_0", R.layout.item_dealer);
        layoutNames.put("layout/item_message_0", R.layout.item_message);
        layoutNames.put("layout/item_schedule_context_0", R.layout.item_schedule_context);
        // The four maintenance_history_* layouts and maintenance_reports_item each map one key to
        // one id.
        layoutNames.put("layout/maintenance_history_generate_dialog_0", R.layout.maintenance_history_generate_dialog);
        layoutNames.put("layout/maintenance_history_header_0", R.layout.maintenance_history_header);
        layoutNames.put("layout/maintenance_history_item_0", R.layout.maintenance_history_item);
        layoutNames.put("layout/maintenance_history_success_dialog_0", R.layout.maintenance_history_success_dialog);
        layoutNames.put("layout/maintenance_reports_item_0", R.layout.maintenance_reports_item);
        layoutNames.put("layout/map_asset_id_popup_0", R.layout.map_asset_id_popup);
        layoutNames.put("layout/map_asset_popup_0", R.layout.map_asset_popup);
        layoutNames.put("layout/more_menu_footer_0", R.layout.more_menu_footer);
        layoutNames.put("layout/more_menu_item_0", R.layout.more_menu_item);
        layoutNames.put("layout/no_results_0", R.layout.no_results);
        layoutNames.put("layout/notification_list_item_0", R.layout.notification_list_item);
        layoutNames.put("layout/notification_list_section_header_0", R.layout.notification_list_section_header);
        layoutNames.put("layout/radio_button_item_0", R.layout.radio_button_item);
        layoutNames.put("layout/something_went_wrong_0", R.layout.something_went_wrong);
        layoutNames.put("layout/spacer_8dp_0", R.layout.spacer_8dp);
        layoutNames.put("layout/view_asset_location_sharing_button_0", R.layout.view_asset_location_sharing_button);
        // Lookups match keys exactly and case-sensitively, so
        // layout/view_operator_checks_filter_drawer_1, or the same name without the _0 suffix, is
        // not found.
        layoutNames.put("layout/view_operator_checks_filter_drawer_0", R.layout.view_operator_checks_filter_drawer);
    }
}
