/*
 * Holds one record of nine long fields that is read from a file stream and exposed through
 * getters. A single default instance is built once when the class loads. It is the template that
 * parseFrom hands to GeneratedMessageLite, and it is what d returns for default-instance requests.
 * The d method answers each operation the message runtime asks for: a new mutable instance, a
 * builder, the field table, the shared parser or the initialization flag. The static setters write
 * straight into whichever instance they are given, so calling one on the default instance would
 * change what every getDefaultInstance caller sees.
 */
package app.injection;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h1_2;

import java.io.FileInputStream;

public final class AssetRecord extends d0_2<AssetRecord, DefaultSchemaMessage> {
    /**
     * Field numbers run 1 to 9 as locations, metadata, alerts, telemetry, product groups, fuel
     * types, sites, OEM and maintenance status, the same order the names take in the
     * BUILD_MESSAGE_INFO array.
     */
    public static final int ASSET_ALERTS_FIELD_NUMBER = 3;
    public static final int ASSET_LOCATIONS_FIELD_NUMBER = 1;
    public static final int ASSET_MAINTENANCE_STATUS_FIELD_NUMBER = 9;
    public static final int ASSET_METADATA_FIELD_NUMBER = 2;
    public static final int ASSET_TELEMETRY_FIELD_NUMBER = 4;
    private static final AssetRecord DEFAULT_INSTANCE;
    public static final int FUEL_TYPES_FIELD_NUMBER = 6;
    public static final int OEM_FIELD_NUMBER = 8;
    /**
     * Left null until the first GET_PARSER request; volatile so a thread reading it outside the
     * lock sees a fully built parser.
     */
    private static volatile d1_2<AssetRecord> PARSER = null;
    public static final int PRODUCT_GROUPS_FIELD_NUMBER = 5;
    public static final int SITES_FIELD_NUMBER = 7;

    static {
        // Created before any parse can run, since parseFrom and every branch of d that returns
        // DEFAULT_INSTANCE need it to be non-null.
        AssetRecord assetRecord = new AssetRecord();
        DEFAULT_INSTANCE = assetRecord;
        d0_2.j(assetRecord);
    }

    private long assetAlerts_;
    private long assetLocations_;
    private long assetMaintenanceStatus_;
    private long assetMetadata_;
    private long assetTelemetry_;
    private long fuelTypes_;
    private long oem_;
    private long productGroups_;
    private long sites_;

    public static AssetRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses one record from the stream using an empty extension registry.
     */
    public static AssetRecord parseFrom(FileInputStream stream) throws InvalidProtocolBufferException {
        // GeneratedMessageLite.parseFrom: a fresh mutable instance filled from the stream through the
        // message's schema, then checked and made immutable.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static void setAssetAlerts(AssetRecord assetRecord, long value) {
        assetRecord.assetAlerts_ = value;
    }

    public static void setAssetLocations(AssetRecord assetRecord, long value) {
        assetRecord.assetLocations_ = value;
    }

    public static void setAssetMaintenanceStatus(AssetRecord assetRecord, long value) {
        assetRecord.assetMaintenanceStatus_ = value;
    }

    public static void setAssetMetadata(AssetRecord assetRecord, long value) {
        assetRecord.assetMetadata_ = value;
    }

    public static void setAssetTelemetry(AssetRecord assetRecord, long value) {
        assetRecord.assetTelemetry_ = value;
    }

    public static void setFuelTypes(AssetRecord assetRecord, long value) {
        assetRecord.fuelTypes_ = value;
    }

    public static void setOem(AssetRecord assetRecord, long value) {
        assetRecord.oem_ = value;
    }

    public static void setProductGroups(AssetRecord assetRecord, long value) {
        assetRecord.productGroups_ = value;
    }

    @Override
    public final Object d(c0_2 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AssetRecord();
            case NEW_BUILDER:
                return new DefaultSchemaMessage();
            case BUILD_MESSAGE_INFO:
                return new h1_2(DEFAULT_INSTANCE, new Object[]{"assetLocations_", "assetMetadata_", "assetAlerts_", "assetTelemetry_", "productGroups_", "fuelTypes_", "sites_", "oem_", "assetMaintenanceStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read serves every call after the
                // first, and the second read inside the lock stops two racing threads from each
                // creating and publishing a parser.
                d1_2<AssetRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (AssetRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b0_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Returns 1 for every instance, so an initialization check never fails, and the SET
            // request below stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other operation is unsupported and throws.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getAssetAlerts() {
        return this.assetAlerts_;
    }

    public final long getAssetLocations() {
        return this.assetLocations_;
    }

    public final long getAssetMetadata() {
        return this.assetMetadata_;
    }

    public final long getAssetTelemetry() {
        return this.assetTelemetry_;
    }

    public final long getFuelTypes() {
        return this.fuelTypes_;
    }

    public final long getOem() {
        return this.oem_;
    }

    public final long getProductGroups() {
        return this.productGroups_;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static AssetRecord getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

}
