/*
 * Sends step records to the server through InsertStepDetailRequest and exposes each reply on
 * stepLiveData. insertStepDetail starts the request on the model's viewModelScope and the
 * dispatcher from BaseViewModel.
 */
package app.api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import app.base.BaseViewModel;
import app.eventloop.ViewUtils;
import app.model.StepRecord;
import androidx.lifecycle.ViewModelKt;
public final class StepEmployeeViewModel extends BaseViewModel {

    public final DataSource api;

    public final MutableLiveData stepLiveData = new MutableLiveData();

    public StepEmployeeViewModel(Application application) {
        super(application);
        api = new DataSource(application, 8);
    }

    /** Sends one batch of steps; the reply lands in stepLiveData. */
    public final void insertStepDetail(StepRecord stepRecord) {
        // The null continuation belongs only to this first instance; create builds a separate
        // instance with its own completion for each run.
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher, new InsertStepDetailRequest(this, stepRecord, null));
    }
}
