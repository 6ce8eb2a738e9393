/*
 * Posts a prebuilt MessageResult to the TaskViewModel's resultThree LiveData from inside a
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

public final class SyncStepRecordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskViewModel owner;
    public final MessageResult request;

    public SyncStepRecordRequest(TaskViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // Ignores obj and copies both fields into a new instance bound to completion, so runs keep
        // separate state.
        return new SyncStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue delivers on the main thread; repeated posts before it runs leave observers
        // with only the last.
        owner.resultThree.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
