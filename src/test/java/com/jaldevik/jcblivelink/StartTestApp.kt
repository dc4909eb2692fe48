package com.jaldevik.jcblivelink

import android.content.res.Resources
import com.google.firebase.FirebaseApp

/**
 * The app as the start tests run it. Robolectric does not create the manifest's content providers before
 * Application.onCreate (robolectric/robolectric#8461), so FirebaseInitProvider's work is done on the first read of
 * the resources (the app's onCreate reads its log settings from them before its Firebase set-up).
 */
class StartTestApp : HiltApp() {
    private var firebaseStarted = false

    override fun getResources(): Resources {
        // Both contexts are null until the base context is attached.
        if (!firebaseStarted && baseContext != null && applicationContext != null) {
            // The flag is set before the call because initializing Firebase reads the resources,
            // which would re-enter here.
            firebaseStarted = true
            FirebaseApp.initializeApp(this)
        }
        return super.getResources()
    }
}
