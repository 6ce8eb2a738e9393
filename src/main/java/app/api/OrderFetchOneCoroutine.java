/*
 * Posts a MessageResult received from elsewhere into OrderViewModel.resultFour and does no network
 * work itself. create pairs the captured view model and result with a new continuation. invoke
 * runs create and invokeSuspend back to back, so each launch uses its own instance.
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
public final class OrderFetchOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrderViewModel viewModel;

    public final MessageResult argument;

    public OrderFetchOneCoroutine(OrderViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new OrderFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // resultFour is a separate object from resultOne, so observers of OrderViewModel.response
        // do not receive this value.
        viewModel.resultFour.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((OrderFetchOneCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
