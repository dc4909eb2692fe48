package androidx.lifecycle

import android.graphics.drawable.Drawable
import android.os.CancellationSignal
import cases.CaseListFilterFragment
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingLinkAction
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import com.jaldevik.jcblivelink.ui.security.EventsFilterTimeFragment
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import common.ArrayItemLambdas
import filters.AssetFilterOption
import geofence.CustomTimePeriodFilter
import geofence.GeofenceEventFilters
import geofence.SharedLambdas
import `j$`.time.Instant
import `j$`.time.ZoneId
import kotlin.jvm.internal.Lambda
import app.jcb.ui.LinkTextSegment
import lists.ListItemLambda
import overview.FilterItemKey

/**
 * Several single-argument lambdas sharing one class; [a] selects the body, [c] and [d] hold the captured values.
 */
class z1_2 : Lambda<Any?>, (Any?) -> Any? {
    @JvmField
    val a: Int

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    constructor(c: Any?, a: Int, d: Any?) : super(1) {
        this.a = a
        this.c = c
        this.d = d
    }

    constructor(os: Array<Any?>) : super(1) {
        a = 11
        d = ArrayItemLambdas.ITEM_MAPPER
        c = os
    }

    fun a(e: Throwable?) {
        when (a) {
            4 -> {
                (c as CancellationSignal).cancel()
                (d as kotlinx.coroutines.g1_2).c(null)
            }
            17 -> {
                (c as fi.d_2).d.removeCallbacks(d as Runnable)
            }
            18 -> {
                (c as kotlinx.coroutines.sync.h_2).b((d as kotlinx.coroutines.sync.d_2).e)
            }
            else -> {
                (c as kotlinx.coroutines.sync.h_2).b(d)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> {
                val transform = d as (Any?) -> Any?
                (c as z0_2).j(transform.invoke(o))
                Unit
            }
            1 -> {
                val builder = o as androidx.navigation.NavOptionsBuilder
                builder.a(k4.s_2.d)

                // Only pop up to the start destination when the target is a graph the current destination is not part of
                var popUpToStart = false
                val destination = c as androidx.navigation.NavDestination
                if (destination is androidx.navigation.NavGraph) {
                    val hierarchy = ci.k_2.x0(destination, k4.s_2.i)
                    val controller = d as k4.g0
                    val iterator = hierarchy.iterator()
                    popUpToStart = true
                    while (iterator.hasNext()) {
                        val item = iterator.next() as androidx.navigation.NavDestination
                        val current = controller.g()
                        if (item == current?.c) {
                            popUpToStart = false
                            break
                        }
                    }
                }

                if (popUpToStart && k4.g0.D) {
                    val startId = j5.a_2.z((d as k4.g0).i()).j
                    val animations = k4.s_2.e
                    builder.c = startId
                    builder.d = false
                    val options = androidx.navigation.AnimBuilder()
                    animations.invoke(options)
                    builder.d = options.a
                    builder.e = options.b
                }
                Unit
            }
            2 -> {
                val loadStates = o as androidx.paging.CombinedLoadStates
                (c as o4.u0_2).w(loadStates.b)
                (d as o4.u0_2).w(loadStates.c)
                Unit
            }
            4, 17, 18, 19 -> {
                a(o as Throwable?)
                Unit
            }
            5 -> {
                val onDismiss = d as () -> Any?
                (c as z0.h_2).a(false, true)
                onDismiss.invoke()
                Unit
            }
            6 -> {
                val offset = (o as Number).toInt()
                val segments = c as List<LinkTextSegment>
                val annotated = d as androidx.compose.ui.text.AnnotatedString
                for (segment in segments) {
                    val tag = segment.tag
                    if (tag != null && segment.target != null && kh.o_2.q1(annotated.a(offset, offset, tag)) != null) {
                        val onClick = segment.onClick
                        if (onClick != null) {
                            onClick.invoke()
                        }
                    }
                }
                Unit
            }
            7 -> {
                val cardIndex = (o as Number).toInt()
                if (cardIndex == 0) {
                    c as Drawable
                } else if (cardIndex == 1) {
                    d as Drawable
                } else {
                    throw IllegalStateException("Unknown card index $cardIndex")
                }
            }
            8 -> {
                val linkAction = o as LocationSharingLinkAction
                val template = c as (Any?, Any?) -> Any?
                template(d, linkAction)
                Unit
            }
            9 -> {
                val fragment = c as OverviewFragment
                val filterType = (d as AssetFilterOption).filterType
                val model = fragment.getViewModel() as OverviewViewModel
                model.selectedFilterType.l(filterType)
                Unit
            }
            10 -> {
                val scope = o as z.j0_2
                val list = (c as androidx.compose.runtime.State<*>).value as List<*>
                val key = FilterItemKey.INSTANCE
                val fragment = d as OverviewFragment
                scope.a(
                    list.size,
                    ListItemLambda(2, list, key),
                    t.d_2(12, list),
                    d0.g1_2.q(z.s_2(list, 2, fragment), true, -1091073711)
                )
                Unit
            }
            11 -> {
                val index = (o as Number).toInt()
                val transform = d as (Any?) -> Any?
                transform.invoke((c as Array<Any?>)[index])
            }
            12 -> {
                val range = o as i3.c_2
                val selection = ((c as com.google.android.material.datepicker.v_2).B0()
                        as com.google.android.material.datepicker.g0).d
                val dateFrom = Instant.ofEpochMilli((range.a as Number).toLong()).atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                val dateTo = Instant.ofEpochMilli((range.b as Number).toLong()).atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                val fragment = d as EventsFilterTimeFragment

                val startFlow = (fragment.getEventsViewModel() as GeofenceEventListViewModel).filters
                if ((startFlow.value as GeofenceEventFilters).timePeriod is CustomTimePeriodFilter) {
                    val custom = (startFlow.value as GeofenceEventFilters).timePeriod as CustomTimePeriodFilter
                    while (true) {
                        val value = startFlow.value
                        val update = (value as GeofenceEventFilters).copy(timePeriod = custom.copy(dateFrom = dateFrom))
                        if (startFlow.k(value, update)) {
                            break
                        }
                    }
                }

                val endFlow = (fragment.getEventsViewModel() as GeofenceEventListViewModel).filters
                if ((endFlow.value as GeofenceEventFilters).timePeriod is CustomTimePeriodFilter) {
                    val custom = (endFlow.value as GeofenceEventFilters).timePeriod as CustomTimePeriodFilter
                    while (true) {
                        val value = endFlow.value
                        val update = (value as GeofenceEventFilters).copy(timePeriod = custom.copy(dateTo = dateTo))
                        if (endFlow.k(value, update)) {
                            break
                        }
                    }
                }
                Unit
            }
            13 -> {
                val query = o as String
                val fragment = c as CaseListFilterFragment
                val binding = fragment.binding!!
                if (binding.searchInput.hasFocus()) {
                    val viewModel = fragment.viewModel.value as CaseListViewModel
                    val field = d as CaseListSearchFilterField
                    val text = di.k_2.P1(query).toString()
                    viewModel.updateSearchFilter(field, text)
                }
                Unit
            }
            14 -> {
                val callback = o as jf.a_2
                callback.b(c as List<*>, d as lf.b_2)
                Unit
            }
            15 -> {
                val responseBody = o as okhttp3.ResponseBody
                val client = c as fg.j0_2
                val response = y7.a_2.q(client.m, fg.o0_2.Companion.serializer(), responseBody.j0()) as fg.o0_2
                val key = d as String
                val content = responseBody.c0()
                client.j.a(key, content)
                fg.k0_2(response.a, response.b, response.c, response.e, response.h)
            }
            16 -> {
                val responseBody = o as okhttp3.ResponseBody
                val client = (c as fg.e0_2).a
                val fn = d as (Any?, Any?) -> Any?
                fn.invoke(client, responseBody)
            }
            else -> {
                val builder = o as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                val entries = (c as mi.v_2).a
                val serialName = d as String
                for (entry in entries) {
                    val descriptor = y7.a_2.j(
                        serialName + "." + entry.name,
                        ki.l_2.d,
                        arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>(),
                        SharedLambdas.DESCRIPTOR_BUILDER
                    )
                    ki.a_2.a(builder, entry.name, descriptor)
                }
                Unit
            }
        }
    }
}
