/*
 * Property delegate that holds a single value and lets subclasses veto or react to writes.
 * setValue asks beforeChange first and stores the new value only when it returns true. It then
 * calls afterChange with the old and new values.
 */
package delegate;
import com.ibm.icu.impl.u3_2;

public abstract class ObservableProperty implements ReadWriteProperty {

    private Object value;

    public ObservableProperty(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        u3_2.I("property", property);
        return value;
    }

    @Override
    public void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
        u3_2.I("property", property);
        // The old value is captured before the check so both hooks see the same pair.
        Object oldValue = this.value;
        // On false the old value stays and afterChange is not called.
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        afterChange(property, oldValue, value);
    }

    public abstract void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue);

    /**
     * The default accepts every change, so only subclasses that override this can veto a write.
     */
    public boolean beforeChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        u3_2.I("property", property);
        return true;
    }
}
