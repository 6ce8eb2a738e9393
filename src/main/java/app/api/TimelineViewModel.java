package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;

public final class TimelineViewModel extends BaseViewModel {

    public final DataSource repository;
    public final MutableLiveData eventsData;
    public final MutableLiveData milestonesData;
    public final MutableLiveData tagsData;
    public final MutableLiveData filesData;
    public final MutableLiveData notesData;

    /**
     * Every LiveData starts with no value. TeamRefreshAction writes filesData and
     * BoardRefreshAction writes notesData, both by field name.
     */
    public TimelineViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 12);
        this.eventsData = new MutableLiveData();
        this.milestonesData = new MutableLiveData();
        this.tagsData = new MutableLiveData();
        this.filesData = new MutableLiveData();
        this.notesData = new MutableLiveData();
    }
}
