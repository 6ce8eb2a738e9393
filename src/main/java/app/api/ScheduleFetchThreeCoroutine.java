package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ScheduleFetchThreeCoroutine extends ContinuationImpl implements BinaryAction {

    public final DetailViewModel viewModel;

    public final MessageResult argument;

    public ScheduleFetchThreeCoroutine(DetailViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ScheduleFetchThreeCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This stays first; invoke passes Unit.INSTANCE into this method.
        DateFormatter.v(coroutine);

        // No request happens; the MessageResult fixed at construction goes to historyData
        // unchanged.
        viewModel.historyData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // A wrong scope type throws at this cast although create never reads p1.
        return ((ScheduleFetchThreeCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
