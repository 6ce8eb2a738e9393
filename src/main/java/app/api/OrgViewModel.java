/*
 * Drives the pre-maternity reimbursement screens: it adds five LiveData channels and a DataSource
 * to the base it extends, and starts one background task per public method in viewModelScope on
 * the inherited dispatcher. TeamListRefreshAction posts into membersData.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.data.DataSource;
import app.eventloop.ViewUtils;
import app.model.ReimbursementModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;

/**
 * dispatcher is not declared in this class, so it comes from
 * viewmodel.ReimbursementPreMaternityViewModel or one of its supertypes.
 */
public final class OrgViewModel extends viewmodel.ReimbursementPreMaternityViewModel {

    public final DataSource repository;
    public final MutableLiveData unitsData;
    public final MutableLiveData leadsData;
    public final MutableLiveData rolesData;
    public final MutableLiveData membersData;
    public final MutableLiveData statusData;

    /** The claim the pre-maternity detail shows, and the claim its refresh uses. */
    public final MutableLiveData<ReimbursementModel> reimbursementDetail = new MutableLiveData<>();
    /**
     * Both holders are created at field declaration, so they already exist, empty, when the
     * constructor body runs.
     */
    public final MutableLiveData<ReimbursementModel> reimbursementResult = new MutableLiveData<>();

    public OrgViewModel(Application application) {
        super(application);
        this.repository = new DataSource(application, 14);
        this.unitsData = new MutableLiveData();
        this.leadsData = new MutableLiveData();
        this.rolesData = new MutableLiveData();
        this.membersData = new MutableLiveData();
        this.statusData = new MutableLiveData();
    }

    /** Loads the claim by its token; the reply goes to unitsData. */
    public final void selectPreMaternityReimbursement(ReimbursementModel model) {
        // The task is built with a null continuation and given to launch directly, the way
        // DetailViewModel.loadUsers starts MemberListLoader.
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher, new PreMaternityReimbursementSelectByToken(this, model, null));
    }

    /** Files a new claim; the reply goes to leadsData. */
    public final void insertPreMaternityReimbursement(ReimbursementModel model) {
        // A fresh PreMaternityReimbursementInsert is built on each launch and invoked with the
        // continuation launchBlock supplies.
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> new PreMaternityReimbursementInsert(this, model).invoke((Continuation) continuation));
    }

    /** Saves a revised claim; the reply goes to rolesData. */
    public final void updatePreMaternityReimbursement(ReimbursementModel model) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> new PreMaternityReimbursementUpdateByToken(this, model).invoke((Continuation) continuation));
    }
}
