package app.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Base of the view models. Requests are launched on dispatcher, which is off the main thread,
 * because the network layer must not run there; post-backs write their LiveData with postValue.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public final MainCoroutineDispatcher mainContext = Dispatchers.getMain();

    public BaseViewModel(Application application) {
        super(application);
    }

    /** Runs a post-back: one of the coroutine classes that hands a result to this model's LiveData. */
    public final void liveventNotify(Function2 postBack) {
        postBack.invoke(null, null);
    }
}
