/*
 * Holds the latest key machine readings for one asset and builds them from the network DTO. Each
 * reading is a small wrapper of update time, value and traffic-light status. The companion's
 * fromDto reads every optional DTO section with safe calls, so a missing section yields null
 * contents rather than an exception. Column names are fixed with ColumnInfo, so stored names stay
 * the same if a property is renamed.
 */
package com.jaldevik.jcblivelink.data.entities

import androidx.room.ColumnInfo
import com.jaldevik.jcblivelink.data.api.dto.AssetTelemetryDto
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import kotlin.math.roundToInt
import kotlin.math.floor

/**
 * Real-time key parameter telemetry data.
 */
data class AssetTelemetry(
    @ColumnInfo(name = "id")
    val id: String = "",
    @ColumnInfo(name = "hours")
    val hours: Int? = null,
    @ColumnInfo(name = "batteryPotential")
    val batteryPotential: TelemetryDouble? = null,
    @ColumnInfo(name = "fuelRemaining")
    val fuelRemaining: TelemetryInt? = null,
    @ColumnInfo(name = "defRemaining")
    val defRemaining: TelemetryInt? = null,
    @ColumnInfo(name = "chargeStatus")
    val chargeStatus: TelemetryBoolean? = null,
    @ColumnInfo(name = "chargeLevel")
    val chargeLevel: TelemetryInt? = null,
    @ColumnInfo(name = "ignitionRunning")
    val ignitionRunning: TelemetryBoolean? = null,
    @ColumnInfo(name = "powerpackChargeLevel")
    val powerpackChargeLevel: TelemetryInt? = null,
    @ColumnInfo(name = "powerpackVoltage")
    val powerpackVoltage: TelemetryDouble? = null,
    @ColumnInfo(name = "powerpackMachineStatus")
    val powerpackMachineStatus: TelemetryBoolean? = null,
) {

    /**
     * Putting the factory on the companion lets callers write AssetTelemetry.fromDto(dto) without
     * first having an instance.
     */
    companion object {
        /**
         * Numeric conversions differ by reading. Operating hours round to the nearest whole hour,
         * so 1234.6 becomes 1235. Battery volts keep one decimal, so 12.46 becomes 124.6, rounds
         * to 125 and ends as 12.5. Percentages are floored, and powerpack volts pass through
         * unchanged. Most statuses come from the server's traffic-light string, but charge status
         * and the two running flags derive theirs from their boolean value.
         */
        fun fromDto(dto: AssetTelemetryDto): AssetTelemetry {
            // Every telemetry field gets a wrapper even when its DTO section is absent, so on the
            // result only hours can be null. Readers must check the wrapper's value and updated
            // fields, not the wrapper itself.
            return AssetTelemetry(
                id = dto.id ?: "",
                hours = dto.operatingTime?.hours?.let { it.roundToInt() },
                batteryPotential =
                    TelemetryDouble(
                        updated = dto.batteryPotential?.updated,
                        value =
                            dto.batteryPotential?.volts?.let {
                                // rounded to one decimal place
                                (kotlin.math.round(it.toDouble() * 10) / 10.0)
                            },
                        status =
                            TrafficLightStatus.fromString(
                                dto.batteryPotential?.trafficLightStatus,
                            ),
                    ),
                fuelRemaining =
                    TelemetryInt(
                        updated = dto.fuelRemaining?.updated,
                        value = dto.fuelRemaining?.percent?.let { floor(it.toDouble()).toInt() },
                        status =
                            TrafficLightStatus.fromString(
                                dto.fuelRemaining?.trafficLightStatus,
                            ),
                    ),
                defRemaining =
                    TelemetryInt(
                        updated = dto.defRemaining?.updated,
                        value = dto.defRemaining?.percent?.let { floor(it.toDouble()).toInt() },
                        status =
                            TrafficLightStatus.fromString(
                                dto.defRemaining?.trafficLightStatus,
                            ),
                    ),
                chargeStatus =
                    TelemetryBoolean(
                        updated = dto.chargeStatus?.updated,
                        value =
                            when (dto.chargeStatus?.value) {
                                // Charge status arrives as a number, and only exactly 0.0 or 1.0
                                // map to false or true. Any other value, such as 0.5, or a missing
                                // section, gives null.
                                0.0 ->
                                    false
                                1.0 -> true
                                else -> null
                            },
                        status =
                            TrafficLightStatus.fromRunning(
                                when (dto.chargeStatus?.value) {
                                    // The status is computed by passing this same 0.0/1.0 mapping
                                    // to fromRunning rather than reading a server status string.
                                    // This when must stay in step with the one above, or value and
                                    // status could disagree.
                                    0.0 -> false
                                    1.0 -> true
                                    else -> null
                                },
                            ),
                    ),
                chargeLevel =
                    TelemetryInt(
                        updated = dto.chargeLevel?.updated,
                        value = dto.chargeLevel?.percent?.let { floor(it.toDouble()).toInt() },
                        status =
                            TrafficLightStatus.fromString(
                                dto.chargeLevel?.trafficLightStatus,
                            ),
                    ),
                ignitionRunning =
                    TelemetryBoolean(
                        updated = dto.engineStatus?.updated,
                        value = dto.engineStatus?.isRunning,
                        status =
                            TrafficLightStatus.fromRunning(dto.engineStatus?.isRunning),
                    ),
                powerpackChargeLevel =
                    TelemetryInt(
                        updated = dto.powerpackChargeLevel?.updated,
                        value =
                            dto.powerpackChargeLevel?.percent?.let {
                                // Flooring means 99.9 percent shows as 99 and never rounds up to a
                                // full 100.
                                floor(it.toDouble()).toInt()
                            },
                        status =
                            TrafficLightStatus.fromString(
                                dto.powerpackChargeLevel?.trafficLightStatus,
                            ),
                    ),
                powerpackVoltage =
                    TelemetryDouble(
                        updated = dto.powerpackVoltage?.updated,
                        value = dto.powerpackVoltage?.volts,
                        status =
                            TrafficLightStatus.fromString(
                                dto.powerpackVoltage?.trafficLightStatus,
                            ),
                    ),
                powerpackMachineStatus =
                    TelemetryBoolean(
                        updated = dto.powerpackMachineStatus?.updated,
                        value = dto.powerpackMachineStatus?.isRunning,
                        status =
                            TrafficLightStatus.fromRunning(
                                dto.powerpackMachineStatus?.isRunning,
                            ),
                    ),
            )
        }
    }
}
