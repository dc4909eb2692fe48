/*
 * Declares the Retrofit endpoints of a remote service for assets, alerts, sharing links,
 * documents, operator checks, schedules, jobs, reports, cases, notifications, invitations and
 * geofences. Each method only describes a request. Calling it yields a retrofit2 Call that does
 * nothing until it is executed or enqueued, and relative paths resolve against the client's base
 * URL. Each method annotated with a bare @GET takes a whole URL and has a sibling with the same
 * return type that takes a limit and filters, so a caller can follow pages without rebuilding the
 * query. Retrofit drops object-typed @Query arguments that are null from the URL.
 */
package api;

import com.jaldevik.jcblivelink.data.api.dto.AssetAlertIdsDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetAlertsDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetDetailsDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetExternalDocumentDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetJcbGeneratedDocumentDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetLocationDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetLocationSharingLinkDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetMetadataDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetTelemetryDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetUploadedDocumentDto;
import com.jaldevik.jcblivelink.data.api.dto.AssetsMaintenanceStatusDto;
import com.jaldevik.jcblivelink.data.api.dto.CaseDto;
import com.jaldevik.jcblivelink.data.api.dto.CaseFileDetailsDto;
import com.jaldevik.jcblivelink.data.api.dto.CaseStatusDto;
import com.jaldevik.jcblivelink.data.api.dto.CloseCaseDto;
import com.jaldevik.jcblivelink.data.api.dto.CreateAssetShareLinkDto;
import com.jaldevik.jcblivelink.data.api.dto.CreateCaseDto;
import com.jaldevik.jcblivelink.data.api.dto.CurrentUserDto;
import com.jaldevik.jcblivelink.data.api.dto.DepotDto;
import com.jaldevik.jcblivelink.data.api.dto.EditCaseDto;
import com.jaldevik.jcblivelink.data.api.dto.EscalateCaseDto;
import com.jaldevik.jcblivelink.data.api.dto.FuelTypeDto;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceAssetsDto;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceDetailsDto;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceEventSearchDto;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceSearchDto;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceSilenceHoursDto;
import com.jaldevik.jcblivelink.data.api.dto.GroupStructureDto;
import com.jaldevik.jcblivelink.data.api.dto.HistoricalAlertDto;
import com.jaldevik.jcblivelink.data.api.dto.InviteDto;
import com.jaldevik.jcblivelink.data.api.dto.LocationDto;
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceJobDetailsDto;
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceJobDto;
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceReportDto;
import com.jaldevik.jcblivelink.data.api.dto.MarkAllNotificationReadDto;
import com.jaldevik.jcblivelink.data.api.dto.MeasurementDto;
import com.jaldevik.jcblivelink.data.api.dto.NotificationCountDto;
import com.jaldevik.jcblivelink.data.api.dto.NotificationDto;
import com.jaldevik.jcblivelink.data.api.dto.NotificationIsReadStatusDto;
import com.jaldevik.jcblivelink.data.api.dto.OemDto;
import com.jaldevik.jcblivelink.data.api.dto.OperatorCheckDetailsDto;
import com.jaldevik.jcblivelink.data.api.dto.OperatorCheckDto;
import com.jaldevik.jcblivelink.data.api.dto.PaginationDto;
import com.jaldevik.jcblivelink.data.api.dto.PermissionsWrapperDto;
import com.jaldevik.jcblivelink.data.api.dto.ProductGroupDto;
import com.jaldevik.jcblivelink.data.api.dto.PushNotificationTokenDto;
import com.jaldevik.jcblivelink.data.api.dto.ScheduleContextDto;
import com.jaldevik.jcblivelink.data.api.dto.SiteDto;
import com.jaldevik.jcblivelink.data.api.dto.SupportedVersionsDto;
import com.jaldevik.jcblivelink.data.api.dto.UpdateEscalateCaseDto;
import com.jaldevik.jcblivelink.data.api.dto.request.CaseListApiRequestDto;
import com.jaldevik.jcblivelink.data.api.dto.response.CaseListApiResponseDto;
import com.jaldevik.jcblivelink.data.models.MaintenanceReportType;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption;
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption;

import java.util.List;

import kotlin.Unit;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LiveLinkApi {


    /**
     * Both push-token calls send the same DTO as the request body and differ only in path. With
     * Call<Unit>, success is read from the response itself, with no decoded payload.
     */
    @POST("notifications/push-notification/register")
    Call<Unit> registerPushNotificationToken(@Body PushNotificationTokenDto token);

    @POST("notifications/push-notification/de-register")
    Call<Unit> deregisterPushNotificationToken(@Body PushNotificationTokenDto token);

    @GET("assets/alerts")
    Call<List<AssetAlertIdsDto>> getAssetAlertIds();

    /**
     * The assetId fills the {id} segment. getAllAssetTelemetry below takes no id and returns a
     * list.
     */
    @GET("assets/{id}/telemetry")
    Call<AssetTelemetryDto> getAssetTelemetry(@Path("id") String assetId);

    @GET("assets/telemetry")
    Call<List<AssetTelemetryDto>> getAllAssetTelemetry();

    /**
     * First page of a filtered id search. limit is a primitive int, so it is always sent, while
     * any null filter is left out; for example, limit 50 with only depotId "d1" gives
     * assets/search/ids?limit=50&depot-id=d1. Enum filters become text through Retrofit's string
     * conversion, which is toString() by default.
     */
    @GET("assets/search/ids")
    Call<PaginationDto<String>> searchAssetIds(
        @Query("limit") int limit,
        @Query("alert-type") FleetFilterAlertsOption alertOption,
        @Query("telematics") FleetFilterTelematicsOption telematicsOption,
        @Query("depot-id") String depotId,
        @Query("fuel-type-id") String fuelTypeId,
        @Query("product-group-id") String productGroupId,
        @Query("oem-id") String oemId
    );

    /**
     * Retrofit uses this value in place of base URL plus path, so it must be the full next-page
     * address; a relative value is resolved against the base URL instead.
     */
    @GET
    Call<PaginationDto<String>> searchAssetIdsPage(@Url String nextPageUrl);

    @GET("assets/locations")
    Call<List<AssetLocationDto>> getAssetLocations();

    @GET("assets/metadata")
    Call<List<AssetMetadataDto>> getAllAssetMetadata();

    @GET("assets/{id}/metadata")
    Call<AssetMetadataDto> getAssetMetadata(@Path("id") String assetId);

    /**
     * Takes the same alert, telematics and depot filters as searchAssetIds plus group-by, has no
     * limit, and returns a plain list rather than a page.
     */
    @GET("assets/search/grouping")
    Call<List<GroupStructureDto>> getAssetGroupings(
        @Query("group-by") FleetGroupByOption groupByOption,
        @Query("alert-type") FleetFilterAlertsOption alertOption,
        @Query("telematics") FleetFilterTelematicsOption telematicsOption,
        @Query("depot-id") String depotId
    );

    @GET("assets/{id}/details")
    Call<AssetDetailsDto> getAssetDetails(@Path("id") String assetId);

    @GET("assets/{id}/alerts")
    Call<AssetAlertsDto> getAssetAlerts(@Path("id") String assetId);

    /**
     * The assetId argument fills the {alertId} placeholder, the segment right after assets/. limit
     * is always sent, and a null categories string is dropped.
     */
    @GET("assets/{alertId}/alerts/history")
    Call<PaginationDto<HistoricalAlertDto>> getHistoricalAlerts(
        @Path("alertId") String assetId,
        @Query("limit") int limit,
        @Query("categories") String categories
    );

    @GET
    Call<PaginationDto<HistoricalAlertDto>> getHistoricalAlertsPage(@Url String nextPageUrl);

    @PUT("alerts/{id}/acknowledge")
    Call<Unit> acknowledgeAlert(@Path("id") String alertId);

    @GET("assets/{id}/location")
    Call<LocationDto> getAssetLocation(@Path("id") String assetId);

    /**
     * Path values are URL-encoded by default, so a slash inside measurementName becomes %2F rather
     * than an extra segment. from and to are sent as the given text, and null omits them.
     */
    @GET("measurements/{assetId}/{measurementName}/{measurementOperator}")
    Call<MeasurementDto> getMeasurement(
        @Path("assetId") String assetId,
        @Path("measurementName") String measurementName,
        @Path("measurementOperator") String measurementOperator,
        @Query("from") String from,
        @Query("to") String to
    );

    /**
     * Takes both limit and offset, and wraps each link in a PermissionsWrapperDto.
     */
    @GET("assets/{assetId}/share")
    Call<PaginationDto<PermissionsWrapperDto<AssetLocationSharingLinkDto>>> getAssetShareLinks(
        @Path("assetId") String assetId, @Query("limit") int limit, @Query("offset") int offset);

    @GET
    Call<PaginationDto<PermissionsWrapperDto<AssetLocationSharingLinkDto>>> getAssetLocationSharingLinksPage(@Url String nextPageUrl);

    @POST("assets/{assetId}/share")
    Call<AssetLocationSharingLinkDto> createAssetShareLink(
        @Path("assetId") String assetId, @Body CreateAssetShareLinkDto createAssetShareLinkDto);

    /**
     * Differs from deleteAssetShareLink only in having no link segment after share/.
     */
    @DELETE("assets/{assetId}/share/")
    Call<Unit> deleteAllAssetShareLinks(@Path("assetId") String assetId);

    @DELETE("assets/{assetId}/share/{linkId}")
    Call<Unit> deleteAssetShareLink(
        @Path("assetId") String assetId, @Path("linkId") String linkId);

    @GET("assets/{assetId}/links")
    Call<PaginationDto<AssetExternalDocumentDto>> getAssetExternalDocuments(
        @Path("assetId") String assetId,
        @Query("limit") int limit,
        @Query("offset") int offset
    );

    /**
     * Documents and certificates return plain lists, so everything arrives in one response.
     */
    @GET("assets/{assetId}/documents")
    Call<List<AssetUploadedDocumentDto>> getAssetDocuments(@Path("assetId") String assetId);

    @GET("assets/{assetId}/certificates")
    Call<List<AssetJcbGeneratedDocumentDto>> getAssetCertificates(@Path("assetId") String assetId);

    /**
     * Integer rather than int, so null leaves limit out entirely; for example,
     * getOperatorChecks("a1", null) requests assets/a1/checks with no query.
     */
    @GET("assets/{assetId}/checks")
    Call<PaginationDto<OperatorCheckDto>> getOperatorChecks(
        @Path("assetId") String assetId,
        @Query("limit") Integer limit);

    @GET
    Call<PaginationDto<OperatorCheckDto>> getOperatorChecksPage(@Url String nextPageUrl);

    @GET("assets/{assetId}/checks/{checkId}")
    Call<OperatorCheckDetailsDto> getOperatorCheckDetails(
        @Path("assetId") String assetId,
        @Path("checkId") String checkId);

    @GET("invitations")
    Call<List<InviteDto>> getInvitations();

    /**
     * Accept and reject are POSTs with no body; the invitation id in the path is the whole
     * request.
     */
    @POST("invitations/{id}/accept")
    Call<Unit> acceptInvitation(@Path("id") String invitationId);

    @POST("invitations/{id}/reject")
    Call<Unit> rejectInvitation(@Path("id") String invitationId);

    /**
     * Product groups, fuel types, OEMs and depots take no arguments and return full lists, not
     * pages.
     */
    @GET("product-groups")
    Call<List<ProductGroupDto>> getProductGroups();

    @GET("fuel-types")
    Call<List<FuelTypeDto>> getFuelTypes();

    @GET("oems")
    Call<List<OemDto>> getOems();

    @GET("depots")
    Call<List<DepotDto>> getDepots();

    /**
     * A null assetId drops the asset-id query.
     */
    @GET("sites")
    Call<List<SiteDto>> getSites(@Query("asset-id") String assetId);

    @GET("user/me")
    Call<CurrentUserDto> getCurrentUser();
    @Headers("No-Authentication: ")
    @GET("supported-versions")
    Call<SupportedVersionsDto> getSupportedVersions();

    /**
     * The depotId argument is sent under the asset-id query name. Every filter here is an object
     * type, so any of them may be null and is then dropped.
     */
    @GET("schedules/contexts")
    Call<PaginationDto<PermissionsWrapperDto<ScheduleContextDto>>> getScheduleContexts(
        @Query("asset-id") String depotId,
        @Query("type") String type,
        @Query("schedule-id") String scheduleId,
        @Query("status") String status,
        @Query("limit") Integer limit
    );

    @GET
    Call<PaginationDto<PermissionsWrapperDto<ScheduleContextDto>>> getScheduleContextsPage(@Url String nextPageUrl);

    /**
     * Returns one summary object for the status rather than a list; a null status sends no filter.
     */
    @GET("schedules/contexts/assets")
    Call<AssetsMaintenanceStatusDto> getAssetsMaintenanceStatus(
        @Query("status") String status
    );

    @GET("jobs")
    Call<PaginationDto<PermissionsWrapperDto<MaintenanceJobDto>>> getMaintenanceJobs(
        @Query("asset-id") String assetId,
        @Query("limit") Integer limit
    );

    @GET
    Call<PaginationDto<PermissionsWrapperDto<MaintenanceJobDto>>> getMaintenanceJobsPage(
        @Url String nextPageUrl
    );

    /**
     * Even a single job comes wrapped in PermissionsWrapperDto, as getMaintenanceReport does for a
     * report.
     */
    @GET("jobs/{id}")
    Call<PermissionsWrapperDto<MaintenanceJobDetailsDto>> getMaintenanceJobDetails(
        @Path("id") String jobId
    );

    @GET("jobs/downloads")
    Call<PaginationDto<PermissionsWrapperDto<MaintenanceReportDto>>> getMaintenanceReports(
        @Query("asset-id") String assetId,
        @Query("limit") Integer limit
    );

    @GET
    Call<PaginationDto<PermissionsWrapperDto<MaintenanceReportDto>>> getMaintenanceReportsPage(
        @Url String nextPageUrl
    );

    @GET("jobs/downloads/{jobDownloadId}")
    Call<PermissionsWrapperDto<MaintenanceReportDto>> getMaintenanceReport(
        @Path("jobDownloadId") String jobDownloadId
    );

    /**
     * Sends only query parameters and no body. reportType becomes text through Retrofit's string
     * conversion, and the response is read as Unit.
     */
    @POST("jobs/downloads")
    Call<Unit> requestMaintenanceReport(
        @Query("asset-id") String assetId,
        @Query("type") MaintenanceReportType reportType,
        @Query("organisation-id") String organisationId
    );


    /**
     * Search filters travel in the POST body while paging stays in the query; for example, limit
     * 25 and offset 50 fetches the third page of 25.
     */
    @POST("cases/case-list-search")
    Call<CaseListApiResponseDto> searchCases(
        @Query("limit") int limit,
        @Query("offset") int offset,
        @Body CaseListApiRequestDto body
    );

    @GET("cases/{id}")
    Call<CaseDto> getCase(@Path("id") String caseId);

    @POST("cases")
    Call<CaseDto> createCase(@Body CreateCaseDto createCaseDto);

    /**
     * Same verb and path as updateEscalatedCase; the two differ only in the body DTO sent.
     */
    @POST("cases/{id}")
    Call<CaseDto> editCase(@Path("id") String caseId, @Body EditCaseDto editCaseDto);

    @POST("cases/{id}/close")
    Call<CaseDto> closeCase(@Path("id") String caseId, @Body CloseCaseDto closeCaseDto);

    @POST("cases/{id}/escalate")
    Call<CaseDto> escalateCase(@Path("id") String caseId, @Body EscalateCaseDto escalateCaseDto);

    @POST("cases/{id}")
    Call<CaseDto> updateEscalatedCase(@Path("id") String caseId, @Body UpdateEscalateCaseDto updateEscalateCaseDto);

    @GET("cases/{id}/status-history")
    Call<List<CaseStatusDto>> getCaseStatusHistory(@Path("id") String caseId);

    @Multipart
    @POST("cases/{id}/media")
    Call<CaseDto> uploadCaseMedia(
        @Path("id") String caseId,
        @Part MultipartBody.Part media
    );


    @GET("cases/{caseId}/media")
    Call<List<CaseFileDetailsDto>> getCaseMedia(@Path("caseId") String caseId);

    /**
     * A DELETE that still returns a CaseDto rather than Unit.
     */
    @DELETE("cases/{caseId}/media/{mediaId}")
    Call<CaseDto> deleteCaseMedia(
        @Path("caseId") String caseId,
        @Path("mediaId") String mediaId
    );

    /**
     * Returns a plain list, not a PaginationDto, so there is no next-page URL; later pages come
     * from a larger offset.
     */
    @GET("notifications")
    Call<List<NotificationDto>> getNotifications(
        @Query("limit") int limit,
        @Query("offset") int offset,
        @Query("organisation-id") String organisationId
    );

    /**
     * Marks notifications read in bulk through a body DTO, whereas updateNotificationReadStatus
     * sets one notification by id.
     */
    @POST("notifications/status/read")
    Call<Unit> markAllNotificationsRead(@Body MarkAllNotificationReadDto markAllNotificationReadDto);

    @POST("notifications/{id}/status")
    Call<Unit> updateNotificationReadStatus(
        @Path("id") String id,
        @Body NotificationIsReadStatusDto isReadStatusDto
    );

    /**
     * A POST with no parameters and no body.
     */
    @POST("user/request-delete")
    Call<Unit> requestUserDeletion();

    /**
     * A null organisationId sends no organisation-id filter.
     */
    @GET("notifications/count/unread")
    Call<NotificationCountDto> getUnreadNotificationCount(
        @Query("organisation-id") String organisationId
    );



    // All about geofence

    @GET("geofences")
    Call<GeofenceSearchDto> searchGeofences(
        @Query("limit") int limit,
        @Query("offset") int offset,
        @Query("name") String name
    );

    @GET("geofences/{id}")
    Call<GeofenceDetailsDto> getGeofenceDetails(@Path("id") String geofenceId);

    @GET("geofences/{id}/preferences/silence-hours")
    Call<GeofenceSilenceHoursDto> getGeofenceSilenceHours(@Path("id") String geofenceId);

    /**
     * Follows pages after getGeofenceAssets, which fetches the first page by geofence id and
     * limit.
     */
    @GET
    Call<PaginationDto<GeofenceAssetsDto>> getGeofenceAssetsPage(
        @Url String nextPageUrl
    );
    @GET("geofences/{geofenceId}/assets")
    Call<PaginationDto<GeofenceAssetsDto>> getGeofenceAssets(
        @Path("geofenceId") String geofenceId,
        @Query("limit") int limit
    );

    /**
     * limit and offset are always sent; a null geofence id, type or date is omitted. Dates go out
     * as text exactly as given, so their format must match what the service accepts.
     */
    @GET("geofence-events")
    Call<GeofenceEventSearchDto> getGeofenceEvents(
        @Query("geofence-id") String geofenceId,
        @Query("limit") int limit,
        @Query("offset") int offset,
        @Query("type") String type,
        @Query("date-from") String dateFrom,
        @Query("date-to") String dateTo
    );

}
