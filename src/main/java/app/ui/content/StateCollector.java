/*
 * Writes each value it receives into one MutableState. Values are treated as Booleans when kind is
 * 0 and as AnimationValues for every other kind.
 */
package app.ui.content;

import animvalues.AnimationValue;

import app.coroutines.context.Continuation;

import lang.Unit;

import app.ui.MutableState;

public final class StateCollector implements kotlinx.coroutines.flow.i_2 {
    public final int kind;
    public final MutableState target;

    public StateCollector(MutableState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MutableState target = this.target;
        // A value of the wrong type throws ClassCastException, and null with kind 0 throws
        // NullPointerException on unboxing. Both branches return Unit without suspending.
        switch (kind) {
            case 0:
                target.setValue(((Boolean) value).booleanValue());
                return unit;
            default:
                target.setValue((AnimationValue) value);
                return unit;
        }
    }
}
