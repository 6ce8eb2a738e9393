package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;

public final class DeptViewModel extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData deptsData;
    public final MutableLiveData headsData;

    /**
     * FilterRefreshAction writes deptsData and TaskRefreshAction writes headsData; both start with
     * no value.
     */
    public DeptViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 16);
        this.deptsData = new MutableLiveData();
        this.headsData = new MutableLiveData();
    }
}
