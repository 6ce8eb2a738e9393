package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class SettingsFetchCoroutine extends ContinuationImpl implements BinaryAction {

    public final WorkspaceViewModel viewModel;

    public final MessageResult argument;

    public SettingsFetchCoroutine(WorkspaceViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new SettingsFetchCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This runs first, with the resumption value.
        DateFormatter.v(coroutine);

        // Nothing is fetched here; the stored MessageResult goes to spacesData as it is.
        viewModel.spacesData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // create ignores the cast scope, so only the continuation and stored fields shape the
        // copy.
        return ((SettingsFetchCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
