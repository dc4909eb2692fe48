/*
 * Saved state for PermissionRequester.showSettingsPrompt, keeping manager across the suspension; j
 * stores the value, sets label's top bit and calls showSettingsPrompt again with null arguments.
 */
package app.maplocation;

public final class SettingsPromptContinuation extends ph.c_2 {
    public Object value;
    public final PermissionRequester owner;
    public PermissionRequester manager;
    public int label;

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showSettingsPrompt(null, null, this);
    }

    public SettingsPromptContinuation(PermissionRequester permissionRequester, nh.d_2 continuation) {
        super(continuation);
        this.owner = permissionRequester;
    }
}
