/*
 * Gathers an asset's telemetry readings parsed from JSON, each wrapped in a DTO chosen by the kind
 * of value: voltage, time, percent, running state or plain value. Every reading is nullable, so a
 * missing one stays null.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Wrapper types are shared: fuelRemaining, defRemaining, chargeLevel and powerpackChargeLevel use
 * the percent DTO, while engineStatus and powerpackMachineStatus share the running-state DTO.
 */
data class AssetTelemetryDto(
    @SerializedName("asset_id") val id: String? = null,
    @SerializedName("battery_potential") val batteryPotential: TelemetryVoltageDto? = null,
    @SerializedName("operating_time") val operatingTime: TelemetryTimeDto? = null,
    @SerializedName("fuel_remaining") val fuelRemaining: TelemetryPercentDto? = null,
    @SerializedName("def_remaining") val defRemaining: TelemetryPercentDto? = null,
    @SerializedName("engine_status") val engineStatus: TelemetryIsRunningDto? = null,
    @SerializedName("charge_status") val chargeStatus: TelemetryValueDto? = null,
    @SerializedName("charge_level") val chargeLevel: TelemetryPercentDto? = null,
    @SerializedName("powerpack_average_battery_charge_level") val powerpackChargeLevel: TelemetryPercentDto? = null,
    @SerializedName("powerpack_average_battery_voltage") val powerpackVoltage: TelemetryVoltageDto? = null,
    @SerializedName("powerpack_machine_status") val powerpackMachineStatus: TelemetryIsRunningDto? = null
)
