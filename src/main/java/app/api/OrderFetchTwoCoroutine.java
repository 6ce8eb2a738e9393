package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class OrderFetchTwoCoroutine extends ContinuationImpl implements BinaryAction {

    public final OrderViewModel viewModel;

    public final MessageResult argument;

    public OrderFetchTwoCoroutine(OrderViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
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
        // This runs with the resumption value, before the hand-off.
        DateFormatter.v(coroutine);

        // Nothing is fetched; the stored MessageResult goes to resultTwo as it is.
        viewModel.resultTwo.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // Every call goes through create, so each run works on a new instance that shares
        // viewModel and argument.
        return ((OrderFetchTwoCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
