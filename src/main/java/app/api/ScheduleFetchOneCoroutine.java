/*
 * Puts a MessageResult obtained elsewhere into DetailViewModel.bioData. The view model and result
 * are fixed at construction. create copies them into a new instance with the supplied
 * continuation, and invoke runs that copy's body immediately.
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
public final class ScheduleFetchOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailViewModel viewModel;

    public final MessageResult argument;

    public ScheduleFetchOneCoroutine(DetailViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ScheduleFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // Entered through invoke, the input is Unit.INSTANCE, so this check passes and the post
        // proceeds.
        ResultKt.throwOnFailure(coroutine);

        viewModel.bioData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope is cast here, but create never reads it.
        return ((ScheduleFetchOneCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
