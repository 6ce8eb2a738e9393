/*
 * Posts a prebuilt MessageResult to the TaskViewModel's resultTwo LiveData from inside a
 * coroutine. invoke builds a new instance through create and runs invokeSuspend on it directly.
 * With no suspension point, the body returns Unit in one step.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.DateFormatter;
import kotlin.ResultKt;

public final class UpdateStepRecordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskViewModel owner;
    public final MessageResult request;

    public UpdateStepRecordRequest(TaskViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // obj is unused; the copy takes owner and request and resumes into completion.
        return new UpdateStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Through postValue the value can be set from a background thread and still reach
        // observers on the main thread.
        owner.resultTwo.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
