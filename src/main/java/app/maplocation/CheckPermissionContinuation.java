/*
 * Saved state for PermissionRequester.checkPermission. j stores the resumed value, sets the top
 * bit of label to mark a resume, and calls checkPermission again with null arguments and this
 * object.
 */
package app.maplocation;

public final class CheckPermissionContinuation extends ph.c_2 {
    public Object result;
    public final PermissionRequester owner;
    public int label;

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkPermission(null, null, null, this);
    }

    public CheckPermissionContinuation(PermissionRequester permissionRequester, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = permissionRequester;
    }
}
