package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class InventoryFetchOneCoroutine extends ContinuationImpl implements BinaryAction {

    public final InventoryViewModel viewModel;

    public final MessageResult argument;

    public InventoryFetchOneCoroutine(InventoryViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new InventoryFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // invoke passes Unit.INSTANCE into this method, and this call runs before argument is
        // handed on.
        DateFormatter.v(coroutine);

        // No request is made here; the MessageResult given at construction goes to resultThree as
        // it is.
        viewModel.resultThree.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope cast still throws for a value that is not a ViewModelScope, even though create
        // never reads p1.
        return ((InventoryFetchOneCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
