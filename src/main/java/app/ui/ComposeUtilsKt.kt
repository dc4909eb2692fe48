/*
 * Top-level helpers that Java code calls as static methods of one multi-file facade class. They
 * cover string building that appends a value and suffix, ending composer groups, animation
 * duration and velocity, and intrinsic sizing. Every intrinsic helper follows one path. It wraps
 * the given measurable or measurables in a DefaultIntrinsicMeasurable probe and builds constraints
 * that bound only the axis that is given. It then runs the modifier's, node's or policy's measure
 * inside an IntrinsicsMeasureScope and reads the probed dimension off the result. The probe
 * answers measure with a FixedSizePlaceable sized from the wrapped intrinsic, not from a real
 * layout.
 */
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import android.view.View
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.activity.ComponentActivity
import androidx.compose.runtime.ComposerImpl
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Appends prefix, first, separator, second and suffix in that order; for example ("(", 3, ",", 4,
 * ")") gives a builder holding "(3,4)". The builder is returned, not a string, so the caller can
 * keep appending.
 */
public fun appendMixed(prefix: String, first: Int, separator: String, second: Int, suffix: String): StringBuilder {
  return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

// The factory parameter only has to be non-null; the reference itself is returned.
public fun createFunctionReference(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory): PropertyReference1Impl {
  // Owner, name, signature and flags go to the constructor unchanged.
  val reference = PropertyReference1Impl(owner, name, signature, flags)
  return reference
}

/**
 * Ends four groups in argument order, first to fourth; true ends a node and false ends a
 * replaceable group. Each call closes the innermost open group, so first must describe the
 * innermost group and fourth the outermost of the four.
 */
public fun writeBooleans(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
  endGroup(composer, first)
  endGroup(composer, second)
  endGroup(composer, third)
  endGroup(composer, fourth)
}


/**
 * Delay and duration are both in milliseconds; their sum times 1,000,000 gives nanoseconds, e.g.
 * 300 ms duration plus 50 ms delay gives 350,000,000. The value and velocity arguments do not
 * change the result.
 */
public fun getDurationNanos(spec: VectorizedDurationBasedAnimationSpec<AnimationVector>, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector?): Long {
  val delayMillis = spec.delayMillis
  return (spec.durationMillis + delayMillis) * 1000000L
}

public fun vectorize(spec: VectorizedAnimationSpec<AnimationVector>, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
  // The spec's own duration for these values is used as the play time, so this is the velocity at
  // the end of the animation.
  return spec.getVelocityFromNanos(spec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

@Suppress("UNCHECKED_CAST")
public fun layoutWithAlignment(width: Int, height: Int, scope: MeasureScope, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult {
  // The casts are unchecked past Map and Function1, so wrong key or receiver types only fail once
  // layout uses them.
  return scope.layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>, placementBlock as androidx.compose.ui.layout.Placeable.PlacementScope.() -> Unit)
}

public fun maxIntrinsicHeight(modifier: LayoutModifier, scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
  // The probe reports maxIntrinsicHeight(width) as its placeable height, and the modifier's
  // measure may change the size before the height is read back. Example: width 200 and a child
  // whose max intrinsic height is 48 give a 200×48 probe placeable, and 48 if the modifier keeps
  // the size.
  val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
  // Only maxWidth is bounded; the other bounds keep their Constraints defaults.
  val constraints = Constraints(maxWidth = width)
  return with(modifier) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsic, constraints) }.height
}

public fun maxIntrinsicHeightList(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
  // Wrapping by index keeps each probe at its child's position in the list; an empty list hands
  // the policy an empty list.
  val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
  val size = measurables.size
  for (index in 0 until size) {
    val measurable = measurables[index]
    wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height))
  }
  val constraints = Constraints(maxWidth = width)
  return with(policy) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints) }.height
}

/**
 * Same as the LayoutModifier form, with the node's measure in place of the modifier's.
 */
public fun maxIntrinsicHeightNode(node: LayoutModifierNode, scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
  val constraints = Constraints(maxWidth = width)
  return with(node) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsic, constraints) }.height
}

public fun maxIntrinsicWidth(modifier: LayoutModifier, scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
  // Width counterpart: constraints bound only maxHeight, and the probe passes that height on.
  // Example: height 40 and a max intrinsic width of 120 give a 120×40 placeable, and 120 back when
  // the modifier keeps the size.
  val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
  val constraints = Constraints(maxHeight = height)
  return with(modifier) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsic, constraints) }.width
}

/**
 * Per-index wrapping as in the height list form, probing widths against the given height.
 */
public fun maxIntrinsicWidthList(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
  val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
  val size = measurables.size
  for (index in 0 until size) {
    val measurable = measurables[index]
    wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width))
  }
  val constraints = Constraints(maxHeight = height)
  return with(policy) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints) }.width
}

public fun maxIntrinsicWidthNode(node: LayoutModifierNode, scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
  val constraints = Constraints(maxHeight = height)
  return with(node) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsic, constraints) }.width
}

public fun minIntrinsicHeight(modifier: LayoutModifier, scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
  // Min counterpart of maxIntrinsicHeight: the probe answers minIntrinsicHeight(width).
  val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
  val constraints = Constraints(maxWidth = width)
  return with(modifier) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsic, constraints) }.height
}

/**
 * Min counterpart of the height list form.
 */
public fun minIntrinsicHeightList(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
  val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
  val size = measurables.size
  for (index in 0 until size) {
    val measurable = measurables[index]
    wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height))
  }
  val constraints = Constraints(maxWidth = width)
  return with(policy) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints) }.height
}

public fun minIntrinsicHeightNode(node: LayoutModifierNode, scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
  val constraints = Constraints(maxWidth = width)
  return with(node) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsic, constraints) }.height
}

/**
 * Min counterpart of maxIntrinsicWidth: the probe answers minIntrinsicWidth(height).
 */
public fun minIntrinsicWidth(modifier: LayoutModifier, scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
  val constraints = Constraints(maxHeight = height)
  return with(modifier) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsic, constraints) }.width
}

public fun minIntrinsicWidthList(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
  val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
  val size = measurables.size
  for (index in 0 until size) {
    val measurable = measurables[index]
    wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width))
  }
  val constraints = Constraints(maxHeight = height)
  return with(policy) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints) }.width
}

public fun minIntrinsicWidthNode(node: LayoutModifierNode, scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
  val constraints = Constraints(maxHeight = height)
  return with(node) { IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsic, constraints) }.width
}

/**
 * Suspends until the next pointer event delivered in the Main pass and returns that event.
 */
public suspend fun AwaitPointerEventScope.runOnMainDispatcher() = awaitPointerEvent(PointerEventPass.Main)


/**
 * Same order as appendMixed without a suffix, but returns the finished text; ("w=", 3, " h=", 4)
 * gives "w=3 h=4".
 */
public fun concatWithInts(prefix: String, first: Int, separator: String, second: Int): String {
  return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

/**
 * The caller's builder keeps both appended parts after the call, and the returned string is the
 * whole builder, not only the two new parts. The methods below follow the same pattern for other
 * value and suffix types.
 */
public fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String {
  builder.append(value)
  builder.append(suffix)
  return builder.toString()
}

public fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
  builder.append(value)
  builder.append(suffix)
  return builder.toString()
}

public fun appendIntString(builder: StringBuilder, value: Int, suffix: String): String {
  builder.append(value)
  builder.append(suffix)
  return builder.toString()
}

public fun appendStringChar(builder: StringBuilder, value: String, suffix: Char): String {
  builder.append(value)
  builder.append(suffix)
  return builder.toString()
}

public fun appendStrings(builder: StringBuilder, value: String, suffix: String): String {
  builder.append(value)
  builder.append(suffix)
  return builder.toString()
}

/**
 * A Boolean appends as "true" or "false".
 */
public fun appendBoolChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
  builder.append(value)
  builder.append(suffix)
  return builder.toString()
}

public fun noOp(): Unit {
}

/**
 * Throws [ClassCastException] for any non-null [view].
 */
public fun checkNullView(view: View?) {
  if (view != null) throw ClassCastException()
}

/**
 * Throws [ClassCastException] for any non-null [value].
 */
public fun checkNullSerializable(value: Serializable?) {
  if (value != null) throw ClassCastException()
}

/**
 * Returns normally only for a null element; any context element throws ClassCastException.
 */
public fun checkNullElement(element: CoroutineContext.Element?) {
  if (element != null) throw ClassCastException()
}

/**
 * Returns normally only for null; any activity throws.
 */
public fun checkNullOwner(component: ComponentActivity?) {
  if (component != null) throw ClassCastException()
}

public fun throwClassCast(element: Modifier.Element?) {
  // Throws on every call, whether or not element is null.
  throw ClassCastException()
}

public fun isFinishedAt(animation: Animation<*, *>, playTimeNanos: Long): Boolean {
  // A play time exactly equal to durationNanos already counts as finished.
  return playTimeNanos >= animation.durationNanos
}

public fun hashCombine(value: Float, addend: Int, multiplier: Int): Int {
  // Adds the raw IEEE bits of value, not its numeric value, so 0.0f and -0.0f give different
  // results; Int arithmetic wraps on overflow. Example: 0.0f has bits 0, so addend 5 and
  // multiplier 31 give 155.
  return (value.toBits() + addend) * multiplier
}

// Java callers build toString texts through these forms.
public fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

/**
 * Every form down to appendStringAndClose forwards unchanged to appendAndBuild; a null value
 * appends "null".
 */
public fun appendAndToString(builder: StringBuilder, value: Any?, suffix: String): String = appendAndBuild(builder, value, suffix)

public fun appendClosing(builder: StringBuilder, value: Any?, suffix: String): String = appendAndBuild(builder, value, suffix)

public fun appendStringAndBuild(builder: StringBuilder, value: Any?, suffix: String): String = appendAndBuild(builder, value, suffix)

public fun appendStringAndClose(builder: StringBuilder, value: Any?, suffix: String): String = appendAndBuild(builder, value, suffix)

/**
 * Routes through appendIntString, so value is written in decimal before suffix.
 */
public fun appendIntAndBuild(builder: StringBuilder, value: Int, suffix: String): String = appendIntString(builder, value, suffix)

// ComposerImpl.end(isNode) through its public forms.
private fun endGroup(composer: ComposerImpl, isNode: Boolean) {
  // True closes a node, false a replaceable group.
  if (isNode) composer.endNode() else composer.endReplaceableGroup()
}

/**
 * Both forms pass their flags to writeBooleans unchanged.
 */
public fun endGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) = writeBooleans(composer, first, second, third, fourth)

public fun endNodeGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) = writeBooleans(composer, first, second, third, fourth)

// MeasurePolicy's default intrinsics, as policies written in Java call them.
public fun defaultMaxIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int = maxIntrinsicHeightList(policy, scope, measurables, width)

/**
 * Each default forwards to the matching list helper, so probes and constraints are the same as in
 * those helpers.
 */
public fun defaultMinIntrinsicHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int = minIntrinsicHeightList(policy, scope, measurables, width)

public fun defaultMaxIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int = maxIntrinsicWidthList(policy, scope, measurables, height)

public fun defaultMinIntrinsicWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int = minIntrinsicWidthList(policy, scope, measurables, height)

// The library keeps its intrinsic probes private; these are the same probes: measuring one returns
// a placeable sized by the wrapped measurable's intrinsic along the probed axis.
private enum class IntrinsicMinMax { Min, Max }

/**
 * Together with IntrinsicMinMax, selects which of the four intrinsic queries a probe answers from
 * measure.
 */
private enum class IntrinsicWidthHeight { Width, Height }

/**
 * minMax and widthHeight are fixed at construction, so one probe answers one kind of query for its
 * whole life; measurable stays readable from outside.
 */
private class DefaultIntrinsicMeasurable(
  val measurable: IntrinsicMeasurable,
  private val minMax: IntrinsicMinMax,
  private val widthHeight: IntrinsicWidthHeight,
) : Measurable {
  /**
   * Passes the wrapped child's parent data through, so policies that read it see the real values.
   */
  override val parentData: Any?
    get() = measurable.parentData

  /**
   * Only the max bound of the given axis is read, and min bounds are ignored. For a width probe
   * with maxHeight 40 and a min intrinsic width of 90, the result is a 90×40 placeable.
   */
  override fun measure(constraints: Constraints): Placeable {
    if (widthHeight == IntrinsicWidthHeight.Width) {
      val width = if (minMax == IntrinsicMinMax.Max) measurable.maxIntrinsicWidth(constraints.maxHeight)
        else measurable.minIntrinsicWidth(constraints.maxHeight)
      return FixedSizePlaceable(width, constraints.maxHeight)
    }
    // For a height probe, constraints.maxWidth is used unchanged as the placeable's width.
    val height = if (minMax == IntrinsicMinMax.Max) measurable.maxIntrinsicHeight(constraints.maxWidth)
      else measurable.minIntrinsicHeight(constraints.maxWidth)
    return FixedSizePlaceable(constraints.maxWidth, height)
  }

  /**
   * Intrinsic queries on the probe ignore minMax and widthHeight and go straight to the wrapped
   * measurable.
   */
  override fun minIntrinsicWidth(height: Int) = measurable.minIntrinsicWidth(height)
  override fun maxIntrinsicWidth(height: Int) = measurable.maxIntrinsicWidth(height)
  override fun minIntrinsicHeight(width: Int) = measurable.minIntrinsicHeight(width)
  override fun maxIntrinsicHeight(width: Int) = measurable.maxIntrinsicHeight(width)
}

/**
 * Carries only a width and height reported by a probe; it draws and places nothing.
 */
private class FixedSizePlaceable(width: Int, height: Int) : Placeable() {
  init {
    // Set in init, so the size is readable as soon as the probe returns the placeable.
    measuredSize = IntSize(width, height)
  }

  /**
   * Every alignment line query returns AlignmentLine.Unspecified.
   */
  override fun get(alignmentLine: androidx.compose.ui.layout.AlignmentLine): Int = androidx.compose.ui.layout.AlignmentLine.Unspecified

  /**
   * Placing does nothing; only the size of this placeable is ever read.
   */
  override fun placeAt(position: androidx.compose.ui.unit.IntOffset, zIndex: Float, layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?) {}
}

/**
 * One step of a data class hash: the value's hash (0 for null) is added to the running hash, then
 * multiplied for the next field.
 */
public fun combineHash(value: String?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
