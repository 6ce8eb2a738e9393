package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import app.data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
import app.eventloop.ViewUtils;
import app.model.Approval;
import app.model.ReimbursementModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
public final class TaskViewModel extends BaseViewModel {

    public final DataSource dataSource;
    public final MutableLiveData resultOne, resultTwo, resultThree, resultFour, resultFive,
            resultSix;

    public TaskViewModel(final Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");

        // 13 is passed as the second DataSource argument.
        this.dataSource = new DataSource(app, 13);

        // All six are created before any coroutine can run and are never reassigned.
        // TaskFetchOneCoroutine publishes into resultFour.
        this.resultOne = new MutableLiveData();
        this.resultTwo = new MutableLiveData();
        this.resultThree = new MutableLiveData();
        this.resultFour = new MutableLiveData();
        this.resultFive = new MutableLiveData();
        this.resultSix = new MutableLiveData();
    }

    /** Asks for the child birth data of an earlier maternity claim; the reply goes to resultOne. */
    public final void getPostMaternityReimbursement(ReimbursementModel model) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> MaternityChildBirthDateCheckerKt.checkMaternityChildBirthDate(this, model, (Continuation) continuation));
    }

    /** Loads a claim by its token; the reply goes to resultTwo. */
    public final void selectPostMaternityReimbursement(ReimbursementModel model) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> new SelectPostMaternityReimbursementCoroutine(this, model).invoke((Continuation) continuation));
    }

    /** Files a new claim; the reply goes to resultThree. */
    public final void createPostMaternityReimbursement(ReimbursementModel model) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> new InsertPostMaternityReimbursementCoroutine(this, model).invoke((Continuation) continuation));
    }

    /** Saves a revised claim; the reply goes to resultFour. */
    public final void updatePostMaternityReimbursement(ReimbursementModel model) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> new UpdatePostMaternityReimbursementCoroutine(this, model).invoke((Continuation) continuation));
    }

    /** Loads the claim letter's attachment; the reply goes to resultSix. */
    public final void selectLetterAttachment(Approval approval) {
        ViewUtils.launchBlock(ViewModelKt.getViewModelScope(this), dispatcher,
                (scope, continuation) -> ReimbursementRequestExecutorKt.executeReimbursementRequest(this, approval, (Continuation) continuation));
    }
}
