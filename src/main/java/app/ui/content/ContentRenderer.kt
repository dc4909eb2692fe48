/*
 * Packages one composable call and its arguments into a Function2 of composer and int, so the call
 * can be run later. A constructor records which target to call as kind, along with four untyped
 * argument slots and two flag ints. Invoking the object switches on kind, casts each slot back to
 * the type that target takes, and calls it with the composer. Kinds 0 to 8 each have their own
 * target, and any other kind goes to the final branch.
 */
package app.ui.content

import androidx.compose.material3.c1_2
import androidx.compose.material3.l2_2
import app.animation.AnimatedState
import app.animation.TabsHost
import app.checks.OperatorChecksHost
import app.chips.ChipHelper
import app.device.BindingUtils
import app.drawable.DrawableLoader
import app.foundation.ContentOptions
import app.foundation.ContentState
import app.layouts.ContentLayouts
import app.modifier.Modifier
import app.text.TextStyle
import app.ui.Composer
import app.ui.MutableState
import app.util.ComposerUtils
import app.window.PopupLayouts
import app.window.PopupOptions
import app.window.PopupPositioner
import com.ibm.icu.impl.u3_2

/**
 * The slots are untyped, so an argument that does not match its kind's casts throws
 * ClassCastException only when the object is invoked, not when it is built.
 */
class ContentRenderer private constructor(val kind:Int, val first:Any, val second:Any, val third:Any, val fourth:Any, val changed:Int, val defaults:Int) : Function2<Composer, Int, Unit> {
	/**
	 * Keeps the argument order as given and moves kind to the end of the parameter list.
	 */
	constructor(first:Any, second:Any, third:Any, fourth:Function<*>, changed:Int, defaults:Int, kind:Int) : this(kind, first, second, third, fourth, changed, defaults)
	/**
	 * Stores modifier in the second slot and shifts second and third along by one, so kinds 0, 1
	 * and 3 find their Modifier in the second slot.
	 */
	constructor(first:Any, second:Any, modifier:Modifier, third:Any, changed:Int, defaults:Int, kind:Int) : this(kind, first, modifier, second, third, changed, defaults)
	/**
	 * Fixes kind to 8 and puts the modifier in the second slot. Branch 8 passes the three strings
	 * first and the modifier last, which restores this constructor's order.
	 */
	constructor(first:String, second:String, third:String, modifier:Modifier, changed:Int, defaults:Int) : this(8, first, modifier, second, third, changed, defaults)
	/**
	 * Fixes kind to 5. Branch 5 reads the modifier back from the second slot and the string from
	 * the first, which restores this constructor's order.
	 */
	constructor(modifier:Modifier, first:String, second:Function0<*>, third:Function1<*, *>, changed:Int, defaults:Int) : this(5, first, modifier, second, third, changed, defaults)

	/**
	 * The int argument is ignored; the stored changed and defaults values are passed instead.
	 */
	override operator fun invoke(composer:Composer, key:Int) {
		renderContent(composer, key)
	}

	fun renderContent(composer:Composer, key:Int) {
		when (kind) {
			// Every branch sets the lowest bit of changed before the call. Only this branch passes
			// the result without going through ComposerUtils.updateChangedFlags.
			0->com.bumptech.glide.e_2.w(first, second as Modifier, third as TabsHost, fourth as Function3<*, *, *, *>, composer, changed or 1, defaults)
			1->ContentLayouts.contentLayout(first as ContentState, second as Modifier, third as ContentOptions, fourth as Function2<Composer, Int, Unit>, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
			2->DrawableLoader.render(first as androidx.compose.material3.p_2, second as c1_2, third as l2_2, fourth as Function2<Composer, Int, Unit>, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
			// Passes the third slot before the second, so the MutableState is stored in the third
			// slot and the Modifier in the second.
			3->androidx.compose.material3.j0_2.a(first as AnimatedState, third as MutableState<Int>, second as Modifier, fourth as Function3<*, *, *, *>, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
			4->PopupLayouts.popup(first as PopupPositioner, second as Function0<*>, third as PopupOptions, fourth as Function2<Composer, Int, Unit>, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
			5->ChipHelper.chip(second as Modifier, first as String, third as Function0<*>, fourth as Function1<*, *>, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
			6->u3_2.w(first as String, second as String, third as TextStyle, fourth as Function0<*>, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
			7->ComposerUtils.checksContent(first as OperatorChecksHost, second as Function0<*>, third as Function1<*, *>, fourth as Function0<*>, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
			8->BindingUtils.bindingRow(first as String, third as String, fourth as String, second as Modifier, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
			else->u3_2.s(first as String, third as List<*>, second as Modifier, fourth as String, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
		}
	}
}
