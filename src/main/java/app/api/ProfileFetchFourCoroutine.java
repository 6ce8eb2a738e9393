package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ProfileFetchFourCoroutine extends ContinuationImpl implements BinaryAction {

    public final OrgViewModel viewModel;

    public final MessageResult argument;

    public ProfileFetchFourCoroutine(OrgViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ProfileFetchFourCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This runs first, with the value invoke passes, Unit.INSTANCE.
        DateFormatter.v(coroutine);

        // Nothing is fetched; the stored MessageResult goes to rolesData as it is.
        viewModel.rolesData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // Each call works on a fresh instance; the scope is cast, then dropped.
        return ((ProfileFetchFourCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
