/*
 * Read side of a property delegate, returning a value for the owner object and the property.
 */
package delegate;
public interface ReadOnlyProperty {

    Object getValue(Object thisRef, kotlin.reflect.KProperty property);
}
