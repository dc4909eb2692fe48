package delegate;

import bi.i_2;

/**
 * Adds writing to the read side.
 */
public interface ReadWriteProperty extends ReadOnlyProperty {

    void setValue(Object thisRef, i_2 property, Object value);
}
