package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class OrderFetchThreeCoroutine extends ContinuationImpl implements BinaryAction {

    public final OrderViewModel viewModel;

    public final MessageResult argument;

    public OrderFetchThreeCoroutine(OrderViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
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
        // This runs first, before argument is handed on.
        DateFormatter.v(coroutine);

        // Nothing is fetched; the stored MessageResult goes to resultThree as it is.
        viewModel.resultThree.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // create ignores p1, so the new instance carries only viewModel, argument and the
        // continuation.
        return ((OrderFetchThreeCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
