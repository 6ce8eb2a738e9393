/*
 * Sends a MessageResult that already exists to OrgViewModel.rolesData, and this class makes no
 * request. create clones the captured view model and result onto the given continuation. invoke
 * chains create with invokeSuspend, so the body runs immediately on a new instance.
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
public final class ProfileFetchFourCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrgViewModel viewModel;

    public final MessageResult argument;

    public ProfileFetchFourCoroutine(OrgViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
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
        // Through invoke the input is Unit.INSTANCE, so this check passes on that path.
        ResultKt.throwOnFailure(coroutine);

        viewModel.rolesData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope argument is cast and then ignored by create.
        return ((ProfileFetchFourCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
