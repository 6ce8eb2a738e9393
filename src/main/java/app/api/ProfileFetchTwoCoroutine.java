package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ProfileFetchTwoCoroutine extends ContinuationImpl implements BinaryAction {

    public final OrgViewModel viewModel;

    public final MessageResult argument;

    public ProfileFetchTwoCoroutine(OrgViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ProfileFetchTwoCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This runs with the resumption value, before the hand-off.
        DateFormatter.v(coroutine);

        // Nothing is fetched here; the stored MessageResult goes to leadsData as it is.
        viewModel.leadsData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // Each call uses a fresh instance that shares viewModel and argument; the scope is cast,
        // then discarded.
        return ((ProfileFetchTwoCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
