/*
 * Publishes a precomputed MessageResult to OrderViewModel.resultThree and nothing more. The view
 * model and result are fixed at construction, and create copies them into a new instance tied to
 * the supplied continuation. invoke runs that copy straight through with Unit.INSTANCE as its
 * input and returns Unit.INSTANCE.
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
public final class OrderFetchThreeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrderViewModel viewModel;

    public final MessageResult argument;

    public OrderFetchThreeCoroutine(OrderViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new OrderFetchThreeCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // postValue can run on any thread and the main thread delivers the value later. Of several
        // posts made before that happens, only the last reaches observers.
        viewModel.resultThree.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((OrderFetchThreeCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
