package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ScheduleFetchFourCoroutine extends ContinuationImpl implements BinaryAction {

    public final DetailViewModel viewModel;

    public final MessageResult argument;

    public ScheduleFetchFourCoroutine(DetailViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ScheduleFetchFourCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This stays ahead of the hand-off; invoke passes Unit.INSTANCE into this method.
        DateFormatter.v(coroutine);

        // Nothing is fetched; the MessageResult fixed at construction goes to ratingsData as it
        // is.
        viewModel.ratingsData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // Each call builds a new instance, and a wrong scope type throws at the cast.
        return ((ScheduleFetchFourCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
