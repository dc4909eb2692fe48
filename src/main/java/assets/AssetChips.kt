package assets

import app.content.ResourceText
import app.content.TranslatableString
import app.fleet.model.FleetListTelemetryItem
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import com.jaldevik.jcblivelink.ui.fleet.TelemetryType
import java.util.Locale

/** An asset's telemetry chips on its card: the readings the asset details show, by the same rules. */
object AssetChips {
    /**
     * One chip per reading that has a value and a status: fuel (not for electric assets), charge
     * status, DEF, then the powerpack readings where the asset has any, else battery, charge level
     * and ignition; most urgent status first, then by the reading's priority.
     */
    @JvmStatic
    fun chipsFor(asset: Asset, fuelType: TranslatableString): List<FleetListTelemetryItem> {
        // The fuel type is resolved in English so that the "Electric" check does not depend on the
        // device language.
        val electric = fuelType.resolve(f3.m_2.a(Locale.ENGLISH)).contains("Electric")
        val chips = mutableListOf<FleetListTelemetryItem>()
        // A reading that has a value but no status gets no chip.
        fun add(status: TrafficLightStatus?, type: TelemetryType, value: ResourceText) {
            if (status != null) {
                chips += FleetListTelemetryItem(status, status.trafficLightPriority, type.priority, status.trafficLightIconId, type.iconId, value)
            }
        }
        fun onOff(on: Boolean) = ResourceText(if (on) R.string.on else R.string.off)
        // Electric assets get no fuel chip, even when a fuel reading exists.
        if (!electric) asset.fuelRemaining?.value?.let { add(asset.fuelRemaining.status, TelemetryType.FUEL_REMAINING, ResourceText(R.string.units_percentage, it)) }
        asset.chargeStatus?.value?.let { add(asset.chargeStatus.status, TelemetryType.HV_CHARGE_STATUS, onOff(it)) }
        asset.defRemaining?.value?.let { add(asset.defRemaining.status, TelemetryType.DEF_LEVEL, ResourceText(R.string.units_percentage, it)) }
        // If any of the three powerpack fields is present, even with a null value, the battery,
        // charge level and ignition chips are all dropped. A present field whose value is null
        // adds no chip of its own either.
        if (asset.powerpackVoltage == null && asset.powerpackChargeLevel == null && asset.powerpackMachineStatus == null) {
            asset.batteryPotential?.value?.let { add(asset.batteryPotential.status, TelemetryType.SYSTEM_BATTERY, ResourceText(R.string.units_volts, it)) }
            asset.chargeLevel?.value?.let { add(asset.chargeLevel.status, TelemetryType.HV_CHARGE_LEVEL, ResourceText(R.string.units_percentage, it)) }
            asset.ignitionRunning?.value?.let { add(asset.ignitionRunning.status, TelemetryType.IGNITION_RUNNING, onOff(it)) }
        } else {
            asset.powerpackVoltage?.value?.let { add(asset.powerpackVoltage.status, TelemetryType.POWERPACK_VOLTAGE, ResourceText(R.string.units_volts, it)) }
            asset.powerpackChargeLevel?.value?.let { add(asset.powerpackChargeLevel.status, TelemetryType.POWERPACK_CHARGE_LEVEL, ResourceText(R.string.units_percentage, it)) }
            asset.powerpackMachineStatus?.value?.let { add(asset.powerpackMachineStatus.status, TelemetryType.POWERPACK_MACHINE_STATUS, onOff(it)) }
        }
        // Chips sort by status priority and then by reading priority. sortedWith is stable, so
        // chips that tie on both keep the order in which they were added above.
        return chips.sortedWith(compareBy({ it.trafficLightPriority }, { it.telemetryPriority }))
    }
}
