package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Sends nothing itself. It hands the MessageResult it was built with, unchanged, to
 * owner.resultData.
 */
public final class FetchStepRecordRequest extends ContinuationBase implements BinaryAction {
    public final DetailViewModel owner;
    public final MessageResult request;

    public FetchStepRecordRequest(DetailViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new FetchStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Runs on the resumed value before resultData is touched.
        DateFormatter.checkFailure(obj);
        owner.resultData.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored. Each call builds a fresh instance bound to the given
        // continuation.
        return ((FetchStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
