/*
 * Owns a data source and four LiveData slots, and launches sign-out and the employee lookup and
 * verification requests through ViewUtils.launch. Each launch uses the view model's scope and the
 * dispatcher from BaseViewModel. Each method wraps the matching suspend function in a raw
 * Function2 that drops its scope argument and passes this view model, so that code can post into
 * the slots. OrderFetchTwoCoroutine, OrderFetchThreeCoroutine and OrderFetchOneCoroutine post into
 * resultTwo, resultThree and resultFour.
 */
package app.api;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.eventloop.ViewUtils;
import app.model.UserModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
public final class OrderViewModel extends BaseViewModel {

    public final DataSource dataSource;
    public final MutableLiveData resultOne, resultTwo, resultThree, resultFour;
    /** The sign-out result, observed by the main screen. */
    public final MutableLiveData response;

    public OrderViewModel(final Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "application");

        this.dataSource = new DataSource(app, 7);

        this.resultOne = new MutableLiveData();
        this.resultTwo = new MutableLiveData();
        this.resultThree = new MutableLiveData();
        this.resultFour = new MutableLiveData();
        // This must follow the creation of resultOne, or response would hold null. Afterwards
        // response and resultOne name one object, so observing either one sees the same posts.
        this.response = resultOne;
    }

    public final void signOut() {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher,
                (Function2) (scope, completion) -> SignOutSuspendKt.signOutSuspend(this, (Continuation) completion));
    }

    /**
     * The user is captured as passed, with no null check here before the launch.
     */
    public final void selectEmployeeByEmail(UserModel user) {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher,
                (Function2) (scope, completion) -> SelectEmployeeByEmailSuspendKt.selectEmployeeByEmailSuspend(this, user, (Continuation) completion));
    }

    public final void verifyEmployeeByEmail(UserModel user) {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher,
                (Function2) (scope, completion) -> VerifyEmployeeByEmailSuspendKt.verifyEmployeeByEmailSuspend(this, user, (Continuation) completion));
    }

    public final void verifyEmployeeByFingerprint(UserModel user) {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), dispatcher,
                (Function2) (scope, completion) -> VerifyEmployeeByFingerprintSuspendKt.verifyEmployeeByFingerprintSuspend(this, user, (Continuation) completion));
    }
}
