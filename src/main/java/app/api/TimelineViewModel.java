package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;
import app.eventloop.ViewUtils;
import app.model.ReimbursementModel;
import androidx.lifecycle.ViewModelKt;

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

    /** Loads one optic claim by its token; the reply goes to eventsData. */
    public final void getReimbursementOptic(ReimbursementModel model) {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher, new OpticReimbursementSelectByToken(this, model, null));
    }

    /** Sends a new optic claim; the reply goes to tagsData. */
    public final void insertReimbursementOptic(ReimbursementModel model) {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher, new OpticReimbursementInsert(this, model, null));
    }

    /** Sends an optic claim again after revision; the reply goes to filesData. */
    public final void updateReimbursementOptic(ReimbursementModel model) {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher, new OpticReimbursementUpdateByToken(this, model, null));
    }
}
