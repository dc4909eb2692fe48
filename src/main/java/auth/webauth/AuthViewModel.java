package auth.webauth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import binding.BindingAdapters;

import com.bumptech.glide.d_2;

public final class AuthViewModel extends ViewModel {

    public static final StateHolderFactory INITIAL_STATE_HOLDER = StateHolderFactory.INSTANCE;

    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public AuthViewModel() {
        // The state starts at INSTANCE_B, and callers watching state see that value before the
        // coroutine below emits anything.
        mutableState = new MutableLiveData(InitialState.INSTANCE_B);
        state = mutableState;
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        d_2.a0(
                BindingAdapters.viewModelScope(this), 
                null, 
                null, 
                new InitialStateBlock(this, null), 
                3);
    }

}
