/*
 * Fetches an employee's step summary for one month from the server and publishes the reply on the
 * model's monthLiveData. invokeSuspend takes the owner's api client, turns the MonthlyActivity
 * request into JSON with that client's Gson, sends it to the by-month endpoint, and posts the
 * MessageResult. invoke runs a fresh copy built by create, and with no suspension point the whole
 * exchange completes in one call.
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

public final class SelectSummaryByMonthRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmployeeStepSummaryViewModel owner;
    public final MonthlyActivity request;

    public SelectSummaryByMonthRequest(EmployeeStepSummaryViewModel viewModel, MonthlyActivity messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // Ignores obj; owner and request carry over to a new instance bound to completion.
        return new SelectSummaryByMonthRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EmployeeStepSummaryViewModel viewModel = owner;
        WebServiceClient client = viewModel.api;
        MonthlyActivity request = this.request;
        // Only the request's own fields go into the JSON; this class adds nothing to it.
        String json = client.gson.toJson(request);
        // The call blocks the current dispatcher thread until a reply or error result comes back,
        // since no suspension point wraps it.
        MessageResult result = client.sendRequest(json,
                "https://user.api.service.example:443/EmployeeStepSummaryActivity/selectEmployeeStepSummaryActivityByMonth");
        // postValue lets this worker-thread result reach main-thread observers; it is posted
        // without any check on its content.
        viewModel.monthLiveData.postValue(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectSummaryByMonthRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
