/*
 * Fetches an employee's step summary for one week from the server and publishes the reply on the
 * model's weekLiveData. invokeSuspend takes the owner's api client, turns the MonthlyActivity
 * request into JSON with that client's Gson, sends it to the by-week endpoint, and posts the
 * MessageResult back. invoke runs a fresh copy built by create, and with no suspension point the
 * request and post finish in one call.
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

public final class SelectSummaryByWeekRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmployeeStepSummaryViewModel owner;
    public final MonthlyActivity request;

    public SelectSummaryByWeekRequest(EmployeeStepSummaryViewModel viewModel, MonthlyActivity messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // obj is dropped; the copy shares the model and query but has its own completion.
        return new SelectSummaryByWeekRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EmployeeStepSummaryViewModel viewModel = owner;
        WebServiceClient client = viewModel.api;
        MonthlyActivity request = this.request;
        // The same MonthlyActivity type serves the date, week and month requests; only the
        // endpoint differs.
        String json = client.gson.toJson(request);
        // sendRequest blocks the thread it runs on, so the launching dispatcher decides whether
        // the main thread is held.
        MessageResult result = client.sendRequest(json,
                "https://user.api.service.example:443/EmployeeStepSummaryActivity/selectEmployeeStepSummaryActivityByWeek");
        // The result is posted as received, so observers of weekLiveData must tell a success
        // result from an error one.
        viewModel.weekLiveData.postValue(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectSummaryByWeekRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
