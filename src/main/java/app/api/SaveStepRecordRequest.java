package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Makes no call. It forwards its MessageResult to owner.resultFive of the InventoryViewModel.
 */
public final class SaveStepRecordRequest extends ContinuationBase implements BinaryAction {
    public final InventoryViewModel owner;
    public final MessageResult request;

    public SaveStepRecordRequest(InventoryViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Runs on the resumed value before resultFive is touched.
        DateFormatter.checkFailure(obj);
        owner.resultFive.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is unused. Each call runs a fresh instance bound to the given
        // continuation.
        return ((SaveStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
