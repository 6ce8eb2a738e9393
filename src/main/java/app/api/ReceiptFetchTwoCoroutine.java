/*
 * Posts a precomputed MessageResult into TimelineViewModel.tagsData without making a request. Each
 * invoke produces a new instance through create, which carries over the view model and result and
 * takes the new continuation. The new instance then runs its body straight through and returns
 * Unit.INSTANCE.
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
public final class ReceiptFetchTwoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TimelineViewModel viewModel;

    public final MessageResult argument;

    public ReceiptFetchTwoCoroutine(TimelineViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ReceiptFetchTwoCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // If posts pile up before the main thread runs, observers of tagsData get only the last
        // one.
        viewModel.tagsData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((ReceiptFetchTwoCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
