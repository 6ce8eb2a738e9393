/*
 * Holds a DataSource and four LiveData channels and declares no methods. SummaryRefreshAction
 * posts to workspacesData, ReportRefreshAction to pagesData and ActivityRefreshAction to
 * usersData; all four are created in the constructor, so none is null once it returns.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;

public final class WorkspaceViewModel extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData workspacesData;
    public final MutableLiveData spacesData;
    public final MutableLiveData pagesData;
    public final MutableLiveData usersData;

    public WorkspaceViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 10);
        this.workspacesData = new MutableLiveData();
        this.spacesData = new MutableLiveData();
        this.pagesData = new MutableLiveData();
        this.usersData = new MutableLiveData();
    }
}
