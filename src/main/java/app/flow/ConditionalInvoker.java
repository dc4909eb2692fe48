/*
 * Each value passed to a is cast to Boolean and handed to runIfTrue, which calls the stored action
 * only on true and returns Unit either way. Both methods switch on index, but every branch takes
 * the same path, so the index passed to the constructor does not change what happens. Nothing is
 * kept between calls.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Runs the action each time a true value is collected.
public final class ConditionalInvoker implements kotlinx.coroutines.flow.i_2 {
    public final int index;
    public final Function0 action;

    public ConditionalInvoker(Function0 action, int i) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        switch (this.index) {
            case 0: {
                // The value must be a Boolean: null fails on unboxing with a NullPointerException,
                // and any other type fails the cast with a ClassCastException.
                runIfTrue(((Boolean) value).booleanValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                runIfTrue(((Boolean) value).booleanValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                runIfTrue(((Boolean) value).booleanValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * Public, so a plain boolean can be passed in directly; false returns Unit and never touches
     * the action.
     */
    public final Object runIfTrue(boolean predicateResponse) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                if (predicateResponse) {
                    this.action.invoke();
                }
                return unit;
            case 1:
                if (predicateResponse) {
                    this.action.invoke();
                }
                return unit;
            default:
                if (predicateResponse) {
                    this.action.invoke();
                }
                return unit;
        }
    }
}
