/*
 * View model that loads one page of data for a PageQuery on its own viewModelScope and exposes
 * detailLiveData for the result. load wraps the call in a two-argument lambda and starts it
 * through ViewUtils.launch with the inherited dispatcher.
 */
package app.api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import app.base.PageQuery;
import kotlinx.coroutines.CoroutineScope;
import app.eventloop.ViewUtils;
import app.base.BaseViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class StepDetailViewModel extends BaseViewModel {

    public final DataSource api;

    public final MutableLiveData detailLiveData = new MutableLiveData();

    public StepDetailViewModel(Application application) {
        super(application);
        api = new DataSource(application, 15);
    }

    public final void load(PageQuery request) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The lambda ignores its scope argument and forwards this model, the query and the
        // completion to selectReimbursementGeneralForMaker, so that function's return value is the
        // coroutine's result.
        Function2 action = (scope2, completion) -> ReimbursementGeneralMakerSelectorKt.selectReimbursementGeneralForMaker(this, request, (Continuation) completion);
        // Each call to load starts a separate coroutine; overlapping calls are not cancelled or
        // merged here.
        ViewUtils.launch(scope, dispatcher, action);
    }
}
