/*
 * Adds the write side to ReadOnlyProperty, storing a value for an owner and a property.
 */
package delegate;
public interface ReadWriteProperty extends ReadOnlyProperty {

    void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value);
}
