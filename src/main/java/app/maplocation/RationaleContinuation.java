/*
 * Saved state for PermissionRequester.showRationale, keeping manager and name across the
 * suspension; j stores the value, sets label's top bit and calls showRationale again with null
 * arguments.
 */
package app.maplocation;

public final class RationaleContinuation extends ph.c_2 {
    public Object value;
    public final PermissionRequester owner;
    public PermissionRequester manager;
    public String name;
    public int label;

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showRationale(null, null, this);
    }

    public RationaleContinuation(PermissionRequester permissionRequester, nh.d_2 continuation) {
        super(continuation);
        this.owner = permissionRequester;
    }
}
