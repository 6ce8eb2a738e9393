package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import u6.DataSource;
import w3.Intrinsics;
import x6.BaseViewModel;

public final class DashboardViewModel extends BaseViewModel {

    public final DataSource dataSource;
    public final MutableLiveData resultOne;

    public DashboardViewModel(final Application app) {
        super(app);
        // This runs after super(app), because Java requires the super call to come first.
        Intrinsics.r(app, "application");

        this.dataSource = new DataSource(app, 1);

        // DashboardStepSummaryCoroutine passes its reply to this LiveData; it is final and never
        // null.
        this.resultOne = new MutableLiveData();
    }

}
