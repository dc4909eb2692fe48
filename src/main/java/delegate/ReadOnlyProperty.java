package delegate;

import bi.i_2;

/**
 * Read side of a delegated property.
 */
public interface ReadOnlyProperty {

    Object getValue(Object thisRef, i_2 property);
}
