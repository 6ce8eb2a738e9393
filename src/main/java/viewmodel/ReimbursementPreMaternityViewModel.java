package viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

/** The pre-maternity claims' view model (app.api.OrgViewModel) under the name its detail handler uses. */
public abstract class ReimbursementPreMaternityViewModel extends BaseViewModel {
    public ReimbursementPreMaternityViewModel(Application application) {
        super(application);
    }
}
