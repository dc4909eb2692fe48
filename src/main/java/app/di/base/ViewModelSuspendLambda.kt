@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.di.base

import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.OpenCaseDetails
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus
import com.jaldevik.jcblivelink.data.enums.ScheduleContextType
import com.jaldevik.jcblivelink.data.models.GeofenceDetails
import com.jaldevik.jcblivelink.data.models.GeofenceSilenceHours
import com.jaldevik.jcblivelink.data.models.GeofenceSilenceHoursIntervalDay
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.data.models.ScheduleContext
import com.jaldevik.jcblivelink.data.models.GeofenceDetailsKt.getFormattedCreatedDate
import com.jaldevik.jcblivelink.data.models.ScheduleContextIntervalKt.sorted
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel
import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel
import com.jaldevik.jcblivelink.viewmodel.OpenCasesViewModel
import androidx.room.CoroutinesRoom
import app.assets.AssetDao
import s4.p0_2
import app.assets.AssetListLoader
import app.assets.CombinedFlow
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import app.data.source.LoadResult
import app.data.source.LoadState
import app.fleet.model.ScheduleContextListItem
import app.repository.AssetRepository
import app.jobs.GeofenceDetailsState
import app.jobs.OpenCaseState
import app.jobs.OpenCasesState
import app.jobs.SilenceHoursItem
import app.content.ColoredText
import app.content.EmptyText
import app.content.PluralText
import app.content.ResourceText
import kotlin.Unit
import java.util.ArrayList
import java.util.HashMap

// Suspend lambdas behind flow operators and view model state mapping; [variant] selects the body.
class ViewModelSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    var resumeLabel: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    val variant: Int
    val receiver: Any?

    constructor(receiver: Any?, completion: Continuation<Any?>?, variant: Int) : super(3, completion) {
        this.variant = variant
        this.receiver = receiver
    }

    constructor(completion: Continuation<Any?>?, receiver: Any?, variant: Int) : super(3, completion) {
        this.variant = variant
        this.receiver = receiver
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val UNIT = Unit
        val EMPTY_TEXT = EmptyText.INSTANCE
        return when (variant) {
            2 -> {
                val collector: FlowCollector<Any?>
                val combined: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        collector = savedFirst as FlowCollector<Any?>
                        var args = savedSecond as Array<Any?>
                        val step = this.receiver as Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>
                        val args0 = args[0]
                        val args1 = args[1]
                        val args2 = args[2]
                        val args3 = args[3]
                        val args4 = args[4]
                        val args5 = args[5]
                        val args6 = args[6]
                        val args7 = args[7]
                        val args8 = args[8]
                        val args9 = args[9]
                        savedFirst = collector
                        resumeLabel = 1
                        combined = step.invoke(args0, args1, args2, args3, args4, args5, args6, args7, args8, args9, this)
                        if (combined === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = savedFirst as FlowCollector<Any?>
                        result.throwOnFailure()
                        combined = result.getOrThrow()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return UNIT
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                savedFirst = null
                resumeLabel = 2
                if (callSuspend(this) { collector.emit(combined) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                UNIT
            }
            3 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = savedFirst as FlowCollector<Any?>
                        val idList = savedSecond as List<Page<String>>
                        val vm = this.receiver as GeofenceAssetListViewModel
                        val db = (vm.assetRepo as AssetRepository).assetDao
                        val flows = ArrayList<String>()
                        val it = idList.iterator()
                        while (it.hasNext()) flows.addAll(it.next().items)
                        // Queries are split into chunks of 900 ids
                        val flows2 = flows.chunked(900)
                        val flows3 = ArrayList<Flow<Any?>>(flows2.collectionSizeOrDefault(10))
                        val it2 = flows2.iterator()
                        while (it2.hasNext()) {
                            val idChunk = it2.next()
                            val daoImpl = db as AssetDao
                            val sb = StringBuilder("SELECT * FROM asset WHERE id IN (")
                            val size = idChunk.size
                            appendPlaceholders(sb, size)
                            val statement = p0_2.b(size + 0, sb.append(")").toString())
                            var i = 1
                            for (param in idChunk) {
                                if (param == null) statement.X(i) else statement.k(i, param)
                                i++
                            }
                            flows3.add(CoroutinesRoom.createFlow(daoImpl.database, false, arrayOf("productGroup", "fuelType", "site", "majorComponent", "orderPart", "asset"), AssetListLoader(daoImpl, statement, 3)))
                        }
                        val lastFlow = CombinedFlow(flows3.toList().toTypedArray(), 0)
                        // The IN queries do not keep the order of the ids: the assets are put back in that order
                        val order = flows.withIndex().associate { it.value to it.index }
                        val sink = lastFlow.map { assets -> (assets as List<AssetWithProductGroup>).sortedBy { order[it.asset.id] ?: Int.MAX_VALUE } }
                        resumeLabel = 1
                        if (callSuspend(this) { collector.emitAll(sink) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                UNIT
            }
            4 -> {
                check(resumeLabel == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.throwOnFailure()
                val result2 = savedFirst as LoadResult<*>
                val result3 = savedSecond as LoadResult<*>
                val geofence = result2.data as GeofenceDetails?

                val value = result3.data as GeofenceSilenceHours?
                if (geofence == null) return GeofenceDetailsState()

                val name = geofence.name
                val description = geofence.description
                val eventsCount = geofence.eventsCount
                val assetsCount = geofence.assetsCount
                val hasEvents = geofence.eventsCount > 0
                val polygons = geofence.polygons
                val formattedCreatedDate = getFormattedCreatedDate(geofence)
                val createdBy = geofence.createdBy
                val silenceHours = value != null
                val silenceHoursItems = value?.let {
                        val mapIterable = it.intervals
                        val destination = ArrayList<SilenceHoursItem>(mapIterable.collectionSizeOrDefault(10))
                        val iterator = mapIterable.iterator()
                        while (iterator.hasNext()) {
                            val element = iterator.next() ?: continue // a day with no interval is a null slot
                            val day = element.day
                            val d = when (day) {
                                GeofenceSilenceHoursIntervalDay.MONDAY -> ResourceText(R.string.day_monday)
                                GeofenceSilenceHoursIntervalDay.TUESDAY -> ResourceText(R.string.day_tuesday)
                                GeofenceSilenceHoursIntervalDay.WEDNESDAY -> ResourceText(R.string.day_wednesday)
                                GeofenceSilenceHoursIntervalDay.THURSDAY -> ResourceText(R.string.day_thursday)
                                GeofenceSilenceHoursIntervalDay.FRIDAY -> ResourceText(R.string.day_friday)
                                GeofenceSilenceHoursIntervalDay.SATURDAY -> ResourceText(R.string.day_saturday)
                                GeofenceSilenceHoursIntervalDay.SUNDAY -> ResourceText(R.string.day_sunday)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            destination.add(SilenceHoursItem(d, ResourceText(R.string.geofence_silence_hours_time_slot, element.displayStartTime, element.displayEndTime)))
                        }
                        destination
                    }
                val silenceHoursStatus = value?.let {
                        if (it.isInsideHours) {
                            ResourceText(R.string.geofence_silence_hours_inside)
                        } else {
                            ResourceText(R.string.geofence_silence_hours_outside)
                        }
                    }
                GeofenceDetailsState(name, description, eventsCount, assetsCount, hasEvents, formattedCreatedDate, createdBy, polygons, geofence, silenceHours, silenceHoursItems, silenceHoursStatus)
            }
            7 -> {
                check(resumeLabel == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.throwOnFailure()
                val contexts = savedFirst as List<ScheduleContext>
                val isExpandedMap = savedSecond as HashMap<String, Boolean>
                val mapIterable = contexts
                val destination = ArrayList<ScheduleContextListItem>(mapIterable.collectionSizeOrDefault(10))
                val iterator = mapIterable.iterator()
                while (iterator.hasNext()) {
                    val context = iterator.next()
                    val isExpanded = isExpandedMap[context.id]?.takeIf { it } ?: false
                    val intervalItems = if (context.intervals.isNotEmpty()) {
                            val sortedIntervals = sorted(context.intervals)
                            val destination = ArrayList<ColoredText>(sortedIntervals.collectionSizeOrDefault(10))
                            val it = sortedIntervals.iterator()
                            while (it.hasNext()) {
                                val interval = it.next()
                                val text = if (interval.dueAt != null && interval.dueOn != null) {
                                    val dueAt = interval.dueAt
                                    val dueOn = interval.dueOn
                                    if (interval.status == ScheduleContextStatus.OVERDUE) {
                                        PluralText(R.plurals.schedule_context_interval_overdue_at, dueAt, dueAt, dueOn)
                                    } else {
                                        PluralText(R.plurals.schedule_context_interval_due_at, dueAt, dueAt, dueOn)
                                    }
                                } else if (interval.dueAt != null) {
                                    val dueAt = interval.dueAt
                                    if (interval.status == ScheduleContextStatus.OVERDUE) {
                                        PluralText(R.plurals.schedule_context_interval_overdue_at, dueAt, dueAt)
                                    } else {
                                        PluralText(R.plurals.schedule_context_interval_due_at, dueAt, dueAt)
                                    }
                                } else if (interval.dueOn != null) {
                                    val dueOn = interval.dueOn
                                    if (interval.status == ScheduleContextStatus.OVERDUE) {
                                        ResourceText(R.string.schedule_context_interval_overdue_on, DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(dueOn))
                                    } else {
                                        ResourceText(R.string.schedule_context_interval_due_on, DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(dueOn))
                                    }
                                } else {
                                    null
                                }
                                val text2 = text ?: EMPTY_TEXT
                                val contentColorRes = statusColorRes(interval.status)
                                destination.add(ColoredText(text2, contentColorRes))
                            }
                            destination
                        } else {
                            val text = ResourceText(R.string.schedule_context_interval_no_intervals)
                            listOf(ColoredText(text, R.color.grey_800))
                        }
                    // Collapsed items show only the first interval
                    val displayedIntervals = if (isExpanded) intervalItems else listOf(intervalItems.first())
                    val showExpandToggle = intervalItems.size > 1
                    val isBrandLogoVisible = context.type == ScheduleContextType.SERVICE
                    val toggleContentDescription = if (isExpanded) R.string.schedule_context_collapse_intervals else R.string.schedule_context_expand_intervals
                    destination.add(ScheduleContextListItem(context.id, context.scheduleName, displayedIntervals, statusColorRes(context.status), when (context.type) {
                        ScheduleContextType.CUSTOM -> R.string.schedule_context_type_custom
                        ScheduleContextType.SERVICE -> R.string.schedule_context_type_service
                        else -> throw NoWhenBranchMatchedException()
                    }, isBrandLogoVisible, showExpandToggle, isExpanded, toggleContentDescription))
                }
                destination
            }
            8 -> {
                check(resumeLabel == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.throwOnFailure()
                val result2 = savedFirst as LoadResult<*>
                val expandedCases = savedSecond as Map<String, Boolean>
                if (result2.state == LoadState.READY) {
                    val status = result2.data
                    if (status != null) {
                        val viewModel = this.receiver as OpenCasesViewModel
                        val mapList = status as List<OpenCaseDetails>
                        val openCases = ArrayList<OpenCaseState>()
                        val iterator = mapList.iterator()
                        while (iterator.hasNext()) {
                            val element = iterator.next()
                            val caseId = element.caseId
                            val openCaseState = if (caseId != null) {
                                val caseNumberTemplate = ResourceText(R.string.open_cases_case_number, element.caseNumber ?: "")
                                val caseNumberValue = caseNumberTemplate
                                val caseDateValue = element.getFormattedStatusText() ?: EMPTY_TEXT
                                val creatorValue = element.createdBy ?: ""
                                val createdDateValue = element.getFormattedDate()
                                val detailsValue = element.details ?: ""
                                val additionalInfoValue = element.additionalInfo
                                val normalizedAdditionalInfo = if (additionalInfoValue == null || additionalInfoValue.isBlank()) null else element.additionalInfo
                                OpenCaseState(caseId, caseNumberValue, caseDateValue, false, creatorValue, createdDateValue, detailsValue, normalizedAdditionalInfo)
                            } else {
                                null
                            }
                            openCaseState?.let { openCases.add(it) }
                        }
                        val mapIterable = openCases
                        val destination = ArrayList<OpenCaseState>(mapIterable.collectionSizeOrDefault(10))
                        val iterator2 = mapIterable.iterator()
                        while (iterator2.hasNext()) {
                            val element = iterator2.next()
                            destination.add(OpenCaseState(element.caseId, element.title, element.statusText, expandedCases[element.caseId] ?: false, element.creatorText, element.createdDateText, element.detailsText, element.additionalInfo))
                        }
                        val properties = viewModel
                        return OpenCasesState(properties.assetId, properties.fleetId, destination, false)
                    }
                }
                val viewModel = this.receiver as OpenCasesViewModel
                OpenCasesState(viewModel.assetId, viewModel.fleetId, emptyList<OpenCaseState>(), true)
            }
            9 -> {
                val collector: FlowCollector<Any?>
                val mapped: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        collector = savedFirst as FlowCollector<Any?>
                        val value1 = savedSecond
                        val invoke = this.receiver as Function2<Any?, Continuation<Any?>, Any?>
                        savedFirst = collector
                        resumeLabel = 1
                        mapped = invoke.invoke(value1, this)
                        if (mapped === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = savedFirst as FlowCollector<Any?>
                        result.throwOnFailure()
                        mapped = result.getOrThrow()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return UNIT
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                savedFirst = null
                resumeLabel = 2
                if (callSuspend(this) { collector.emit(mapped) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                UNIT
            }
            10 -> {
                val collector: FlowCollector<Any?>
                val combined: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        collector = savedFirst as FlowCollector<Any?>
                        var args = savedSecond as Array<Any?>
                        val step = this.receiver as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>
                        val args0 = args[0]
                        val args1 = args[1]
                        val args2 = args[2]
                        savedFirst = collector
                        resumeLabel = 1
                        combined = step.invoke(args0, args1, args2, this)
                        if (combined === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = savedFirst as FlowCollector<Any?>
                        result.throwOnFailure()
                        combined = result.getOrThrow()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return UNIT
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                savedFirst = null
                resumeLabel = 2
                if (callSuspend(this) { collector.emit(combined) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                UNIT
            }
            11 -> {
                val collector: FlowCollector<Any?>
                val combined: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        collector = savedFirst as FlowCollector<Any?>
                        var args = savedSecond as Array<Any?>
                        val step = this.receiver as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>
                        val args0 = args[0]
                        val args1 = args[1]
                        val args2 = args[2]
                        val args3 = args[3]
                        savedFirst = collector
                        resumeLabel = 1
                        combined = step.invoke(args0, args1, args2, args3, this)
                        if (combined === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = savedFirst as FlowCollector<Any?>
                        result.throwOnFailure()
                        combined = result.getOrThrow()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return UNIT
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                savedFirst = null
                resumeLabel = 2
                if (callSuspend(this) { collector.emit(combined) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                UNIT
            }
            else -> {
                val collector: FlowCollector<Any?>
                val combined: Any?
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        collector = savedFirst as FlowCollector<Any?>
                        var args = savedSecond as Array<Any?>
                        val step = this.receiver as Function6<Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>
                        val args0 = args[0]
                        val args1 = args[1]
                        val args2 = args[2]
                        val args3 = args[3]
                        val args4 = args[4]
                        savedFirst = collector
                        resumeLabel = 1
                        combined = step.invoke(args0, args1, args2, args3, args4, this)
                        if (combined === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        collector = savedFirst as FlowCollector<Any?>
                        result.throwOnFailure()
                        combined = result.getOrThrow()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return UNIT
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                savedFirst = null
                resumeLabel = 2
                if (callSuspend(this) { collector.emit(combined) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                UNIT
            }
        }
    }

    fun runWithFlow(value1: FlowCollector<Any?>, value2: Any?, completion: Continuation<Any?>): Any? {
        val UNIT = Unit
        return when (variant) {
            3 -> ViewModelSuspendLambda(completion, this.receiver as GeofenceAssetListViewModel, 3).apply {
                savedFirst = value1
                savedSecond = value2
            }.invokeSuspend(Result.success(UNIT))
            else -> ViewModelSuspendLambda(this.receiver as Function2<Any?, Continuation<Any?>, Any?>, completion, 9).apply {
                savedFirst = value1
                savedSecond = value2
            }.invokeSuspend(Result.success(UNIT))
        }
    }

    fun runWithFlowArray(value1: FlowCollector<Any?>, value2: Array<Any?>, completion: Continuation<Any?>): Any? {
        val UNIT = Unit
        return when (variant) {
            2 -> ViewModelSuspendLambda(completion, this.receiver as Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>, 2).apply {
                savedFirst = value1
                savedSecond = value2
            }.invokeSuspend(Result.success(UNIT))
            10 -> ViewModelSuspendLambda(completion, this.receiver as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>, 10).apply {
                savedFirst = value1
                savedSecond = value2
            }.invokeSuspend(Result.success(UNIT))
            11 -> ViewModelSuspendLambda(completion, this.receiver as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>, 11).apply {
                savedFirst = value1
                savedSecond = value2
            }.invokeSuspend(Result.success(UNIT))
            else -> ViewModelSuspendLambda(completion, this.receiver as Function6<Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>, 12).apply {
                savedFirst = value1
                savedSecond = value2
            }.invokeSuspend(Result.success(UNIT))
        }
    }

    override fun invoke(value1: Any?, value2: Any?, completion: Any?): Any? {
        val UNIT = Unit
        return when (variant) {
            3, 9 -> runWithFlow(value1 as FlowCollector<Any?>, value2, completion as Continuation<Any?>)
            4 -> ViewModelSuspendLambda(this.receiver as GeofenceDetailsViewModel, completion as Continuation<Any?>, 4).apply {
                savedFirst = value1 as LoadResult<*>
                savedSecond = value2 as LoadResult<*>
            }.invokeSuspend(Result.success(UNIT))
            7 -> ViewModelSuspendLambda(this.receiver as MaintenanceUpcomingViewModel, completion as Continuation<Any?>, 7).apply {
                savedFirst = value1 as List<ScheduleContext>
                savedSecond = value2 as HashMap<String, Boolean>
            }.invokeSuspend(Result.success(UNIT))
            8 -> ViewModelSuspendLambda(this.receiver as OpenCasesViewModel, completion as Continuation<Any?>, 8).apply {
                savedFirst = value1 as LoadResult<*>
                savedSecond = value2 as Map<String, Boolean>
            }.invokeSuspend(Result.success(UNIT))
            else -> runWithFlowArray(value1 as FlowCollector<Any?>, value2 as Array<Any?>, completion as Continuation<Any?>)
        }
    }
}

// Runs a suspending call with [continuation] as its caller; returns COROUTINE_SUSPENDED or the call's result.
private fun callSuspend(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

// Text colour of a schedule or interval status: overdue red, due amber, the others grey.
private fun statusColorRes(status: ScheduleContextStatus?): Int = when (status) {
    ScheduleContextStatus.OVERDUE -> R.color.red_500
    ScheduleContextStatus.DUE -> R.color.yellow_900
    else -> R.color.grey_800
}
