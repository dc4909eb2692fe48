package l8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Play services' SuccessContinuation; j is then. */
public interface i_2 extends SuccessContinuation {
    Task j(Object result);

    @Override
    default Task then(Object result) {
        // Routes the library callback to j, so implementers override only j.
        return j(result);
    }
}
