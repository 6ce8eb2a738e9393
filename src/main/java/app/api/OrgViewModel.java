package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;

public final class OrgViewModel extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData unitsData;
    public final MutableLiveData leadsData;
    public final MutableLiveData rolesData;
    public final MutableLiveData membersData;
    public final MutableLiveData statusData;

    /**
     * All five LiveData start unset. TeamListRefreshAction writes membersData by field name, so
     * renaming that field breaks it.
     */
    public OrgViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 14);
        this.unitsData = new MutableLiveData();
        this.leadsData = new MutableLiveData();
        this.rolesData = new MutableLiveData();
        this.membersData = new MutableLiveData();
        this.statusData = new MutableLiveData();
    }
}
