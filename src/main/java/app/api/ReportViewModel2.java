/*
 * Holds a DataSource and one LiveData, reportsData, both created with the view model; this class
 * declares no methods, so it only keeps state.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;

public final class ReportViewModel2 extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData reportsData;

    public ReportViewModel2(Application application) {
        super(application);
        this.repository = new DataSource(application, 3);
        this.reportsData = new MutableLiveData();
    }
}
