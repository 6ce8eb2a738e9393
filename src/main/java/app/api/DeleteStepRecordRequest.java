/*
 * Posts a prebuilt MessageResult to the InventoryViewModel's resultTwo LiveData from inside a
 * coroutine. invoke creates a new instance through create and runs invokeSuspend on it directly.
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

public final class DeleteStepRecordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InventoryViewModel owner;
    public final MessageResult request;

    public DeleteStepRecordRequest(InventoryViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // The obj argument is unused; only owner, request and the new completion carry over into
        // the copy.
        return new DeleteStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value goes through postValue, so this line can run on a background dispatcher and
        // still reach main-thread observers.
        owner.resultTwo.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
