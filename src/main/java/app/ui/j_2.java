/*
 * A Composer that forwards each call to the wrapped composer c with unchanged arguments and
 * returns c's result, keeping no state of its own. Group starts and ends, remembered values,
 * change checks, node creation and composition locals all act on c's composition, so the pairing
 * rules Compose places on start and end calls still hold on c: a start sent through this wrapper
 * must be matched by an end sent either here or to c. Calls through a j_2 and direct calls on c
 * can be mixed, as both reach the same composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;

/**
 * Shrunk name of the runtime's Composer as the lowered Java composables take it: a Composer that
 * hands every call to the composition's own composer ({@link #c}).
 */
public class j_2 implements Composer {
    /**
     * The composer every override calls; fixed at construction and never swapped.
     */
    public final Composer c;

    /**
     * No null check is made here, so a null c fails only at the first forwarded call.
     */
    public j_2(Composer c) {
        this.c = c;
    }

    @Override public androidx.compose.runtime.Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    /**
     * Skipping, inserting and defaults state are read live from c on each call, never cached.
     */
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    /**
     * The replaceable, replace, movable and reusable group starts here each need their own
     * matching end, in reverse order of their starts.
     */
    @Override public void startReplaceableGroup(int p0) { c.startReplaceableGroup(p0); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int p0) { c.startReplaceGroup(p0); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); }
    @Override public void startMovableGroup(int p0, java.lang.Object p1) { c.startMovableGroup(p0, p1); }
    @Override public void endMovableGroup() { c.endMovableGroup(); }
    @Override public void startDefaults() { c.startDefaults(); }
    @Override public void endDefaults() { c.endDefaults(); }
    /**
     * Returns c's own result rather than this wrapper, so calls made on the returned composer
     * inside the restart group go straight to c.
     */
    @Override public androidx.compose.runtime.Composer startRestartGroup(int p0) { return c.startRestartGroup(p0); }
    /**
     * Compose gives back a null scope when the group needs no restart; the caller receives that
     * null unchanged.
     */
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { return c.endRestartGroup(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) { c.insertMovableContent(p0, p1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) { c.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(java.lang.String p0) { c.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, java.lang.String p1) { c.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean p0) { c.deactivateToEndGroup(p0); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); }
    @Override public void startNode() { c.startNode(); }
    @Override public void startReusableNode() { c.startReusableNode(); }
    /**
     * The node factory reaches c as given; the applier from getApplier is what later attaches the
     * node.
     */
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) { c.createNode(p0); }
    @Override public void useNode() { c.useNode(); }
    @Override public void endNode() { c.endNode(); }
    @Override public void startReusableGroup(int p0, java.lang.Object p1) { c.startReusableGroup(p0, p1); }
    @Override public void endReusableGroup() { c.endReusableGroup(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    /**
     * A marker from getCurrentMarker is only meaningful to endToMarker on the same c, which ends
     * every group opened since that marker.
     */
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { c.endToMarker(p0); }
    @Override public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) { c.apply(p0, p1); }
    @Override public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) { return c.joinKey(p0, p1); }
    /**
     * Returns what c stored for the current slot, or Composer.Empty when nothing is stored there,
     * as callers of remember expect.
     */
    @Override public java.lang.Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object p0) { c.updateRememberedValue(p0); }
    /**
     * Each primitive overload goes to c's overload of the same type, so the value is compared
     * without boxing.
     */
    @Override public boolean changed(java.lang.Object p0) { return c.changed(p0); }
    @Override public boolean changed(boolean p0) { return c.changed(p0); }
    @Override public boolean changed(char p0) { return c.changed(p0); }
    @Override public boolean changed(byte p0) { return c.changed(p0); }
    @Override public boolean changed(short p0) { return c.changed(p0); }
    @Override public boolean changed(int p0) { return c.changed(p0); }
    @Override public boolean changed(float p0) { return c.changed(p0); }
    @Override public boolean changed(long p0) { return c.changed(p0); }
    @Override public boolean changed(double p0) { return c.changed(p0); }
    @Override public boolean changedInstance(java.lang.Object p0) { return c.changedInstance(p0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope p0) { c.recordUsed(p0); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) { c.recordSideEffect(p0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    /**
     * Looks the local up through c's current CompositionLocal map, including any values provided
     * above this point.
     */
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) { return c.consume(p0); }
    /**
     * Providers started here must be closed with endProviders or endProvider on this wrapper or on
     * c.
     */
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) { c.startProviders(p0); }
    @Override public void endProviders() { c.endProviders(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) { c.startProvider(p0); }
    @Override public void endProvider() { c.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    /**
     * The child context comes from c, so subcompositions built with it hang under c's composition.
     */
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return c.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
