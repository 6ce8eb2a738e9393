package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Makes no call. It forwards its MessageResult to the TaskViewModel's resultTwo, not to resultOne.
 */
public final class UpdateStepRecordRequest extends ContinuationBase implements BinaryAction {
    public final TaskViewModel owner;
    public final MessageResult request;

    public UpdateStepRecordRequest(TaskViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new UpdateStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Runs on the resumed value before resultTwo is touched.
        DateFormatter.checkFailure(obj);
        owner.resultTwo.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is unused. Each call creates a fresh instance tied to the given
        // continuation.
        return ((UpdateStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
