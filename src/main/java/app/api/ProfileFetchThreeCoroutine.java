package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ProfileFetchThreeCoroutine extends ContinuationImpl implements BinaryAction {

    public final OrgViewModel viewModel;

    public final MessageResult argument;

    public ProfileFetchThreeCoroutine(OrgViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ProfileFetchThreeCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This runs first, with the value invoke supplies, Unit.INSTANCE.
        DateFormatter.v(coroutine);

        // No request is made here; the MessageResult held since construction goes to unitsData
        // unchanged.
        viewModel.unitsData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // create never reads p1, yet the cast still throws for a value that is not a
        // ViewModelScope.
        return ((ProfileFetchThreeCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
