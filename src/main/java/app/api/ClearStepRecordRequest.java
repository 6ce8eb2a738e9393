package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Makes no call. It forwards the MessageResult to the InventoryViewModel's resultOne, not to
 * resultTwo or resultFive.
 */
public final class ClearStepRecordRequest extends ContinuationBase implements BinaryAction {
    public final InventoryViewModel owner;
    public final MessageResult request;

    public ClearStepRecordRequest(InventoryViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Runs on the resumed value before resultOne is touched.
        DateFormatter.checkFailure(obj);
        owner.resultOne.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is unused. Every call builds a fresh instance tied to the given
        // continuation.
        return ((ClearStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
