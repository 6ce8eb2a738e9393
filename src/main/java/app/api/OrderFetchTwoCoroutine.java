/*
 * Places a MessageResult it was given into OrderViewModel.resultTwo, and the request that produced
 * it happens elsewhere. Each invoke goes through create, which builds a fresh instance from the
 * captured view model and result plus the new continuation. It then runs invokeSuspend on that
 * instance at once.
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
public final class OrderFetchTwoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrderViewModel viewModel;

    public final MessageResult argument;

    public OrderFetchTwoCoroutine(OrderViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new OrderFetchTwoCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // This is not the object that OrderViewModel.response points to, so observers of response
        // see nothing from here.
        viewModel.resultTwo.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((OrderFetchTwoCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
