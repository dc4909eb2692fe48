package delegate;

import bi.i_2;

import com.ibm.icu.impl.u3_2;

/**
 * Holds a value and tells subclasses about each change; beforeChange can veto a change.
 */
public abstract class ObservableProperty implements ReadWriteProperty {

    private Object value;

    public ObservableProperty(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue(Object thisRef, i_2 property) {
        u3_2.I("property", property);
        return value;
    }

    @Override
    public void setValue(Object thisRef, i_2 property, Object value) {
        u3_2.I("property", property);
        Object oldValue = this.value;
        // When beforeChange refuses, the value stays as it was and afterChange is not called.
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        afterChange(property, oldValue, value);
    }

    public abstract void afterChange(i_2 property, Object oldValue, Object newValue);

    public boolean beforeChange(i_2 property, Object oldValue, Object newValue) {
        u3_2.I("property", property);
        return true;
    }
}
