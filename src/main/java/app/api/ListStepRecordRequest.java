package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Makes no call. It forwards its MessageResult to the OrderViewModel's resultOne as it is.
 */
public final class ListStepRecordRequest extends ContinuationBase implements BinaryAction {
    public final OrderViewModel owner;
    public final MessageResult request;

    public ListStepRecordRequest(OrderViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new ListStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Checked on the resumed value before resultOne is touched.
        DateFormatter.checkFailure(obj);
        owner.resultOne.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored. Each call runs a new instance tied to the passed
        // continuation.
        return ((ListStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
