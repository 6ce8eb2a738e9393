package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Makes no call. It forwards the MessageResult it holds to owner.skillsData unchanged.
 */
public final class CloseStepSummaryRequest extends ContinuationBase implements BinaryAction {
    public final DetailViewModel owner;
    public final MessageResult request;

    public CloseStepSummaryRequest(DetailViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new CloseStepSummaryRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Runs on the resumed value before skillsData is touched.
        DateFormatter.checkFailure(obj);
        owner.skillsData.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is unused. Every call creates a fresh instance bound to the given
        // continuation.
        return ((CloseStepSummaryRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
