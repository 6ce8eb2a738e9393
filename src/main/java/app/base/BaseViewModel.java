package app.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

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
}
