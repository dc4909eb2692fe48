/*
 * Bundles unrelated single-method callbacks into one class with no fields. Most methods cast their
 * argument and pass it to another library call, while parse and extract do real work on JSON and
 * on device features. Because nothing is stored, the methods can run in any order and from any
 * instance.
 */
package app.device

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.JsonReader
import client.RemoteClient
import com.google.android.gms.internal.measurement.u7_2
import com.google.android.gms.internal.measurement.w7_2
import com.google.firebase.iid.Registrar
import components.ComponentResolver
import components.InstanceFactory
import converter.BodyConverter
import location.service.FusedLocationClient
import model.ReportBuilder
import okhttp3.ResponseBody
import persistence.StoreFunction
import platform.ContextExtractor
import remote.RemoteCall
import report.JsonObjectParser
import report.ReportJsonTransform
import support.FlagSupplier
import support.SharedCallbacks
import sync.SyncException
import tasks.ResultSource
import tasks.TaskContinuation
import tasks.TaskResult
import tasks.ValueContinuation
import java.io.IOException

/**
 * Stateless callback shared by several library interfaces; each instance
 * below is handed out for one of them.
 */
class DeviceInfoHelper : ContextExtractor, RemoteCall, StoreFunction, FlagSupplier, TaskContinuation,
    InstanceFactory, ValueContinuation, JsonObjectParser, BodyConverter {

    /**
     * Casts u7_2.c.a() to w7_2 only as a type check and discards it. It then keeps the low 32 bits
     * of the Long from w7_2.z.c(), so 5000000000 becomes 705032704.
     */
    override fun get(): Any {
        u7_2.c.a() as w7_2
        return (w7_2.z.c() as Long).toInt()
    }

    /**
     * Never returns. The input becomes the cause of the thrown SyncException, and a value that is
     * not a Throwable fails the cast instead.
     */
    override fun apply(value: Any?): Any? {
        val cause = value as Throwable
        throw SyncException("Timed out while trying to open db.", cause)
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        // Reads one JSON object with keys in any order. Unknown keys are skipped, a repeated key
        // keeps its last value, and a null name throws NullPointerException.
        val builder = ReportBuilder(5)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "frames" -> builder.frames = ReportJsonTransform.parseArray(reader, SharedCallbacks.frameParser)
                "name" -> {
                    val name = reader.nextString() ?: throw NullPointerException("Null name")
                    builder.name = name
                }
                "importance" -> builder.importance = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    override fun extract(context: Context): String {
        val sdk = Build.VERSION.SDK_INT
        // Features are checked in a fixed order and the first match wins, so a device reporting
        // both television and automotive yields "tv". The embedded check runs only from SDK 26,
        // and no match gives an empty string.
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            "watch"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            "auto"
        } else if (sdk >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            "embedded"
        } else {
            ""
        }
    }

    /**
     * Ignores the task and always returns the boxed Int 403.
     */
    override fun continueWith(task: TaskResult): Any = 403

    override fun accept(client: RemoteClient, completion: Any?) {
        (client as FusedLocationClient).requestLastLocation(
            com.google.android.gms.location.h_2(Long.MAX_VALUE, 0, false, null, null),
            completion as ResultSource
        )
    }

    /**
     * A non-null bundle holding the key google.messenger is dropped and null is passed on instead.
     * Any other bundle, or null, goes to k_2.J unchanged.
     */
    override fun continueOnSuccess(value: Any?): TaskResult {
        val bundle = value as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            kotlin.jvm.internal.k_2.J(null)
        } else {
            kotlin.jvm.internal.k_2.J(bundle)
        }
    }

    /**
     * Only narrows the type: null passes through and any other type throws ClassCastException.
     */
    override fun convert(value: Any?): Any? = value as ResponseBody?

    override fun create(container: ComponentResolver): Any? =
        Registrar.`_lambda$getComponents$0$Registrar`(container)

    companion object {
        @JvmField
        val FORM_FACTOR = DeviceInfoHelper()

        @JvmField
        val LAST_LOCATION = DeviceInfoHelper()

        @JvmField
        val DB_TIMEOUT = DeviceInfoHelper()

        @JvmField
        val MEASUREMENT_FLAG = DeviceInfoHelper()

        @JvmField
        val FORBIDDEN_STATUS = DeviceInfoHelper()

        @JvmField
        val REGISTRAR_FACTORY = DeviceInfoHelper()

        @JvmField
        val MESSENGER_FILTER = DeviceInfoHelper()

        @JvmField
        val THREAD_PARSER = DeviceInfoHelper()

        @JvmField
        val BODY_CONVERTER = DeviceInfoHelper()
    }
}
