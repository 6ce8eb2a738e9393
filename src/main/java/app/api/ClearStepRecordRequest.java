/*
 * Posts a prebuilt MessageResult to the InventoryViewModel's resultOne LiveData from inside a
 * coroutine. invoke builds a fresh instance through create and runs invokeSuspend on it straight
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

public final class ClearStepRecordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InventoryViewModel owner;
    public final MessageResult request;

    public ClearStepRecordRequest(InventoryViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // Ignores obj and copies both fields into a new instance tied to completion, so each run
        // starts from its own state.
        return new ClearStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue hands the value to the main thread, so it is legal off it; posts that land
        // before the main thread runs collapse to the last one.
        owner.resultOne.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
