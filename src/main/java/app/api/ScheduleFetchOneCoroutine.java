package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ScheduleFetchOneCoroutine extends ContinuationImpl implements BinaryAction {

    public final DetailViewModel viewModel;

    public final MessageResult argument;

    public ScheduleFetchOneCoroutine(DetailViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ScheduleFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This must stay first; the hand-off below depends on nothing it returns.
        DateFormatter.v(coroutine);

        // Here f is used rather than h, and the stored MessageResult goes to bioData unchanged.
        viewModel.bioData.f(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope cast is checked but then discarded, because create never reads p1.
        return ((ScheduleFetchOneCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
