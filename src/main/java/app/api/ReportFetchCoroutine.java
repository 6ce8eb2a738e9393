package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ReportFetchCoroutine extends ContinuationImpl implements BinaryAction {

    public final ReportViewModel viewModel;

    public final MessageResult argument;

    public ReportFetchCoroutine(ReportViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ReportFetchCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // invoke passes Unit.INSTANCE here, and this precedes the hand-off.
        DateFormatter.v(coroutine);

        // No request is made; the stored MessageResult goes to resultOne unchanged.
        viewModel.resultOne.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // Each call builds a fresh instance, and the scope cast throws on a wrong type although
        // unused.
        return ((ReportFetchCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
