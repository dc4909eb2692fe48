/*
 * Runs one of several deferred operations, chosen by kind, so callers can hand database work,
 * analytics lookups or crash-report handling to an executor through a single Callable. call()
 * dispatches on kind: 0 and 1 read app info, 2 runs a Runnable, 3 and 4 go to
 * checkForCrashReports, 6 and 7 to insertRecord, 9 and 12 to queryIds, and 11 reads one
 * notification row. Kinds 5, 8, 10 and 13, and any kind outside 0 to 13, go to runWrite. Each
 * database helper wraps its work in a transaction that is committed only if the body finishes, and
 * the transaction is always ended in finally. target and argument are cast for each kind, so a
 * mismatched pair fails with ClassCastException inside call().
 */
package app.data

import android.database.Cursor
import android.util.Log
import app.assets.AlertDaoImpl
import app.assets.AssetDao
import app.assets.CurrentUserDaoImpl
import app.assets.LocationDao
import app.assets.MajorComponentDao
import app.assets.NotificationCountDao
import app.assets.OrderPartDao
import app.assets.SiteDao
import app.crashevents.ReportInput
import app.crashreport.CrashReport
import app.crashreport.JavaCrashReport
import app.crashreport.NativeCrashReport
import app.crashreporting.ReportSendParams
import app.crashstore.CrashFileCache
import app.tasks.Task
import app.tasks.TaskCompletionSource
import app.util.SqlQuery
import app.util3.BindingAdapters
import com.google.android.gms.internal.measurement.a8_2
import com.google.firebase.crashlytics.internal.common.h_2
import com.google.firebase.crashlytics.internal.common.p_2
import com.google.firebase.crashlytics.internal.common.r_2
import com.google.firebase.crashlytics.internal.common.v_2
import com.google.firebase.crashlytics.internal.common.x_2
import com.jaldevik.jcblivelink.data.entities.AssetMetadata
import com.jaldevik.jcblivelink.data.entities.AssetTelemetry
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.entities.NotificationCount
import com.jaldevik.jcblivelink.data.entities.Site
import java.io.File
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.Callable

// kind selects which deferred operation this callable runs on target with argument
class BackgroundTask(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Callable<Any?> {

    /**
     * Kind 6 inserts asset metadata and any other kind inserts telemetry; both return the new row
     * id from insertAndReturnId.
     */
    fun insertRecord(): Long = when (kind) {
        6 -> {
            val dao = target as AssetDao
            dao.database.beginTransaction()
            try {
                val result = dao.assetMetadataAdapter.insertAndReturnId(argument as AssetMetadata)
                // Marking success before endTransaction is what commits the insert; if
                // insertAndReturnId throws, this line is skipped and the finally block rolls the
                // insert back.
                dao.database.setTransactionSuccessful()
                result
            } finally {
                dao.database.endTransaction()
            }
        }

        else -> {
            val dao = target as AssetDao
            dao.database.beginTransaction()
            try {
                val result = dao.assetUpdateAdapter.insertAndReturnId(argument as AssetTelemetry)
                dao.database.setTransactionSuccessful()
                result
            } finally {
                dao.database.endTransaction()
            }
        }
    }

    /**
     * Kind 9 reads through MajorComponentDao and any other kind through OrderPartDao; both run the
     * query inside a transaction and collect column 0 of each row as an Int, keeping SQL NULL as
     * null, and an empty result gives an empty list.
     */
    fun queryIds(): ArrayList<Int?> = when (kind) {
        9 -> {
            val dao = target as MajorComponentDao
            dao.db.beginTransaction()
            try {
                val query = argument as SqlQuery
                val cursor: Cursor = BindingAdapters.queryWithFullCursorCopy(dao.db, query, false)
                try {
                    // cursor.count presizes the list, so a result of 3 rows gives a capacity of 3.
                    val list = ArrayList<Int?>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(if (cursor.isNull(0)) null else cursor.getInt(0))
                    }
                    dao.db.setTransactionSuccessful()
                    list
                } finally {
                    // This inner finally runs before the outer one, so the cursor is closed and
                    // the query released even when reading throws, and only then is the
                    // transaction ended.
                    cursor.close()
                    query.release()
                }
            } finally {
                dao.db.endTransaction()
            }
        }

        else -> {
            val dao = target as OrderPartDao
            dao.database.beginTransaction()
            try {
                val query = argument as SqlQuery
                val cursor: Cursor = BindingAdapters.queryWithFullCursorCopy(dao.database, query, false)
                try {
                    val list = ArrayList<Int?>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(if (cursor.isNull(0)) null else cursor.getInt(0))
                    }
                    dao.database.setTransactionSuccessful()
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
            } finally {
                dao.database.endTransaction()
            }
        }
    }

    /**
     * Kinds 5, 8, 10 and 13 each have a branch; any other kind reaching here, including kinds of
     * 14 or higher from call(), is treated as a Site insert.
     */
    fun runWrite() {
        when (kind) {
            5 -> {
                val dao = target as AlertDaoImpl
                val statementPool = dao.singleArgStatement
                // The statement is borrowed from the DAO's pool and must be handed back; release
                // happens in finally so a failed update does not keep it out of the pool.
                val statement = statementPool.acquire()
                val value = argument as String?
                if (value == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value)
                }
                val database = dao.database
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    dao.database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    // Release comes after endTransaction, so the statement goes back to the pool
                    // only once the transaction is closed.
                    statementPool.release(statement)
                }
            }

            8 -> {
                val dao = target as CurrentUserDaoImpl
                dao.database.beginTransaction()
                try {
                    dao.insertAdapter.insert(argument as CurrentUser)
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
            }

            10 -> {
                val dao = target as NotificationCountDao
                dao.database.beginTransaction()
                try {
                    dao.insertAdapter.insert(argument as NotificationCount)
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
            }

            13 -> {
                val dao = target as LocationDao
                dao.database.beginTransaction()
                try {
                    // All locations in the list are inserted in one transaction, so a failure
                    // partway through leaves none of them written.
                    dao.insertAdapter.insertAll(argument as List<*>)
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
            }

            else -> {
                val dao = target as SiteDao
                dao.database.beginTransaction()
                try {
                    dao.insertAdapter.insert(argument as Site)
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
            }
        }
    }

    /**
     * Kinds 5, 8, 10 and 13 return Unit, while kinds 6 and 7 return a boxed Long row id.
     */
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val core = target as AnalyticsCore
                core.engine.checkReady()
                core.engine.storage().getAppInfo((argument as EventParams).appId)
            }

            1 -> {
                a8_2.b()
                val service = target as AppInstanceService
                // The consent check runs only while this config flag is on; when the flag is off,
                // the app instance id is loaded without consulting consent.
                if (service.host.config.isEnabled(null, AuthOutcome.APP_INSTANCE_CONSENT_CHECK)) {
                    val params = argument as EventParams
                    // Both the stored consent for the app and the consent string carried in the
                    // params must grant analytics storage; if either denies it, null is returned
                    // early.
                    if (!service.consentFor(params.appId).isAnalyticsStorageGranted() ||
                        !ConsentChecker.fromString(params.consentString).isAnalyticsStorageGranted()
                    ) {
                        service.logger().debug.log("Analytics storage consent denied. Returning null app instance id")
                        return null
                    }
                }
                service.loadAppInfo(argument as EventParams).appInstanceId()
            }

            // Kind 2 runs the Runnable on the calling thread and yields null.
            2 -> {
                (argument as Runnable).run()
                null
            }

            3, 4 -> checkForCrashReports()

            5, 8, 10, 13 -> runWrite()

            6, 7 -> insertRecord()

            9, 12 -> queryIds()

            // Kind 11 reads only the first row, taking column 0 as the name and column 1 as the
            // count, each null when SQL NULL, and gives null when there are no rows. Unlike
            // queryIds it uses no transaction and does not release the query here, leaving that to
            // finalize.
            11 -> {
                val cursor: Cursor = BindingAdapters.queryWithFullCursorCopy(
                    (target as NotificationCountDao).database,
                    argument as SqlQuery,
                    false
                )
                try {
                    if (cursor.moveToFirst()) {
                        val name = if (cursor.isNull(0)) null else cursor.getString(0)
                        val count = if (cursor.isNull(1)) null else cursor.getInt(1)
                        NotificationCount(name, count)
                    } else {
                        null
                    }
                } finally {
                    cursor.close()
                }
            }

            else -> runWrite()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun checkForCrashReports(): Task<*> {
        // Kind 4 returns whatever x_2.a gives for target and argument; only kind 3 runs the scan
        // below.
        if (kind != 3) {
            return x_2.a(target as x_2, argument as ReportInput)
        }
        val sendParams = target as ReportSendParams
        val checker = (sendParams.controller as v_2).m
        // Level 3 is Log.DEBUG, so each message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for crash reports...", null)
        }
        val fileStore = checker.c as p_2
        val crashFiles = fileStore.a.k()
        // listFiles returns null when the native-sessions directory is missing or unreadable; that
        // becomes an empty array, so the loop below adds nothing.
        val nativeSessionFiles = File(fileStore.a.h(), "native-sessions").listFiles() ?: arrayOf()
        val reports = LinkedList<Any>()
        if (crashFiles != null) {
            for (file in crashFiles) {
                val message = "Found crash report " + file.path
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                // Crash files become JavaCrashReport entries with an empty map and native session
                // files become NativeCrashReport entries, all collected in one list for either the
                // delete path or the send path.
                reports.add(JavaCrashReport(file, Collections.emptyMap()))
            }
        }
        for (file in nativeSessionFiles) {
            reports.add(NativeCrashReport(file))
        }
        if (reports.isEmpty() && Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "No reports found.", null)
        }
        // The Boolean argument chooses the path: false deletes everything found, and true sends
        // it.
        val sendReports = argument as Boolean
        val controller = sendParams.controller as v_2
        if (!sendReports) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Reports are being deleted.", null)
            }
            // Files from controller.l, every collected report and every cached crash file are
            // deleted, and then an already-complete Task is returned.
            for (file in controller.l(h_2.a)) {
                file.delete()
            }
            for (report in reports) {
                (report as CrashReport).remove()
            }
            for (file in (controller.s.c as CrashFileCache).listAll() as ArrayList<File>) {
                file.delete()
            }
            controller.w.d(null)
            return kotlin.jvm.internal.k_2.J(null)
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Reports are being sent.", null)
            }
            val dataCollection = controller.c
            if (!sendReports) {
                throw IllegalStateException("An invalid data collection token was used.")
            }
            (dataCollection.h as TaskCompletionSource<Any?>).trySetResult(null)
            val executor = controller.f_3.a
            // Sending continues only after pendingTask succeeds, when r_2 runs on the controller's
            // executor with this callable, the collected reports, the send flag and that executor.
            return (sendParams.pendingTask as Task<Any?>)
                .onSuccessTask(executor, r_2(this, reports, sendReports, executor))
        }
    }

    // kind 11 keeps its query open across calls, so it is only released once this callable is collected
    @Throws(Throwable::class)
    fun finalize() {
        // Only kind 11 still holds its query when this object is collected; kinds 9 and 12 already
        // release theirs in queryIds, so no other kind releases anything here.
        when (kind) {
            11 -> (argument as SqlQuery).release()
        }
    }
}
