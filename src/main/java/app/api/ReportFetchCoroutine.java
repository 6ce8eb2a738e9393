/*
 * Hands a MessageResult that was produced elsewhere to ReportViewModel.resultOne, the only
 * LiveData that view model holds. create makes a fresh instance from the captured view model and
 * result and the given continuation. invoke runs create and then invokeSuspend at once.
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
public final class ReportFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReportViewModel viewModel;

    public final MessageResult argument;

    public ReportFetchCoroutine(ReportViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ReportFetchCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // postValue may run on a worker thread, and observers receive the value later on the main
        // thread.
        viewModel.resultOne.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((ReportFetchCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
