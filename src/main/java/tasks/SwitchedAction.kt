/*
 * One function object that picks its behaviour from an integer code. The constructor captures
 * item, and each call supplies p1. The codes cover permission callbacks, starting a task, writing
 * a point to JSON, updating list references, toString helpers that guard against self-reference,
 * and building kotlinx.serialization descriptors. Any unlisted code returns item cast to
 * KSerializer.
 */
package tasks

import android.app.Application

import callback.TaskCallback

import com.google.gson.stream.JsonWriter
import com.mapbox.common.location.compat.permissions.PermissionsManager
import com.mapbox.geojson.Point

import data.Entry

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.sync.Semaphore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

import request.TaskRequest

import util.Checks

import work.BaseCancellableTask
import work.CancellableTask

@OptIn(InternalSerializationApi::class)
@Suppress("LongMethod", "CyclomaticComplexMethod")
private class SwitchedAction(
    private val type: Int,
    private val item: Any?
) : (Any?) -> Any? {

    /**
     * A branch casts p1 and item to the types it needs, so a code paired with the wrong values
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // Passes an empty result list and the captured request to the callback.
                val permissionResultCallback = p1 as TaskCallback
                permissionResultCallback.onResult(emptyList(), item as TaskRequest)
            }

            1 -> { // PermissionsManager: areLocationPermissionsGranted helper
                // item must be a non-null Application, and p1 is ignored.
                val context = item ?: throw IllegalArgumentException("context is null")
                PermissionsManager.areLocationPermissionsGranted(context as Application)
            }

            2 -> {
                // The task is marked running before the runnable starts, and p1 must be a
                // BaseCancellableTask.
                val lanePriority = p1 as CancellableTask
                (lanePriority as BaseCancellableTask).markRunning()
                (item as Runnable).run()
            }

            3 -> { // Point coordinates as a JSON array
                // Only the two numbers are written, longitude first, so the caller must open and
                // close the array.
                val writer = p1 as JsonWriter
                val point = item as Point
                writer.value(point.longitude())
                writer.value(point.latitude())
                Unit
            }

            4 -> { // Keeps the existing entries in the captured reference
                // The list is stored in the reference and also returned unchanged.
                val groupMap = p1 as List<*>
                val keyRef = item as Ref.ObjectRef<Any?>
                keyRef.element = groupMap
                groupMap
            }

            5 -> { // Replaces the entry with the same id
                // An entry with the same id must already be present; otherwise indexOfFirst gives
                // -1 and the assignment throws. The list is changed in place.
                val listRef = p1 as MutableList<Entry>
                val updated = item as Entry
                val index = listRef.indexOfFirst { it.id == updated.id }
                listRef[index] = updated
                listRef
            }

            6 -> {
                // The identity check lets a collection that contains itself print "(this
                // Collection)" instead of recursing into its own toString.
                val element = p1
                val target = item as AbstractCollection<*>
                if (element === target) "(this Collection)" else element.toString()
            }

            7 -> {
                val entry = p1 as Map.Entry<*, *>
                // A map holding itself as a value prints like "k=(this Map)".
                val target = item as AbstractMap<*, *>
                val key = entry.key
                val value = entry.value
                "${if (key === target) "(this Map)" else key.toString()}=${if (value === target) "(this Map)" else value.toString()}"
            }

            8 -> {
                Checks.verify(p1)
                throw NullPointerException()
            }

            9 -> {
                (p1 as Number).toInt()
                Checks.verify(item)
                throw NullPointerException()
            }

            10 -> {
                // The range is inclusive, so 2..4 on "abcdef" gives "cde".
                val range = p1 as IntRange
                val text = item as CharSequence
                text.substring(range)
            }

            11 -> {
                val error = p1 as Throwable
                val lock = item as Semaphore
                lock.release()
            }

            12 -> {
                // The descriptor gets two elements: a string "type" and a contextual "value" named
                // after the base class.
                val builder = p1 as ClassSerialDescriptorBuilder
                val source = item as PolymorphicSerializer<*>
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<${source.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
                )
                builder.annotations = source.b
                Unit
            }

            13 -> {
                // index must be a valid element position, and the text joins two values with ": ".
                val index = p1 as Int
                val source = item as SerialDescriptorImpl
                "${source.f[index]}: ${source.g[index].serialName}"
            }

            14 -> { // Object descriptor annotations
                val builder = p1 as ClassSerialDescriptorBuilder
                val source = item as ObjectSerializer<*>
                builder.annotations = source.b
                Unit
            }

            15 -> { // Element name and element descriptor name
                val index = p1 as Int
                val source = item as PluginGeneratedSerialDescriptor
                "${source.e[index]}: ${source.getElementDescriptor(index).serialName}"
            }

            16 -> {
                // Elements are added in a fixed order: first, second, third.
                val builder = p1 as ClassSerialDescriptorBuilder
                val source = item as TripleSerializer<*, *, *>
                builder.element("first", source.a.descriptor)
                builder.element("second", source.b.descriptor)
                builder.element("third", source.c.descriptor)
            }

            else -> item as KSerializer<*>
        }
    }
}
