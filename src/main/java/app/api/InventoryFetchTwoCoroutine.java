package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class InventoryFetchTwoCoroutine extends ContinuationImpl implements BinaryAction {

    public final InventoryViewModel viewModel;

    public final MessageResult argument;

    public InventoryFetchTwoCoroutine(InventoryViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new InventoryFetchTwoCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // invoke always hands Unit.INSTANCE to this method, and this call precedes the hand-off.
        DateFormatter.v(coroutine);

        // No request is made; the stored MessageResult goes to resultFour, while
        // InventoryFetchOneCoroutine uses resultThree instead.
        viewModel.resultFour.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // A wrong scope type throws here although create ignores it.
        return ((InventoryFetchTwoCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
