package app.api;

import android.app.Application;

import androidx.lifecycle.z_2;
import app.api.data.DataSource;
import viewmodel.BaseViewModel;

public final class StepEmployeeViewModel extends BaseViewModel {

    public final DataSource api;

    /**
     * Holds the insert reply that InsertStepDetailRequest writes with f.
     */
    public final z_2 stepLiveData = new z_2();

    public StepEmployeeViewModel(Application application) {
        super(application);
        api = new DataSource(application, 8);
    }
}
