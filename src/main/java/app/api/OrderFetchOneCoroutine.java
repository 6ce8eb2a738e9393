package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class OrderFetchOneCoroutine extends ContinuationImpl implements BinaryAction {

    public final OrderViewModel viewModel;

    public final MessageResult argument;

    public OrderFetchOneCoroutine(OrderViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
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
        // This runs with the value it was invoked with, before argument is touched.
        DateFormatter.v(coroutine);

        // No request happens; the stored MessageResult goes to resultFour, the same LiveData that
        // OrderViewModel creates last.
        viewModel.resultFour.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // create ignores the cast scope, so only the continuation shapes the new instance.
        return ((OrderFetchOneCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
