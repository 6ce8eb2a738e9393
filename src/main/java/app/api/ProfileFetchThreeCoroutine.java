/*
 * Publishes a precomputed MessageResult to OrgViewModel.unitsData without any network call of its
 * own. create copies the view model and result into a fresh instance bound to the passed
 * continuation. invoke calls create and then invokeSuspend with Unit.INSTANCE, so the post happens
 * within the invoke call.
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
public final class ProfileFetchThreeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrgViewModel viewModel;

    public final MessageResult argument;

    public ProfileFetchThreeCoroutine(OrgViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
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
        ResultKt.throwOnFailure(coroutine);

        // Observers see only the newest value when several posts arrive before the main thread
        // runs.
        viewModel.unitsData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((ProfileFetchThreeCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
