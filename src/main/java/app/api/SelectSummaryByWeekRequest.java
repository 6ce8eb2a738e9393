package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import app.model.MonthlyActivity;
import app.service.WebServiceClient;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Sends a MonthlyActivity to the by-week summary endpoint and stores the reply in weekLiveData
 * alone.
 */
public final class SelectSummaryByWeekRequest extends ContinuationBase implements BinaryAction {
    public final EmployeeStepSummaryViewModel owner;
    public final MonthlyActivity request;

    public SelectSummaryByWeekRequest(EmployeeStepSummaryViewModel viewModel, MonthlyActivity messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new SelectSummaryByWeekRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        DateFormatter.checkFailure(obj);
        EmployeeStepSummaryViewModel viewModel = owner;
        WebServiceClient client = viewModel.api;
        MonthlyActivity request = this.request;
        // The whole MonthlyActivity is serialized with client.gson. The endpoint gets nothing
        // beyond that JSON.
        String json = client.gson.toJson(request);
        MessageResult result = client.sendRequest(json,
                "https://user.api.service.example:443/EmployeeStepSummaryActivity/selectEmployeeStepSummaryActivityByWeek");
        viewModel.weekLiveData.f(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored. Each call runs a new instance bound to the passed
        // continuation.
        return ((SelectSummaryByWeekRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
