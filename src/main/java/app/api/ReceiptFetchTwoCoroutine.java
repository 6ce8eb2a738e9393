package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ReceiptFetchTwoCoroutine extends ContinuationImpl implements BinaryAction {

    public final TimelineViewModel viewModel;

    public final MessageResult argument;

    public ReceiptFetchTwoCoroutine(TimelineViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ReceiptFetchTwoCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This call precedes the hand-off, and invoke passes Unit.INSTANCE here.
        DateFormatter.v(coroutine);

        // Nothing is fetched; the stored MessageResult goes to tagsData as it is.
        viewModel.tagsData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope is cast, which throws on a wrong type, and is then ignored by create.
        return ((ReceiptFetchTwoCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
