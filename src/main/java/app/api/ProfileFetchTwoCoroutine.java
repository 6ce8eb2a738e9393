/*
 * Puts an already-obtained MessageResult into OrgViewModel.leadsData. The captured view model and
 * result are final, and create pairs them with a new continuation in a new instance. invoke runs
 * that instance to completion straight away.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.MessageResult;
import kotlin.ResultKt;

/** @noinspection rawtypes, unchecked */
public final class ProfileFetchTwoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrgViewModel viewModel;

    public final MessageResult argument;

    public ProfileFetchTwoCoroutine(OrgViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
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
        // Through invoke the input is Unit.INSTANCE, so on that path this does not throw.
        ResultKt.throwOnFailure(coroutine);

        viewModel.leadsData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // create drops the scope, so the continuation is the only new input.
        return ((ProfileFetchTwoCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
