/*
 * Gives each instance its own state object, starting at an IntOffset built from 0.
 */
package app.ui.content;

import animationcore.AnimationVector;

import composeutil.ComposerUtils;

import ui.ValueState;

import unit.IntOffset;

public final class OffsetHolder {
   public final ValueState offsetState = ComposerUtils.stateOf(new IntOffset(0L));

   public OffsetHolder(AnimationVector animationVector) {
   }
}
