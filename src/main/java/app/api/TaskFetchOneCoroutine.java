package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class TaskFetchOneCoroutine extends ContinuationImpl implements BinaryAction {

    public final TaskViewModel viewModel;

    public final MessageResult argument;

    public TaskFetchOneCoroutine(TaskViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new TaskFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This runs first in every resumption, ahead of the hand-off below.
        DateFormatter.v(coroutine);

        // Nothing is fetched here; the MessageResult fixed at construction is passed to resultFour
        // unchanged.
        viewModel.resultFour.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // Each call builds a fresh instance through create, and the scope is cast but then
        // dropped.
        return ((TaskFetchOneCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
