/*
 * Posts a ready MessageResult into TaskViewModel.resultFour, the slot TaskViewModel documents for
 * the reply of updatePostMaternityReimbursement. This class makes no request itself. create builds
 * a fresh instance from the captured fields and the new continuation, and invoke runs it at once.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.MessageResult;
import kotlin.ResultKt;

/** @noinspection rawtypes, unchecked */
public final class TaskFetchOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TaskViewModel viewModel;

    public final MessageResult argument;

    public TaskFetchOneCoroutine(TaskViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new TaskFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // Through invoke the input is Unit.INSTANCE, so this check passes on that path.
        ResultKt.throwOnFailure(coroutine);

        viewModel.resultFour.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((TaskFetchOneCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
