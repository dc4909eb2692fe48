/*
 * Groups unrelated static helpers: modifier chaining and single-element folds, single-child
 * measurement, list item registration, string building, composer updates, parameter checks,
 * scrolling and weight modifiers. The companion holds no fields, and no helper calls another, so
 * they work only on their arguments. Several mutate an argument in place, namely the
 * StringBuilder, HashMap and ListContentBuilder ones.
 */
package app.compose.dispatch

import collection.IndexedItems
import com.ibm.icu.impl.u3_2
import composable.ComposableContent
import composition.ComposableLambdas
import graphics.Colors
import kotlin.jvm.internal.k_2
import layout.ConstraintModifier
import layout.FillWeightElement
import layout.PlacementBlock
import app.ui.lambdas.RowScope
import layout.RowScopeImpl
import lists.ConstantFunction
import lists.ItemContentLambda
import lists.ListContentBuilder
import lists.ListItemInterval
import measure.Measurable
import measure.MeasureResult
import measure.MeasureScope
import nodes.Updaters
import org.xml.sax.Attributes
import runtime.Composer
import runtime.NodeApplier
import runtime.RememberTracker
import runtime.SlotEditor
import runtime.UpdaterScope
import scrolling.ScrollableState
import ui.CombinedModifier
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierElement
import viewmodel.OwnerLookup
import xmlparse.ElementKind

abstract class ListJoiner {

    companion object {

        /**
         * Applies the predicate to the one element. The result must be a Boolean, or the cast
         * throws.
         */
        @JvmStatic
        fun anyElement(list: ModifierElement, cont: (ModifierElement) -> Any?): Boolean {
            return cont.invoke(list) as Boolean
        }

        /**
         * This is a fold over a single element: the accumulator and the element reach the
         * operation once, and its result is returned as is.
         */
        @JvmStatic
        fun foldElements(list: ModifierElement, combined: Any?, kCont: (Any?, ModifierElement) -> Any?): Any? {
            return kCont.invoke(combined, list)
        }

        @JvmStatic
        fun measureLayout(element: ConstraintModifier, arr: MeasureScope, cons: Measurable, commons: Long): MeasureResult {
            // Constraints are computed from the incoming ones, then enforceIncoming runs. The
            // child is measured with constraints derived from commons and parentData, and the
            // layout reports the child's own width and height with no alignment lines.
            val parentData = element.calculateConstraints(arr, cons, commons)
            element.enforceIncoming()
            val nextPath = cons.measure(k_2.A(commons, parentData))

            val massive = nextPath.width
            val larger = nextPath.height
            val placement = PlacementBlock(nextPath, 1)
            return arr.layout(massive, larger, emptyMap(), placement)
        }

        /**
         * The check is by identity, so only the EmptyModifier object itself is dropped. id is
         * always kept as the outer part.
         */
        @JvmStatic
        fun combineModifiers(id: Modifier, cond: Modifier): Modifier {
            // Chaining the empty modifier leaves the receiver unchanged.
            return if (cond !== EmptyModifier) CombinedModifier(id, cond) else id
        }

        @JvmStatic
        fun addNamedContent(oper: ListContentBuilder, func: String, funcResult: ComposableContent) {
            // The entry is inserted at index 1, not appended, so intervals must already hold at
            // least one entry or add throws IndexOutOfBoundsException.
            oper.intervals.add(1, ListItemInterval(
                ConstantFunction(0, func),
                ConstantFunction(1, null),
                ComposableLambdas.create(ItemContentLambda(0, funcResult), true, -735119482)
            ))
        }

        @JvmStatic
        fun getAttributeKind(what: Attributes, which: Int): Int {
            val valueKey = what.getLocalName(which)
            // The result is an ordinal, so reordering ElementKind's constants changes the returned
            // numbers.
            return ElementKind.fromName(valueKey).ordinal
        }

        @JvmStatic
        fun getViewModelByKey(key: Lazy<*>, qualifier: String): androidx.lifecycle.h2_2 {
            return OwnerLookup.ownerOf(key).store()
        }

        @JvmStatic
        fun concatWithFragment(graphStr: String, fragmentId: androidx.fragment.app.z_2, destLabel: String): String {
            // fragmentId is appended through its string form.
            val wholeString = StringBuilder(graphStr).apply {
                append(fragmentId)
                append(destLabel)
            }
            return wholeString.toString()
        }

        @JvmStatic
        fun concat(prefix: String, suffix: String): String {
            val wholeString = StringBuilder(prefix)
            wholeString.append(suffix)
            return wholeString.toString()
        }

        @JvmStatic
        fun appendListAndSuffix(str: StringBuilder, value: List<*>, namePrefix: String): String {
            // Appends to the caller's builder and returns all of its text, including anything it
            // held before.
            str.append(value)
            str.append(namePrefix)
            return str.toString()
        }

        @JvmStatic
        fun appendItemAt(items: IndexedItems, offset: Int, builder: StringBuilder): String {
            // The builder is mutated, and the returned string includes its earlier contents.
            val item = items.itemAt(offset)
            builder.append(item)
            return builder.toString()
        }

        @JvmStatic
        fun createStateHolder(
            arrow: Composer,
            target: androidx.compose.ui.platform.i2_2,
            mySource: androidx.compose.material3.b2_2,
            myTarget: Composer
        ): UpdaterScope {
            // The update runs before endNode closes the node. The returned scope wraps myTarget,
            // not arrow.
            Updaters.update(arrow, target, mySource)
            arrow.endNode()
            return UpdaterScope(myTarget)
        }

        @JvmStatic
        fun noOpInit() {
        }

        @JvmStatic
        fun putFourEntries(
            group: Int, node: HashMap<String, Int>, source: String, second: Int,
            event: String, third: Int, target: String, fourth: Int, with: String
        ) {
            // Later puts overwrite earlier ones, so when keys repeat the later value wins. For
            // example, if source equals with, the entry holds fourth.
            node[source] = group
            node[event] = second
            node[target] = third
            node[with] = fourth
        }

        @JvmStatic
        fun renderAndEnd(times: Int, reps: ComposableContent, Nile: UpdaterScope, Amazon: Composer, River: Int) {
            // The group keyed by River is ended right after the content renders into Amazon.
            reps.render(Nile, Amazon, times)
            Amazon.endGroup(River)
        }

        @JvmStatic
        fun appendColor(origin: Long, color: StringBuilder, suffix: String) {
            // The description is followed directly by suffix, with no separator.
            val colorText = Colors.describe(origin)
            color.append(colorText)
            color.append(suffix)
        }

        @JvmStatic
        fun requireNonNullParams(
            applierName: String,
            applier: NodeApplier?,
            slotsName: String,
            slots: SlotEditor?,
            trackerName: String,
            tracker: RememberTracker?
        ) {
            u3_2.I(applierName, applier)
            u3_2.I(slotsName, slots)
            u3_2.I(trackerName, tracker)
        }


        @JvmStatic
        suspend fun runWithDefaultPriority(
            fakeMutator: ScrollableState, func: suspend (Any?) -> Unit
        ): Any? {
            // Runs func inside the state's scroll at Default priority and returns whatever scroll
            // returns.
            return fakeMutator.scroll(MutationPriority.Default, func)
        }

        @JvmStatic
        fun weightModifier(use0: Modifier): Modifier {
            require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
            // FillWeightElement(true) is added after the receiver's existing elements.
            val result = use0.then(FillWeightElement(true))
            return result
        }

        @JvmStatic
        fun noOpReset() {
        }

        @JvmStatic
        fun applyFillWeight(weighted: RowScope, modifier: Modifier): Modifier {
            // weighted must be a RowScopeImpl, or the cast throws.
            return (weighted as RowScopeImpl).fillWeight(modifier, true)
        }


    }

}
