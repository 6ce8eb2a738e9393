/*
 * Holds a DataSource and tasksData, the LiveData that OverviewRefreshAction posts to; no methods
 * are declared here.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;

public final class TasksViewModel extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData tasksData;

    public TasksViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 5);
        this.tasksData = new MutableLiveData();
    }
}
