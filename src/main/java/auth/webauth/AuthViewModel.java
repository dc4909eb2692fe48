/*
 * Exposes the web-auth state as LiveData that starts at InitialState.INSTANCE_B. On construction
 * it launches InitialStateBlock in the view model's scope, so that work is cancelled when the
 * ViewModel is cleared.
 */
package auth.webauth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AuthViewModel extends ViewModel {

    public static final StateHolderFactory INITIAL_STATE_HOLDER = StateHolderFactory.INSTANCE;

    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public AuthViewModel() {
        mutableState = new MutableLiveData(InitialState.INSTANCE_B);
        // state is the very same object, so values set on mutableState are what observers of state
        // receive.
        state = mutableState;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) new InitialStateBlock(this, null));
    }

}
