/*
 * Posts a prebuilt MessageResult to the DetailViewModel's skillsData LiveData from inside a
 * coroutine. invoke makes a fresh copy through create and runs invokeSuspend at once. Nothing
 * suspends, so the work completes in a single call.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.DateFormatter;
import kotlin.ResultKt;

public final class CloseStepSummaryRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailViewModel owner;
    public final MessageResult request;

    public CloseStepSummaryRequest(DetailViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // Drops obj and binds a copy of owner and request to completion, so a run never shares
        // continuation state with another.
        return new CloseStepSummaryRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, observers see only the last.
        owner.skillsData.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CloseStepSummaryRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
