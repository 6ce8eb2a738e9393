package app.api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import app.base.BaseViewModel;
public final class StepEmployeeViewModel extends BaseViewModel {

    public final DataSource api;

    /**
     * Holds the insert reply that InsertStepDetailRequest writes with f.
     */
    public final MutableLiveData stepLiveData = new MutableLiveData();

    public StepEmployeeViewModel(Application application) {
        super(application);
        api = new DataSource(application, 8);
    }
}
