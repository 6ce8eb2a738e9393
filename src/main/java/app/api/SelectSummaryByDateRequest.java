/*
 * Fetches an employee's step summary for one date from the server and publishes the reply on the
 * model's dateLiveData. invokeSuspend takes the owner's api client, turns the MonthlyActivity
 * request into JSON with that client's Gson, sends it to the by-date endpoint, and posts the
 * MessageResult it gets back. invoke makes a fresh copy through create first, and with no
 * suspension point the whole exchange runs in one call.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import app.model.MessageResult;
import app.model.MonthlyActivity;
import app.service.WebServiceClient;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.DateFormatter;
import kotlin.ResultKt;

public final class SelectSummaryByDateRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmployeeStepSummaryViewModel owner;
    public final MonthlyActivity request;

    public SelectSummaryByDateRequest(EmployeeStepSummaryViewModel viewModel, MonthlyActivity messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // obj is unused; the copy keeps the same model and query and resumes into completion.
        return new SelectSummaryByDateRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EmployeeStepSummaryViewModel viewModel = owner;
        WebServiceClient client = viewModel.api;
        MonthlyActivity request = this.request;
        // The JSON reflects the fields of the MonthlyActivity as built by the caller; nothing here
        // fills or checks them.
        String json = client.gson.toJson(request);
        // sendRequest is a plain blocking call, so it occupies the dispatcher thread this
        // coroutine runs on until the server answers.
        MessageResult result = client.sendRequest(json,
                "https://user.api.service.example:443/EmployeeStepSummaryActivity/selectEmployeeStepSummaryActivityByDate");
        // The reply goes out unchecked through postValue, so a failed call still reaches observers
        // as whatever result sendRequest built.
        viewModel.dateLiveData.postValue(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectSummaryByDateRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
