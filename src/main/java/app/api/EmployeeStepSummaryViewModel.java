package app.api;

import android.app.Application;

import androidx.lifecycle.z_2;
import app.api.data.DataSource;
import viewmodel.BaseViewModel;

public final class EmployeeStepSummaryViewModel extends BaseViewModel {

    public final DataSource api;

    /**
     * One holder per range. The date, week and month requests each write only their own holder.
     */
    public final z_2 dateLiveData = new z_2();

    public final z_2 weekLiveData = new z_2();

    public final z_2 monthLiveData = new z_2();

    public EmployeeStepSummaryViewModel(Application application) {
        super(application);
        api = new DataSource(application, 9);
    }
}
