package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Makes no call. It forwards the held MessageResult to owner.contactData as it is.
 */
public final class FetchStepSummaryRequest extends ContinuationBase implements BinaryAction {
    public final MessageResult request;
    public final DetailViewModel owner;

    public FetchStepSummaryRequest(DetailViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new FetchStepSummaryRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Checked on the resumed value before contactData is touched.
        DateFormatter.checkFailure(obj);
        owner.contactData.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored. Each invocation runs a new instance bound to the given
        // continuation.
        return ((FetchStepSummaryRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
