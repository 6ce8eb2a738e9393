/*
 * Owns one data source and five LiveData slots, and starts each claim request in the view model's
 * scope through ViewUtils.launchBlock, using the dispatcher field from BaseViewModel. Every public
 * method passes a lambda that drops its scope argument and hands its continuation to the matching
 * request code, together with this view model and the caller's model. InventoryFetchOneCoroutine
 * and InventoryFetchTwoCoroutine post into resultThree and resultFour, which match the slots
 * documented for the insert and update methods.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
import app.eventloop.ViewUtils;
import app.model.CostItem;
import app.model.ReimbursementModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
public final class InventoryViewModel extends BaseViewModel {

    public final DataSource dataSource;
    /**
     * Each slot is a separate object, so a post to one is never seen by observers of another.
     */
    public final MutableLiveData resultOne, resultTwo, resultThree, resultFour, resultFive;

    public InventoryViewModel(final Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");

        this.dataSource = new DataSource(app, 11);

        this.resultOne = new MutableLiveData();
        this.resultTwo = new MutableLiveData();
        this.resultThree = new MutableLiveData();
        this.resultFour = new MutableLiveData();
        this.resultFive = new MutableLiveData();
    }

    /** Loads the claim by its token; the reply goes to resultOne. */
    public final void selectMaternityReimbursement(ReimbursementModel model) {
        // A new request object is made on every call, so two quick calls with different models
        // share no captured state.
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> new SelectMaternityReimbursementCoroutine(this, model).invoke((Continuation) continuation));
    }

    /** Loads the inpatient room plafond of a position; the reply goes to resultTwo. */
    public final void selectInpatientRoomPlafond(CostItem costItem) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> new SelectInpatientRoomPlafondCoroutine(this, costItem).invoke((Continuation) continuation));
    }

    /** Files a new claim; the reply goes to resultThree. */
    public final void insertMaternityReimbursement(ReimbursementModel model) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> MaternityReimbursementInserterKt.insertMaternityReimbursement(this, model, (Continuation) continuation));
    }

    /** Saves a revised claim; the reply goes to resultFour. */
    public final void updateMaternityReimbursement(ReimbursementModel model) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> UpdateMaternityReimbursementSuspendKt.updateMaternityReimbursementSuspend(this, model, (Continuation) continuation));
    }
}
