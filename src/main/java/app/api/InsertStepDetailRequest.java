/*
 * Sends a StepRecord to the server from a coroutine and publishes the reply on the model's
 * stepLiveData. StepEmployeeViewModel.insertStepDetail launches it on the model's scope and
 * dispatcher. invokeSuspend turns the record into JSON with the client's Gson, sends it to the
 * insert endpoint, and forwards the MessageResult it gets back.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import app.model.MessageResult;
import app.model.StepRecord;
import app.service.WebServiceClient;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.DateFormatter;
import kotlin.ResultKt;

public final class InsertStepDetailRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StepEmployeeViewModel owner;
    public final StepRecord request;

    public InsertStepDetailRequest(StepEmployeeViewModel viewModel, StepRecord messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // obj is unused; the copy takes the same model and record and resumes into completion.
        return new InsertStepDetailRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StepEmployeeViewModel viewModel = owner;
        WebServiceClient client = viewModel.api;
        StepRecord request = this.request;
        // Gson turns the record into JSON from its fields; this JSON is the whole request body.
        String json = client.gson.toJson(request);
        // sendRequest is called without a suspension point, so it blocks whichever thread the
        // launching dispatcher runs this on.
        final MessageResult result = client.sendRequest(json,
                "https://user.api.service.example:443/EmployeeStepDetailActivity/insertEmployeeStepDetailActivity");
        // The reply is posted without any check; observers of stepLiveData must handle an error
        // result themselves.
        viewModel.stepLiveData.postValue(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InsertStepDetailRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
