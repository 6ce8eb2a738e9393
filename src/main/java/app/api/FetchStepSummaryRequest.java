/*
 * Posts a prebuilt MessageResult to the DetailViewModel's contactData LiveData from inside a
 * coroutine. invoke builds a new instance through create and runs invokeSuspend on it immediately.
 * Nothing suspends, so one call does all the work.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.DateFormatter;
import kotlin.ResultKt;

public final class FetchStepSummaryRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageResult request;
    public final DetailViewModel owner;

    public FetchStepSummaryRequest(DetailViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // Ignores obj and passes owner, request and completion to a new instance, so each run has
        // its own continuation.
        return new FetchStepSummaryRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue is callable off the main thread; values posted before the main thread catches
        // up collapse to the newest.
        owner.contactData.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchStepSummaryRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
