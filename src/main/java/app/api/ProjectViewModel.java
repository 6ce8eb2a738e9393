/*
 * Holds a DataSource and projectsData, the LiveData that ChartRefreshAction posts to; this class
 * declares no methods of its own.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;

public final class ProjectViewModel extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData projectsData;

    public ProjectViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 4);
        this.projectsData = new MutableLiveData();
    }
}
