/*
 * Publishes a MessageResult computed before this coroutine ran into WorkspaceViewModel.spacesData,
 * and does no network work. create copies the captured view model and result into a new instance
 * tied to the supplied continuation. invoke runs that instance straight away with Unit.INSTANCE as
 * input.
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
public final class SettingsFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkspaceViewModel viewModel;

    public final MessageResult argument;

    public SettingsFetchCoroutine(WorkspaceViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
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
        ResultKt.throwOnFailure(coroutine);

        // postValue can be called from a background thread, and delivery to observers happens
        // later on the main thread.
        viewModel.spacesData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((SettingsFetchCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
