package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Makes no call. It forwards the MessageResult it holds to owner.resultTwo of the
 * InventoryViewModel.
 */
public final class DeleteStepRecordRequest extends ContinuationBase implements BinaryAction {
    public final InventoryViewModel owner;
    public final MessageResult request;

    public DeleteStepRecordRequest(InventoryViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new DeleteStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Checked on the resumed value before resultTwo is touched.
        DateFormatter.checkFailure(obj);
        owner.resultTwo.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is unused. Every call runs a new instance bound to the passed
        // continuation.
        return ((DeleteStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
