/*
 * Joins Callable with Function and adds queries for external, infix, inline, operator and suspend
 * modifiers.
 */
package reflection;

import functions.Function;

public interface FunctionDescriptor extends Callable, Function {
    public abstract boolean isExternal();
    public abstract boolean isInfix();
    public abstract boolean isInline();
    public abstract boolean isOperator();
    public abstract boolean isSuspend();
}
