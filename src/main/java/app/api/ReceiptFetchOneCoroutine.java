package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ReceiptFetchOneCoroutine extends ContinuationImpl implements BinaryAction {

    public final TimelineViewModel viewModel;

    public final MessageResult argument;

    public ReceiptFetchOneCoroutine(TimelineViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ReceiptFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // invoke supplies Unit.INSTANCE here, ahead of the hand-off below.
        DateFormatter.v(coroutine);

        // No request is made; the MessageResult held since construction goes to milestonesData
        // unchanged.
        viewModel.milestonesData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope cast throws for a value that is not a ViewModelScope, even though create drops
        // it.
        return ((ReceiptFetchOneCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
