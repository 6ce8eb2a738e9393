/*
 * Hands a precomputed MessageResult to DetailViewModel.historyData. It runs either as a coroutine
 * body through the two-argument invoke, which builds a fresh copy via create, or through the
 * no-argument invoke after the two-argument constructor, with a null continuation. Both paths post
 * synchronously inside invoke and return Unit.INSTANCE.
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
public final class ScheduleFetchThreeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailViewModel viewModel;

    public final MessageResult argument;

    public ScheduleFetchThreeCoroutine(DetailViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    /** The hand-off as the Kotlin request classes write it, run at once on the caller's context. */
    public ScheduleFetchThreeCoroutine(DetailViewModel viewModel, MessageResult argument) {
        this(viewModel, argument, null);
    }

    public final Object invoke() {
        // The null scope goes unused by create, and the null completion becomes the continuation
        // of the new instance.
        return invoke(null, null);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ScheduleFetchThreeCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // postValue may run off the main thread, and observers get the value later on it.
        viewModel.historyData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((ScheduleFetchThreeCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
