package com.bumptech.glide

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.datastore.dataStoreFile
import java.io.File
import kotlinx.coroutines.flow.p1_2

/**
 * Shrunk name of a set of top-level functions from several libraries: MutableStateFlow(value),
 * dataStoreFile, Modifier.clickable and a hex digit's value.
 */
object c_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> b(value: T): p1_2<T> = p1_2(value)

    /** context.dataStoreFile(fileName). */
    @JvmStatic
    fun z(context: Context, fileName: String): File = context.dataStoreFile(fileName)

    /** The modifier made clickable with [onClick]; unchanged when there is no handler. */
    @JvmStatic
    fun w(modifier: Modifier, onClick: (() -> Unit)?): Modifier =
        if (onClick == null) modifier else modifier.clickable(onClick = onClick)

    /** The value of a hexadecimal digit. */
    @JvmStatic
    fun g(ch: Char): Int = ch.digitToInt(16)
}
