package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ScheduleFetchFiveCoroutine extends ContinuationImpl implements BinaryAction {

    public final DetailViewModel viewModel;

    public final MessageResult argument;

    public ScheduleFetchFiveCoroutine(DetailViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ScheduleFetchFiveCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This stays ahead of the hand-off; invoke supplies Unit.INSTANCE here.
        DateFormatter.v(coroutine);

        // No request happens; the MessageResult fixed at construction goes to avatarData
        // unchanged.
        viewModel.avatarData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // A value that is not a ViewModelScope throws at this cast although create never reads it.
        return ((ScheduleFetchFiveCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
