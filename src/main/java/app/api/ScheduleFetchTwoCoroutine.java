package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ScheduleFetchTwoCoroutine extends ContinuationImpl implements BinaryAction {

    public final DetailViewModel viewModel;

    public final MessageResult argument;

    public ScheduleFetchTwoCoroutine(DetailViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ScheduleFetchTwoCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This runs first, with the value invoke passes, Unit.INSTANCE.
        DateFormatter.v(coroutine);

        // Nothing is fetched here; the stored MessageResult goes to headerData as it is.
        viewModel.headerData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // create never reads the cast scope, yet a value that is not a ViewModelScope still
        // throws.
        return ((ScheduleFetchTwoCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
