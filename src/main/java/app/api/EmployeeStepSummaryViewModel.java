/*
 * Holds a DataSource client and three LiveData outputs for employee step summaries.
 * SelectSummaryByDateRequest, SelectSummaryByWeekRequest and SelectSummaryByMonthRequest read api
 * and post their replies into these fields.
 */
package app.api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import app.base.BaseViewModel;
public final class EmployeeStepSummaryViewModel extends BaseViewModel {

    public final DataSource api;

    /**
     * Receives the by-date reply; weekLiveData and monthLiveData get the by-week and by-month
     * replies in the same way.
     */
    public final MutableLiveData dateLiveData = new MutableLiveData();

    public final MutableLiveData weekLiveData = new MutableLiveData();

    public final MutableLiveData monthLiveData = new MutableLiveData();

    public EmployeeStepSummaryViewModel(Application application) {
        super(application);
        api = new DataSource(application, 9);
    }
}
