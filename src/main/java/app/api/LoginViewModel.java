/*
 * Exposes sessionData, which GroupRefreshAction fills, and starts the employee-reward lookup in
 * viewModelScope on the dispatcher inherited from BaseViewModel.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;
import androidx.lifecycle.ViewModelKt;
import app.eventloop.ViewUtils;
import app.model.EmployeeLog;
import kotlin.coroutines.Continuation;

public final class LoginViewModel extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData sessionData;

    public LoginViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 6);
        this.sessionData = new MutableLiveData();
    }

    /** Loads the employee's rewards; the reply goes to sessionData. */
    public final void loadEmployeeRewards(EmployeeLog employeeLog) {
        // The lookup receives this view model and the EmployeeLog; work still running when the
        // view model is cleared is cancelled with its scope.
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> EmployeeRewardSelectorKt.selectEmployeeReward(this, employeeLog, (Continuation) continuation));
    }
}
