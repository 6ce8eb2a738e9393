/*
 * Owns a data source and a single LiveData, resultOne, into which DashboardStepSummaryCoroutine
 * posts the step summary reply. Both fields are final and set once here.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
public final class DashboardViewModel extends BaseViewModel {

    public final DataSource dataSource;
    public final MutableLiveData resultOne;

    public DashboardViewModel(final Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");

        this.dataSource = new DataSource(app, 1);

        this.resultOne = new MutableLiveData();
    }

}
