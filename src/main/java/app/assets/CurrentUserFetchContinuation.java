/*
 * Suspended state of CurrentUserDao.insertCurrentUser. L$0 to L$2 keep a LocationDao, the incoming
 * CurrentUserDto and the CurrentUser across suspensions, label records where to resume and result
 * takes the value delivered on resume.
 */
package app.assets;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;
import com.jaldevik.jcblivelink.data.api.dto.CurrentUserDto;
import com.jaldevik.jcblivelink.data.entities.CurrentUser;

public final class CurrentUserFetchContinuation extends ContinuationImpl {
    public LocationDao L$0;
    public CurrentUserDto L$1;
    public CurrentUser L$2;
    public int label;
    public Object result;
    public final CurrentUserDao this$0;

    public CurrentUserFetchContinuation(CurrentUserDao currentUserDao, Continuation continuation) {
        super(continuation);
        this.this$0 = currentUserDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells insertCurrentUser it is resuming this frame rather
        // than starting a new call, so the null arguments are not used.
        this.label |= Integer.MIN_VALUE;
        return CurrentUserDao.insertCurrentUser(this.this$0, null, null, this);
    }
}
