package app.api;

import app.functions.BinaryAction;
import app.model.MessageResult;
import continuation.Continuation;
import core.Unit;
import coroutine.ContinuationBase;
import util.DateFormatter;

/**
 * Makes no call. It forwards the held MessageResult to the TaskViewModel's resultThree unchanged.
 */
public final class SyncStepRecordRequest extends ContinuationBase implements BinaryAction {
    public final TaskViewModel owner;
    public final MessageResult request;

    public SyncStepRecordRequest(TaskViewModel viewModel, MessageResult messageResult, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
        this.request = messageResult;
    }

    @Override // coroutine.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new SyncStepRecordRequest(owner, request, completion);
    }

    @Override // coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Checked on the resumed value before resultThree is touched.
        DateFormatter.checkFailure(obj);
        owner.resultThree.h(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored. Each call runs a new instance bound to the continuation.
        return ((SyncStepRecordRequest) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
