/*
 * After a token request succeeds, stores the returned token with the current time and app version
 * in shared preferences. The key is built from the app's subtype, authorizedEntity and scope. It
 * then completes with a StatusWithHint pairing the constructor's token with the new one.
 */
package app.iid

import android.content.SharedPreferences
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import kotlin.jvm.internal.CursorIndexUtils
import storage.ActionResult

class TokenSaver(val instanceId: FirebaseInstanceId, val authorizedEntity: String?, val scope: String?, val token: String?) :
    SuccessContinuation<String, StatusWithHint> {
    override fun then(result: String?): Task<StatusWithHint> {
        val s = result
        val store = FirebaseInstanceId.store
        val app = instanceId.app
        app.checkNotDeleted()
        // The default app uses an empty subtype; other apps use their persistence key.
        val subtype: String = if ("[DEFAULT]" == app.name) "" else app.getPersistenceKey()

        val appVersion: String = instanceId.metadata.getAppVersion()
        synchronized(store) {
            val entry: String? = TokenRecord.encode(System.currentTimeMillis(), s, appVersion)
            // When encoding yields null nothing is saved, but the result is still returned.
            if (entry != null) {
                val editor = (store.preferences as SharedPreferences).edit()
                editor.putString(
                    ActionResult.tokenKey(
                        subtype,
                        authorizedEntity,
                        scope
                    ), entry
                )
                editor.commit()
            }
        }
        return CursorIndexUtils.forResult(StatusWithHint(token, s))
    }
}
