/*
 * Handles completion of a Firebase token request and forwards the token to a TokenCallback only on
 * success with a non-null result. Every other outcome ends without a callback.
 */
package app.push;

import com.ibm.icu.impl.u3_2;

import app.di.base.Logger2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TokenTaskListener implements OnCompleteListener
{
    public final TokenCallback callback;

    public TokenTaskListener(TokenCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task)
    {
        TokenCallback callback = this.callback;

        u3_2.I("$callback", callback);
        u3_2.I("task", task);

        if (!task.isSuccessful())
        {
            // A failed task that has an exception is reported through Logger2; a failed task
            // without one ends silently.
            Exception exception = task.getException();

            if (exception != null)
            {
                Logger2.logException("PushNotificationRepository", exception);
                return;
            }
            else
            {
                return;
            }
        }
        else if (task.getResult() == null)
        {
            Logger2.logException(
                    "PushNotificationRepository",
                    new Exception("task.getResult() was null after retrieving Firebase token.")
            );

            return;
        }

        // The result is cast to String, so a non-string result throws ClassCastException here.
        String token = (String) task.getResult();

        if (token != null)
        {
            callback.onToken(token);
        }
    }
}
