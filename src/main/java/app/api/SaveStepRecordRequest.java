/*
 * Posts a prebuilt MessageResult to the InventoryViewModel's resultFive LiveData from inside a
 * coroutine. invoke builds a new instance through create and runs invokeSuspend on it straight
 * away. There is no suspension point, so the body finishes in a single call.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.DateFormatter;
import kotlin.ResultKt;

public final class SaveStepRecordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InventoryViewModel owner;
    public final MessageResult request;

    public SaveStepRecordRequest(InventoryViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // Discards obj and binds copies of owner and request to completion, so runs do not share
        // continuation state.
        return new SaveStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue queues the value for the main thread, which makes it valid from a background
        // dispatcher.
        owner.resultFive.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
