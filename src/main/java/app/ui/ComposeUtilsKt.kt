package app.ui

import android.view.View
import animation.Animation
import animation.AnimationVector
import animation.VectorizedAnimationSpec
import animation.VectorizedDurationBasedAnimationSpec
import collectors.CountingCollector
import components.Component
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ComposeSupport
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import layout.DefaultIntrinsicMeasurable
import layout.IntrinsicMeasurable
import layout.IntrinsicMinMax
import layout.IntrinsicWidthHeight
import layout.IntrinsicsMeasureScope
import layout.LayoutMeasureResult
import layout.LayoutModifier
import layout.MeasurePolicy
import layout.MeasureScope
import layout.ModifierIntrinsicMinMax
import layout.ModifierIntrinsicWidthHeight
import modifier.ModifierElement
import node.LayoutModifierNode
import node.NodeIntrinsicMinMax
import node.NodeIntrinsicWidthHeight
import operators.CountingFlowCollector
import pointer.AwaitPointerEventScope
import pointer.PointerEventPass

/**
 * Appends in argument order with no padding, so ("w=", 3, ",h=", 4, "") builds "w=3,h=4".
 */
public fun appendMixed(prefix: String, first: Int, separator: String, second: Int, suffix: String): StringBuilder {
  return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

// The factory parameter only has to be non-null; the reference itself is returned.
public fun createFunctionReference(owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory): PropertyReference1Impl {
  val reference = PropertyReference1Impl(owner, name, signature, flags)
  return reference
}

public fun writeBooleans(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
  composer.end(first)
  composer.end(second)
  composer.end(third)
  composer.end(fourth)
}

public suspend fun collectIndexed(collector: FlowCollector<Any?>, count: Int, flow: Flow<Any?>) {
  flow.collect(CountingFlowCollector(collector, count))
}

/**
 * Delay counts toward the total, so 200 ms duration plus 50 ms delay gives 250,000,000 ns; both
 * initial and target values and the velocity are ignored.
 */
public fun getDurationNanos(spec: VectorizedDurationBasedAnimationSpec, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector?): Long {
  val delayMillis = spec.delayMillis
  // The millisecond sum is widened to Long by the multiplication, so large durations do not
  // overflow Int nanoseconds.
  return (spec.durationMillis + delayMillis) * 1000000L
}

public fun vectorize(spec: VectorizedAnimationSpec, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
  // Returns the velocity at the end of the animation: the spec's own duration is used as the
  // sample time.
  return spec.getVelocityFromNanos(spec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

public fun layoutWithAlignment(width: Int, height: Int, scope: MeasureScope, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): LayoutMeasureResult {
  return LayoutMeasureResult(width, height, scope, alignmentLines, placementBlock)
}

/**
 * Intrinsic height probes keep the given width fixed and measure through a wrapper, so the
 * modifier sees Max/Height and reports the height it wants.
 */
public fun maxIntrinsicHeight(modifier: LayoutModifier, scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, ModifierIntrinsicMinMax.Max, ModifierIntrinsicWidthHeight.Height)
  // Every height probe in this file builds its constraints from the width with the same flag value
  // 13; width probes use height and flag 7. Keep each pair consistent.
  val constraints = ComposeSupport.constraints(width, 0, 13)
  return modifier.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).height
}

/**
 * Each measurable is wrapped in order, so the policy sees the list in its original order and
 * length; an empty list gives the policy an empty list.
 */
public fun maxIntrinsicHeightList(policy: MeasurePolicy, scope: MeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
  val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
  val size = measurables.size
  // Index loop over the size taken once; the list is not expected to change during wrapping.
  for (index in 0 until size) {
    val measurable = measurables[index]
    wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height))
  }
  val constraints = ComposeSupport.constraints(width, 0, 13)
  return policy.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapped, constraints).height
}

public fun maxIntrinsicHeightNode(node: LayoutModifierNode, scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, NodeIntrinsicMinMax.Max, NodeIntrinsicWidthHeight.Height)
  val constraints = ComposeSupport.constraints(width, 0, 13)
  return node.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).height
}

/**
 * Width probes mirror the height probes: the height is fixed and the reported width is returned.
 */
public fun maxIntrinsicWidth(modifier: LayoutModifier, scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, ModifierIntrinsicMinMax.Max, ModifierIntrinsicWidthHeight.Width)
  val constraints = ComposeSupport.constraints(0, height, 7)
  return modifier.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).width
}

public fun maxIntrinsicWidthList(policy: MeasurePolicy, scope: MeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
  val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
  val size = measurables.size
  for (index in 0 until size) {
    val measurable = measurables[index]
    wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width))
  }
  val constraints = ComposeSupport.constraints(0, height, 7)
  return policy.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapped, constraints).width
}

public fun maxIntrinsicWidthNode(node: LayoutModifierNode, scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, NodeIntrinsicMinMax.Max, NodeIntrinsicWidthHeight.Width)
  val constraints = ComposeSupport.constraints(0, height, 7)
  return node.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).width
}

public fun minIntrinsicHeight(modifier: LayoutModifier, scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, ModifierIntrinsicMinMax.Min, ModifierIntrinsicWidthHeight.Height)
  val constraints = ComposeSupport.constraints(width, 0, 13)
  return modifier.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).height
}

public fun minIntrinsicHeightList(policy: MeasurePolicy, scope: MeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int {
  val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
  val size = measurables.size
  for (index in 0 until size) {
    val measurable = measurables[index]
    wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height))
  }
  val constraints = ComposeSupport.constraints(width, 0, 13)
  return policy.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapped, constraints).height
}

public fun minIntrinsicHeightNode(node: LayoutModifierNode, scope: MeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, NodeIntrinsicMinMax.Min, NodeIntrinsicWidthHeight.Height)
  val constraints = ComposeSupport.constraints(width, 0, 13)
  return node.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).height
}

public fun minIntrinsicWidth(modifier: LayoutModifier, scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, ModifierIntrinsicMinMax.Min, ModifierIntrinsicWidthHeight.Width)
  val constraints = ComposeSupport.constraints(0, height, 7)
  return modifier.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).width
}

public fun minIntrinsicWidthList(policy: MeasurePolicy, scope: MeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int {
  val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
  val size = measurables.size
  for (index in 0 until size) {
    val measurable = measurables[index]
    wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width))
  }
  val constraints = ComposeSupport.constraints(0, height, 7)
  return policy.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapped, constraints).width
}

public fun minIntrinsicWidthNode(node: LayoutModifierNode, scope: MeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
  val intrinsic = DefaultIntrinsicMeasurable(measurable, NodeIntrinsicMinMax.Min, NodeIntrinsicWidthHeight.Width)
  val constraints = ComposeSupport.constraints(0, height, 7)
  return node.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).width
}

/**
 * Suspends until the next pointer event delivered in the Main pass.
 */
public suspend fun runOnMainDispatcher(scope: AwaitPointerEventScope) = scope.awaitPointerEvent(PointerEventPass.Main)

public suspend fun emitIndexedShared(collector: FlowCollector<Any?>, count: Int, flow: Flow<Any?>) {
  flow.collect(CountingCollector(collector, count))
}

public fun concatWithInts(prefix: String, first: Int, separator: String, second: Int): String {
  return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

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
  // Passes only when the argument is null; any actual instance fails with ClassCastException.
  if (view != null) throw ClassCastException()
}

/**
 * Throws [ClassCastException] for any non-null [value].
 */
public fun checkNullSerializable(value: Serializable?) {
  if (value != null) throw ClassCastException()
}

public fun checkNullElement(element: CoroutineContext.Element?) {
  if (element != null) throw ClassCastException()
}

public fun checkNullOwner(component: Component?) {
  if (component != null) throw ClassCastException()
}

public fun throwClassCast(element: ModifierElement?) {
  // Throws for every call, including a null element.
  throw ClassCastException()
}

public fun isFinishedAt(animation: Animation, playTimeNanos: Long): Boolean {
  // The end time itself counts as finished: playTimeNanos equal to durationNanos returns true.
  return playTimeNanos >= animation.durationNanos
}

/**
 * Uses the raw IEEE bits of the float, so 0.0f and -0.0f give different results; the Int
 * arithmetic wraps on overflow.
 */
public fun hashCombine(value: Float, addend: Int, multiplier: Int): Int {
  return (value.toBits() + addend) * multiplier
}
