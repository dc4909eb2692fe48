/*
 * Holds the saved state of AuthStateMachine.syncAssets between calls. j records the incoming
 * result, sets the top bit of label and re-enters syncAssets with this object as its last
 * argument.
 */
package app.assets;

import java.util.List;

public final class AssetRepoContinuation extends ph.c_2 {
    public AuthStateMachine L$0;
    public Object L$1;
    public List L$2;
    public int label;
    public final AuthStateMachine repository;
    public Object result;

    public AssetRepoContinuation(AuthStateMachine authStateMachine, nh.d_2 continuation) {
        super(continuation);
        this.repository = authStateMachine;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthStateMachine.syncAssets(repository, null, null, this);
    }
}
