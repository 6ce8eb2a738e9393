/*
 * Posts a supplied MessageResult into OrgViewModel.statusData and returns Unit.INSTANCE. Its
 * fields are set once in the constructor, and create makes a new instance with the same values and
 * the new continuation. invoke runs that instance's body at once, so no state carries from one run
 * to the next.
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
public final class ProfileFetchOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrgViewModel viewModel;

    public final MessageResult argument;

    public ProfileFetchOneCoroutine(OrgViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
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
        ResultKt.throwOnFailure(coroutine);

        // postValue may be called off the main thread, and observers get the value later on the
        // main thread.
        viewModel.statusData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((ProfileFetchOneCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
