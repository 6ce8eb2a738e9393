package app.api;

import android.app.Application;

import androidx.lifecycle.z_2;
import app.api.data.DataSource;
import app.base.PageQuery;
import app.eventloop.ViewModelScope;
import app.eventloop.ViewUtils;
import viewmodel.BaseViewModel;

public final class StepDetailViewModel extends BaseViewModel {

    public final DataSource api;

    public final z_2 detailLiveData = new z_2();

    public StepDetailViewModel(Application application) {
        super(application);
        api = new DataSource(application, 15);
    }

    /**
     * Each call launches a new ReimbursementGeneralMakerSelector with the given query on the
     * inherited dispatcher. Earlier runs are not cancelled here.
     */
    public final void load(PageQuery request) {
        ViewModelScope scope = com.bumptech.glide.e_2.y(this);
        ReimbursementGeneralMakerSelector action = new ReimbursementGeneralMakerSelector(this, request, null);
        ViewUtils.launch(scope, dispatcher, action);
    }
}
