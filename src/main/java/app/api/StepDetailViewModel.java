package app.api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import app.base.PageQuery;
import kotlinx.coroutines.CoroutineScope;
import app.eventloop.ViewUtils;
import app.base.BaseViewModel;
import androidx.lifecycle.ViewModelKt;
public final class StepDetailViewModel extends BaseViewModel {

    public final DataSource api;

    public final MutableLiveData detailLiveData = new MutableLiveData();

    public StepDetailViewModel(Application application) {
        super(application);
        api = new DataSource(application, 15);
    }

    /**
     * Each call launches a new ReimbursementGeneralMakerSelector with the given query on the
     * inherited dispatcher. Earlier runs are not cancelled here.
     */
    public final void load(PageQuery request) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ReimbursementGeneralMakerSelector action = new ReimbursementGeneralMakerSelector(this, request, null);
        ViewUtils.launch(scope, dispatcher, action);
    }
}
