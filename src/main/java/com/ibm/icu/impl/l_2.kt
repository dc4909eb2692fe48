package com.ibm.icu.impl

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.widget.RadioButton
import androidx.core.app.AppLocalesStorageHelper
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.core.os.bundleOf
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.resources.MaterialAttributes

/**
 * Shrunk name of a set of static helpers from several libraries: Play services' Preconditions,
 * data binding's setChecked adapter, bundleOf, AppCompat's stored app locales, Material's
 * attribute lookup, Compose's background modifier and coerceIn.
 */
object l_2 {
    /** Preconditions.checkNotNull(reference). */
    @JvmStatic
    fun <T : Any> y(reference: T?): T = Preconditions.checkNotNull(reference)

    /** Preconditions.checkNotNull(reference, errorMessage): a null reference throws with the message. */
    @JvmStatic
    fun <T : Any> A(reference: T?, errorMessage: Any): T = reference ?: throw NullPointerException(errorMessage.toString())

    /** Preconditions.checkArgument(expression, errorMessage). */
    @JvmStatic
    fun r(errorMessage: Any, expression: Boolean) {
        // The message comes first, as the callers pass it. A false expression throws
        // IllegalArgumentException carrying the message.
        Preconditions.checkArgument(expression, errorMessage)
    }

    /** Preconditions.checkNotEmpty(string, errorMessage). */
    @JvmStatic
    fun w(string: String?, errorMessage: Any): String = Preconditions.checkNotEmpty(string, errorMessage)

    /** CompoundButtonBindingAdapter.setChecked. */
    @JvmStatic
    fun Z0(view: RadioButton, checked: Boolean) {
        // The adapter sets the checked state only when it differs from the current one.
        CompoundButtonBindingAdapter.setChecked(view, checked)
    }

    /** bundleOf(*pairs). */
    @JvmStatic
    fun l(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** The app locales AppCompat has stored (language tags). */
    @JvmStatic
    fun Q0(context: Context): String = AppLocalesStorageHelper.readLocales(context)

    /** MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent). */
    @JvmStatic
    fun W0(context: Context, attributeResId: Int, errorMessageComponent: String?): TypedValue =
        MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent ?: "")

    /** modifier.background(color, shape), the color given as its packed value. */
    @JvmStatic
    fun i(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** modifier.background(color), the color given as its packed value. */
    @JvmStatic
    fun j(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

    /** value.coerceIn(minimumValue, maximumValue). */
    @JvmStatic
    fun G(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** value.coerceIn(minimumValue, maximumValue). */
    @JvmStatic
    fun H(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
