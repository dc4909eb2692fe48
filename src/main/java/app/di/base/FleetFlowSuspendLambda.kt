/*
 * Holds fourteen small two-input suspend functions in one class, and the variant number picks
 * which one runs. Most combine the latest values of two inputs into one result for the fleet
 * screens: session state, asset alerts, telemetry rows, depot options, maintenance reports and
 * alert filter chips. Calling invoke with two inputs and a continuation builds a fresh instance of
 * the same variant, stores the inputs in first and second, and runs invokeSuspend at label 0.
 * Variants 1 and 2 instead take a collector and an array of values through invokeCombined and emit
 * a merged list, so only they can suspend and resume at label 1. Every other variant returns its
 * result at once, and variant 0 also cancels the older scope's job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.di.base

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.AlertEntity
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.enums.AssetFilterType
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus
import com.jaldevik.jcblivelink.data.models.MaintenanceReport
import com.jaldevik.jcblivelink.data.models.Measurement
import com.jaldevik.jcblivelink.ui.fleet.TelemetryType
import com.mapbox.geojson.Point
import app.map.AlertFilter
import app.auth.AuthState
import app.auth.Authenticated
import app.content.ResourceText
import app.content.TranslatableString
import app.jobs.OptionalPair
import app.jobs.PresentState
import app.jobs.AbsentState
import app.fleet.model.FleetFilterDepotOption
import app.data.source.LoadResult
import app.data.source.LoadState
import app.maplocation.LocatedValue
import app.repository.AlertTotal
import app.repository.Idle
import app.repository.LoggedIn
import app.repository.LoggedOut
import app.fleet.model.FleetAssetTelemetryItem
import app.content.TextSource
import java.time.Instant
import app.uistate.FilterState
import app.uistate.SearchState
import app.uistate.TelemetryFlowPair
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import java.util.Locale

/**
 * The SuspendLambda arity of 3 matches Function3: two inputs plus the continuation. invoke and
 * invokeCombined never write the receiver's own fields; they only fill a new instance. So an
 * instance held by callers works as a reusable template, and all per-call state lives in the copy
 * that each call builds.
 */
class FleetFlowSuspendLambda(val variant: Int, c: Continuation<Any?>?) : SuspendLambda(3, c), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Step counter for the running copy. It is 0 on the first run, and variants 0, 1 and 2 set it
     * to 1 so that a later resume takes their finishing branch. Any other label reaching a
     * variant, and label 1 reaching variants 3 to 13, throws IllegalStateException.
     */
    var label = 0
    /**
     * First input of the call, set before invokeSuspend runs. Variant 0 also overwrites it with
     * the newer handle so that its label 1 branch can return that handle.
     */
    var first: Any? = null
    /**
     * Second input of the call. Each variant casts it to the type it expects, so a value of
     * another type, or a null where a branch casts to a non-null type, fails that cast.
     */
    var second: Any? = null

    /**
     * Dispatches first on variant, then on label. Every branch reads its inputs from first and
     * second, and no branch reads the result argument. Branches for variants 3 to 13 never suspend
     * and return the computed value directly.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        // Cancels the job of the previous scope and keeps the latest one
                        val a = first as ScopeHandle
                        val b = second as ScopeHandle
                        // Stores the newer handle before cancelling, so a resumed copy at label 1
                        // still returns the handle that was kept rather than the cancelled one.
                        first = b
                        label = 1
                        // Cancels through the Job found in the older scope's context; the kotlinx
                        // job extension throws IllegalStateException when that context holds no
                        // Job.
                        a.scope.coroutineContext.job.cancel()
                        return b
                    }
                    1 -> {
                        return first as ScopeHandle
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        // Flattens the incoming lists in array order into one list. For example,
                        // [[a, b], [], [c]] gives [a, b, c], and an empty array still emits an
                        // empty list.
                        val f = first as FlowCollector<List<Any>>
                        val arrays = second as Array<out List<Any>>
                        val out = mutableListOf<Any>()
                        for (i in arrays.indices) {
                            val list = arrays[i]
                            out.addAll(list)
                        }
                        label = 1
                        // Emits with this lambda as the completion, so a suspended emit resumes here
                        val emitted = suspend { f.emit(out) }.startCoroutineUninterceptedOrReturn(this)
                        // COROUTINE_SUSPENDED is passed up so the caller waits. Because label is
                        // already 1, the later resume lands in the branch below and finishes with
                        // Unit instead of emitting twice.
                        return if (emitted === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        val f = first as FlowCollector<List<Any>>
                        val arrays = second as Array<out AlertTotal>
                        // Appends an ANY total that sums every incoming total and counts null as
                        // 0. For example, totals 2, null and 5 give ANY 7, and no totals give ANY
                        // 0.
                        val allTotal = AlertTotal(AssetFilterType.ANY, arrays.sumOf { it.total ?: 0 })
                        // The incoming totals keep their order, and the ANY entry is always the
                        // last element of the emitted list.
                        val newArrays = arrays.toList() + allTotal
                        label = 1
                        // Emits with this lambda as the completion, so a suspended emit resumes here
                        val emitted = suspend { f.emit(newArrays) }.startCoroutineUninterceptedOrReturn(this)
                        return if (emitted === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                when (label) {
                    0 -> {
                        // A null auth state gives LOADING. Authenticated gives LoggedIn only with
                        // a user and EMPTY without one. Any other non-null auth state gives
                        // LoggedOut, whatever the user value is.
                        val t = first as AuthState?
                        val user = second as CurrentUser?
                        return if (t == null) {
                            Idle.LOADING
                        } else if (t == Authenticated && user != null) {
                            LoggedIn(user)
                        } else if (t == Authenticated && user == null) {
                            Idle.EMPTY
                        } else {
                            LoggedOut.INSTANCE
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        // A located value is built only when a point exists, and speed may stay
                        // null inside it. A null point gives null even when a speed is known.
                        val point = first as Point?
                        val speed = second as Double?
                        return if (point != null) LocatedValue(point, speed) else null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        // True only when a list is already present and the load is in the LOADING
                        // state. A null list, or any other load state, gives false.
                        val list = first as List<Any>?
                        val load = second as LoadResult<*>
                        return list != null && load.state == LoadState.LOADING
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                when (label) {
                    0 -> {
                        // A null asset skips the lookup and yields an empty alert list rather than
                        // null.
                        val a = first as AssetWithAlerts?
                        val t = second as AlertType?
                        return a?.let {
                            // ALL widens to the six alert kinds listed. Any other value, null
                            // included, keeps only alerts whose type equals it exactly.
                            val types: Set<AlertType?> = if (t == AlertType.ALL) {
                                setOf(
                                    AlertType.HEALTH_ALERT,
                                    AlertType.SECURITY_ALERT,
                                    AlertType.SAFETY_ALERT,
                                    AlertType.OPERATOR_ALERT,
                                    AlertType.OPERATIONAL_ALERT,
                                    AlertType.UTILISATION_ALERT,
                                )
                            } else {
                                setOf(t)
                            }
                            // Keeps alerts of the chosen types and sorts them newest timestamp
                            // first. For example, with SAFETY_ALERT, the safety alerts at 10:00
                            // and 09:00 come out in that order and all others are dropped.
                            it.alerts
                                .filter { alert -> alert.type in types }
                                .sortedByDescending { alert -> alert.timestamp }
                        } ?: emptyList<AlertEntity>()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        // Any type other than ALL keeps only equal entries, so a null type yields
                        // an empty list. ALL returns the input list itself, unfiltered.
                        val alerts = first as List<AlertType>
                        val type = second as AlertType?
                        return if (type != AlertType.ALL) {
                            alerts.filter { it == type }
                        } else {
                            alerts
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        // The measurement feeds only the max speed row; the asset feeds every
                        // other row.
                        val m = first as Measurement?
                        val a = second as AssetWithAlerts?
                        val asset = a?.assetWithProductGroup?.asset
                        val fuelTypes = a?.assetWithProductGroup?.fuelType
                        // The asset counts as electric when its fuel type names, keyed by locale
                        // and resolved through the call below, contain "Electric" with that exact
                        // case. An asset with no fuel type list is not electric.
                        val isElectric = if (fuelTypes != null) {
                            TranslatableString(
                                fuelTypes.associate { Locale.forLanguageTag(it.language) to it.fuelType.orEmpty() }
                            ).resolve(f3.m_2.a(Locale.ENGLISH)).contains("Electric")
                        } else {
                            false
                        }
                        // Each row below is added only when both its value and its status are
                        // present. A reading missing either one is left out, not shown empty.
                        val list = mutableListOf<FleetAssetTelemetryItem>()

                        // Fuel remaining is skipped for electric assets even when the asset
                        // reports a fuel level and status.
                        if (!isElectric && asset?.fuelRemaining?.value != null && asset.fuelRemaining.status != null) {
                            list.add(
                                createItem(
                                    value = ResourceText(R.string.units_percentage, asset.fuelRemaining.value),
                                    systemAssessment = asset.fuelRemaining.status,
                                    type = TelemetryType.FUEL_REMAINING,
                                    label = ResourceText(R.string.fleet_asset_fuel_remaining),
                                    lastUpdated = asset.fuelRemaining.updated,
                                )
                            )
                        }

                        // For charge status, the !! below holds because this condition already
                        // requires a non-null value. True picks the on string and false picks the
                        // off string.
                        if (asset?.chargeStatus?.value != null && asset.chargeStatus.status != null) {
                            list.add(
                                createItem(
                                    value = ResourceText(if (asset.chargeStatus.value!!) R.string.on
                                        else R.string.off),
                                    systemAssessment = asset.chargeStatus.status,
                                    type = TelemetryType.HV_CHARGE_STATUS,
                                    label = ResourceText(R.string.fleet_asset_charge_status),
                                    lastUpdated = asset.chargeStatus.updated,
                                )
                            )
                        }

                        // DEF level is shown for every asset, electric or not, in both the
                        // standard and powerpack cases.
                        if (asset?.defRemaining?.value != null && asset.defRemaining.status != null) {
                            list.add(
                                createItem(
                                    value = ResourceText(R.string.units_percentage, asset.defRemaining.value),
                                    systemAssessment = asset.defRemaining.status,
                                    type = TelemetryType.DEF_LEVEL,
                                    label = ResourceText(R.string.fleet_asset_def_remaining),
                                    lastUpdated = asset.defRemaining.updated,
                                )
                            )
                        }

                        // Standard rows are built when all three powerpack readings are null,
                        // which also covers a null asset. A single non-null powerpack reading
                        // switches to the powerpack rows alone. So the else branch only runs with
                        // a non-null asset, and the asset!! there cannot fail.
                        if (asset?.powerpackVoltage == null && asset?.powerpackChargeLevel == null && asset?.powerpackMachineStatus == null) {
                            // The Powerpack feature is not available to this asset.
                            if (asset?.batteryPotential?.value != null && asset.batteryPotential.status != null) {
                                list.add(
                                    createItem(
                                        value = ResourceText(R.string.units_volts, asset.batteryPotential.value),
                                        systemAssessment = asset.batteryPotential.status,
                                        type = TelemetryType.SYSTEM_BATTERY,
                                        label = ResourceText(R.string.fleet_asset_battery_potential),
                                        lastUpdated = asset.batteryPotential.updated,
                                    )
                                )
                            }

                            // HV charge level uses the percentage string, like fuel and DEF, and
                            // appears only on assets without powerpack readings.
                            if (asset?.chargeLevel?.value != null && asset.chargeLevel.status != null) {
                                list.add(
                                    createItem(
                                        value = ResourceText(R.string.units_percentage, asset.chargeLevel.value),
                                        systemAssessment = asset.chargeLevel.status,
                                        type = TelemetryType.HV_CHARGE_LEVEL,
                                        label = ResourceText(R.string.fleet_asset_charge_level),
                                        lastUpdated = asset.chargeLevel.updated,
                                    )
                                )
                            }

                            // Ignition running follows the same on/off mapping as charge status,
                            // with the !! backed by the value check in this condition.
                            if (asset?.ignitionRunning?.value != null && asset.ignitionRunning.status != null) {
                                list.add(
                                    createItem(
                                        value = ResourceText(if (asset.ignitionRunning.value!!) R.string.on
                                            else R.string.off),
                                        systemAssessment = asset.ignitionRunning.status,
                                        type = TelemetryType.IGNITION_RUNNING,
                                        label = ResourceText(R.string.fleet_asset_ignition_running),
                                        lastUpdated = asset.ignitionRunning.updated,
                                    )
                                )
                            }
                        } else {
                            // The Powepack feature is available to this asset.
                            if (asset!!.powerpackVoltage?.value != null && asset.powerpackVoltage.status != null){
                                // In this branch, battery potential, HV charge level and ignition
                                // rows are never built; the powerpack voltage, charge level and
                                // machine status rows take their place.
                                list.add(
                                    createItem(
                                        value = ResourceText(R.string.units_volts, asset.powerpackVoltage.value),
                                        systemAssessment = asset.powerpackVoltage.status,
                                        type = TelemetryType.POWERPACK_VOLTAGE,
                                        label = ResourceText(R.string.fleet_asset_powerpack_voltage),
                                        lastUpdated = asset.powerpackVoltage.updated,
                                    )
                                )
                            }
                            if (asset.powerpackChargeLevel?.value != null && asset.powerpackChargeLevel.status != null){
                                list.add(
                                    createItem(
                                        value = ResourceText(R.string.units_percentage, asset.powerpackChargeLevel.value),
                                        systemAssessment = asset.powerpackChargeLevel.status,
                                        type = TelemetryType.POWERPACK_CHARGE_LEVEL,
                                        label = ResourceText(R.string.fleet_asset_powerpack_charge_level),
                                        lastUpdated = asset.powerpackChargeLevel.updated,
                                    )
                                )
                            }
                            // Machine status maps true to the on string and false to the off
                            // string, with the !! backed by the value check in this condition.
                            if (asset?.powerpackMachineStatus?.value != null && asset.powerpackMachineStatus.status != null){
                                list.add(
                                    createItem(
                                        value = ResourceText(if (asset.powerpackMachineStatus.value!!) R.string.on
                                        else R.string.off),
                                        systemAssessment = asset.powerpackMachineStatus.status,
                                        type = TelemetryType.POWERPACK_MACHINE_STATUS,
                                        label = ResourceText(R.string.fleet_asset_powerpack_machine_status),
                                        lastUpdated = asset.powerpackMachineStatus.updated,
                                    )
                                )
                            }
                        }

                        // A measurement always adds a max speed row with a grey light, dated by
                        // the measurement's own timestamp. Without a measurement there is no max
                        // speed row.
                        m?.let {
                            list += createItem(
                                value = it.asFormattedText(),
                                systemAssessment = TrafficLightStatus.GREY,
                                type = TelemetryType.MAX_SPEED,
                                label = ResourceText(R.string.fleet_asset_max_speed),
                                lastUpdated = it.timestamp,
                            )
                        }

                        // Rows do not tie on display priority: the powerpack rows, which share
                        // priorities with the standard ones, are never shown with them. The sort is
                        // stable, so equal rows keep the insertion order above.
                        return list.sortedWith(
                            // Orders by display priority
                            compareBy<FleetAssetTelemetryItem> { it.telemetryPriority }
                        )
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                when (label) {
                    0 -> {
                        val options = first as List<FleetFilterDepotOption>
                        val query = second as String?
                        val authedOptions = options.filter {
                            // A case-insensitive substring search: "north" keeps "North Yard"; no text keeps all.
                            it.title.contains(query.orEmpty(), ignoreCase = true)
                        }
                        // Matching options keep their input order. A query matching nothing yields
                        // an empty list, not the full list.
                        return authedOptions
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                when (label) {
                    0 -> {
                        // Reads as: absent until stage2 exists, and present once stage3 exists
                        // too. A stage3 without stage2 still gives AbsentState, because the stage2
                        // check comes first.
                        val stage2 = first as OptionalPair<*, *>?
                        val stage3 = second as OptionalPair<*, *>?
                        return when {
                            // stage2 is null so return AbsentState
                            stage2 == null -> AbsentState
                            // both present so return PresentState
                            stage3 != null -> PresentState
                            // only stage2 present, no state
                            else -> null
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                when (label) {
                    0 -> {
                        val local = first as List<MaintenanceReport>
                        val network = second as List<MaintenanceReport>
                        // Both lists are keyed by jobDownloadId. Within one list, the last report
                        // carrying a given id wins.
                        val networkMap = local.associateBy { it.jobDownloadId }
                        val preferNetworkMap = network.associateBy { it.jobDownloadId }
                        // Map plus lets network reports replace local ones with the same id while
                        // keeping the local position, then appends ids found only on the network.
                        // For example, local [A1, B1] with network [B2, C2] gives [A1, B2, C2].
                        val compiledReports = (networkMap + preferNetworkMap).values.toList()
                        return compiledReports
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                when (label) {
                    0 -> {
                        // Both states must be non-null, or these casts fail; the pair holds them
                        // unchanged.
                        val search = first as SearchState
                        val filter = second as FilterState
                        return TelemetryFlowPair(search = search, filter = filter)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        val activeFilter = first as AssetFilterType?
                        val alertTotals = second as List<AlertTotal>
                        // One slot per kind of chip. A later total of the same type overwrites an
                        // earlier one, so duplicates collapse to the last.
                        var healthAlerts: AlertFilter? = null
                        var securityAlerts: AlertFilter? = null
                        var safetyAlerts: AlertFilter? = null
                        var operatorAlerts: AlertFilter? = null
                        var operationalAlerts: AlertFilter? = null
                        var utilisationAlerts: AlertFilter? = null
                        var service: AlertFilter? = null
                        var failedCheck: AlertFilter? = null
                        var maintenanceDue: AlertFilter? = null
                        var maintenanceOverdue: AlertFilter? = null

                        // Example: totals HEALTH_ALERT 3, SERVICE 0 and ANY 5, with HEALTH_ALERT
                        // active, give [ALL unselected with a null count, HEALTH_ALERT 3
                        // selected].
                        alertTotals.forEach {
                            // A chip is selected when its type equals the active filter. A null
                            // active filter selects no chip, since null types fall to the else
                            // branch below.
                            val selected = activeFilter == it.type
                            val count = it.total ?: 0
                            // Filters are hidden if the total is 0
                            if (count != 0) {
                                // Types outside these ten, such as ANY or ALL, produce no chip
                                // here even with a non-zero total.
                                when (it.type) {
                                    AssetFilterType.HEALTH_ALERT -> {
                                        healthAlerts = AlertFilter(it.type, count, selected)
                                    }
                                    AssetFilterType.SECURITY_ALERT -> {
                                        securityAlerts = AlertFilter(it.type, count, selected)
                                    }
                                    AssetFilterType.SAFETY_ALERT -> {
                                        safetyAlerts = AlertFilter(it.type, count, selected)
                                    }
                                    AssetFilterType.OPERATOR_ALERT -> {
                                        operatorAlerts = AlertFilter(it.type, count, selected)
                                    }
                                    AssetFilterType.OPERATIONAL_ALERT -> {
                                        operationalAlerts = AlertFilter(it.type, count, selected)
                                    }
                                    AssetFilterType.UTILISATION_ALERT -> {
                                        utilisationAlerts = AlertFilter(it.type, count, selected)
                                    }
                                    AssetFilterType.SERVICE -> {
                                        service = AlertFilter(it.type, count, selected)
                                    }
                                    AssetFilterType.FAILED_CHECK -> {
                                        failedCheck = AlertFilter(it.type, count, selected)
                                    }
                                    AssetFilterType.MAINTENANCE_DUE -> {
                                        maintenanceDue = AlertFilter(it.type, count, selected)
                                    }
                                    AssetFilterType.MAINTENANCE_OVERDUE -> {
                                        maintenanceOverdue = AlertFilter(it.type, count, selected)
                                    }
                                    else -> {}
                                }
                            }
                        }

                        // This order fixes the on-screen order: the alert kinds as the asset's
                        // alert list orders them, then the maintenance states.
                        return listOfNotNull(
                            healthAlerts,
                            securityAlerts,
                            safetyAlerts,
                            operatorAlerts,
                            operationalAlerts,
                            utilisationAlerts,
                            service,
                            failedCheck,
                            maintenanceDue,
                            maintenanceOverdue,
                        ).toMutableList().apply {
                            // When every total is zero or unmatched, the list stays empty and no
                            // ALL chip is added.
                            if (this.isNotEmpty()) {
                                // At least one filter is shown, so put ALL first
                                add(
                                    index = 0,
                                    AlertFilter(AssetFilterType.ALL, null, activeFilter == AssetFilterType.ALL)
                                )
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * One telemetry row: the type gives its display priority and icon, the assessment its traffic
     * light.
     */
    private fun createItem(
        value: TextSource,
        systemAssessment: TrafficLightStatus,
        type: TelemetryType,
        label: ResourceText,
        lastUpdated: Instant?,
    ): FleetAssetTelemetryItem = FleetAssetTelemetryItem(
        type.priority, systemAssessment.trafficLightIconId, type.iconId, value, label, lastUpdated
    )

    /**
     * Builds a fresh instance for a combine call and runs it at once. Variant 1 flattens lists,
     * and every other variant, not just 2, appends the ANY total. The return is
     * COROUTINE_SUSPENDED when the emit suspends, otherwise Unit.
     */
    fun invokeCombined(collector: FlowCollector<Any?>, values: Array<Any?>, continuation: Continuation<Any?>?): Any? {
        when (variant) {
            1 -> {
                val lambda = FleetFlowSuspendLambda(1, continuation)
                lambda.first = collector
                lambda.second = values
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val lambda = FleetFlowSuspendLambda(2, continuation)
                lambda.first = collector
                lambda.second = values
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * The three-argument entry point: the two inputs, then the continuation, which becomes the
     * completion of the fresh instance. Each branch casts the inputs to the types its
     * invokeSuspend branch expects before storing them.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val lambda = FleetFlowSuspendLambda(0, p3 as Continuation<Any?>?)
                lambda.first = p1 as ScopeHandle?
                lambda.second = p2 as ScopeHandle?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            // Variants 1 and 2 take a collector and an array of values rather than two plain
            // inputs, so they route through invokeCombined.
            1 -> return invokeCombined(p1 as FlowCollector<Any?>, p2 as Array<Any?>, p3 as Continuation<Any?>?)
            2 -> return invokeCombined(p1 as FlowCollector<Any?>, p2 as Array<Any?>, p3 as Continuation<Any?>?)
            // The auth state and user are stored as they are; the null handling happens in the
            // variant 3 branch.
            3 -> {
                val lambda = FleetFlowSuspendLambda(3, p3 as Continuation<Any?>?)
                lambda.first = p1 as AuthState?
                lambda.second = p2 as CurrentUser?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val lambda = FleetFlowSuspendLambda(4, p3 as Continuation<Any?>?)
                lambda.first = p1 as Point?
                lambda.second = p2 as Double?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val lambda = FleetFlowSuspendLambda(5, p3 as Continuation<Any?>?)
                lambda.first = p1 as List<*>?
                lambda.second = p2 as LoadResult<*>?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val lambda = FleetFlowSuspendLambda(6, p3 as Continuation<Any?>?)
                lambda.first = p1 as AssetWithAlerts?
                lambda.second = p2 as AlertType?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val lambda = FleetFlowSuspendLambda(7, p3 as Continuation<Any?>?)
                lambda.first = p1 as List<*>?
                lambda.second = p2 as AlertType?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val lambda = FleetFlowSuspendLambda(8, p3 as Continuation<Any?>?)
                lambda.first = p1 as Measurement?
                lambda.second = p2 as AssetWithAlerts?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                val lambda = FleetFlowSuspendLambda(9, p3 as Continuation<Any?>?)
                lambda.first = p1 as List<*>?
                lambda.second = p2 as String?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                val lambda = FleetFlowSuspendLambda(10, p3 as Continuation<Any?>?)
                lambda.first = p1 as OptionalPair<*, *>?
                lambda.second = p2 as OptionalPair<*, *>?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                val lambda = FleetFlowSuspendLambda(11, p3 as Continuation<Any?>?)
                lambda.first = p1 as List<*>?
                lambda.second = p2 as List<*>?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            12 -> {
                val lambda = FleetFlowSuspendLambda(12, p3 as Continuation<Any?>?)
                lambda.first = p1 as SearchState?
                lambda.second = p2 as FilterState?
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Any variant past 12 runs as 13, the alert filter chip branch, which the else arm
                // of invokeSuspend handles.
                val lambda = FleetFlowSuspendLambda(13, p3 as Continuation<Any?>?)
                lambda.first = p1 as AssetFilterType?
                lambda.second = p2 as List<*>?
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
