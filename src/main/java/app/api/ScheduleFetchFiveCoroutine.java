/*
 * Posts a ready MessageResult into DetailViewModel.avatarData. It can run as a coroutine body
 * through the two-argument invoke, which builds a fresh instance via create. It can also run
 * directly through the no-argument invoke after the two-argument constructor, which leaves the
 * continuation null. Either way the post happens synchronously inside invoke and Unit.INSTANCE is
 * returned.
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
public final class ScheduleFetchFiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailViewModel viewModel;

    public final MessageResult argument;

    public ScheduleFetchFiveCoroutine(DetailViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    /** The hand-off as the Kotlin request classes write it, run at once on the caller's context. */
    public ScheduleFetchFiveCoroutine(DetailViewModel viewModel, MessageResult argument) {
        this(viewModel, argument, null);
    }

    public final Object invoke() {
        // create never reads the null scope, and the null completion becomes the new instance's
        // continuation before the post runs.
        return invoke(null, null);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ScheduleFetchFiveCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        viewModel.avatarData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((ScheduleFetchFiveCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
