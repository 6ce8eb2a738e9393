/*
 * Wraps a DetailViewModel and a MessageResult as a two-argument suspend lambda whose only effect
 * is a single post to the model's alertsData. create and invoke together make each run a fresh
 * instance. The body has no suspension point, so it runs to the end in one call.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.DateFormatter;
import kotlin.ResultKt;

/**
 * Sends nothing itself. It hands the MessageResult it was built with, unchanged, to
 * owner.alertsData.
 */
public final class FetchStepRecordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailViewModel owner;
    public final MessageResult request;

    public FetchStepRecordRequest(DetailViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        // obj is ignored; the copy keeps the same owner and request but resumes into the given
        // completion.
        return new FetchStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Runs on the resumed value before alertsData is touched.
        ResultKt.throwOnFailure(obj);
        // postValue queues the value for the main thread, so consecutive posts made before it runs
        // deliver only the last.
        owner.alertsData.postValue(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Passes Unit as the resumed value, so the failure check in invokeSuspend does not throw
        // on this path.
        return ((FetchStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
