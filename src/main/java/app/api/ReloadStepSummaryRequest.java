package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Makes no call. It hands the MessageResult it holds to owner.membersData as it is.
 */
public final class ReloadStepSummaryRequest extends ContinuationBase implements BinaryAction {
    public final DetailViewModel owner;
    public final MessageResult request;

    public ReloadStepSummaryRequest(DetailViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new ReloadStepSummaryRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Checked on the resumed value before membersData is touched.
        DateFormatter.checkFailure(obj);
        owner.membersData.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is unused. Each call creates a fresh instance bound to the given
        // continuation.
        return ((ReloadStepSummaryRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
