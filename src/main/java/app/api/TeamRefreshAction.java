/*
 * Sends a MessageResult into TimelineViewModel.filesData as a coroutine body. The captured view
 * model and result pass unchanged into each copy create makes, and invoke runs one such copy with
 * Unit, returning Unit.
 */
package app.api;

import kotlin.Unit;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TeamRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineViewModel viewModel;
    public final MessageResult model;

    public TeamRefreshAction(TimelineViewModel timelineViewModel,
                             MessageResult messageResult,
                             Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineViewModel;
        this.model = messageResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TeamRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if resumed with a failure; Unit from invoke always passes.
        ResultKt.throwOnFailure(obj);
        // postValue moves the update to the main thread, so the dispatcher running this need not
        // be the main one.
        viewModel.filesData.postValue(model);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TeamRefreshAction refreshAction = (TeamRefreshAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshAction.invokeSuspend(unit);
        return unit;
    }
}
