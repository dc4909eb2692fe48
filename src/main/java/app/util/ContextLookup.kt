package app.util

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/** The AppCompatActivity behind a context, unwrapping context wrappers; null if there is none. */
fun findAppCompatActivity(context: Context): AppCompatActivity? {
    var current: Context? = context
    while (current != null) {
        if (current is AppCompatActivity) return current
        // A context that is not a ContextWrapper ends the walk, and the function returns null.
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
