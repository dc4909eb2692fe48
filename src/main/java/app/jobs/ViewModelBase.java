package app.jobs;

import androidx.lifecycle.ViewModel;
import app.compat.ExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import com.bumptech.glide.e_2;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Base view model whose coroutine context pairs the given dispatcher with an exception handler
 * tied to this instance.
 */
public abstract class ViewModelBase extends ViewModel {
    // The dispatcher combined with an exception handler bound to this view model.
    public final CoroutineContext defaultDispatcher;

    public ViewModelBase(CoroutineDispatcher coroutineDispatcher) {
        defaultDispatcher = e_2.H0(coroutineDispatcher, new ExceptionHandler(this));
    }

    public abstract String getTag();
}
