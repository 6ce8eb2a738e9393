/*
 * Posts a prebuilt MessageResult to the OrderViewModel's resultOne LiveData from inside a
 * coroutine. invoke makes a fresh copy through create and runs invokeSuspend at once. Nothing
 * suspends, so the body finishes in a single call.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.DateFormatter;
import kotlin.ResultKt;

public final class ListStepRecordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel owner;
    public final MessageResult request;

    public ListStepRecordRequest(OrderViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // Ignores obj and copies both fields into a new instance bound to completion, so each run
        // has its own state.
        return new ListStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue delivers on the main thread; posts made before it runs merge, and observers
        // see only the last.
        owner.resultOne.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ListStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
