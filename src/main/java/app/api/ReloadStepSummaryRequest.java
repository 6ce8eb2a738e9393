/*
 * Posts a prebuilt MessageResult to the DetailViewModel's membersData LiveData from inside a
 * coroutine. invoke makes a fresh copy through create and runs invokeSuspend right away. Nothing
 * suspends, so one call completes the work.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.DateFormatter;
import kotlin.ResultKt;

public final class ReloadStepSummaryRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailViewModel owner;
    public final MessageResult request;

    public ReloadStepSummaryRequest(DetailViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // obj is ignored; the new instance shares owner and request but has its own completion.
        return new ReloadStepSummaryRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue may run on any thread; several posts before the main thread runs leave
        // observers with only the newest value.
        owner.membersData.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReloadStepSummaryRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
