package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ReceiptFetchThreeCoroutine extends ContinuationImpl implements BinaryAction {

    public final TimelineViewModel viewModel;

    public final MessageResult argument;

    public ReceiptFetchThreeCoroutine(TimelineViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ReceiptFetchThreeCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This call precedes the hand-off; invoke passes Unit.INSTANCE here.
        DateFormatter.v(coroutine);

        // No request is made; the MessageResult held since construction goes to eventsData
        // unchanged.
        viewModel.eventsData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope cast throws on a wrong type even though create never reads p1.
        return ((ReceiptFetchThreeCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
