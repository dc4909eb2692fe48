/*
 * Describes an invocable element: call by position or by parameter map, its parameters, return
 * type, type parameters, visibility and abstract, final and open flags.
 */
package reflection;

import java.util.List;
import java.util.Map;

public interface Callable extends Element {
    public abstract Object call(Object... args);
    public abstract Object callBy(Map parameters);
    public abstract List getParameters();
    public abstract TypeInfo getReturnType();
    public abstract List getTypeParameters();
    public abstract Visibility getVisibility();
    public abstract boolean isAbstract();
    public abstract boolean isFinal();
    public abstract boolean isOpen();
}
