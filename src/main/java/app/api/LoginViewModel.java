package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;

public final class LoginViewModel extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData sessionData;

    /**
     * sessionData starts unset; GroupRefreshAction fills it through this public field.
     */
    public LoginViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 6);
        this.sessionData = new MutableLiveData();
    }
}
