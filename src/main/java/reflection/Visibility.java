/*
 * Lists the four levels that Callable.getVisibility can return, in declaration order.
 */
package reflection;

public enum Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE;
}
