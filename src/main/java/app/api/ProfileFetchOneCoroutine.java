package app.api;

import a7.Unit;
import c7.Continuation;
import e7.ContinuationImpl;
import app.functions.BinaryAction;
import app.eventloop.ViewModelScope;
import app.model.MessageResult;
import w3.DateFormatter;

/** @noinspection rawtypes, unchecked */
public final class ProfileFetchOneCoroutine extends ContinuationImpl implements BinaryAction {

    public final OrgViewModel viewModel;

    public final MessageResult argument;

    public ProfileFetchOneCoroutine(OrgViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ProfileFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // This call stays ahead of the hand-off; invoke supplies Unit.INSTANCE.
        DateFormatter.v(coroutine);

        // No request is made; the MessageResult held since construction goes to statusData
        // unchanged.
        viewModel.statusData.h(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope is cast, which throws on a wrong type, and is then dropped by create.
        return ((ProfileFetchOneCoroutine) this.create((ViewModelScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
