package app.crashreport.support

import analytics.AnalyticsEventReceiver
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.l4_2
import appcore.AppInstance
import appsettings.AppSettings
import auth.Token
import auth.TokenSource
import com.google.firebase.crashlytics.internal.common.q_2
import com.google.firebase.crashlytics.internal.common.s_2
import com.google.firebase.crashlytics.internal.common.u_2
import com.google.firebase.crashlytics.internal.common.v_2
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.ibm.icu.impl.b2_2
import com.ibm.icu.impl.number.a0_2
import com.ibm.icu.impl.number.b0_2
import com.ibm.icu.impl.number.n_2
import com.ibm.icu.impl.number.p_2
import com.ibm.icu.impl.u3_2
import com.ibm.icu.impl.z1_2
import com.okta.webauthenticationui.ForegroundActivity
import converters.ResponseConverter
import app.crashreport.CrashReport
import crashreports.SessionCrashReport
import encoders.FieldEncoder
import filestore.FileStore
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.logging.Logger
import launch.LaunchCallback
import numberscale.NumberScale
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import persisted.InstallationEntry
import persisted.RegistrationStatus
import protowire.ProtoBytes
import protowire.ProtoDefaults
import protowire.ProtoOutput
import refs.ValueRef
import reporthandlers.ReportHandler
import reporthandlers.ReportSink
import reports.ReportEnvelope
import reportsender.ReportSender
import serialization.SerializationError
import settings.SettingsHolder
import tasks.ContinuationStep
import tasks.PendingTask
import tasks.SuccessStep
import tasks.TaskImpl
import tasks.TaskSource
import upload.UploadSettings
import workers.QueuedTask

/**
 * Multipurpose holder shared by several features; [variant] tells which behaviour the
 * two value slots serve.
 */
class CrashlyticsFileHelper : SuccessStep, ContinuationStep, s_2, ReportHandler, FieldEncoder, b0_2, ResponseConverter {
    @JvmField var variant: Int = 0
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    constructor(i: Int) {
        variant = i
        if (i != 9) {
            if (i != 17) {
                if (i != 18) {
                    return
                }
                first = ReentrantReadWriteLock()
                second = null
                return
            }
            first = HashSet<Any?>()
            second = ArrayList<Any?>()
            return
        }
        second = null
        first = ConcurrentHashMap<Any, Any>()
    }

    override fun onResult(envelope: ReportEnvelope, z: Boolean): Boolean {
        when ((envelope.report as CrashReport).type) {
            CrashReport.Type.JAVA -> {
                (first as ReportSink).write(envelope, z)
                return true
            }
            CrashReport.Type.NATIVE -> {
                (second as ReportSink).write(envelope, z)
                return true
            }
            else -> {
                return false
            }
        }
    }

    @Throws(SerializationError::class)
    override fun writeFidField(out: ProtoOutput) {
        val fid = (first as CrashlyticsFileHelper).second as String?
        val defaultBytes = ProtoDefaults.EMPTY
        val bytes = ProtoBytes.fromString(fid ?: "")
        val fieldSize: Int = ProtoOutput.computeBytesSize(1, bytes) + 0
        out.writeTag(6, 2)
        out.writeRawVarint(fieldSize)
        out.writeBytes(1, bytes)
    }

    override fun parseResponseBody(o: Any?): Any? {
        val body = o as ResponseBody
        val reader = (first as Gson).newJsonReader(body.charStream())
        try {
            val result: Any? = (second as TypeAdapter<*>).read(reader)
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            body.close()
        }
    }

    fun createMarkerFile() {
        try {
            markerFile().createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (second as String?), e)
        }
    }

    fun persistInstallation(installationEntry: InstallationEntry) {
        try {
            val obj = JSONObject()
            obj.put("Fid", installationEntry.fid)
            obj.put("Status", installationEntry.registrationStatus.ordinal)
            obj.put("AuthToken", installationEntry.authToken)
            obj.put("RefreshToken", installationEntry.refreshToken)
            obj.put("TokenCreationEpochInSecs", installationEntry.tokenCreationEpochInSecs)
            obj.put("ExpiresInSecs", installationEntry.expiresInSecs)
            obj.put("FisError", installationEntry.fisError)
            val app = second as AppInstance
            app.checkNotDeleted()
            val tmpFile: File =
                File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val fos = FileOutputStream(tmpFile)
            fos.write(obj.toString().toByteArray(charset("UTF-8")))
            fos.close()
            if (!tmpFile.renameTo(first as File?)) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    fun onAnalyticsEvent(i: Int, bundle: Bundle) {
        val s = "Received Analytics message: " + i + " " + bundle
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", s, null)
        }
        val eventName: String? = bundle.getString("name")
        if (eventName != null) {
            var params: Bundle? = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val receiver: AnalyticsEventReceiver? =
                if ("clx" == params.getString("_o")) {
                    first as AnalyticsEventReceiver?
                } else {
                    second as AnalyticsEventReceiver?
                }
            if (receiver != null) {
                receiver.onEvent(params, eventName)
            }
        }
    }

    override fun onSuccess(o: Any?): PendingTask? {
        when (variant) {
            4 -> {
                val ignored = o as Void?
                return (((first as SettingsHolder).taskReference as AtomicReference<*>).get() as TaskSource).task
            }
            else -> {
                val settings = o as AppSettings?
                val result: TaskImpl?
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                    result = kotlin.jvm.internal.k_2.J(null)
                } else {
                    val controller = (second as q_2).f as v_2
                    val uploadSettings: UploadSettings? = controller.k.a(settings)
                    for (file in controller.k()) {
                        v_2.c(file, settings.limit)
                        val report = SessionCrashReport(file, v_2.C)
                        val job = u_2(controller.b, report, uploadSettings)
                        val worker: com.google.firebase.crashlytics.internal.common.g_2 = controller.f_3
                        worker.a(QueuedTask(worker, 2, job))
                    }
                    result = kotlin.jvm.internal.k_2.w0(
                        Arrays.asList(
                            *arrayOf<PendingTask?>(
                                v_2.b((second as q_2).f as v_2),
                                ((second as q_2).f as v_2).s
                                    .r(first as Executor?, com.google.firebase.crashlytics.internal.common.b0_2.a(settings))
                            )
                        ) as List<*>
                    )
                }
                return result
            }
        }
    }

    override fun k(e1: Exception?) {
        val source = first as TaskSource
        val report = second as com.google.firebase.crashlytics.internal.common.b_2?
        val transform = ReportSender.TRANSFORM
        if (e1 != null) {
            source.setError(e1)
        } else {
            source.setResult(report)
        }
    }

    fun readPersistedInstallation(): InstallationEntry? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val obj: JSONObject =
            try {
                val inputStream = FileInputStream(first as File?)
                val parsed =
                    try {
                        while (true) {
                            val count = inputStream.read(buffer, 0, buffer.size)
                            if (count < 0) {
                                break
                            }
                            byteArrayOutputStream.write(buffer, 0, count)
                        }
                        JSONObject(byteArrayOutputStream.toString())
                    } catch (e: Throwable) {
                        try {
                            inputStream.close()
                        } catch (_: Throwable) {
                        }
                        throw e
                    }
                inputStream.close()
                parsed
            } catch (ignored: IOException) { // treat as an empty object
                JSONObject()
            } catch (ignored: JSONException) { // treat as an empty object
                JSONObject()
            }
        val fid = obj.optString("Fid", null)
        val defaultStatus = RegistrationStatus.ATTEMPT_MIGRATION
        val statusOrdinal = obj.optInt("Status", defaultStatus.ordinal)
        val authToken = obj.optString("AuthToken", null)
        val refreshToken = obj.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = obj.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = obj.optLong("ExpiresInSecs", 0L)
        val fisError = obj.optString("FisError", null)
        val defaultCode = InstallationEntry.DEFAULT_CODE
        val builder = l4_2(0)
        builder.f = 0L
        builder.c(defaultStatus)
        builder.e = 0L
        builder.a = fid
        builder.c(RegistrationStatus.values()[statusOrdinal])
        builder.c = authToken
        builder.d = refreshToken
        builder.f = tokenCreationEpochInSecs
        builder.e = expiresInSecs
        builder.g = fisError
        return builder.a()
    }

    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    override fun o(quantity: n_2?): a0_2? {
        val result: a0_2? = (second as b0_2).o(quantity)
        val scale = first as NumberScale
        val decimal = quantity as p_2
        decimal.f(scale.magnitude)
        val factor = scale.factor
        if (factor != null && !decimal.q()) {
            decimal.y(decimal.E().multiply(factor))
        }
        return result
    }

    constructor(token: Token?, source: TokenSource?) {
        variant = 23
        u3_2.I("token", token)
        first = token
        second = source
    }

    constructor(o: Any?, i: Int, o1: Any?) {
        variant = i
        first = o
        second = o1
    }

    constructor(o: Any?, o1: Any?, i: Int) {
        variant = i
        second = o
        first = o1
    }

    constructor(firstRef: ValueRef?, secondRef: ValueRef?) {
        variant = 22
        first = firstRef
        second = secondRef
    }

    constructor(activity: ForegroundActivity?, callback: LaunchCallback?) {
        variant = 24
        first = activity
        second = callback
    }

    constructor(context: Context, name: String?, prefsName: String?) {
        variant = 0
        second = name
        first = context.applicationContext.getSharedPreferences(prefsName, 0).edit()
    }

    constructor(app: AppInstance) {
        variant = 15
        app.checkNotDeleted()
        val filesDir = app.context.filesDir
        val s = "PersistedInstallation." + app.persistenceKey() + ".json"
        first = File(filesDir, s)
        second = app
    }

    constructor(s: String, i: Int) : this(s) {
        variant = 19
    }

    constructor(s: String) {
        variant = 19
        try {
            val normalizerData = b2_2()
            normalizerData.t(com.ibm.icu.impl.a0_2.g(s + ".nrm"))
            first = z1_2(normalizerData)
        } catch (e1: RuntimeException) {
            second = e1
        }
    }

    constructor(i: Int, o: Any?) : this(i, 1) {
        variant = 1
    }

    constructor(i: Int, i1: Int) {
        variant = i1
        if (i1 != 16) {
            val bs = ByteArray(i)
            second = bs
            first = com.google.crypto.tink.shaded.protobuf.n_2(i, bs)
            return
        }
        val bs = ByteArray(i)
        second = bs
        val logger: Logger = com.google.protobuf.p_2.k
        first = com.google.protobuf.n_2(i, bs)
    }

    fun markerFile(): File {
        return File((first as FileStore).rootDir(), second as String?)
    }

    override fun onComplete(task: PendingTask?): Any? {
        return (first as Callable<*>).call()
    }

    companion object {
        @JvmStatic
        fun createCrossProcessLock(context: Context): CrashlyticsFileHelper? {
            var lock: FileLock? = null
            var channel: FileChannel? = null
            try {
                val crossProcessLockFile = File(context.getFilesDir(), "generatefid.lock")
                val randomAccessFile = RandomAccessFile(crossProcessLockFile, "rw")
                channel = randomAccessFile.getChannel()
                lock = channel.lock()
                return CrashlyticsFileHelper(channel, 14, lock)
            } catch (e: IOException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: Error) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: OverlappingFileLockException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) { }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) { }
            }
            return null
        }
    }
}
