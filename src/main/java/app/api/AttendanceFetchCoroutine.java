package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class AttendanceFetchCoroutine extends ContinuationImpl implements BinaryAction {

    public final ReportViewModel2 viewModel;

    public final MessageResult argument;

    public AttendanceFetchCoroutine(ReportViewModel2 viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new AttendanceFetchCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // invoke supplies Unit.INSTANCE here, and this runs before the hand-off.
        DateFormatter.v(coroutine);

        // No request happens; the stored MessageResult goes to reportsData unchanged.
        viewModel.reportsData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope cast throws for a value that is not a ViewModelScope although create drops it;
        // each run uses a fresh instance.
        return ((AttendanceFetchCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
